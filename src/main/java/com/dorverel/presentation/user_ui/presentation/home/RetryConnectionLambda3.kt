/*
 * Lets a UI action ask the delegate to retry the connection.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class RetryConnectionLambda3(private val delegate: HomeScreenDelegate): () -> Unit {
    override fun invoke() {
        delegate.retryConnection()
    }
}
