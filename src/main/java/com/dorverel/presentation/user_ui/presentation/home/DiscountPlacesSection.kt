/*
 * Shows the discounted places as a horizontal row on the user home screen, but only when the
 * state's discount list has entries. Each place is drawn by HomeItemPlace. Every tap, whether on
 * the item, the wallet, rating or offers, is turned into a UserHomeEvent and passed to onEvent, so
 * the caller decides what happens.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.user_ui.presentation.home.components.HomeItemPlace

@Composable
fun DiscountPlacesSection(
    state: UserHomeState,
    onEvent: (UserHomeEvent) -> Unit
) {
    // With an empty list nothing is emitted, not even the spacers or the divider, so the screen
    // keeps no blank gap.
    if (state.placesDiscountList.isNotEmpty()) {
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        SubTitle(
            title = stringResource(R.string.discounts),
            onClickSeeMore = { onEvent(UserHomeEvent.OnClickSeeMoreDiscountPlaces) }
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(MEDIUM_MARGIN),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // No key is passed, so each item is tracked by its position in the list.
            items(
                items = state.placesDiscountList
            ) { item ->
                HomeItemPlace(
                    currentItem = item,
                    onClickItem = DiscountPlaceItemClick(onEvent, item),
                    onNavToWallet = PayWalletAction(onEvent),
                    navToAddRateScreen = AddRateAction(onEvent),
                    navToOffersScreen = NavToOffersClick(onEvent)
                )
            }

        }
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        // The thick, light divider sets this section apart from whatever follows it.
        HorizontalDivider(
            thickness = 4.dp,
            color = Color(0xFFF9F9FB)
        )
    }
}
