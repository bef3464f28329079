/*
 * Lazy-list content that adds one entry per partner and draws a see-more icon only at the final
 * index.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.dorverel.data.dtos.user.wallet.partner.ExclusivePartner

internal class LazyPartnersContent(
    private val partners: List<ExclusivePartner>?,
    private val delegate: HomeScreenDelegate
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null or empty list adds no entries.
        if (!partners.isNullOrEmpty()) {
            lazyRow.itemsIndexed(
                partners
            ) { index, item ->
                if (index == partners.size - 1)
                    // With three partners, only index 2 shows the icon, and its click opens the
                    // partners screen.
                    SeeMoreIcon(true, onClick = { delegate.navToSeeMorePartners() })
            }
        }

    }
}
