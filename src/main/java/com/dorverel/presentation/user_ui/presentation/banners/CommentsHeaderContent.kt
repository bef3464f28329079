/*
 * Builds a comments title block for a Column: a bold, localized heading followed by a full-width
 * divider.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp

/**
 * The divider follows the text in the caller's Column. Start padding is getSdp(16), top and bottom
 * are getSdp(8), and end is zero. The font is the bundled bahij_bold resource.
 */
val CommentsHeaderContent: @Composable (ColumnScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.comments),
        modifier = Modifier.padding(
            start = getSdp(16),
            top = getSdp(8),
            end = 0.dp,
            bottom = getSdp(8)
        ),
        color = Color.Black,
        fontSize = getSsp(18),
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )

    HorizontalDivider()
}
