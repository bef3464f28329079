/*
 * Callable object that sends the search click event to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home

class OnClickSearchHandler(private val onEvent: (UserHomeEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onEvent(UserHomeEvent.OnClickSearch)
    }
}
