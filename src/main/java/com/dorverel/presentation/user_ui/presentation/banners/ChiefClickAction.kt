/*
 * Zero-argument callback that sends OnChiefClicked with the item's placeId; if the item or its
 * placeId is null, it sends nothing.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.data.dtos.user.banners.DataDto

class ChiefClickAction(
    private val item: DataDto?,
    private val bannersVM: BannersVM
) : () -> Unit {

    override fun invoke() {
        item?.placeId?.let { placeId ->
            bannersVM.onEvent(BannersScreenEvent.OnChiefClicked(placeId))
        }
    }
}
