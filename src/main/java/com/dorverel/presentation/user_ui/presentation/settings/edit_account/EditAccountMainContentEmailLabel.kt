/*
 * Composable label for the email field, shown in gray with the bold font resource.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

private class EditAccountMainContentEmailLabel(private val context: Context
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Appending " *" in code adds the marker after the localized email text in every language.
        Text(
            text = context.getString(R.string.email) +
                " *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
