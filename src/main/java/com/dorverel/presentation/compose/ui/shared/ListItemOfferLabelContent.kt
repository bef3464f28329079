/*
 * Draws one offer label inside a constraint layout: a short headline chosen by the offer's type, a
 * dashed vertical divider, the offer details, a description, and the offer's end date with a
 * validity caption. ListItemOfferLabelContent runs as the layout's content. It places each Text
 * with constrainAs and an OfferLabelConstraint object, then registers OfferLabelSideEffect. It
 * shares contentTracker with ListItemOfferLabelMeasurePolicy, which reads that state while
 * measuring, so each content pass is followed by a fresh measure of the same children.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.util.toLogE

import kotlinx.coroutines.channels.Channel

/**
 * The caller passes in contentTracker, compositionSource, scope, channel, start and end; this
 * class only writes or forwards them. offer and context supply the label text.
 */
class ListItemOfferLabelContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val offer: ValidOffersItem,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Written on every composition so the measure policy, which reads it, runs in the same pass
        this.contentTracker.value = Unit
        // Set only the first time, so a source already recorded stays as it is on later passes.
        if (this.compositionSource.value == CompositionSource.Unknown)
            this.compositionSource.value = CompositionSource.Content
        // Clears constraints left from the previous pass before new refs are created, so refs and
        // constraints are rebuilt from scratch on each composition.
        this.scope.reset()
        with(scope) {
            // Eight refs are created every time, but not every branch uses all of them: the else
            // branch leaves titleRef unplaced, and contentRef has no child when offerType is 3 yet
            // still anchors defaultModifier.
            val (
                startRef,
                titleRef,
                valueRef,
                dividerRef,
                contentRef,
                offerDateRef,
                offerDescStartRef,
                offerDescEndRef
            ) = createRefs()
            // offerType picks the headline: 0 shows was/and/now, 1 shows discount/%/by percent, 2
            // shows discount/buy/get offer, and every other value, including 3, shows the
            // cash-back pair.
            when (offer.offerType) {
                1 -> {

                    CustomText(text = context.getString(R.string.discount),
                        modifier = Modifier.constrainAs(
                            startRef,
                            OfferLabelConstraint4
                        ),
                        offer = offer)
                    CustomText(text = "%",
                        modifier = Modifier.constrainAs(
                            titleRef,
                            remember(startRef) { OfferLabelConstraint5(startRef) }
                        ),
                        offer = offer)
                    CustomText(text = context.getString(R.string.by_percent),
                        modifier = Modifier.constrainAs(
                            valueRef,
                            remember(
                                titleRef,
                                startRef
                            ) { OfferLabelConstraint6(titleRef, startRef) }
                        ),
                        offer = offer)
                }

                0 -> {

                    CustomText(text = context.getString(R.string.was),
                        modifier = Modifier.constrainAs(
                            startRef,
                            OfferLabelConstraint1
                        ),
                        offer = offer)
                    CustomText(text = context.getString(R.string.and),
                        modifier = Modifier.constrainAs(
                            titleRef,
                            remember(startRef) { OfferLabelConstraint2(startRef) }
                        ),
                        offer = offer)
                    CustomText(text = context.getString(R.string.now),
                        modifier = Modifier.constrainAs(
                            valueRef,
                            remember(titleRef, startRef) {
                                OfferLabelConstraint3(
                                    titleRef,
                                    startRef
                                )
                            }
                        ),
                        offer = offer)
                }

                2 -> {

                    CustomText(text = context.getString(R.string.discount),
                        modifier = Modifier.constrainAs(
                            startRef,
                            OfferLabelConstraint7

                        ),
                        offer = offer)
                    CustomText(text = context.getString(R.string.buy),
                        modifier = Modifier.constrainAs(
                            titleRef,
                            remember(startRef) { OfferLabelConstraint8(startRef) }
                        ),
                        offer = offer)
                    CustomText(text = context.getString(R.string.get_offer),
                        modifier = Modifier.constrainAs(
                            valueRef,
                            remember(titleRef, startRef) {
                                OfferLabelConstraint9(
                                    titleRef,
                                    startRef
                                )
                            }
                        ),
                        offer = offer)
                }

                else -> {

                    // Cash-back uses only two headline texts, with explicit sizes of 22sp and
                    // 18sp. The second passes fontFamily = null instead of leaving CustomText's
                    // default.
                    CustomText(text = context.getString(R.string.cash),
                        modifier = Modifier.constrainAs(
                            startRef,
                            OfferLabelConstraint10
                        ),
                        offer = offer,
                        fontSize = 22.sp)
                    CustomText(text = context.getString(R.string.back_cashback),
                        modifier = Modifier.constrainAs(
                            valueRef,
                            remember(startRef) { OfferLabelConstraint11(startRef) }
                        ),
                        offer = offer,
                        fontSize = 18.sp,
                        fontFamily = null)
                }
            }

            // The divider uses a fixed constraint object, fills 65% of the available height and is
            // 1dp wide, with 80dp start padding applied after the width.
            DashedVerticalDivider(
                modifier = Modifier.constrainAs(
                    dividerRef,
                    OfferLabelConstraint12
                )
                    .fillMaxHeight(0.65f)
                    .width(1.dp)
                    .padding(start = 80.dp)
            )


            // offerDetails is shown for every type except 3, so a type-3 offer has nothing placed
            // at contentRef.
            if (offer.offerType != 3) {

                Text(text = offer.offerDetails, modifier = Modifier.constrainAs(
                    contentRef,
                    remember(dividerRef) { OfferLabelConstraint13(dividerRef) }
                ), color = Color(4294879488), fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ))
            }

            // Both modifiers are built on every composition, each with its own remembered
            // constraint, and only the one picked below is attached. Cash-back text hangs off the
            // divider because contentRef has no child for type 3.
            val defaultModifier = Modifier.constrainAs(
                offerDateRef,
                remember(contentRef) {
                    OfferLabelConstraintDefault(contentRef)
                }
            )
            val cashbackModifier = Modifier.constrainAs(
                offerDateRef,
                remember(dividerRef) {
                    OfferLabelConstraintCashback(dividerRef)
                }
            )
            // The description takes 80% of the width and wraps to at most two 15sp lines. For type
            // 3 it is black and uses the default font; otherwise it uses the fixed colour and the
            // bold font.
            Text(
                text = descriptionBasedOnOfferType(offer, context), modifier = offer.offerType.run {
                    if (this == 3) {
                        cashbackModifier
                    } else {
                        defaultModifier
                    }
                }.fillMaxWidth(0.8f), color = offer.offerType.run {
                    if (this == 3) {
                        Color.Black
                    } else {
                        Color(4287730065)
                    }
                }, fontFamily = offer.offerType.run {
                    if (this != 3) {
                        FontFamily(Font(R.font.bahij_bold))
                    } else {
                        null
                    }
                }, lineHeight = 15.sp,
                maxLines = 2
            )

            // Keep only the date part before the first space
            val timeSection = offer.endDate
            // indexOf returns -1 when endDate has no space, which makes substring throw; the catch
            // logs it and falls back to the whole string. For "A B" the result is "A", for "AB" it
            // is "AB", and a leading space gives an empty string.
            val timeSplitArray = try {
                val regex = " "
                timeSection.substring(
                    startIndex = 0,
                    endIndex = timeSection.indexOf(regex)
                )
            } catch (e: Exception) {
                e.toLogE()
                timeSection
            }

            // The date sits at a fixed position from OfferLabelConstraint14 and follows the same
            // type-3 colour rule as the description.
            Text(text = timeSplitArray, modifier = Modifier.constrainAs(
                offerDescStartRef,
                OfferLabelConstraint14
            ), color = offer.offerType.run {
                if (this == 3) {
                    Color.Black
                } else {
                    Color(4287730065)
                }
            }, fontSize = 12.sp, fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            ))


            // The caption is anchored to the date text through offerDescStartRef, with a dot and
            // two spaces before the localized string.
            Text(text = ".  ${context.getString(R.string.offer_valid_to)}", modifier = Modifier.constrainAs(
                offerDescEndRef,
                remember(offerDescStartRef) { OfferLabelConstraint15(offerDescStartRef) }
            ), color = offer.offerType.run {
                if (this == 3) {
                    Color.Black
                } else {
                    Color(4287730065)
                }
            }, fontSize = 12.sp, fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            ))
        }

        // Runs after each successful composition. The OfferLabelSideEffect instance is remembered
        // per scope and channel only, so a new start or end state object keeps the earlier
        // instance.
        SideEffect(remember(scope, channel) { OfferLabelSideEffect(scope, start, end, channel) })
    }


}
