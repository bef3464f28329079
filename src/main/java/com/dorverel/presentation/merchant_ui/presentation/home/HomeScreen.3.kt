package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

@Composable
fun PreviousOrdersFilterButtonsRow(
    state: MerchantHomeUIState,
    onEvent: (MerchantHomeScreenUiEvent) -> Unit,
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
        // Only merchants with a menu get the order-type buttons; the date button below is always
        // shown. The All type is never rendered in this row.
        if (state.merchant.haveMenu) {
            PreviousOrdersFilterButton(
                type = PreviousOrdersFilterButton.OrderAtPlace,
                selectedFilterButton = state.selectedPreviousOrdersFilterButton,
                onCLick = { onEvent(MerchantHomeScreenUiEvent.OnClickPreviousOrdersFilterButton(it)) })
            PreviousOrdersFilterButton(
                type = PreviousOrdersFilterButton.PreOrder,
                selectedFilterButton = state.selectedPreviousOrdersFilterButton,
                onCLick = { onEvent(MerchantHomeScreenUiEvent.OnClickPreviousOrdersFilterButton(it)) })
        }
        // Highlighted by its own flag, apart from the selected order type, so it can be on
        // together with either button.
        FilterButton(
            color = if (state.isDateEnableForPreviousOrders) Color(0xFF104372) else Color(0xFFF1F3F6),
            text = stringResource(R.string.date),
            modifier = Modifier
                .padding(SMALL_MARGIN),
            contentColor = if (state.isDateEnableForPreviousOrders) Color.White else Color(0xFF104372),
            icon = R.drawable.ic_calendar,
            onClick = { onEvent(MerchantHomeScreenUiEvent.OnClickDateFilterButtonForPreviousOrders) },
        )
    }
}

/**
 * Draws one order-type button, highlighted when it is the selected type.
 */
@Composable
fun PreviousOrdersFilterButton(
    type: PreviousOrdersFilterButton,
    selectedFilterButton: PreviousOrdersFilterButton,
    onCLick: (PreviousOrdersFilterButton) -> Unit
) {

    // The selected button swaps fill and content colours, matching the enabled date button.
    val color = if (type == selectedFilterButton) Color(0xFF104372) else Color(0xFFF1F3F6)
    // These whens have no else branch, so a new filter type needs a text and an icon here.
    val text = when (type) {
        PreviousOrdersFilterButton.All -> stringResource(R.string.all)
        PreviousOrdersFilterButton.OrderAtPlace -> stringResource(R.string.order_at_place)
        PreviousOrdersFilterButton.PreOrder -> stringResource(R.string.pre_order)
    }
    val contentColor = if (type == selectedFilterButton) Color.White else Color(0xFF104372)
    val icon = when (type) {
        // All shows text only.
        PreviousOrdersFilterButton.All -> null
        PreviousOrdersFilterButton.OrderAtPlace -> R.drawable.ic_scan_barcode
        PreviousOrdersFilterButton.PreOrder -> R.drawable.ic_pre_order
    }
    FilterButton(
        color = color,
        text = text,
        modifier = Modifier
            .padding(SMALL_MARGIN),
        contentColor = contentColor,
        icon = icon,
        onClick = { onCLick(type) },
    )
}
