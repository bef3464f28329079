/*
 * Builds the discount area for a lazy list item: a 32 dp gap, then DiscountTopSection stretched to
 * full width with 16 dp horizontal padding.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The spacer is emitted first, so the gap separates this section from whatever precedes it in the
 * list.
 */
val discountSection: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(32.dp))

    DiscountTopSection(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}
