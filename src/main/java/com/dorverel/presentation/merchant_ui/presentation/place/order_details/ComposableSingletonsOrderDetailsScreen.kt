/*
 * Holds composable content pieces for the order details UI as lambdas kept in fields of one
 * object, so each is created once and shared by every caller. The receiver type sets where a piece
 * may be placed: lambda-1 needs no scope, lambda-4 needs a Column because it calls align, and the
 * rest run inside lazy list items.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.primary

object ComposableSingletonsOrderDetailsScreen {
    /**
     * Has no receiver, so the loading shimmer can fill any plain composable slot.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        EmployeeOrderDetailsShimmer()
    }

    /**
     * All sizes go through getSdp instead of raw dp: 8 above and 16 below a 4-thick divider drawn
     * in a fixed ARGB color.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(getSdp(8)))
        HorizontalDivider(
            thickness = getSdp(4),
            color = Color(4294572539),
        )
        Spacer(modifier = Modifier.height(getSdp(16)))
    }

    /**
     * Fills the row width and centers the text, so the cashier notice sits in the middle of the
     * list.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        UiText(
            text = stringResource(R.string.details_are_not_available_because_the_order_is_completed_directly_through_the_cashier),
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
        )
    }

    /**
     * align(CenterHorizontally) exists only on ColumnScope, which is why this lambda takes a
     * Column receiver.
     */
    internal val `lambda-4`: @Composable ColumnScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = "back",
            // Mirror the back arrow for right-to-left layouts
            modifier = Modifier.padding(top = getSdp(10)).align(Alignment.CenterHorizontally).size(size = getSdp(18)).rotate(
                when {
                    // LocalLayoutDirection is read during composition, so a change in direction
                    // recomposes the icon and picks the other angle.
                    LocalLayoutDirection.current == LayoutDirection.Ltr -> 0.0f
                    else -> 180.0f
                }
            ),
            tint = primary,
        )
    }

    /**
     * Uses the divider's default thickness and color after a 16 spacer.
     */
    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(getSdp(16)))
        HorizontalDivider()
    }
}
