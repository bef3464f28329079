/*
 * A click handler that reports a back press by sending PartnersEvents.OnClickBack to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

class OnClickBackAction(
    val onEvent: (PartnersEvents) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(PartnersEvents.OnClickBack)
    }
}
