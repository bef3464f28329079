/*
 * Suspends while the delegate refreshes the home screen.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal suspend fun refreshHomeOnStart(delegate: HomeScreenDelegate) {
    delegate.refreshHomeScreen()
}
