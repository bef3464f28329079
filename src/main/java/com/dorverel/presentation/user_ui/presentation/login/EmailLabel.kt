/*
 * Draws the email field label as gray text. The string comes from the held Context's resources,
 * and the font family is built from the bahij_bold font resource.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

private class EmailLabel(private val context: Context) {
    @Composable
    operator fun invoke() {
        Text(
            text = context.getString(R.string.email),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
