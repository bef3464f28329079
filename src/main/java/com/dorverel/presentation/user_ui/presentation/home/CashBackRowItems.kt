package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyListScope
import com.dorverel.data.dtos.user.cashback_home.Cashback

/**
 * An extension function that defines the items of the cashback LazyRow.
 * Only the last position shows content: a see-more icon.
 */

fun LazyListScope.cashBackRowItems(cashBack: List<Cashback>?, delegate: HomeScreenDelegate) {
    if (!cashBack.isNullOrEmpty()) {
        items(
            count = cashBack.size
        )
        { index ->
            if (index == (cashBack.size - 1)) {
                // Every index except the last renders nothing, so N cashbacks give N slots and
                // only the see-more icon is visible.
                SeeMoreIcon(
                    onClick = { delegate.navToSeeMoreCashBack() }
                )
            }
        }
    }
}
