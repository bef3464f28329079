/*
 * Draws one pager-indicator dot inside a lazy list. The dot at the selected index is 5.dp larger
 * and uses the selected color. Every dot except the last is followed by a spacer.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.DotsIndicatorItem(
    index: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
    dotSize: Dp,
    totalDots: Int
) {
    IndicatorDot(
        size = if (index == selectedIndex) dotSize + 5.dp else dotSize,
        color = if (index == selectedIndex) selectedColor else unSelectedColor
    )
    // With totalDots 4, indices 0 to 2 get a spacer padded 2.dp on each side, and index 3 gets
    // none.
    if (index != totalDots - 1) Spacer(modifier = Modifier.padding(horizontal = 2.dp))
}
