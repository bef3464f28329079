/*
 * Lets a UI action ask the delegate to open more cashback.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class SeeMoreCashBackLambda(private val delegate: HomeScreenDelegate):() -> Unit {
    override fun invoke() {
        delegate.navToSeeMoreCashBack()
    }
}
