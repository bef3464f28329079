/*
 * Forwards every text change from the search field to the search callback, unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

internal class SearchTextChangedAction(private val onSearchBarClicked: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(text: String) {
        onSearchBarClicked(text)
    }
}
