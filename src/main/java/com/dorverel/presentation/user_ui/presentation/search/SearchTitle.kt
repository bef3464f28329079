/*
 * Composable title that shows the search_store string in gray, set in the bahij_bold font.
 */
package com.dorverel.presentation.user_ui.presentation.search

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

@Composable
fun SearchTitle(context: Context) {
    // The text is read through the passed Context, and a new FontFamily is built on each
    // composition.
    Text(
        text = context.getString(R.string.search_store),
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
    )
}
