package com.dorverel.presentation.user_ui.presentation.search

private class FavoriteClickForwarder(val onFavoriteClicked: Function2<Int, Boolean, Unit>) : Function2<Int, Boolean, Unit> {
    override operator fun invoke(p1: Int, p2: Boolean) {
        // Passes both arguments through unchanged and in the same order.
        onFavoriteClicked(p1, p2)
    }
}
