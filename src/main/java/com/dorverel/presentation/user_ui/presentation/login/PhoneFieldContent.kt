/*
 * Builds the phone-number OutlinedTextField inside a caller's ConstraintLayout scope, constrained
 * by a PhoneTextConstraint built from the phoneText reference. The field's text comes from
 * uiState.phoneState, and edits go to a PhoneChangeHandler built from the delegate and the two
 * shared flags. The prefix is a PhoneCodeRowContent and the suffix a PhoneTrailingArrow. All of
 * them receive the same MutableState objects, so they share one country-code flag and one
 * phone-valid flag.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@OptIn(ExperimentalMaterial3Api::class)
internal class PhoneFieldContent(
    private val uiState: LoginScreenUiState,
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val phoneTextField: ConstrainedLayoutReference,
    private val phoneText: ConstrainedLayoutReference,
    private val delegate: LoginScreenDelegate,
    private val countryCodeEgyptState: MutableState<Boolean>,
    private val phoneValidState: MutableState<Boolean>
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {

        // Input is locked only while loginState is FormState.Fetching; every other state leaves
        // the field editable.
        val isFieldEnable = uiState.loginState != FormState.Fetching

        // constrainAs is only available inside ConstraintLayoutScope, which is why the scope is
        // passed in rather than created here.
        with(constraintLayoutScope) {

            // The field is controlled: it shows uiState.phoneState, so typed text appears only
            // after that state is updated and recomposed. remember(phoneText) keeps one
            // PhoneTextConstraint per reference across recompositions, while the handler, prefix
            // and suffix objects are rebuilt each time.
            OutlinedTextField(
                value = uiState.phoneState,
                onValueChange = PhoneChangeHandler(delegate, countryCodeEgyptState, phoneValidState),
                modifier = Modifier
                    .constrainAs(phoneTextField, remember(phoneText) { PhoneTextConstraint(phoneText) })
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN)
                    .border(
                        width = 1.dp,
                        color = Color.Gray,
                        shape = RoundedCornerShape(5.dp)
                    ),
                enabled = isFieldEnable,
                textStyle = TextStyle(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                ),
                placeholder = {
                    Text(text = "Enter Your Phone number")
                },
                prefix = {
                    PhoneCodeRowContent(
                        uiState,
                        countryCodeEgyptState,
                        phoneValidState = phoneValidState
                    ).invoke()
                },
                suffix = {
                    PhoneTrailingArrow(phoneValidState).invoke()
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Phone
                ),
                maxLines = 1,
                shape = RoundedCornerShape(5.dp)
            )
        }
    }
}
