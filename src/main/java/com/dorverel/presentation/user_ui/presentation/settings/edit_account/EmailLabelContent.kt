/*
 * Composable label text: the localized email string resource followed by " *", drawn in gray with
 * the bahij_bold font. The string is looked up through the supplied Context each time this label
 * composes.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

private class EmailLabelContent(private val context: Context): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "${context.getString(R.string.email)} *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
