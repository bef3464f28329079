/*
 * Draws one offer card inside a ConstraintLayout whose scope, tracker and change callback are
 * handed in from outside. Content resets the scope, creates eight references and binds each child
 * to one of them through constrainAs with a named constraint block. The three labels on the left
 * take their text and block from offer.offerType. The title text follows the layout direction, and
 * isMainOffer picks the title layout and the button's text and colour. A hash of the scope's
 * helpers is read before the reset and checked again at the end, so onHelpersChanged runs only
 * when that hash differs.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.descriptionBasedOnOfferType

/**
 * Holds the state needed by one composition pass; scope must be the ConstraintLayoutScope whose
 * children Content emits, because every constrainAs call below resolves its references against it.
 */
internal class ItemPlaceOfferConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val offer: OfferModel,
    private val context: Context
) {
    /**
     * Emits every child of the layout on each composition, in a fixed order: labels, divider,
     * title, description, date row, then button.
     */
    @Composable
    fun Content(): Unit = with(scope) {
        // Writes the tracker at the start of every composition of this content.
        contentTracker.value = Unit
        // The hash is captured before reset() so that the check at the end compares the helpers as
        // they were with the helpers built during this pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope before fresh references are created, so each pass builds its
        // constraints from scratch.
        scope.reset()
        // All eight references exist before any child is composed, which lets a block point at a
        // sibling that is emitted later, as the date row does with the button.
        val (pairedOptionNameText,
            pairedOptionDiscountText,
            shippingPriceLabelText,
            divider,
            titleLinearLayout,
            descriptionText,
            endDateRow,
            activeOfferButton) = scope.createRefs()
        // Picks the first label by offer type: 0 gives "was", while 1 and 2 both show "discount"
        // but use different blocks. Any other value emits nothing, so this reference gets no
        // child.
        when (offer.offerType) {
            0 ->
                CustomText(
                    text = context.getString(R.string.was),
                    modifier = Modifier.constrainAs(pairedOptionNameText, ItemPlaceOfferBlock1)
                )
            1 -> {
                CustomText(
                    text = context.getString(R.string.discount),
                    modifier = Modifier.constrainAs(pairedOptionNameText, ItemPlaceOfferBlock4)
                )
            }
            2 -> {
                CustomText(
                    text = context.getString(R.string.discount),
                    modifier = Modifier.constrainAs(pairedOptionNameText, ItemPlaceOfferBlock7)
                )
            }
        }
        // Places the second label relative to the first. For offerType 2 this is "buy".
        when (offer.offerType) {
            0 -> {
                CustomText(
                    text = context.getString(R.string.and),
                    modifier = Modifier.constrainAs(pairedOptionDiscountText, ItemPlaceOfferBlock2_1(pairedOptionNameText))
                )
            }
            1 -> {
                CustomText(
                    text = "%",
                    modifier = Modifier.constrainAs(pairedOptionDiscountText, ItemPlaceOfferBlock5_1(pairedOptionNameText))
                )
            }
            2 -> {
                CustomText(
                    text = context.getString(R.string.buy),
                    modifier = Modifier.constrainAs(pairedOptionDiscountText, ItemPlaceOfferBlock8_1(pairedOptionNameText))
                )
            }
        }
        // The third label's block receives both earlier references. For offerType 1 the three
        // labels read discount, "%", by_percent.
        when (offer.offerType) {
            0 -> {
                CustomText(
                    text = context.getString(R.string.now),
                    modifier = Modifier.constrainAs(shippingPriceLabelText, ItemPlaceOfferBlock3_1(pairedOptionDiscountText, pairedOptionNameText))
                )
            }
            1 -> {
                CustomText(
                    text = context.getString(R.string.by_percent),
                    modifier = Modifier.constrainAs(
                        shippingPriceLabelText, ItemPlaceOfferBlock6_1(pairedOptionDiscountText, pairedOptionNameText)
                    )
                )
            }
            2 -> {
                CustomText(
                    text = context.getString(R.string.get_offer),
                    modifier = Modifier.constrainAs(
                        shippingPriceLabelText, ItemPlaceOfferBlock9_1(pairedOptionDiscountText, pairedOptionNameText)
                    )
                )
            }
        }

        // The vertical divider serves as the anchor for the title blocks below.
        DashedVerticalDivider(
            modifier = Modifier
                .constrainAs(divider, ItemPlaceOfferBlock10)
                .fillMaxHeight()
                .width(1.dp)
                .padding(start = 70.dp)
        )

        // Both branches bind to titleLinearLayout, relative to the divider, so the description and
        // button blocks can use that reference whichever layout is chosen; only the main offer
        // adds the main_offer label beside its title.
        if (offer.isMainOffer) {
            Row(
                modifier = Modifier
                    .constrainAs(titleLinearLayout, ItemPlaceOfferBlock11_1(divider))
                    .padding(horizontal = VERY_SMALL_MARGIN),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = when (LocalLayoutDirection.current) {
                        LayoutDirection.Ltr -> offer.title
                        else -> offer.titleAr
                    }.toString(),
                    modifier = Modifier,
                    color = primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.main_offer),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        } else {
            Text(
                text = (when (LocalLayoutDirection.current) {
                    LayoutDirection.Ltr -> offer.title
                    else -> offer.titleAr
                }).toString(),
                modifier = Modifier
                    .constrainAs(titleLinearLayout, ItemPlaceOfferBlock13_1(divider))
                    .padding(horizontal = VERY_SMALL_MARGIN),
                color = primary,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }

        // The description is placed through a block that takes the title reference. Its text comes
        // from descriptionBasedOnOfferType, and at most two lines are shown.
        Text(
            text = descriptionBasedOnOfferType(offer, context),
            modifier = Modifier
                .constrainAs(descriptionText, ItemPlaceOfferBlock14_1(titleLinearLayout))
                .padding(horizontal = 4.dp),
            color = Color(0xFF919191),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 15.sp,
            maxLines = 2
        )

        // The date row is constrained against the button and the description.
        Row(
            modifier = Modifier.constrainAs(endDateRow, ItemPlaceOfferBlock15_1(activeOfferButton, descriptionText)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label and the date are laid out side by side at the end of the row, centred
            // vertically.
            Text(
                text = context.getString(R.string.offer_valid_to),
                color = Color(0xFF919191),
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Text(
                text = offer.customEndDate,
                color = Color(0xFF919191),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }

        // An active (main) offer gets a green fill and a non-main offer a red one, both at 30%
        // alpha, each with its matching string.
        ActiveOrNotButton(
            bgColor = (if (offer.isMainOffer) Color.Green else Color.Red).copy(alpha = 0.3f),
            text = stringResource(id = if (offer.isMainOffer) R.string.offer_is_active else R.string.offer_is_not_active),
            modifier = Modifier.constrainAs(activeOfferButton, ItemPlaceOfferBlock17_1(titleLinearLayout, descriptionText)),
            borderColor = if (offer.isMainOffer) {
                Color.DarkGray
            } else {
                Color.DarkGray
            },
            constraintBlock = ItemPlaceOfferBlock18
        )

        // Notify the layout when its helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition has been applied, so the
            // layout is notified once the new helpers are in place rather than partway through
            // emitting children.
            SideEffect(onHelpersChanged)
        }
    }
}
