/*
 * Callback that turns one like toggle into an event: isDisliked true sends OnDislikeOnChief, false
 * sends OnLikedOnChief, with the ids reordered to match each constructor.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class ChiefLikeAction(
    private val bannersVM: BannersVM
) : (Int, Int, Boolean) -> Unit {

    override fun invoke(bannerId: Int, chiefId: Int, isDisliked: Boolean) {
        if (isDisliked) {
            bannersVM.onEvent(BannersScreenEvent.OnDislikeOnChief(chiefId, bannerId))
        } else {
            bannersVM.onEvent(BannersScreenEvent.OnLikedOnChief(bannerId, chiefId))
        }
    }
}
