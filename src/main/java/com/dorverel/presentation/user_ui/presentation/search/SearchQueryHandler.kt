/*
 * Function object that sends each search text change to SearchVM as an OnSearch event.
 */
package com.dorverel.presentation.user_ui.presentation.search

class SearchQueryHandler(
    private val searchVM: SearchVM,
) : (String) -> Unit {
    override fun invoke(value: String) {
        searchVM.onEvent(SearchEvent.OnSearch(value))
    }
}
