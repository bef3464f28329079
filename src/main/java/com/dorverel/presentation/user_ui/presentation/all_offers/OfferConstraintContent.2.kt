/*
 * Lays out one offer card inside a ConstraintLayout scope. The shape of the card depends on
 * offer.offerType: a header stack of two or three texts, a dashed divider, a details text, a
 * description and an end-date line. invoke() saves the scope's helpersHashCode, resets the scope
 * and creates eight references. It then emits each composable with a constraint lambda from the
 * bottom of the file. Fixed anchors to the parent are top-level vals. Anchors relative to other
 * references are functions wrapped in remember, keyed on those references. If the helper hash
 * changed, onHelpersChanged runs after composition commits.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.CustomText
import com.dorverel.presentation.compose.ui.shared.DashedVerticalDivider
import com.dorverel.presentation.compose.ui.shared.descriptionBasedOnOfferType
import com.dorverel.util.toLogE

/**
 * Built with an existing ConstraintLayoutScope and invoked as a composable. contentTracker is
 * written at the start of every invoke, and onHelpersChanged is the caller's hook for helper
 * changes.
 */
class OfferConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val offer: ValidOffersItem,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Read before reset and before any constraint is declared, so the comparison at the end
        // shows whether this pass changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // reset must come before createRefs, so that each recomposition hands out a fresh set of
        // references rather than adding to the previous ones.
        scope.reset()
        // All eight references are created on every pass, even though some branches leave some of
        // them unplaced. andOfferText is unused for the cash layout, and detailsRef is unused when
        // offerType is 3.
        val (
            offerText,
            andOfferText,
            nowOfferText,
            dividerRef,
            detailsRef,
            onwardsLabelRef,
            validToDateRef,
            validToRef
        ) = scope.createRefs()

        with(scope) {
            // 1 builds a discount/percent stack, 2 a discount/buy/get stack, 0 a was/and/now
            // stack. Any other value, 3 included, builds a two-line cash/back header with larger
            // text.
            when (offer.offerType) {
                1 -> {
                    CustomText(
                        stringResource(R.string.discount),
                        modifier = Modifier.constrainAs(
                            offerText,
                            discountPercentConstraint
                        ),
                        offer = offer
                    )
                    // Sits directly under the first text and shares its start edge. remember keyed
                    // on offerText keeps the same lambda instance until the reference changes.
                    CustomText(
                        "%",
                        modifier = Modifier.constrainAs(
                            andOfferText,
                            remember(offerText) { percentConstraint(offerText) }
                        ),
                        offer = offer
                    )
                    // Placed under the second text but aligned to the first text's start, so all
                    // three lines share one left edge.
                    CustomText(
                        stringResource(R.string.by_percent),
                        modifier = Modifier.constrainAs(
                            nowOfferText,
                            remember(andOfferText, offerText) { percentLabelConstraint(andOfferText, offerText) }
                        ),
                        offer = offer
                    )
                }

                2 -> {
                    CustomText(
                        stringResource(R.string.discount),
                        modifier = Modifier.constrainAs(
                            offerText,
                            discountBuyConstraint
                        ),
                        offer = offer
                    )
                    // Same stacking as the percent layout: under the first text, with the same
                    // start edge.
                    CustomText(
                        stringResource(R.string.buy),
                        modifier = Modifier.constrainAs(
                            andOfferText,
                            remember(offerText) { buyConstraint(offerText) }
                        ),
                        offer = offer
                    )
                    // The third line hangs under the "buy" text and aligns with the first text's
                    // start.
                    CustomText(
                        stringResource(R.string.get_offer),
                        modifier = Modifier.constrainAs(
                            nowOfferText,
                            remember(andOfferText, offerText) { getOfferConstraint(andOfferText, offerText) }
                        ),
                        offer = offer
                    )
                }

                0 -> {
                    CustomText(
                        stringResource(R.string.was),
                        modifier = Modifier.constrainAs(
                            offerText,
                            wasOfferConstraint
                        ),
                        offer = offer
                    )
                    // Stacks under the "was" text, sharing its start edge.
                    CustomText(
                        stringResource(R.string.and),
                        modifier = Modifier.constrainAs(
                            andOfferText,
                            remember(offerText) { andConstraint(offerText) }
                        ),
                        offer = offer
                    )
                    // Goes under the "and" text, aligned to the "was" text's start.
                    CustomText(
                        stringResource(R.string.now),
                        modifier = Modifier.constrainAs(
                            nowOfferText,
                            remember(andOfferText, offerText) { nowConstraint(andOfferText, offerText) }
                        ),
                        offer = offer
                    )
                }

                else -> {
                    // Only two texts here, at 22sp and 18sp. The second is placed through
                    // nowOfferText, anchored directly under the first.
                    CustomText(
                        stringResource(R.string.cash),
                        modifier = Modifier.constrainAs(offerText, cashConstraint),
                        offer = offer,
                        textSize = 22.sp
                    )
                    CustomText(
                        stringResource(R.string.back_cashback),
                        modifier = Modifier.constrainAs(
                            nowOfferText,
                            remember(offerText) { backCashbackConstraint(offerText) }
                        ),
                        offer = offer,
                        textSize = 18.sp
                    )
                }
            }

            // Anchored to the parent's top, bottom and start, so it is centred vertically at 65%
            // of the parent height. The details and description texts attach to its end.
            DashedVerticalDivider(
                modifier = Modifier
                    .constrainAs(
                        dividerRef,
                        dividerConstraint
                    )
                    .fillMaxHeight(0.65f)
                    .width(1.dp)
                    .padding(start = 80.dp)
            )

            // Type 3 gets no details text, so detailsRef stays unplaced for it.
            if (offer.offerType != 3) {
                Text(
                    text = offer.offerDetails,
                    modifier = Modifier.constrainAs(
                        detailsRef,
                        remember(dividerRef) { detailsConstraint(dividerRef) }
                    ),
                    color = Color(0xFFFEA900),
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            // Both modifiers are built on every pass, so their remember calls run in the same
            // order whatever the offer type; only one is applied below.
            val defaultModifier = Modifier.constrainAs(
                onwardsLabelRef,
                remember(detailsRef) { defaultConstraint(detailsRef) }
            )
            val cashbackModifier = Modifier.constrainAs(
                onwardsLabelRef,
                remember(dividerRef) { cashbackConstraint(dividerRef) }
            )

            // Type 3 anchors the description to the divider in place of the missing details text,
            // and draws it in black with the default font. Other types sit under the details text
            // in grey bold. Width is capped at 80% of the parent and text at two lines.
            Text(
                text = descriptionBasedOnOfferType(offer, context),
                modifier = (if (offer.offerType != 3) defaultModifier else cashbackModifier)
                    .fillMaxWidth(0.8f),
                color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
                fontFamily = if (offer.offerType != 3) FontFamily(Font(R.font.bahij_bold)) else null,
                lineHeight = 15.sp,
                maxLines = 2
            )

            // Format end date
            var endDate = offer.endDate
            // Keeps the text before the first space; for example "d1 t1" becomes "d1". With no
            // space, indexOf returns -1 and substring throws, and the exception is logged. endDate
            // then keeps the full original string, and the card still renders.
            try {
                endDate = endDate.substring(0, endDate.indexOf(" "))
            } catch (e: Exception) {
                e.toLogE()
            }

            // Pinned to the parent's bottom-end corner.
            Text(
                text = endDate,
                modifier = Modifier.constrainAs(
                    validToDateRef,
                    endDateConstraint
                ),
                color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Bottom-aligned with the date and placed at the date's start side, so the label and
            // date read as one line.
            Text(
                text = ".  ${stringResource(R.string.offer_valid_to)}",
                modifier = Modifier.constrainAs(
                    validToRef,
                    remember(validToDateRef) { validToConstraint(validToDateRef) }
                ),
                color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }

        // onHelpersChanged runs in SideEffect after a successful composition, not during it, and
        // only on passes where the helper hash differs from the value saved before reset.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}

/**
 * Anchors the first "was" text to the parent's top-start corner. As a top-level val, it is the
 * same instance on every pass and needs no remember.
 */
private val wasOfferConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/**
 * Places a text under offerText with the same start edge.
 */
private fun andConstraint(offerText: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(offerText.bottom)
    start.linkTo(offerText.start)
}

/**
 * Vertical position follows andOfferText, while the start follows offerText; both texts already
 * share that start.
 */
private fun nowConstraint(
    andOfferText: ConstrainedLayoutReference,
    offerText: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(andOfferText.bottom)
    start.linkTo(offerText.start)
}

/**
 * Parent top-start anchor for the discount-percent header, the same as the "was" anchor.
 */
private val discountPercentConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/**
 * Under offerText, same start.
 */
private fun percentConstraint(offerText: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(offerText.bottom)
    start.linkTo(offerText.start)
}

/**
 * Under andOfferText, aligned with offerText's start.
 */
private fun percentLabelConstraint(
    andOfferText: ConstrainedLayoutReference,
    offerText: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(andOfferText.bottom)
    start.linkTo(offerText.start)
}

/**
 * Parent top-start anchor for the buy/get header.
 */
private val discountBuyConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/**
 * Under offerText, same start.
 */
private fun buyConstraint(offerText: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(offerText.bottom)
    start.linkTo(offerText.start)
}

/**
 * Under andOfferText, aligned with offerText's start.
 */
private fun getOfferConstraint(
    andOfferText: ConstrainedLayoutReference,
    offerText: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(andOfferText.bottom)
    start.linkTo(offerText.start)
}

/**
 * Parent top-start anchor for the cash header.
 */
private val cashConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/**
 * Under offerText, same start; used for the second cash line.
 */
private fun backCashbackConstraint(offerText: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(offerText.bottom)
    start.linkTo(offerText.start)
}

/**
 * Linking both top and bottom to the parent centres the divider vertically at whatever height its
 * modifier gives it.
 */
private val dividerConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
}

/**
 * Starts at the parent top, just past the divider's end edge.
 */
private fun detailsConstraint(dividerRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(dividerRef.end)
}

/**
 * Hangs the description under the details text, sharing its start.
 */
private fun defaultConstraint(detailsRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(detailsRef.bottom)
    start.linkTo(detailsRef.start)
}

/**
 * Uses the same anchor as the details text, so for type 3 the description takes the details text's
 * position.
 */
private fun cashbackConstraint(dividerRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(dividerRef.end)
}

/**
 * Bottom-end corner of the parent.
 */
private val endDateConstraint: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}

/**
 * Shares the date's bottom line, with its end edge touching the date's start edge.
 */
private fun validToConstraint(validToDateRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(validToDateRef.bottom)
    end.linkTo(validToDateRef.start)
}
