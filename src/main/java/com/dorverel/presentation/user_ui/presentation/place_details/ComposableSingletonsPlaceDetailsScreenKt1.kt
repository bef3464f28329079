/*
 * Lazy-list item content that draws the loading placeholder for the place details screen.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsPlaceDetailsScreenKt1: @Composable LazyItemScope.() -> Unit = {
    PlaceDetailsShimmer()
    var index = 1
    while (index < 3) {
        // The index runs through 1 and 2, so two footer shimmers follow the single details
        // shimmer.
        FooterPlaceShimmer()
        index++
    }
}
