/*
 * Composes an offer card's body into a ConstraintLayoutScope and then captures the resulting
 * constraint set. Each pass handles skipping and tracing, marks the content state and composition
 * source, resets the scope and creates eight references. It then places a headline chosen by
 * offerType, a dashed divider, an optional details text, a description, an end date and a validity
 * label, each tied to references through constraint objects. A remembered ConstraintSetCapture
 * finally runs as a SideEffect, so the finished set reaches start, end or the channel.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.CustomText
import com.dorverel.presentation.compose.ui.shared.DashedVerticalDivider
import com.dorverel.presentation.compose.ui.shared.descriptionBasedOnOfferType
import com.dorverel.util.toLogE
import kotlinx.coroutines.channels.Channel

/**
 * Holds the shared state objects, the scope to fill and the offer for one composition pass; invoke
 * is its only method.
 */
class OfferConstraintContent constructor(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val offer: ValidOffersItem,
    private val context: Context,
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // When the low two bits of changed equal 2 and the composer allows skipping, the earlier
        // output is kept, and nothing below runs, including the SideEffect.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        /* ConstraintLayout content */
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        // Writing this state on every pass invalidates any scope that reads contentTracker, so
        // that reader can react each time this content composes.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first stops references and constraints from an earlier pass from
        // mixing with the ones created below.
        scope.reset()
        with(scope) {
            // The destructuring takes eight refs, but some stay unplaced: the else branch never
            // uses c2, and offerType 3 never composes cc2.
            val constraintId = createRefs()
            val (c1, c2, cc, dl, cc2, dd, dl2, uv) = constraintId
            // offerType 0, 1 and 2 each chain three texts through c1, c2 and cc. Every other
            // value, including 3, places only c1 and cc.
            when (offer.offerType) {
                0 -> {
                    // Each branch sits in its own replaceable group with a distinct key, so a
                    // change of offerType replaces the headline nodes instead of matching them
                    // across branches.
                    composer.startReplaceableGroup(-263160394)
                    CustomText(stringResource(id = R.string.was),
                        modifier = Modifier.constrainAs(c1, OfferConstraint1),
                        offer = offer)
                    CustomText(stringResource(id = R.string.and),
                        modifier = Modifier.constrainAs(c2, remember(c1) {
                            OfferConstraint2(c1)
                        }),
                        offer = offer)
                    CustomText(stringResource(id = R.string.now),
                        modifier = Modifier.constrainAs(cc, remember(c2, c1) {
                            OfferConstraint3(c2, c1)
                        }),
                        offer = offer)
                    composer.endReplaceableGroup()
                }
                1 -> {
                    composer.startReplaceableGroup(-263159067)
                    CustomText(stringResource(id = R.string.discount),
                        modifier = Modifier.constrainAs(c1, OfferConstraint4),
                        offer = offer)
                    CustomText("%",
                        modifier = Modifier.constrainAs(c2, remember(c1) {
                            OfferConstraint5(c1)
                        }),
                        offer = offer)
                    CustomText(stringResource(id = R.string.by_percent),
                        modifier = Modifier.constrainAs(cc, remember(c2, c1) {
                            OfferConstraint6(c2, c1)
                        }),
                        offer = offer)
                    composer.endReplaceableGroup()
                }
                2 -> {
                    composer.startReplaceableGroup(-263157756)
                    CustomText(stringResource(id = R.string.discount),
                        modifier = Modifier.constrainAs(c1, OfferConstraint7), offer =
                        offer)
                    CustomText(stringResource(id = R.string.buy),
                        modifier = Modifier.constrainAs(c2, remember(c1) {
                            OfferConstraint8(c1)
                        }),
                        offer = offer)
                    CustomText(stringResource(id = R.string.get_offer),
                        modifier = Modifier.constrainAs(cc, remember(c2, c1) {
                            OfferConstraint9(c2, c1)
                        }),
                        offer = offer)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(-263156403)
                    CustomText(stringResource(id = R.string.cash),
                        modifier = Modifier.constrainAs(c1, OfferConstraint10),
                        offer = offer,
                        textSize = 22.sp)
                    // With no c2 in this branch, cc is anchored to c1 directly.
                    CustomText(stringResource(id = R.string.back_cashback),
                        modifier = Modifier.constrainAs(cc, remember(c1) {
                            OfferConstraint11(c1)
                        }),
                        offer = offer,
                        textSize = 18.sp)
                    composer.endReplaceableGroup()
                }
            }
            // The divider takes 65 percent of the available height and is 1 dp wide. It anchors
            // both cc2 and the cashback description.
            DashedVerticalDivider(Modifier.constrainAs(dl, OfferConstraint12)
                .fillMaxHeight(0.65f)
                .width(1.dp)
                .padding(start = 80.dp))
            composer.startReplaceableGroup(-263154922)
            if (offer.offerType != 3) {
                Text(modifier = Modifier.constrainAs(cc2,
                    remember(dl) { OfferConstraint13(dl) }),
                    text = offer.offerDetails,
                    color = Color(0xFFFEA900),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)))
            }
            composer.endReplaceableGroup()
            // Both modifiers are built on every pass and share dd. Only the one that matches
            // offerType is attached below.
            val defaultModifier = Modifier.constrainAs(dd, remember(cc2) {
                DefaultModifierConstraints(cc2)
            })
            val cashbackModifier = Modifier.constrainAs(dd, remember(dl) {
                OfferCashbackConstraints(dl)
            })
            // For offerType 3 the description hangs off the divider in black with the default
            // font. Otherwise it sits under cc2 with the bold font. In both cases it takes 80
            // percent of the width and at most two lines.
            Text(modifier = (if (offer.offerType == 3) cashbackModifier else defaultModifier).fillMaxWidth(0.8f),
                text = descriptionBasedOnOfferType(offer, context = context),
                fontFamily =
                if (offer.offerType != 3) FontFamily(Font(R.font.bahij_bold))
                else null,
                maxLines = 2,
                color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
                lineHeight = 15.sp)

            // Keeps the text before the first space, so "a b" gives "a". With no space, indexOf
            // returns -1 and substring throws. The error is logged and the full string is shown
            // instead, and an empty string takes the same path.
            val endDate = try {
                offer.endDate.substring(0, offer.endDate.indexOf(" "))
            } catch (e: Exception) {
                e.toLogE()
                offer.endDate
            }

            Text(modifier = Modifier.constrainAs(dl2, OfferConstraint14),
                text = endDate,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 12.sp,
                color =
                if (offer.offerType == 3) Color.Black else Color(0xFF919191),
            )
            // The validity label is anchored to the date through OfferConstraint15. Its text is a
            // period and two spaces followed by the localized string.
            Text(modifier = Modifier.constrainAs(uv, remember(dl2) {
                OfferConstraint15(dl2)
            }),
                text = buildString {
                    append(".  ")
                    append(stringResource(id = R.string.offer_valid_to))
                },
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 12.sp,
                color = if (offer.offerType == 3) Color.Black else Color(0xFF919191))
        }
        // Only scope and channel are keys, so a new start or end passed on a later pass is not
        // seen by the existing capture.
        val update = remember(scope, channel) {
            ConstraintSetCapture(scope, start, end, channel)
        }
        // SideEffect runs only after a successful composition, so the capture sees the constraints
        // from every constrainAs call above.
        SideEffect(update)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
