/*
 * Composable lambda that draws the R.string.search_store text in white with the R.font.bahij_bold
 * font. The string is read from the held Context on each composition, so it follows that Context's
 * locale.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

internal class HeaderSearchText(
    private val context: Context
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Text(
            text = context.getString(R.string.search_store),
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
