/*
 * Shows the localized "old" filter label in gray with the bahij_bold font resource; as a RowScope
 * extension it can only be called inside a Row.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.dorverel.R

@Composable
fun RowScope.CommentsFilterOldLabel() {
    // The styling matches CommentsFilterNewLabel, so a change to one label's look usually needs
    // the same change here.
    Text(
        text = stringResource(R.string.filter_old),
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}
