/*
 * Wraps each search query string in a PartnersEvents.Search event and passes it to the onEvent
 * callback it was built with.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

class PartnerHeaderSearchHandler constructor(
    private val onEvent: (PartnersEvents) -> Unit
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        onEvent(PartnersEvents.Search(query))
    }
}
