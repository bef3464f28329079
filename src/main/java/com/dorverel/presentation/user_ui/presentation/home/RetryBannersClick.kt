/*
 * Sends OnRetryBannersCall to onEvent each time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home

private class RetryBannersClick(private val onEvent: (UserHomeEvent) -> Unit): () -> Unit {
    override fun invoke() = onEvent(UserHomeEvent.OnRetryBannersCall)
}
