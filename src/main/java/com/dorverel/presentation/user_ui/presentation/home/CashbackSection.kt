/*
 * Shows the home screen's cashback block only when the state has cashback entries. The block is a
 * subtitle whose see-more action sends OnClickSeeMoreCashback, then a horizontally scrolling row
 * of HomeItemPlace cards, then a spacer and a thick divider. Each card callback is a callable
 * object kept with remember, so a recomposition with the same onEvent reuses it instead of
 * building a new one.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.user_ui.presentation.home.components.HomeItemPlace

@Composable
internal fun CashbackSection(
    state: UserHomeState,
    onEvent: (UserHomeEvent) -> Unit,
){
    // An empty list emits nothing at all, not even the spacers or the divider, so the section
    // takes no space.
    if (state.cashbackList.isNotEmpty()) {
        Spacer(Modifier.height(MEDIUM_MARGIN))
        SubTitle(
            stringResource(R.string.cash_back),
            remember(onEvent) { { onEvent(UserHomeEvent.OnClickSeeMoreCashback) } }
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(MEDIUM_MARGIN),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each card's click handler is keyed on both onEvent and that item so the event it
            // sends carries the right item. The wallet, rate and offers handlers depend only on
            // onEvent.
            items(state.cashbackList) { item ->
                HomeItemPlace(
                    currentItem = item,
                    onClickItem = remember(onEvent, item) { CashbackItemClick(onEvent, item) },
                    onNavToWallet = remember(onEvent) { PayWalletAction(onEvent) },
                    navToAddRateScreen = remember(onEvent) { AddRateAction(onEvent) },
                    navToOffersScreen = remember(onEvent) { NavToOffersClick(onEvent) }
                )
            }
        }
        Spacer(Modifier.height(MEDIUM_MARGIN))
        HorizontalDivider(
            thickness = 4.dp,
            color = Color(0xFFF9F9FB)
        )
    }
}
