/*
 * Draws one place card inside a ConstraintLayout: the place logo fills the layout, a cash back
 * badge can sit in the top-start corner and an exclusive-partner badge in the top-end corner.
 * Whether each badge shows depends on the place's user flags and, for cash back, on its offers.
 * The class is itself a composable lambda. Its invoke first runs the content block inside the
 * supplied ConstraintLayoutScope, then registers an effect from constraintLayoutEffect that shares
 * the start and end constraint-set states and the channel. The content block writes contentTracker
 * on every run and moves compositionSource from Unknown to Content at most once, so the
 * caller-owned states are touched before the effect is set up.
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
import androidx.constraintlayout.compose.ConstraintSet

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.mediumAlphaBlack
import com.dorverel.presentation.compose.ui.theme.yellow

import kotlinx.coroutines.channels.Channel

private class NearestPlaceConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val currentItem: Place,
    private val delegate: HomeScreenDelegate
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Running inside the scope makes createRefs, constrainAs and parent available to the block
        // below.
        scope.apply {
            val content = @Composable {
                contentTracker.value = Unit
                // The source is set to Content only while it is still Unknown; any value already
                // set is left alone on later runs.
                if (compositionSource.value == CompositionSource.Unknown) {
                    compositionSource.value = CompositionSource.Content
                }
                // Clears the refs and constraints of the previous run, so the createRefs call
                // below starts from a fresh set on every recomposition instead of adding to old
                // ones.
                scope.reset()
                // All three refs are created on every run, even when a badge is not drawn.
                val (nearestImage, cashBackBadge, exclusiveBadge) = createRefs()
                // nearest image
                AsyncImage(
                    model = currentItem.logo,
                    contentDescription = null,
                    modifier = Modifier.constrainAs(nearestImage) logoConstraints@{
                        // Linking both vertical and horizontal edges centres the image, and
                        // fillMaxSize then makes it cover the whole parent.
                        this.linkTo(parent.top, parent.bottom)
                        this.linkTo(parent.start, parent.end)
                    }
                        .fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )

                // find stops at the first offer of type 3, so with offers [type 3 discount 0, type
                // 3 discount 15] it picks discount 0, takeIf turns that into null and no badge
                // shows. A first type-3 discount of 15 gives 15 and the text "15%".
                val findCashBackPercentage =
                    currentItem.validOffers?.find { it?.offerType == 3 }?.discount?.takeIf { it > 0 }

                // A missing user or flag counts as 0, so the badge needs the flag to be exactly 1
                // and a positive percentage.
                if ((currentItem.user?.isCashBackPartner ?: 0) == 1 && (findCashBackPercentage
                        ?: 0) > 0
                ) {
                    // Cash back badge
                    Box(
                        modifier = Modifier.constrainAs(cashBackBadge) cashBackBadgeConstraints@{
                            // Pins the badge to the top-start corner, inset by SMALL_MARGIN from
                            // both edges.
                            this.top.linkTo(parent.top, SMALL_MARGIN)
                            this.start.linkTo(parent.start, SMALL_MARGIN)
                        }
                            .clip(RoundedCornerShape(SMALL_MARGIN))
                            .background(color = mediumAlphaBlack)
                            .wrapContentSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The fixed 30.dp height keeps the 22.sp percentage on one line of set
                            // size, whatever the digit count.
                            Text(
                                text = "${findCashBackPercentage}%",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .height(30.dp),
                                color = yellow,
                                fontSize = 22.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.bahij_bold)
                                ),
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                            Text(
                                text = stringResource(R.string.cash_back_home),
                                modifier = Modifier
                                    .padding(horizontal = SMALL_MARGIN)
                                    .wrapContentSize(),
                                color = yellow,
                                fontSize = 11.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.bahij_bold)
                                ),
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                        }
                    }
                }

                // This check is independent of the cash back one, so both badges can show at once
                // in opposite corners.
                if ((currentItem.user?.isExclusivePartner ?: 0) == 1) {
                    // Exclusive partner badge
                    Box(
                        modifier = Modifier.constrainAs(exclusiveBadge) exclusiveBadgeConstraints@{
                            // Mirrors the cash back badge: top-end corner with the same
                            // SMALL_MARGIN inset.
                            this.top.linkTo(parent.top, SMALL_MARGIN)
                            this.end.linkTo(parent.end, SMALL_MARGIN)
                        }
                            .clickable {
                                // exclusivePartnerClick(delegate) returns a lambda that is built
                                // and invoked right away on each click, not during composition.
                                exclusivePartnerClick(delegate)()
                            }
                            .clip(RoundedCornerShape(SMALL_MARGIN))
                            .background(color = mediumAlphaBlack)
                            .wrapContentWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // These labels are literal strings, unlike the cash back label, which
                            // comes from string resources.
                            Text(
                                text = "Pay",
                                modifier = Modifier
                                    .padding(horizontal = SMALL_MARGIN)
                                    .wrapContentWidth()
                                    .height(22.dp),
                                color = Color.White,
                                fontFamily = FontFamily(
                                    Font(R.font.bahij_bold)
                                ),
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                            Text(
                                text = "استبدل",
                                modifier = Modifier
                                    .padding(horizontal = SMALL_MARGIN)
                                    .wrapContentSize(),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.bahij_bold)
                                ),
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                        }
                    }
                }
            }

            // The content runs directly in this composition, so its refs and constraints exist
            // before the effect below is remembered.
            content()

            // Keyed only on scope and channel, the effect is built once and rebuilt only when one
            // of them changes. start and end are passed as state holders, so later values in them
            // do not force a rebuild.
            val latestHash = remember(scope, channel) {
                constraintLayoutEffect(scope, start, end, channel)
            }
            // SideEffect runs the remembered effect after every successful composition of this
            // invoke.
            SideEffect(latestHash)
        }
    }
}
