/*
 * Draws the gray search placeholder label in the bahij_bold font, taking its text from the
 * search_store string resource through the Context given at construction.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

class PartnerHeaderSearchText(private val context: Context) {

    @Composable
    operator fun invoke() {
        // The label is read through the stored Context each time this composable runs, not through
        // stringResource.
        Text(
            text = context.getString(R.string.search_store),

            color = Color.Gray,
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            )
        )
    }
}
