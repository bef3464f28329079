/*
 * A no-argument click handler that passes the place, the context and a wrapped copy of the
 * caller's callback to onFavoriteClickedOnSearch.
 */
package com.dorverel.presentation.user_ui.presentation.search

import android.content.Context
import com.dorverel.domain.model.user.search_home.Place

private class FavoriteClickAction(val currentItem: Place, val context: Context, val onFavoriteClicked: Function2<Int, Boolean, Unit>) : Function0<Unit> {
    override operator fun invoke() {
        onFavoriteClickedOnSearch(
            currentItem,
            context,
            FavoriteClickForwarder(onFavoriteClicked)
        )
    }
}
