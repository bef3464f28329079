/*
 * Draws one place card inside a ConstraintLayout scope that the caller supplies: a logo filling
 * the card, an optional cashback badge pinned top-start, and an optional tappable pay badge pinned
 * top-end. Content() first writes the shared tracker and records the scope's helpers hash. It then
 * resets the scope, creates fresh refs and binds each child to a ref through the constrain lambdas
 * above. At the end it compares the hash again and, if it changed, schedules onHelpersChanged
 * after composition. Which badges appear depends only on fields of the Place, and taps on the pay
 * badge go to the delegate.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.MediumAlphaBlack
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow

// Logo fills the whole card
private val constrainLogo: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * Links only top and start, so the badge keeps its wrapped size in the top-start corner instead of
 * stretching across the card.
 */
private val constrainOffer: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/**
 * This is the top-end counterpart of constrainOffer, again with no bottom or start link so the
 * badge stays wrapped.
 */
private val constrainPay: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}

/**
 * Content() must run in the same ConstraintLayoutScope whose owner reads contentTracker and reacts
 * to onHelpersChanged, because it resets that scope and adds to it on every call.
 */
internal class ListItemOffersInlinedConstraintLayout(
    private val contentTracker : MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged : () -> Unit,
    private val currentItem: Place,
    private val delegate : HomeScreenDelegate,
) {
    @Suppress("UNUSED_VARIABLE")
    @Composable
    fun Content() {
        // Writing the tracker makes the measure pass observe content changes
        contentTracker.value = Unit
        // The hash is taken before reset() and before any children are declared, so the check at
        // the end sees whether this pass changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous pass created, so the refs below start from an empty scope on
        // each recomposition.
        scope.reset()
        with(scope) {
            // All three refs are created on every pass even when a badge is hidden. An unused ref
            // simply has no composable bound to it.
            var (placeLogo, offLabel, payFee) = createRefs()

            // Placeholder and error use the same app logo, so the card shows it while loading and
            // when the logo is missing or fails to load.
            AsyncImage(
                model = currentItem.logo,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(placeLogo, constrainLogo)
                    .fillMaxSize(),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )

            if (currentItem.isOffer3){
                // Uses the main offer's discount when both offers share an id, which includes both
                // being null; otherwise it uses the cashback offer's. For example, main id 5 and
                // cashback id 7 with cashback discount 10 gives "10".
                val disc = if (currentItem.mainOffer?.id==currentItem.cashbackOffer?.id)currentItem.mainOffer?.discount.toString()
                else currentItem.cashbackOffer?.discount.toString()
                Box(
                    modifier = Modifier
                        .constrainAs(offLabel, constrainOffer)
                        .clip(RoundedCornerShape(SMALL_MARGIN))
                        .background(MediumAlphaBlack)
                        .wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {

                    Column(
                        modifier = Modifier
                            .wrapContentSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Appends a percent sign to the chosen discount, so 10 renders as "10%" on
                        // one line with a fixed 30dp height.
                        Text(
                            text = "$disc%",
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(30.dp),
                            color = Yellow,
                            fontSize = 22.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                        Text(
                            text = stringResource(id = R.string.cash_back_home),
                            modifier = Modifier
                                .padding(horizontal = SMALL_MARGIN)
                                .wrapContentSize(),
                            color = Yellow,
                            fontSize = 11.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }

                }
            }
            // Shows the pay badge only when the flag equals exactly 1. A null user or any other
            // value hides it.
            if (currentItem.user?.isExclusivePartner == 1){
                // clickable comes before clip in the modifier chain, so the clip is applied inside
                // the clickable and does not round its touch area.
                Box(
                    modifier = Modifier
                        .constrainAs(payFee, constrainPay)
                        .clickable {
                            // The tap passes no data about currentItem, so the delegate must
                            // already know which place is meant.
                            delegate.onClickMoveToDetails()
                        }
                        .clip(RoundedCornerShape(SMALL_MARGIN))
                        .background(MediumAlphaBlack)
                        .wrapContentWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {

                    Column(
                        modifier = Modifier
                            .wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Both labels are literal strings rather than string resources, so they
                        // are not localized like the cashback label.
                        Text(
                            text = "Pay",
                            modifier = Modifier
                                .padding(horizontal = SMALL_MARGIN)
                                .wrapContentWidth()
                                .height(22.dp),
                            color = Color.White,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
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
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }
            }

        }
        // A changed hash means this pass created different helpers. SideEffect runs
        // onHelpersChanged only after the composition is applied, so the owner can re-measure with
        // the new constraints.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
