/*
 * Renders a full-width, horizontally padded title whose text depends only on whether index is
 * zero.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

// The first page shows all products; the others show the selected category's name.
@Composable
internal fun CategoryTitle(
    index: Int,
    state: ProductAvailabilityState
) {
    // Any nonzero index yields the name of state.selectedCategory rather than a name looked up by
    // index, so indices 1 and 5 show the same text.
    UiText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = if (index == 0) stringResource(id = R.string.all) else state.selectedCategory.name
    )
}
