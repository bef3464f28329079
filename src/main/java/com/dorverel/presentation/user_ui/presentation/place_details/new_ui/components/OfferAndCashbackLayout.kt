/*
 * Draws one offer card inside an existing ConstraintLayout scope. Each call marks the shared
 * tracker and composition source, resets the scope, creates eight references and composes heading
 * labels chosen by offer.offerType. It then composes a dashed divider, details and description
 * texts, and an end-date row, each placed by one of the constraint blocks declared as fields or
 * factory functions. After composing, it registers a SideEffect built from the scope, the start
 * and end states and the channel. The reset has to happen before createRefs, and the constraint
 * blocks only link to references from the same pass.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.CustomText
import com.dorverel.presentation.compose.ui.shared.DashedVerticalDivider
import com.dorverel.presentation.compose.ui.shared.descriptionBasedOnOfferType
import com.dorverel.util.toLogE
import kotlinx.coroutines.channels.Channel

/**
 * The start and end states and the channel are never read here; they are only handed to the side
 * effect created at the end of invoke.
 */
internal class OfferAndCashbackLayout(
    private val contentTracker: MutableState<Unit>, private val compositionSource: Ref<CompositionSource>, private val scope: ConstraintLayoutScope, private val channel: Channel<Unit>, private val start: MutableState<Boolean>, private val end: MutableState<Boolean>, private val offer: ValidOffersItem, private val context: Context
) {
    /**
     * Anchors the first type-0 label at the top-start of the parent. The and/now blocks take its
     * reference as their vertical origin.
     */
    private val wasConstraint: ConstrainScope.() -> Unit = {
        this.start.linkTo(parent.start, margin = 15.dp)
        this.top.linkTo(parent.top, margin = 10.dp)
    }
    /**
     * Shares the top edge of the "was" label, so both sit on one row, while being centred across
     * the whole parent.
     */
    private fun andConstraint(wasRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.centerHorizontallyTo(parent)
        this.top.linkTo(wasRef.top)
    }
    /**
     * Offset from the top of "was", not its bottom, so the 15dp gap is fixed whatever the label's
     * height; horizontally centred on "and".
     */
    private fun nowConstraint(andRef: ConstrainedLayoutReference, wasRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.centerHorizontallyTo(andRef)
        this.top.linkTo(wasRef.top, margin = 15.dp)
    }
    private val cashConstraint: ConstrainScope.() -> Unit = {
        this.start.linkTo(parent.start, margin = 10.dp)
        this.centerVerticallyTo(parent)
    }
    /**
     * Measured 34dp from the top edge of the cash label rather than its bottom, so the gap does
     * not follow that label's 22sp height.
     */
    private fun backCashbackConstraint(wasRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.start.linkTo(parent.start, margin = 10.dp)
        this.top.linkTo(wasRef.top, margin = 34.dp)
    }
    /**
     * Same placement as wasConstraint, used for the type-2 heading.
     */
    private val discountConstraint: ConstrainScope.() -> Unit = {
        this.start.linkTo(parent.start, margin = 15.dp)
        this.top.linkTo(parent.top, margin = 10.dp)
    }
    /**
     * Right-aligned to the parent and 5dp below the top of the discount label.
     */
    private fun buyConstraint(wasRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.end.linkTo(parent.end, margin = 5.dp)
        this.top.linkTo(wasRef.top, margin = 5.dp)
    }
    /**
     * Shares the buy label's end edge, so the two lines are right-aligned together.
     */
    private fun getOfferConstraint(andRef: ConstrainedLayoutReference, wasRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.end.linkTo(andRef.end)
        this.top.linkTo(wasRef.top, margin = 10.dp)
    }
    private val discountStartConstraint: ConstrainScope.() -> Unit = {
        this.start.linkTo(parent.start, margin = 10.dp)
        this.top.linkTo(parent.top, margin = 10.dp)
    }
    private fun percentConstraint(wasRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.start.linkTo(parent.start, margin = 10.dp)
        this.top.linkTo(wasRef.top, margin = 1.dp)
    }
    /**
     * Starts where the "%" label starts and uses the same 1dp offset from the discount label's
     * top.
     */
    private fun byPercentConstraint(andRef: ConstrainedLayoutReference, wasRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.start.linkTo(andRef.start)
        this.top.linkTo(wasRef.top, margin = 1.dp)
    }
    /**
     * Linking all four edges to the parent centres the divider on both axes. Its padding and
     * fractional height are applied by the modifier chain below.
     */
    private val dividerConstraint: ConstrainScope.() -> Unit = {
        this.start.linkTo(parent.start)
        this.end.linkTo(parent.end)
        this.top.linkTo(parent.top)
        this.bottom.linkTo(parent.bottom)
    }
    /**
     * Details text starts at the divider's end edge, so it sits to the right of the dashed line.
     */
    private fun detailsConstraint(divRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.start.linkTo(divRef.end)
        this.top.linkTo(parent.top, margin = 10.dp)
    }
    /**
     * Places the description 5dp under the details text, starting at its end edge.
     */
    private fun defaultModifierConstraint(detailsRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.start.linkTo(detailsRef.end)
        this.top.linkTo(detailsRef.bottom, margin = 5.dp)
    }
    /**
     * Centres the description over the divider on both axes. It is used only for offerType 3,
     * where the details text is absent.
     */
    private fun cashbackModifierConstraint(divRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.start.linkTo(divRef.start)
        this.top.linkTo(divRef.top)
        this.end.linkTo(divRef.end)
        this.bottom.linkTo(divRef.bottom)
    }
    private val endDateConstraint: ConstrainScope.() -> Unit = {
        this.start.linkTo(parent.start)
        this.bottom.linkTo(parent.bottom, margin = 10.dp)
    }
    /**
     * Follows the end date horizontally with the same 10dp bottom margin, so both texts end on one
     * row.
     */
    private fun validToConstraint(endDateRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        this.start.linkTo(endDateRef.end)
        this.bottom.linkTo(parent.bottom, margin = 10.dp)
    }

    @Composable
    operator fun invoke() {
        // Assigned on every composition. Whether readers are notified depends on the equality
        // policy chosen where this state was created.
        contentTracker.value = Unit
        // Only the first composition moves the source from Unknown to Content; any other value is
        // left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's references so the createRefs call below starts over for this pass
        // instead of adding to those from earlier recompositions.
        scope.reset()
        // Not every branch uses all eight. The else branch leaves andRef without a composable, and
        // offerType 3 also leaves detailsRef unused.
        val (wasRef, andRef, nowRef, divRef, detailsRef, defaultModifierRef, endDateRef, validToRef) = scope.createRefs()
        // constrainAs is only available with the layout scope as receiver
        with(scope) {
            // 0: was/and/now, 1: percentage discount, 2: buy & get, anything else: cashback
            when (offer.offerType) {
                // Percentage discount: a "discount" heading with "%" and "by percent" stacked 1dp
                // under its top.
                1 -> {
                    CustomText(
                        text = stringResource(R.string.discount), modifier = Modifier.constrainAs(
                            wasRef, discountStartConstraint
                        ), offer = offer
                    )

                    // Keyed on the reference, so the same block instance is reused while the
                    // reference compares equal and rebuilt when it changes.
                    CustomText(
                        text = "%", modifier = Modifier.constrainAs(
                            andRef, constrainBlock = remember(wasRef) { percentConstraint(wasRef) }
                        ), offer = offer
                    )

                    CustomText(
                        text = stringResource(R.string.by_percent),
                        modifier = Modifier.constrainAs(
                            nowRef, constrainBlock = remember(andRef, wasRef) { byPercentConstraint(andRef, wasRef) }
                        ), offer = offer
                    )
                }

                // Buy-and-get: a "discount" heading on the left, with "buy" and "get offer"
                // right-aligned under it.
                2 -> {
                    CustomText(
                        text = stringResource(R.string.discount), modifier = Modifier.constrainAs(
                            wasRef, discountConstraint
                        ), offer = offer
                    )

                    CustomText(
                        text = stringResource(R.string.buy), modifier = Modifier.constrainAs(
                            andRef, constrainBlock = remember(wasRef) { buyConstraint(wasRef) }
                        ), offer = offer
                    )

                    CustomText(
                        text = stringResource(R.string.get_offer),
                        modifier = Modifier.constrainAs(
                            nowRef, constrainBlock = remember(andRef, wasRef) { getOfferConstraint(andRef, wasRef) }
                        ), offer = offer
                    )
                }

                // Was/and/now: "was" top-left, "and" centred on the same row, "now" centred under
                // "and".
                0 -> {
                    CustomText(
                        text = stringResource(R.string.was), modifier = Modifier.constrainAs(
                            wasRef, wasConstraint
                        ), offer = offer
                    )

                    CustomText(
                        text = stringResource(R.string.and), modifier = Modifier.constrainAs(
                            andRef, constrainBlock = remember(wasRef) { andConstraint(wasRef) }
                        ), offer = offer
                    )

                    CustomText(
                        text = stringResource(R.string.now),
                        modifier = Modifier.constrainAs(
                            nowRef, constrainBlock = remember(andRef, wasRef) {
                                nowConstraint(andRef, wasRef)
                            }
                        ), offer = offer
                    )
                }

                else -> {
                    // Any offerType other than 0, 1 or 2 lands here. It shows only two labels with
                    // larger 22sp and 18sp fonts, and leaves andRef unplaced.
                    CustomText(
                        text = stringResource(R.string.cash), modifier = Modifier.constrainAs(
                            wasRef, cashConstraint
                        ), offer = offer, fontSize = 22.sp
                    )

                    CustomText(
                        text = stringResource(R.string.back_cashback),
                        modifier = Modifier.constrainAs(
                            nowRef, constrainBlock = remember(wasRef) {
                                backCashbackConstraint(wasRef)
                            }
                        ), offer = offer, fontSize = 18.sp
                    )
                }
            }

            DashedVerticalDivider(modifier = Modifier
                .constrainAs(
                    divRef, dividerConstraint
                )
                .fillMaxHeight(.65f)
                .width(1.dp)
                .padding(start = 80.dp))

            // For offerType 3 no details text is composed; the description below is then centred
            // on the divider instead.
            if (offer.offerType != 3) {
                Text(
                    text = offer.offerDetails, modifier = Modifier.constrainAs(
                        detailsRef, constrainBlock = remember(divRef) { detailsConstraint(divRef) }
                    ), color = Color(0xFFFEA900), fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            // Both modifiers target defaultModifierRef, but only one is applied. Example:
            // offerType 3 picks cashbackModifier with black text and no custom font; offerType 0
            // picks defaultModifier under the details text, with grey text in the bold family.
            val defaultModifier = Modifier.constrainAs(
                defaultModifierRef, constrainBlock = remember(detailsRef) { defaultModifierConstraint(detailsRef) }
            )
            val cashbackModifier = Modifier.constrainAs(
                defaultModifierRef, constrainBlock = remember(divRef) { cashbackModifierConstraint(divRef) }
            )

            // The description is limited to two lines and 80% of the available width.
            Text(
                text = descriptionBasedOnOfferType(offer, context),
                modifier = (if (offer.offerType == 3) cashbackModifier else defaultModifier)
                    .fillMaxWidth(.8f),
                color = if (offer.offerType == 3) Color.Black else Color(
                    0xFF919191
                ),
                fontFamily = if (offer.offerType != 3) FontFamily(Font(R.font.bahij_bold)) else null,
                lineHeight = 15.sp,
                maxLines = 2
            )

            // Keeps the text before the first space, e.g. "abc def" gives "abc". Without a space,
            // indexOf returns -1 and substring(0, -1) throws. The exception is logged and the
            // whole string is shown instead.
            val endDate = try {
                val endIndex = offer.endDate.indexOf(" ")
                offer.endDate.substring(0, endIndex)
            } catch (e: Exception) {
                e.toLogE()
                offer.endDate
            }

            Text(
                text = endDate,
                modifier = Modifier.constrainAs(
                    endDateRef, constrainBlock = endDateConstraint
                ),
                color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Prefixed with a dot and spaces so it reads on from the end date placed to its left.
            Text(
                text = ".  ${stringResource(R.string.offer_valid_to)}",
                modifier = Modifier.constrainAs(
                    validToRef, constrainBlock = remember(endDateRef) { validToConstraint(endDateRef) }
                ),
                color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }

        // The effect object is remembered keyed on scope and channel. It is rebuilt only when one
        // of those changes, not when the start or end state objects do, and SideEffect runs it
        // after each successful composition.
        SideEffect(remember(scope, channel) {
            OfferAndCashbackSideEffect(
                scope, start, end, channel
            )
        })
    }
}
