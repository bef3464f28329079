/*
 * Wraps the retry event as a Function0, so calling it sends OnRetryPlacesCall to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal class RetryPlacesCall(private val onEvent: (UserCategoriesEvent) -> Unit) :
    Function0<Unit> {

    override fun invoke() {

        onEvent.invoke(UserCategoriesEvent.OnRetryPlacesCall)
    }
}
