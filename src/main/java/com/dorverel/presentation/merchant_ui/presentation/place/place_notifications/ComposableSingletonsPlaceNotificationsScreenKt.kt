/*
 * Keeps the fixed pieces of the place notifications screen as composable lambdas stored once in an
 * object, so each is one shared instance rather than a new lambda on every recomposition. These
 * pieces are the title, a back icon that follows layout direction, a list spacer, shimmer
 * placeholders and an empty state. The last four have a LazyItemScope receiver, so they can run
 * only as lazy list item content.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.NotificationShimmerItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Static singletons for the composable lambdas of the place notifications screen.
 */
@ExperimentalMaterial3Api
internal object ComposableSingletonsPlaceNotificationsScreenKt {

    // Screen title
    internal val lambda_1: @Composable () -> Unit = {
        UiText(
            text = stringResource(id = R.string.notifications),
            color = primary,
            fontSize = 20.sp,
            fontWeight = 500,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 30.sp
        )
    }

    // Back icon, mirrored for right-to-left layouts
    internal val lambda_2: @Composable () -> Unit = {
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            // In left-to-right layouts the arrow is drawn as the icon ships. A null
            // contentDescription means accessibility services do not announce it.
            Icon(
                Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                tint = primary
            )
        } else {
            // In right-to-left layouts, turning the arrow 180 degrees makes it point toward the
            // start edge, which is now on the right.
            Icon(
                Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = Modifier.rotate(180f),
                tint = primary
            )
        }
    }

    /**
     * A no-argument LazyItemScope lambda matches a single item slot. It adds a 2 dp gap.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(2.dp))
    }

    /**
     * Takes an Int, as an items(count) content lambda does, but never reads it, so every index
     * shows the same placeholder.
     */
    internal val lambda_4: @Composable LazyItemScope.(Int) -> Unit = {
        NotificationShimmerItem()
    }

    /**
     * fillMaxSize lets the empty state take the whole area the list gives this item.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        Empty(Modifier.fillMaxSize(), true)
    }

    internal val lambda_6: @Composable LazyItemScope.(Int) -> Unit = {
        NotificationShimmerItem()
    }

}
