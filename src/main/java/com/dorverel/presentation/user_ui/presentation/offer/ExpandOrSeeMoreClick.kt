/*
 * Two-stage click handler that shares its counter and expansion flag with the composable that
 * created them. When the counter is 1, a click navigates to see-more; any other value expands the
 * items in place and sets the counter to 1.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class ExpandOrSeeMoreClick(
    private val timesClickedOnExpandButton: MutableIntState,
    private val delegate: OfferDetailsScreenDelegate,
    private val isItemsExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (timesClickedOnExpandButton.intValue == 1) {
            delegate.navToSeeMore()
        } else {
            isItemsExpanded.value = true
            timesClickedOnExpandButton.intValue = 1
        }
    }
}
