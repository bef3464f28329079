package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersExclusivePartner

/**
 * Acts as a LazyListScope builder function, so an instance can be passed wherever lazy list
 * content is expected.
 */
class PartnersListContent(
    private val partnersPaginated: LazyPagingItems<AllPartnersExclusivePartner>,
    private val partnerVM: PartnerVM
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(partnersPaginated.itemCount) { index ->
            val partner = partnersPaginated[index]
            // A null entry is a Paging placeholder that has not loaded yet, so nothing is drawn
            // for that slot.
            partner?.let {
                AllPartnersPlaceItem(
                    partner = it,
                    clickHandler = partnerVM::partnerClickHandler,
                )
            }
        }
    }
}
