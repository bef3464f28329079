/*
 * Draws the placeholder label for the reply input as gray 12 sp text in the bold font resource,
 * keeping no state beyond the held context.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R

/**
 * Composable function that gets executed when placeholder composable
 * is required for the [AddReplyRow].
 * */
private class WriteReplyPlaceholder(
    private val context: Context
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The string lookup and the FontFamily are created inside invoke, so both are redone on
        // every recomposition rather than cached.
        Text(
            text = context.getString(R.string.write_reply),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

}
