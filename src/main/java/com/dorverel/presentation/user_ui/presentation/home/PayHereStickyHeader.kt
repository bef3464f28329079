/*
 * Draws the pay card inside a lazy list item. Its pay button sends OnClickPayWallet through
 * onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.PayHereStickyHeader(
    onEvent: (UserHomeEvent) -> Unit
) {
    PayHereCard(
        onPayClicked = {
            onEvent(UserHomeEvent.OnClickPayWallet)
        }
    )
}
