/*
 * Draws one place entry inside a ConstraintLayout scope that the caller supplies: a cropped logo,
 * an optional cashback badge and an optional pay button. The caller owns the shared state (the
 * content tracker, the composition source, the start and end holders and the channel) and passes
 * it in. Each call to invoke writes that state, resets the scope and creates fresh references. It
 * then lays out the children and registers a side effect that receives the scope, the start and
 * end holders and the channel. Order matters here: the scope is reset before references are
 * created, and the side effect is registered last.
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
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.mediumAlphaBlack
import com.dorverel.presentation.compose.ui.theme.yellow

import kotlinx.coroutines.channels.Channel

/**
 * Holds the inputs for one list item, so the composable body can be called as an object through
 * invoke.
 */
class ListItemOffersConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: Place,
    private val delegate: HomeScreenDelegate
) {

    /**
     * Must be called from composition inside the scope's layout, because the constraints and
     * references come from that scope.
     */
    @Composable
    operator fun invoke() {
        // Writes the tracker on every composition, so anything that reads it is tied to this
        // content pass.
        contentTracker.value = Unit
        // Only the first pass changes the source from Unknown to Content. A value already set is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references from the previous pass, so createRefs starts fresh and references
        // do not pile up across recompositions.
        scope.reset()
        // All three references are created even when the badge or the pay button is not drawn. A
        // reference with no composable attached simply goes unused.
        val (image, badge, pay) = scope.createRefs()
        // Uses the app logo both as the placeholder and on load error, so the image slot is never
        // blank while the logo loads or after it fails.
        AsyncImage(
            model = currentItem.logo,
            contentDescription = null,
            modifier = with(scope) { Modifier.constrainAs(image, constrainImage) }
                .fillMaxSize(),
            placeholder = painterResource(id = R.drawable.app_logo),
            error = painterResource(id = R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )

        if (currentItem.isOffer3()) {
            val mCommonOfferTextModifier = Modifier
                .padding(horizontal = SMALL_MARGIN)
                .wrapContentSize()
            val mOneAsCommonOfferTextModifier = Modifier
                .wrapContentWidth()
                .height(30.dp)
            Box(
                modifier = with(scope) { Modifier.constrainAs(badge, constrainBadge) }
                    .clip(RoundedCornerShape(SMALL_MARGIN))
                    .background(mediumAlphaBlack)
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Shows the main offer's discount when its id matches the cashback offer's id,
                    // and the cashback discount otherwise. For example, main id 5 and cashback id
                    // 5 with a discount of 10 gives "10%", while main id 5 and cashback id 7 with
                    // a discount of 15 gives "15%".
                    Text(
                        text = (
                                if (currentItem.mainOffer?.id == currentItem.cashbackOffer?.id) {
                                    currentItem.mainOffer?.discount
                                } else {
                                    currentItem.cashbackOffer?.discount
                                }).toString() + "%",
                        modifier = mOneAsCommonOfferTextModifier,
                        color = yellow,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )

                    Text(
                        text = stringResource(id = R.string.cash_back_home),
                        modifier = mCommonOfferTextModifier,
                        color = yellow,
                        fontSize = 11.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
        // The result is compared with 1, so the button appears only when that call returns exactly
        // 1. A null user gives null, which does not match, so no pay button is drawn.
        if (currentItem.user?.isExclusivePartner() == 1) {
            // The clickable modifier comes before clip, so its ripple is drawn on the unclipped
            // bounds, not the rounded shape.
            Box(
                modifier = with(scope) { Modifier.constrainAs(pay, constrainPay) }
                    .clickable(
                        onClick = payClick(delegate),
                    )
                    .clip(shape = RoundedCornerShape(SMALL_MARGIN))
                    .background(color = mediumAlphaBlack)
                    .wrapContentWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val mOneAsCommonOfferTextModifier = Modifier
                        .padding(horizontal = SMALL_MARGIN)
                        .wrapContentWidth()
                        .height(22.dp)
                    val mCommonOfferTextModifier = Modifier
                        .padding(horizontal = SMALL_MARGIN)
                        .wrapContentSize()
                    Text(
                        text = "Pay",
                        modifier = mOneAsCommonOfferTextModifier,
                        color = Color.White,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )

                    Text(
                        text = "استبدل",
                        modifier = mCommonOfferTextModifier,
                        color = Color.White,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )

                }
            }
        }
        // The remember call is keyed on scope and channel only. The effect object is rebuilt when
        // either of them changes, but not when only the start or end holders change. SideEffect
        // hands it to the runtime after every successful composition.
        SideEffect(remember(scope, channel) { ListItemOffersEffect(scope, start, end, channel) })
    }
}
