/*
 * Three composable lambdas for lazy list items, each drawing a default CircularProgressIndicator.
 * Because they are object vals, each lambda is created once and reused on every recomposition.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

object ComposableSingletonsPreviousOrders {

    /**
     * Internal, so only code in this module can use it. The LazyItemScope receiver means it can
     * run only as the content of a lazy list item.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator()
    }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator()
    }

    // Loading indicator item shown while more orders are fetched
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator()
    }
}
