/*
 * Callback object that hands each call to the delegate's retryConnection.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class RetryConnectionAction(private val delegate: HomeScreenDelegate) :
    () -> Unit {
    override fun invoke() {
        delegate.retryConnection()
    }
}
