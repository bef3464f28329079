/*
 * Renders the grey hint text for the reply field in the bold font. The localized string is read
 * from the given context each time it composes, and being a composable function object, it can be
 * passed wherever a placeholder slot lambda is expected.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R

class ReplyPlaceholderText(private val context: Context) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        Text(
            text = context.getString(R.string.write_reply),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
