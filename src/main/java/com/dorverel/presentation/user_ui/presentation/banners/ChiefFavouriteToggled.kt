package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Sends the opposite of the current favourite flag as an event, tagging it with the chief, banner
 * index and this row's index.
 */
internal class ChiefFavouriteToggled(
    private val onEvent: (UserBannerUIEvents) -> Unit,
    private val index: Int
) : (Int, Int, Boolean) -> Unit {
    /**
     * isFavourite is the state before the tap, so true removes the chief and false adds it.
     */
    override fun invoke(chiefId: Int, bannerIndex:Int, isFavourite: Boolean) {
        if (isFavourite) {
            onEvent(UserBannerUIEvents.RemoveChiefFromFavourite(chiefId,bannerIndex,index))
        } else {
            onEvent(UserBannerUIEvents.AddChiefToFavourite(chiefId,bannerIndex,index))
        }
    }
}
