/*
 * Composable label for the first-name field, drawn in gray with the bahij_bold font.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

internal class FirstNameLabel(private val context: Context) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = "${context.getString(R.string.first_name)} *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
