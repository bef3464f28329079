/*
 * Fills a lazy list with one slot for each item count of the paged partners. Each slot draws
 * AllPartnersPlaceItem for its partner, and that item's events go straight to PartnerVM.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersExclusivePartner

internal class PartnersListContent(
    private val searchPaginated: LazyPagingItems<AllPartnersExclusivePartner>,
    private val partnerVM: PartnerVM
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(searchPaginated.itemCount) { index ->
            searchPaginated[index]?.let {
                AllPartnersPlaceItem(it, { event -> partnerVM.onEvent(event) })
            }
        }
    }
}
