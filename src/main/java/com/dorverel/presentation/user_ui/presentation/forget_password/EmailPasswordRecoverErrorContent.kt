package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * Shows the screen error when there is one, otherwise a crossfade on the email validity that shows
 * the invalid-email message.
 */
@Composable
internal fun ColumnScope.EmailPasswordRecoverErrorContent(state: ForgetPasswordState) {
        // The ColumnScope receiver is needed because align(Alignment.CenterHorizontally) exists
        // only inside ColumnScope.
            // An error state with a null message takes the else branch, so no error text is shown.
            if (state.screenState.isError && state.screenState.error != null) {
                // Only the exact text "Validation errors" is replaced by the localized
                // enter_valid_email message. Any other message is shown as received.
                val error = if(state.screenState.error == "Validation errors")
                    stringResource(id = R.string.enter_valid_email)
                else state.screenState.error

                UiText(
                    text = error,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 8.dp),
                    color = Color.Red,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    textAlign = TextAlign.Center,
                )
            } else {
                // Used whenever no error text is shown. It is keyed on isValidEmail, so it
                // transitions each time email validity flips.
                Crossfade(
                    targetState = state.isValidEmail,
                    label = ""
                ) {
                    // The invalid-email message renders only when the argument is false. True
                    // renders nothing, so the argument reads as "email is valid".
                    if (!it) {
                        UiText(
                            text = stringResource(R.string.enter_valid_email),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                            color = Color.Red,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            textAlign = TextAlign.Start
                        )
                    }
                }

            }
}
