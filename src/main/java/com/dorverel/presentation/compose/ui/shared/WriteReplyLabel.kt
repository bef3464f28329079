/*
 * Draws the localised write-reply prompt as gray 12sp text in the bold Bahij font. The string is
 * read from the held Context on each composition.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R

internal class WriteReplyLabel(
    private val context: Context
) {

    /**
     * This invoke is not a RowScope extension, unlike SendLabel's, so any composable scope can
     * call it.
     */
    @Composable operator fun invoke() {

        val textColor = Color.Gray

        Text(
            text = context.getString(R.string.write_reply),
                color = textColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

    }
}
