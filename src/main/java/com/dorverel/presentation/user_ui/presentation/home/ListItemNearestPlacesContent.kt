/*
 * Renders one nearest-place card inside a ConstraintLayout scope supplied by the caller: a cropped
 * logo image fills the card, then up to two overlay badges are pinned to the image's bottom-end
 * corner. The cash-back badge appears only when the place's user is a cash-back partner and a
 * positive discount is found among its valid offers. The exclusive badge appears only for
 * exclusive partners and forwards taps to the delegate. Content resets the scope and creates refs
 * before laying anything out, and it compares the scope's helper hash before and after composing
 * to decide whether to call invalidate.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.mediumAlphaBlack
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * Holds no Compose state of its own; the state tracker, scope and invalidate callback are all
 * passed in by the caller, so one scope must not be driven by two instances at once.
 */
internal class ListItemNearestPlacesContent(
    currentItem: Place,
    contentTracker: MutableState<Any?>,
    constraintLayoutScope: ConstraintLayoutScope,
    invalidate: () -> Unit,
    delegate: HomeScreenDelegate
) {

    /**
     * The place whose logo, offers and partner flags decide what Content draws.
     */
    private val currentItem: Place
    /**
     * Shared with the caller; Content writes to it on every composition.
     */
    private val contentTracker: MutableState<Any?>
    private val delegate: HomeScreenDelegate
    /**
     * Called only from a SideEffect when the scope's helper hash changes while composing.
     */
    private val invalidate: () -> Unit
    /**
     * The ConstraintLayout scope that this class resets and lays out into; it is reused across
     * compositions.
     */
    private val scope: ConstraintLayoutScope

    /**
     * Copies the constructor arguments into the private fields; scope is stored under a shorter
     * name than its parameter.
     */
    init {
        this.contentTracker = contentTracker
        scope = constraintLayoutScope
        this.invalidate = invalidate
        this.currentItem = currentItem
        this.delegate = delegate
    }


    /**
     * Must run inside the ConstraintLayout content block that owns scope, because constrainAs and
     * createRefs only work there.
     */
    @Composable
    fun Content() {
        // Assigns Unit to the caller's tracker each time this composes, so whoever owns that state
        // sees a write on every pass.
        contentTracker.value = Unit
        // Snapshot of the helper hash before reset, compared against the value after layout to
        // detect helper changes.
        val unmonitorable0 = scope.helpersHashCode
        // Clears the refs from the previous pass so createRefs hands out the same three slots
        // again instead of adding more.
        scope.reset()
        // Three refs: the image, the cash-back badge and the exclusive badge; a ref stays unused
        // when its badge is skipped.
        val componentRefs0 = scope.createRefs()
        val createRefFor0 = componentRefs0.component1()
        val createRefFor1 = componentRefs0.component2()
        val createRefFor2 = componentRefs0.component3()

        with(scope) {
            coil.compose.AsyncImage(
                modifier = androidx.compose.ui.Modifier
                    .constrainAs(createRefFor0) { top.linkTo(parent.top) }
                    .fillMaxSize()
                    .then(Modifier),
                model = currentItem.logo,
                contentDescription = null,
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                alignment = androidx.compose.ui.Alignment.Center
            )

            // Discount of the first valid offer of type 3
            var discount: Int? = 0
            // The loop stops at the first non-null offer of type 3 even if its discount is null or
            // zero, so later type-3 offers are never read. For example, offers [type 1 at 20, type
            // 3 at 0, type 3 at 15] yield 0, and the badge is hidden.
            currentItem.validOffers?.let { validOffers ->
                for (offer in validOffers) {
                    if (offer != null && offer.offerType == 3) {
                        discount = offer.discount
                        break
                    }
                }
            }
            val user = currentItem.user
            // Copied into a val so the smart cast to non-null Int works inside the badge lambdas;
            // the var is captured by the let lambda, which blocks smart casts on it.
            val discount2 = discount
            // All four checks are needed: no type-3 offer keeps the default 0, a null discount
            // from the offer fails the first check, and a null user or a flag other than 1 hides
            // the badge.
            if (discount2 != null && user != null && user.isCashBackPartner == 1 && discount2 > 0) {


                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier
                        .constrainAs(createRefFor1) {
                            // Linking both top and bottom to the image's bottom centres this badge
                            // vertically on the image's bottom edge, at its end side.
                            top.linkTo(createRefFor0.bottom)
                            end.linkTo(createRefFor0.end)
                            bottom.linkTo(createRefFor0.bottom)
                        }
                        .clip(RoundedCornerShape(SMALL_MARGIN))
                        .background(mediumAlphaBlack)
                        .wrapContentSize()
                        .then(Modifier),
                    contentAlignment = Alignment.TopStart
                ) {


                    androidx.compose.foundation.layout.Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = androidx.compose.ui.Modifier.wrapContentSize().then(Modifier)
                    ) {

                        // Shows the discount as a whole percent, for example 15 becomes "15%".
                        androidx.compose.material3.Text(
                            text = discount2.toString() + "%",
                            modifier = androidx.compose.ui.Modifier
                                .wrapContentWidth()
                                .height(30.dp)
                                .then(Modifier),
                            color = yellow,
                            fontSize = 22.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            textAlign = TextAlign.Companion.Center,
                            maxLines = 1,

                            )
                        androidx.compose.material3.Text(
                            text = stringResource(id = R.string.cash_back_home),
                            modifier = Modifier
                                .padding(
                                    SMALL_MARGIN, 0.dp
                                )
                                .wrapContentSize()
                                .then(Modifier),
                            color = yellow,
                            fontSize = 11.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            textAlign = TextAlign.Companion.Center,
                            maxLines = 1,

                            )


                    }


                }
            }

            // Shown independently of the cash-back badge; when both flags hold, the two badges are
            // drawn together at the same end edge.
            if (user != null && user.isExclusivePartner == 1) {


                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier
                        .constrainAs(createRefFor2) {
                            // Only the top is linked, so this badge starts at the image's bottom
                            // edge and hangs below it rather than straddling it.
                            top.linkTo(createRefFor0.bottom)
                            end.linkTo(createRefFor0.end)
                        }
                        .clickable { delegate.exclusiveClick() }
                        .clip(RoundedCornerShape(SMALL_MARGIN))
                        .background(mediumAlphaBlack)
                        .wrapContentWidth()
                        .then(Modifier),
                    contentAlignment = Alignment.TopStart
                ) {


                    androidx.compose.foundation.layout.Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = androidx.compose.ui.Modifier.wrapContentSize().then(Modifier)
                    ) {


                        // Two fixed labels stacked vertically; the second, smaller one is the
                        // Arabic text in the next Text.
                        androidx.compose.material3.Text(
                            text = "Pay",
                            modifier = androidx.compose.ui.Modifier
                                .padding(SMALL_MARGIN, 0.dp)
                                .wrapContentWidth()
                                .height(22.dp)
                                .then(Modifier),
                            textAlign = TextAlign.Companion.Center,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            color = Color.Companion.White,
                            maxLines = 1
                        )

                        androidx.compose.material3.Text(
                            text = "استبدل",
                            modifier = androidx.compose.ui.Modifier
                                .padding(
                                    SMALL_MARGIN, 0.dp
                                )
                                .wrapContentSize()
                                .then(Modifier),
                            textAlign = TextAlign.Companion.Center,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            color = Color.Companion.White,
                            fontSize = 10.sp,
                            maxLines = 1
                        )

                    }
                }
            }
        }

        val tmpHelperObject = scope
        // A different hash means helpers changed during this composition; the invalidate callback
        // is then deferred to SideEffect so it runs after composition succeeds and not while
        // composing.
        if (tmpHelperObject.helpersHashCode != unmonitorable0) {
            androidx.compose.runtime.SideEffect { invalidate() }
        }
    }
}
