/*
 * Builds the gray label for the first-name field in the bold bundled font.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

/**
 * The captured Context resolves the first_name string resource each time the lambda runs, and " *"
 * is appended to mark the field as required.
 */
private fun firstNameLabel(
    context: Context
): @Composable () -> Unit = {
    Text(
        text = context.getString(R.string.first_name) + " *",
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}
