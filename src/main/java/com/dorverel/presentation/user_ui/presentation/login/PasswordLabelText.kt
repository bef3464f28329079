/*
 * Composable label for the password field, drawn in gray with the bahij_bold font.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

class PasswordLabelText(private val context: Context) {
    @Composable
    operator fun invoke() {
        // The text is read from the held Context's resources on each recomposition.
        Text(
            text = context.getString(R.string.password),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
