/*
 * Renders the send button's label from the context's send string in the bold font. It is typed as
 * a composable RowScope extension so it can be passed as the content of a Row-based slot, such as
 * a button's.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

class SendReplyButtonText(private val context : Context) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = context.getString(R.string.send),
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
