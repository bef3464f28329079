/*
 * Draws the nearest-cashback row from state and turns each click in it into a UserHomeEvent for
 * onEvent. Nothing is drawn while nearestCashbackList is empty, so the add-store tile needs at
 * least one cashback entry to appear.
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

@Composable
internal fun UserHomeNearestCashbackSection(state: UserHomeState, onEvent: (UserHomeEvent) -> Unit) {
    if (state.nearestCashbackList.isNotEmpty()) {
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        SubTitle(
            stringResource(R.string.nearest_cashback),
            onClickSeeMore = { onEvent(UserHomeEvent.OnClickSeeMoreNearestCash) },
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(MEDIUM_MARGIN),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The add-store suggestion is a fixed first cell, so cashback entries start at the
            // second position of the row.
            item {
                AddStoreSuggestionItem(onEvent)
            }

            // These items have no key, so Compose tracks them by position. The event carries
            // whatever value NearestCashBack passes to its click callback.
            items(state.nearestCashbackList) { item ->
                NearestCashBack(currentItem = item) {
                    onEvent(UserHomeEvent.OnClickNearestCashbackItem(it))
                }
            }
        }
        // The same spacer and 4 dp divider as the categories section close off this strip.
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))
    }
}
