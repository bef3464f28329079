/*
 * Three composable lambdas for lazy list items, each created once as an object val. lambda-1 and
 * lambda-3 draw a default CircularProgressIndicator, while lambda-2 draws the shared Empty
 * composable.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.shared.Empty

object ComposableSingletonsRejectedOrders {

    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator()
    }

    /**
     * fillMaxSize takes the largest size the item is given. Along a lazy list's scrolling axis
     * that size is unbounded, so Empty sets its own extent in that direction.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Empty(
            modifier = Modifier.fillMaxSize(),
            isAvailable = true
        )
    }

    // Loading indicator item shown while more orders are fetched
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator()
    }
}
