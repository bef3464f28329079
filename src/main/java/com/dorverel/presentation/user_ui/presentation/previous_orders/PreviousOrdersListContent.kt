/*
 * Shows the user's paged previous orders in a full-size white lazy column under a sticky header.
 * When the paging data has no items, one full-height Empty placeholder replaces the rows.
 * Otherwise PreviousOrderListItem builds one row per item. Both the header and the rows send user
 * actions through onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R

import com.dorverel.domain.model.cart.previous_order.PreviousOrder
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.util.isUserGuest

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PreviousOrdersListContent(
    paddingValues: PaddingValues,
    currentOrder: LazyPagingItems<PreviousOrder>,
    onEvent: (PreviousOrdersEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The header's content comes from the content property of PreviousOrdersStickyHeader, and
        // the header stays pinned while the list scrolls.
        stickyHeader(content = PreviousOrdersStickyHeader(onEvent).content)
        // itemCount is zero both before the first page has loaded and when the result is empty, so
        // the placeholder shows in either case.
        if (currentOrder.itemCount == 0) {
            // Guests see an account prompt instead of the no-data message.
            item {
                // fillParentMaxSize makes the placeholder take the whole viewport of the
                // LazyColumn instead of wrapping its content.
                Empty(
                    modifier = Modifier.fillParentMaxSize(),
                    state = true,
                    customMessage = if (isUserGuest()) {
                        stringResource(R.string.you_must_have_an_account_to_enjoy_the_app_feature)
                    } else {
                        stringResource(R.string.no_data_found)
                    },
                    isMerchant = false
                )
            }
        } else {
            // Only the count is passed here; each row's index goes to the content lambda built
            // over currentOrder.
            items(currentOrder.itemCount, itemContent = PreviousOrderListItem(currentOrder, onEvent).content)
        }
        item {
            // Adds 64 dp after the last entry, whether that entry is an order row or the
            // placeholder.
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}
