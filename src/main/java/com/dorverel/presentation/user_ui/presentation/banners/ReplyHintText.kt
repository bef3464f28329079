/*
 * Draws the reply field's hint in gray 12sp text, reading the string through the given Context and
 * using a bundled font resource.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R

internal class ReplyHintText(private val context: Context) : @Composable () -> Unit {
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
