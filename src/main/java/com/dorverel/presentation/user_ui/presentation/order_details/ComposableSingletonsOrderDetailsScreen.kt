/*
 * Holds three fixed composable lambdas for the order details screen: a shimmer placeholder for
 * loading, a spaced divider for lazy list items, and a black back arrow icon. As fields of one
 * object, each lambda is created once, and the same instance is handed out on every recomposition
 * rather than a new one.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.user_ui.presentation.cart.CartShimmer

/**
 * The lambdas take no parameters and capture no state, so one shared instance of each can serve
 * every caller in the module.
 */
internal object ComposableSingletonsOrderDetailsScreen {
    // Loading placeholder shown while the order is fetched
    val lambda_1: @Composable () -> Unit = {
        CartShimmer()
    }

    // Separator between list sections
    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        HorizontalDivider(
            thickness = 2.dp,
            color = Color(4294572539)
        )
        Spacer(modifier = Modifier.height(LARGE_MARGIN))
    }

    // Back navigation icon
    val lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBackIos,
            contentDescription = "back",
            tint = Color.Black
        )
    }
}
