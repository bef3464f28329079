package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

/**
 * Composable function that gets executed when content of the
 * send button on the [AddReplyRow] is required.
 * */
private class SendButtonText(
    private val context: Context
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(button: RowScope) {
        // Only the label goes into the button's row, in the same bold font as the reply
        // placeholder.
        Text(
            text = context.getString(R.string.send),
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

}
