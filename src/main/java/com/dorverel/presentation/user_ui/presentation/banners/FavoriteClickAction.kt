/*
 * Turns a favorite tap into a no-argument callback that reports the banner id, the item id and the
 * item's current liked flag.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.domain.model.user.chief.Data

internal fun FavoriteClickAction(
    currentItem: Data,
    onFavoriteClicked: (Int, Int, Boolean) -> Unit,
    state: UserBannerUiState
): () -> kotlin.Unit {
    return { onFavoriteClicked(state.youtubeBanner.id, currentItem.id, currentItem.liked) }
}
