package com.dorverel.presentation.user_ui.presentation.search

private class SearchListItemNewFavoriteClick(
    val onFavoriteClicked: (Int, Boolean) -> Unit
): Function2<Int,Boolean, Unit> {

    /**
     * Forwards both arguments unchanged and in the same order.
     */
    override fun invoke(p1: Int, p2: Boolean)  {
        onFavoriteClicked(p1, p2)
    }

}
