package com.dorverel.presentation.user_ui.presentation.current_orders

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.OrdersShimmerItem
import com.dorverel.presentation.compose.ui.shared.sdp

/**
 * Composable lambdas used by the current orders screen
 */
internal object ComposableSingletonsCurrentOrdersScreen {

    /**
     * Empty state filling the list
     */
    val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        Empty(
            modifier = Modifier.fillParentMaxSize(),
            isOrders = true,
            showButton = false,
        )
    }

    /**
     * Shimmer placeholder for a loading order
     */
    val lambda2: @Composable (LazyItemScope.(Int) -> Unit) = {
        OrdersShimmerItem()
    }

    /**
     * Bottom spacing of the list
     */
    val lambda3: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(64.dp))
    }

    /**
     * Back arrow, mirrored for right-to-left layouts
     */
    val lambda4: @Composable (ColumnScope.() -> Unit) = {
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            modifier = Modifier
                .padding(top = 10.sdp)
                .align(Alignment.CenterHorizontally)
                .size(18.sdp)
                .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 180f),
            contentDescription = "back",
            tint = Color.Black
        )
    }
}
