/*
 * A suspending callable that forwards to the delegate's refreshScreen, so it must run in a
 * coroutine.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class OfferDetailsRefreshAction(private val delegate: OfferDetailsScreenDelegate) {

    suspend operator fun invoke() = delegate.refreshScreen()
}
