package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.AutoCompleteWidgetExtended
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelListItemButton
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.OfferType

/**
 * Holds no selection state; it draws from state and reports clicks, so the caller must update
 * state for the selection to change.
 */
@Composable
private fun OfferPlacesPicker(
    modifier: Modifier = Modifier,
    state: OfferFromUiState,
    onAllPlacesUpdate: () -> Unit,
    onPlaceClick: (Long) -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        contentColor = Color.White,
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, color = primary)
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val allPlacesSelected =
                state.isAllPlacesSelected
            DorverelListItemButton(
                modifier = Modifier.fillMaxWidth(),
                buttonStyle = DorverelButtonStyle.White,
                isSelected = allPlacesSelected,
                text = "${stringResource(R.string.all_places)} (${state.myPlaces.size})",
                onClick = {
                    onAllPlacesUpdate()
                }
            )
            // As the only weighted child, the list takes all height left under the "all places"
            // button whatever the fraction. Without a weight, a LazyColumn in a Column has no
            // height bound.
            LazyColumn(
                modifier = Modifier.weight(0.1f)
            ) {
                offerPlacesItems(
                    state = state,
                    onUpdate = onPlaceClick
                )
            }
        }
    }
}


@Composable
private fun OfferTypeSelect(
    type: OfferType,
    onValueChange: (OfferType) -> Unit,
    isError: Boolean = false
) {
    // A type with no entry here falls back to the generic discount-type label.
    val map2 = mapOf(
        Pair(OfferType.Price, stringResource(id = R.string.price_discount)),
        Pair(OfferType.Percentage, stringResource(id = R.string.percent_discount)),
        Pair(OfferType.Specified, stringResource(id = R.string.make_discounted_meal)),
    )


    // Only the OfferType of the chosen pair goes back, and the label text is rebuilt from map2 on
    // the next composition.
    AutoCompleteWidgetExtended(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        textFiledWidth = 130.dp,
        label = {
            Text(text = map2[type] ?: stringResource(id = R.string.discount_type))
        },
        items = map2.toList(),
        onValueChange = {
            onValueChange(it.first)
        },
        onOpenPopup = {},
        onDismissPopup = {},
        isError = isError
    )
}
