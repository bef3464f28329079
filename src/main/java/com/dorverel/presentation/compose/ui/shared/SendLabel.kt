/*
 * Renders the localised send string in the bold Bahij font. Because invoke is a RowScope
 * extension, it can only be called inside a Row content block.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

internal class SendLabel(private val context: Context) {

    @Composable operator fun RowScope.invoke() {

        Text(
            text = context.getString(R.string.send),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
    }
}
