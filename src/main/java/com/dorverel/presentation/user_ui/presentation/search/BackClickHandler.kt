/*
 * Function object that sends a back click to SearchVM as an OnBackClicked event.
 */
package com.dorverel.presentation.user_ui.presentation.search

class BackClickHandler(
    private val searchVM: SearchVM,
) : () -> Unit {
    override fun invoke() {
        searchVM.onEvent(SearchEvent.OnBackClicked)
    }
}
