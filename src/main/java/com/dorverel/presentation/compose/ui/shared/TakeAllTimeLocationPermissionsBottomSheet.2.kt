package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R

/**
 * The RowScope receiver means this can only be invoked inside a Row-based slot. Explicit
 * fontFamily and fontSize override titleMedium's, so only the style's other attributes carry over.
 */
internal val lambda2: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.yes),
        modifier = Modifier,
        style = MaterialTheme.typography.titleMedium,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        fontSize = 18.sp
    )
}

/**
 * Styled exactly like lambda2; change both together so the two answer labels stay matched.
 */
internal val lambda3: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.no),
        style = MaterialTheme.typography.titleMedium,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        fontSize = 18.sp
    )
}
