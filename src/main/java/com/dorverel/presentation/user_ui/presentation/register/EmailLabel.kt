/*
 * Composable label for the email field. It reads the localized email string through the held
 * Context, appends " *" to it, and draws the result in gray using the bahij_bold font resource.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

internal class EmailLabel(
     private val context: Context
) {
    @Composable
    operator fun invoke() {
        Text(
            text = context.getString(R.string.email) + " *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
