package com.dorverel.presentation.user_ui.presentation.home

/**
 * Wraps the hero index in a navigation event; no bounds check.
 */
class NavToOffersScreen(
    private val onEvent: (UserHomeEvent) -> Unit
) : (Int) -> Unit {
    override fun invoke(heroIndex: Int) {
        onEvent(
            UserHomeEvent.OnNavToOffersScreen(heroIndex)
        )
    }
}
