/*
 * Holds two fixed composable content lambdas as fields, so callers can pass the same instances as
 * slot content. The first draws a back chevron inside a column, and the second draws the app
 * settings label followed by a forward arrow inside a row.
 */
package com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Forward
import androidx.compose.material.icons.filled.ArrowBackIosNew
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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsNearbyOffersFeatureScreen {
    /**
     * Draws a black back chevron, 18 sdp square, centred horizontally and 10 sdp below the top.
     * `align` is available only because the lambda's receiver is ColumnScope.
     */
    @JvmField
    val lambda1: @Composable (ColumnScope.() -> Unit) =
        {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = "back",
                tint = Color.Black,
                modifier =
                    Modifier
                        .padding(top = getSdp(10))
                        .align(Alignment.CenterHorizontally)
                        .size(getSdp(18))
                        .rotate(
                            when (LocalLayoutDirection.current) {
                                // In left-to-right layouts the chevron is drawn as it is, pointing
                                // left.
                                LayoutDirection.Ltr -> 0f
                                // In right-to-left layouts it is turned 180 degrees so it points
                                // right, because this icon is not the auto-mirrored variant. The
                                // when covers both LayoutDirection values, so it needs no else.
                                LayoutDirection.Rtl -> 180f
                            },
                        ),
            )
        }

    /**
     * Lays out a white, centred label and a white arrow side by side with an 8 sdp gap. Forward is
     * the auto-mirrored variant, so it flips in right-to-left layouts without a manual rotation.
     */
    @JvmField
    val lambda2: @Composable (RowScope.() -> Unit) =
        {
            UiText(
                text = stringResource(R.string.app_settings),
                textColor = Color.White,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.width(getSdp(8)))
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Forward,
                contentDescription = "arrow",
                tint = Color.White,
            )
        }
}
