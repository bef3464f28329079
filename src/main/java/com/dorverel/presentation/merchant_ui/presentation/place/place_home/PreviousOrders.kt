/*
 * Builds the previous-orders section of the place home screen: a LazyListScope extension that adds
 * paged order rows with loading, error and empty states, and a row of filter buttons that report
 * clicks through the screen's onEvent callback. Every button here is drawn by FilterButton, with a
 * dark container and white text when selected and a light container with dark text otherwise. No
 * state is held in these functions. Selection, date-filter status and paging data all come from
 * the caller, so a click changes the look only after the caller updates PlaceHomeScreenUIState.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.theme.SLARGE_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * This is not a composable. It adds item entries to the LazyListScope it extends, so it must be
 * called inside a lazy list's content builder.
 */
fun LazyListScope.placePreviousOrdersList(
    previousOrders: LazyPagingItems<PlacePreviousOrderNew>,
    isGetPreviousOrders: Boolean,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit,
) {
    // Only the refresh state chooses the branch. While loading, it adds an empty item, so nothing
    // appears. On error, it adds only the network error text and no rows. Any other state shows
    // the empty marker and the loaded rows.
    when (previousOrders.loadState.refresh) {
        is LoadState.Loading -> item {
        }

        is LoadState.Error -> item {
            Text(
                text = stringResource(id = R.string.network_error)
            )
        }

        else -> {
            item {
                // The flag is true only when nothing is loaded and isGetPreviousOrders is set. For
                // example, itemCount 0 with the flag set gives true, while itemCount 3 gives false
                // whatever the flag is.
                Empty(
                    modifier = Modifier.fillMaxSize(),
                    state = previousOrders.itemCount < 1 && isGetPreviousOrders,
                )
            }
            // Reading previousOrders[it] also tells the Paging library which index is being shown,
            // which lets it load the next page as the list nears the end. Null entries render
            // nothing.
            items(previousOrders.itemCount) {
                val previousOrder = previousOrders[it]
                previousOrder?.let { order ->
                    PreviousOrderItem(previousOrder = order, onEvent = onEvent)
                }
            }
        }
    }

    // Loading indicator while the next page is being appended
    if (previousOrders.loadState.append is LoadState.Loading) {
        // The append state is checked apart from the refresh branch, so a spinner can appear below
        // rows that are already loaded.
        item {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = SLARGE_SMALL_MARGIN),
            )
        }
    }
}

@Composable
fun PreviousOrdersFilterButtonsRow(
    state: PlaceHomeScreenUIState,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The OrderAtPlace and PreOrder buttons appear only for merchants with a menu. The All
        // option is never placed in this row, so without a menu only the date button is shown.
        if (state.merchant.haveMenu) {

            PreviousOrdersFilterButton(
                type = PreviousOrdersFilterButton.OrderAtPlace,
                selectedFilterButton = state.selectedPreviousOrdersFilterButton,
                onCLick = {
                    onEvent(
                        PlaceHomeScreenUiEvent.OnClickPreviousOrdersFilterButton(
                            it
                        )
                    )
                }
            )

            PreviousOrdersFilterButton(
                type = PreviousOrdersFilterButton.PreOrder,
                selectedFilterButton = state.selectedPreviousOrdersFilterButton,
                onCLick = {
                    onEvent(
                        PlaceHomeScreenUiEvent.OnClickPreviousOrdersFilterButton(
                            it
                        )
                    )
                }
            )
        }
        // The date button's highlight follows isDateEnableForPreviousOrders, not the selected
        // filter, so it can look selected at the same time as one of the type buttons.
        FilterButton(
            colorButton = if (state.isDateEnableForPreviousOrders) Color(0xFF104372) else Color(0xFFF1F3F6),
            title = stringResource(id = R.string.date),
            modifier = Modifier.padding(SMALL_MARGIN),
            textColor = if (state.isDateEnableForPreviousOrders) Color.White else Color(0xFF104372),
            icon = R.drawable.ic_calendar,
            onClicked = { onEvent(PlaceHomeScreenUiEvent.OnClickDateFilterButtonForPreviousOrders) }
        )
    }

}

@Composable
fun PreviousOrdersFilterButton(
    type: PreviousOrdersFilterButton,
    selectedFilterButton: PreviousOrdersFilterButton,
    onCLick: (PreviousOrdersFilterButton) -> Unit,
) {
    // A button counts as selected when its type equals selectedFilterButton. The title and icon
    // come from exhaustive when blocks, so adding an enum value will not compile until both blocks
    // handle it.
    FilterButton(
        colorButton = if (type == selectedFilterButton) Color(0xFF104372) else Color(
            0xFFF1F3F6
        ),
        title = when (type) {
            PreviousOrdersFilterButton.All -> stringResource(id = R.string.all)
            PreviousOrdersFilterButton.OrderAtPlace -> stringResource(id = R.string.order_at_place)
            PreviousOrdersFilterButton.PreOrder -> stringResource(id = R.string.pre_order)
        },
        modifier = Modifier.padding(SMALL_MARGIN),
        textColor = if (type == selectedFilterButton) Color.White else Color(0xFF104372),
        icon = when (type) {
            // With no icon, FilterButton draws only the text, without the icon or the spacer after
            // it.
            PreviousOrdersFilterButton.All -> null
            PreviousOrdersFilterButton.OrderAtPlace -> R.drawable.ic_scan_barcode
            PreviousOrdersFilterButton.PreOrder -> R.drawable.ic_pre_order
        },
        onClicked = { onCLick(type) }
    )
}

@Composable
fun FilterButton(
    colorButton: Color,
    title: String,
    modifier: Modifier,
    textColor: Color = Color.Gray,
    icon: Int? = null,
    onClicked: () -> Unit,
) {
    // Height is fixed at 30dp with 8dp of horizontal padding, and only the container colour is
    // overridden. The text colour also tints the icon, so both always match.
    Button(
        onClick = onClicked,
        modifier = modifier
            .height(30.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton,
        ),
        contentPadding = PaddingValues(horizontal = 8.dp),
    ) {
        // When icon is null, the icon and its 4dp spacer are both skipped, so the text starts at
        // the padding edge.
        icon?.let {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "category",
                modifier = Modifier
                    .size(16.dp),
                tint = textColor,
            )
            Spacer(modifier = Modifier.width(4.dp))

        }
        Text(
            text = title,
            color = textColor,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
