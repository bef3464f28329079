/*
 * Picks the message row under the phone field from ForgetPasswordState. A screen error wins when
 * one is present; otherwise PhoneValidationErrorContent is shown and crossfaded on isNumberSaudi.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * Shows either the screen error or the phone validation message in the column, never both.
 */
@Composable
internal fun ColumnScope.PhonePasswordRecoverAnimatedContent(state: ForgetPasswordState) {

        // Both checks are needed. If isError is true but error is null, the validation message
        // shows instead. If error is non-null while isError is false, the error is ignored.
        if (state.screenState.isError && state.screenState.error != null) {
            UiText(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                text = state.screenState.error,
                color = Color.Red,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                textAlign = TextAlign.Center
            )
        } else {
            // Crossfade animates between the two isNumberSaudi variants when the flag changes. It
            // runs inside this ColumnScope so the child can call align.
            Crossfade(state.isNumberSaudi, label = "") { PhoneValidationErrorContent(it) }
        }
}
