/*
 * Draws an exchange-code card inside a constraint layout: a full-size background image, a column
 * with a title and a description, and a 70 dp icon in the bottom-end corner. Each run resets the
 * scope, creates references and attaches the constraint objects to the column and the icon through
 * constrainAs. Writing contentTracker makes the measure policy, which reads it, measure again.
 * After composition, a side effect snapshots the constraints into the start and end states or into
 * the channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.merchant_ui.presentation.wallet.UiText as WalletUiText

import kotlinx.coroutines.channels.Channel

internal class ExchangeCodeItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val cardImageBackground: Painter,
    private val image: Painter,
    private val title: String,
    private val textColor: Color,
    private val dirty: Int,
    private val des: String,
) {

    @Composable
    operator fun invoke(currentComposer: Composer?, changed: Int) {
        // A composer is required here; passing null throws at once.
        val composer = currentComposer!!
        // The body runs unless the low two bits of changed equal 2 while the composer is skipping;
        // in that case the whole group is skipped and nothing is emitted again.
        if (changed and 0x3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            contentTracker.value = Unit
            // Only an Unknown source is changed to Content; any other source that is already set
            // is kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            scope.reset()
            val createRefs: ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()

            // Only the first two references are used: the first is bound to the text column and
            // the second to the icon.
            val parent = createRefs.component1()
            val icon = createRefs.component2()
            // This is emitted first, so it lies beneath the column and the icon; FillBounds
            // stretches it to the full size, and a scaleX of -1 mirrors it only in left-to-right
            // layouts.
            Image(
                painter = cardImageBackground,
                contentDescription = "background",
                modifier = Modifier
                    .fillMaxSize()
                    .scale(
                        scaleX = if (LocalLayoutDirection.current == LayoutDirection.Ltr) -1f else 1f,
                        scaleY = 1f
                    ),
                contentScale = ContentScale.FillBounds,
            )
            // Keyed on icon, so the constraints that link the column's end to the icon's start are
            // rebuilt only when that reference changes.
            val textConstraints = remember(icon) {
                ExchangeCodeTextConstraints(
                    icon
                )
            }
            // SpaceAround spreads the title and the description over the full height that the
            // constraints give the column.
            Column(
                modifier = with(scope) {
                    Modifier
                        .constrainAs(
                            parent,
                            textConstraints
                        )
                },
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                WalletUiText(
                    text = title,
                    color = textColor,
                    fontSize = 32.sp,
                )
                UiText(
                    text = des,
                    color = textColor,
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                )
            }

            Image(
                painter = image,
                contentDescription = "Exchange Icon",
                modifier = with(scope) {
                    Modifier
                        .constrainAs(
                            icon,
                            ExchangeCodeIconEndConstraints
                        )
                }
                    .size(70.dp),
            )

            // Remembered per scope and channel, so the side effect gets a stable action; start and
            // end are captured from the first composition with those keys.
            val syncAction = remember(scope, channel) {
                ConstraintSetSyncAction(scope, start, end, channel)
            }
            // SideEffect runs the sync only after composition succeeds, so the snapshot includes
            // every constrainAs call made above.
            SideEffect(syncAction)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
