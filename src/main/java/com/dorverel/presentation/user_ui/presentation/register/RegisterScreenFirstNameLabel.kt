/*
 * Draws the first-name field label as gray text in the bahij_bold font, with " *" appended to the
 * localized string. As a composable function object, it can be handed anywhere a label lambda is
 * expected.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

private class RegisterScreenFirstNameLabel(private val context: Context): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The string is looked up through the Context captured at construction, not through the
        // composition's own Context.
        Text(text = context.getString(R.string.first_name) + " *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)))
    }
}
