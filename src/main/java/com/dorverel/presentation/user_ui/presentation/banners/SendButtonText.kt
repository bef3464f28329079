/*
 * Composable content for a RowScope slot that shows the localized send string in the bahij_bold
 * font. The lambda shape matches button content lambdas, and the RowScope receiver passed in is
 * not used.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

class SendButtonText(private val context: Context) : @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(button: RowScope) {
        Text(
            context.getString(R.string.send),
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            )
        )
    }
}
