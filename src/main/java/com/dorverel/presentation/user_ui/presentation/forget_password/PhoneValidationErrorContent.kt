/*
 * Renders one red validation message in the bahij_plain font, chosen by isNumberSaudi.
 * PhonePasswordRecoverAnimatedContent calls it inside a Crossfade keyed on the same flag.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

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
 * Draws the phone validation message in the column. The ColumnScope receiver is kept because
 * align(CenterHorizontally) can only be called within that scope.
 */
@Composable
internal fun ColumnScope.PhoneValidationErrorContent(isNumberSaudi: Boolean) {
        // The flag comes in as the Crossfade target, so during a transition both branches can be
        // composed at once while one fades out.
        if (isNumberSaudi) {
            UiText(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                text = stringResource(id = R.string.saudi_phone_validation_error_message2),
                color = Color.Red,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                textAlign = TextAlign.Center
            )
        } else {
            // This branch has no align modifier and uses TextAlign.Start, so the text sits at the
            // layout's start edge. Because the row fills the column width, align would not move it
            // anyway.
            UiText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                text = stringResource(id = R.string.egypt_phone_validation_error_message2),
                color = Color.Red,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                textAlign = TextAlign.Start
            )
        }
}
