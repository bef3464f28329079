package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.dorverel.R

/**
 * The RowScope receiver matches a button's content lambda type and is not used by this label.
 */
internal class SendButtonText(private val context: Context) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(text = context.getString(R.string.send),
            fontFamily = FontFamily(Font(R.font.bahij_bold)))
    }
}
