/*
 * Suspending function object that asks the screen delegate to refresh the place details screen.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import kotlinx.coroutines.CoroutineScope

private class RefreshScreenAction(
    private val delegate: PlaceDetailsScreenDelegate,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutine: CoroutineScope) {
        delegate.refreshScreen()
    }
}
