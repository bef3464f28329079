/*
 * Supplies the fixed composable pieces of the delivery details screen as singleton lambdas: a
 * shimmer, list separators and a section header for a lazy list, a per-index item showing order
 * details, a title text and a back-arrow icon. Each declares the receiver scope its host provides
 * (LazyItemScope, ColumnScope or none), so it can only be invoked inside a matching container.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.borderGrayMerchant
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.primaryLight01

object `ComposableSingletons$DeliveryDetailsScreenKt` {

    /**
     * Has no receiver, so any plain composable slot can show the shimmer.
     */
    internal val lambda_1: @Composable () -> Unit = {
        DeliveryDetailsShimmer()
    }

    /**
     * Thin separator: 8.sdp above and 12.sdp below a default-thickness divider in
     * borderGrayMerchant, so an item gains 20.sdp of spacing plus the line.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(8.sdp)
        )
        HorizontalDivider(
            color = borderGrayMerchant
        )
        Spacer(
            modifier = Modifier.height(12.sdp)
        )
    }

    /**
     * Heavier separator: an 8.sdp gap then a 6.sdp divider in primaryLight01, 14.sdp in total,
     * with no spacer after it, unlike lambda_2.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(8.sdp)
        )
        HorizontalDivider(
            thickness = 6.sdp,
            color = primaryLight01
        )
    }

    /**
     * Section header block: the text is padded 16.sdp on each side and framed by 16.sdp spacers
     * above and below, adding 32.sdp of vertical space around it.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(16.sdp)
        )
        UiText(value = stringResource(id = R.string.orders_list_delivery_details), fontSize = 16.ssp, modifier = Modifier.padding(horizontal = 16.sdp), color = primary)
        Spacer(
            modifier = Modifier.height(16.sdp)
        )
    }

    /**
     * The Int index from the lazy list is not read; DeliveryDetailsOrderDetails is called without
     * arguments, so the index has no effect on what this lambda passes.
     */
    internal val lambda_5: @Composable LazyItemScope.(Int) -> Unit = {
        DeliveryDetailsOrderDetails()
    }

    /**
     * Builds the title with the bahij_bold font resource and the primary color; having no
     * receiver, it fits a plain title slot.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.delivery_details),
            color = primary,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

    /**
     * Same 28.sdp-tall arrangement as the other back icons: a 10.sdp top gap over an 18.sdp icon,
     * with only the icon turned by the rotation.
     */
    internal val lambda_7: @Composable ColumnScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = "back",
            // The back arrow is mirrored for right-to-left layouts.
            modifier = Modifier.padding(top = 10.sdp).align(Alignment.CenterHorizontally).size(18.sdp)
                .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0F else 180F),
            tint = Color.Black
        )
    }
}
