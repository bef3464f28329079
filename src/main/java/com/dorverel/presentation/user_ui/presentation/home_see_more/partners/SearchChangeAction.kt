/*
 * Forwards each new search text to onEvent, unchanged, wrapped in PartnersEvents.OnSearchChange.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

class SearchChangeAction(
    val onEvent: (PartnersEvents) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onEvent(PartnersEvents.OnSearchChange(text))
    }
}
