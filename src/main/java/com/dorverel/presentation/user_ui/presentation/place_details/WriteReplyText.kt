/*
 * Composable hint label showing the write-reply string in gray at 12 sp, in the bahij bold font.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R

internal class WriteReplyText(private val context: Context) {
    @Composable
    operator fun invoke() {
        // The text is read through the stored Context on each composition, so it follows that
        // Context's locale and resources.
        Text(
            text = context.getString(R.string.write_reply),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
