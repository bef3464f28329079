/*
 * Holds two reusable composable pieces for the suggest-store screen: a title text in a bold font,
 * and a back-arrow icon centred in a column that flips direction for right-to-left layouts.
 * Because both are vals of an object, each lambda is created once and shared by every caller
 * rather than rebuilt on each use.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.getSdp

object `ComposableSingletons$SuggestStoreScreenKt` {
    /**
     * Title content: the text comes from string resources and uses a font family built from a
     * single bold font file.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.suggest_new_store),
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

    /**
     * The ColumnScope receiver is what makes align(Alignment.CenterHorizontally) available, so
     * this lambda can only run inside a Column. Example: with Ltr the degree is 0 and the arrow
     * points left as drawn; with Rtl it is 180 and the arrow points right.
     */
    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        val layoutDirection = LocalLayoutDirection.current
        // Mirror the back arrow for right-to-left layouts
        val degree = if (layoutDirection == LayoutDirection.Ltr) 0f else 180f
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = "back",
            modifier = Modifier.padding(top = getSdp(10))
                .align(Alignment.CenterHorizontally)
                .size(getSdp(18))
                .rotate(degree),
            tint = Color.Black
        )
    }
}
