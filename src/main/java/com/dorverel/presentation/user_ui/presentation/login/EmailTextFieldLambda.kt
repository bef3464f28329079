/*
 * Composable wrapper that draws the login screen's email text field inside an existing
 * ConstraintLayout scope, with its text taken from uiState.usernameState. Edits go to an
 * EmailValueChange built from the delegate. The same isEmailValid state is passed to that handler
 * and to the EmailSuffix shown at the field's end.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class EmailTextFieldLambda(
    private val uiState: LoginScreenUiState,
    private val constraintScope: ConstraintLayoutScope,
    private val emailTextField: ConstrainedLayoutReference,
    private val emailText: ConstrainedLayoutReference,
    private val delegate: LoginScreenDelegate,
    private val isEmailValid: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // constrainAs exists only on ConstraintLayoutScope, so this must run inside the
        // ConstraintLayout that created emailTextField and emailText.
        with(constraintScope) {
            // The constraint object is remembered per emailText, so it is rebuilt only when that
            // reference changes. Padding comes before border in the modifier chain, so the faint
            // gray 1.dp outline is inset by MEDIUM_MARGIN on each side of the full-width area. The
            // field is disabled while loginState is FormState.Fetching, so the text cannot change
            // while a login request is in progress.
            OutlinedTextField(
                modifier = Modifier
                    .constrainAs(emailTextField, remember(emailText) { EmailFieldConstraints(emailText) })
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN)
                    .border(1.dp, Color.Gray.copy(alpha = .3f), RoundedCornerShape(10.dp)),
                value = uiState.usernameState,
                onValueChange = EmailValueChange(delegate,isEmailValid),
                enabled = uiState.loginState != FormState.Fetching,
                placeholder = { Text(text = stringResource(id = R.string.feature_user_username)) },
                suffix = { EmailSuffix(isEmailValid)() },
                shape = RoundedCornerShape(5.dp),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email,
                    autoCorrect = false
                ),
                maxLines = 1
            )
        }
    }
}
