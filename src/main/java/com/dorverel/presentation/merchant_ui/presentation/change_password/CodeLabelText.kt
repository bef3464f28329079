/*
 * Renders a gray label in the bahij_bold font, reading the code string resource followed by " *",
 * as an object usable wherever a @Composable () -> Unit slot is expected.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import android.content.Context

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.dorverel.R

internal class CodeLabelText(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The text is resolved through the stored Context on every recomposition.
        Text(
            text = context.getString(R.string.code) + " *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
    }
}
