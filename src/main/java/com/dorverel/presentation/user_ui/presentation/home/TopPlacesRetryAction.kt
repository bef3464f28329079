package com.dorverel.presentation.user_ui.presentation.home

/**

This class represents the action to retry the connection for the top places section.
It implements the "() -> Unit" function type and provides
an "invoke" method that retries the connection using the "HomeScreenDelegate".
@property delegate the delegate object used to retry the connection.
*/
class TopPlacesRetryAction(private val delegate: HomeScreenDelegate): () -> Unit {
    /**

    This method retries the connection using the "HomeScreenDelegate".
    */
    override fun invoke() {
        // Behaves the same as CashBackRetryAction: both only call retryConnection() on the
        // delegate and hold no section state.
        delegate.retryConnection()
    }
}
