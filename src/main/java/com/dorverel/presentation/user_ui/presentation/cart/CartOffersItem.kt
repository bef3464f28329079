/*
 * Renders the cart's offers as a fixed two-column grid inside one lazy list item. The grid's
 * height follows state.isOffersExpanded, and the caller supplies the grid cells through content.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.data.dtos.user.cart.Offer

@Composable
fun LazyItemScope.CartOffersItem(
    state: CartState,
    offers: List<Offer>,
    content: LazyGridScope.() -> Unit
) {
    // The expanded row count rounds up through integer division: 5 offers give (5 + 1) / 2 = 3
    // rows, so 240dp. With no offers while expanded the height is 0dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            // Collapsed: fixed 100dp; expanded: 80dp for every row of two offers.
            .height(if (!state.isOffersExpanded) 100.dp else 80.dp * ((offers.size + 1) / 2)),
        content = content
    )
}
