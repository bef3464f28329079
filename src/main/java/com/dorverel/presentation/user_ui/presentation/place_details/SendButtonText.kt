/*
 * Composable label that shows the send string in the bahij bold font.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

internal class SendButtonText(private val context: Context) {
    /**
     * Because it is a RowScope extension, it can only be invoked inside a row content lambda, such
     * as a button's.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = context.getString(R.string.send),
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
