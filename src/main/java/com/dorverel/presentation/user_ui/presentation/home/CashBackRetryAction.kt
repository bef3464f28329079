package com.dorverel.presentation.user_ui.presentation.home

/**

Retry action for the cashback section.

@param delegate the HomeScreenDelegate used to retry the connection.
*/
class CashBackRetryAction(private val delegate: HomeScreenDelegate): () -> Unit {
    /**

    Invokes the lambda function.

    When this function is called, it triggers the retry action defined in the delegate's
    retryConnection() method.
    */
    override fun invoke() {
        // Same delegate call as TopPlacesRetryAction, so both sections trigger an identical retry.
        delegate.retryConnection()
    }
}
