/*
 * Draws one cashback list item inside a ConstraintLayout scope. A logo image fills the cell. An
 * optional discount badge sits at the end edge, and an optional pay badge sits at the start edge
 * and forwards taps to the delegate. invoke() must run as the layout's composable content: it
 * resets the scope, creates three refs, emits children placed by the three constraint lambdas, and
 * then registers a side effect. That effect stores the scope in start and end while either is
 * null, and otherwise sends it through the channel.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.data.dtos.user.wallet.cashback.Cashback
import com.dorverel.presentation.compose.ui.theme.MediumAlphaBlack
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow

import kotlinx.coroutines.channels.Channel

/**
 * The class holds no state of its own. Every mutable value comes in through the constructor, so
 * what persists across recompositions depends on the caller passing the same state holders each
 * time.
 */
class ListItemCashBackConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: Cashback,
    private val delegate: HomeScreenDelegate,
) {

    @Composable
    @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
    operator fun invoke() {
        // Mark the content as read so the layout recomposes together with it
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content, so a value that is already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is cleared before new refs are created, so this pass does not reuse refs from
        // an earlier composition.
        scope.reset()
        // All three refs are created on every pass, even when the offer or pay badge is skipped
        // below. That leaves offerRef or payRef unused on that pass.
        val constrainScope = scope.createRefs()
        val logoRef = constrainScope.component1()
        val offerRef = constrainScope.component2()
        val payRef = constrainScope.component3()
        val logo3 = currentItem.logo
        // The app logo is drawn as the placeholder while the image loads, and again if loading
        // fails.
        AsyncImage(
            model = logo3,
            contentDescription = null,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = logoRef,
                    constrainBlock = ListItemCashBackConstrainLogo,
                )
            }.fillMaxSize(),
            placeholder = painterResource(id = R.drawable.app_logo),
            error = painterResource(id = R.drawable.app_logo),
            contentScale = ContentScale.Crop,
        )
        // The discount badge is drawn only when isOffer3 is true.
        if (currentItem.isOffer3) {
            // The main offer's discount is used only when mainOffer exists and its id matches
            // cashbackOffer's id. For example, ids 5 and 5 pick the main discount, while ids 5 and
            // 7 pick the cashback offer's discount.
            val discount = if (currentItem.mainOffer != null && currentItem.mainOffer?.id == currentItem.cashbackOffer?.id) {
                currentItem.mainOffer?.discount.toString()
            } else {
                currentItem.cashbackOffer?.discount.toString()
            }
            // Clipping is applied before the background, so the translucent fill is drawn with
            // rounded corners.
            Box(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = offerRef,
                        constrainBlock = ListItemCashBackConstrainOffer,
                    )
                }.clip(RoundedCornerShape(SMALL_MARGIN)).background(MediumAlphaBlack)
                    .wrapContentSize(),
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A discount of 15 renders as "15%".
                    Text(
                        "$discount%",
                        Modifier.wrapContentWidth().height(30.dp),
                        Yellow,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        maxLines = 1,
                    )
                    Text(
                        modifier = Modifier.padding(SMALL_MARGIN, 0.dp).wrapContentSize(),
                        text = stringResource(R.string.cash_back_home),
                        fontSize = 11.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = Yellow,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
        }
        // A null user compares null with the byte 1, which gives false, so no pay badge is drawn.
        // Only a flag equal to exactly 1 shows the badge.
        val isExclusivePartner = currentItem.user?.isExclusivePartner == 1.toByte()
        if (isExclusivePartner) {
            Box(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = payRef,
                        constrainBlock = ListItemCashBackConstrainPay,
                    )
                }.clickable { delegate.onPayClicked() }.clip(RoundedCornerShape(SMALL_MARGIN)).background(MediumAlphaBlack).wrapContentWidth(),
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        "Pay",
                        modifier = Modifier.padding(SMALL_MARGIN, 0.dp).wrapContentWidth().height(22.dp),
                        color = Color.White,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                    Text(
                        modifier = Modifier.padding(SMALL_MARGIN, 0.dp).wrapContentSize(),
                        text = "استبدل",
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
        }
        // Publish the constraints once the content has been composed
        val effect = remember(scope, channel) {
            // The lambda is built again only when scope or channel changes. It captures the start
            // and end holders given to this instance.
            ListItemCashBackSideEffect(scope, start, end, channel)
        }
        // SideEffect runs the lambda after every composition that completes, not just the first
        // one.
        SideEffect(effect)
    }

    /**
     * The logo is linked to all four parent edges. Together with fillMaxSize, this stretches it
     * over the whole cell.
     */
    private val ListItemCashBackConstrainLogo: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }

    /**
     * The offer badge is inset from the parent's end by SMALL_MARGIN, centred vertically, and
     * sized to its content.
     */
    private val ListItemCashBackConstrainOffer: ConstrainScope.() -> Unit = {
        end.linkTo(parent.end, SMALL_MARGIN)
        centerVerticallyTo(parent)
        width = Dimension.wrapContent
    }

    /**
     * The pay badge mirrors the offer badge on the start edge, but no width dimension is set for
     * it here.
     */
    private val ListItemCashBackConstrainPay: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start, SMALL_MARGIN)
        centerVerticallyTo(parent)
    }

    /**
     * While either holder is null, both are filled with the scope. Once both are set, later runs
     * call trySend instead. trySend does not suspend, and its result is discarded, so a send the
     * channel cannot accept is simply dropped.
     */
    private fun ListItemCashBackSideEffect(
        scope: ConstraintLayoutScope,
        start: MutableState<Any?>,
        end: MutableState<Any?>,
        channel: Channel<Any>,
    ): () -> Unit = {
        if (start.value == null || end.value == null) {
            // start and end are both overwritten even when only one of them was null, so they
            // always end up holding the same scope.
            start.value = scope
            end.value = scope
        } else {
            // On this branch the scope goes only to the channel, and start and end keep their
            // earlier values.
            channel.trySend(scope)
        }
    }
}
