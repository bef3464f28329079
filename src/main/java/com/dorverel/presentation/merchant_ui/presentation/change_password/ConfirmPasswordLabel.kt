/*
 * Composable label text for the confirm-password field, drawn in gray with the bahij_bold font.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

class ConfirmPasswordLabel(private val context: Context
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "${context.getString(R.string.confirm_password)} *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
