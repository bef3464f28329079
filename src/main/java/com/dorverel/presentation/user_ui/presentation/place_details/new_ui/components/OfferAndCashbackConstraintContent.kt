/*
 * Lays out one offer card's text inside a shared ConstraintLayoutScope. invoke first writes
 * contentTracker, saves the scope's helper hash, resets the scope and creates eight references. It
 * then places a heading chosen by offerType on the left, a dashed divider in the middle, the offer
 * details and description to its right, and the end date with its validity label along the bottom.
 * CustomText draws each heading word with the same colour rule as the other texts. Once every
 * child is constrained, a changed helper hash schedules onHelpersChanged to run after composition.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.DashedVerticalDivider
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.util.toLogE

/**
 * Draws into a scope it is given rather than one it owns, so invoke must run inside the
 * ConstraintLayout content that created that scope; context is only passed on to
 * descriptionBasedOnOfferType.
 */
class OfferAndCashbackConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val offer: ValidOffersItem,
    private val context: Context
) {
  @Composable
  operator fun invoke() {
    // Writing the tracker makes its readers recompose in the same pass as this content
    contentTracker.value = Unit
    // Read before reset so it can be compared with the value left after all the constrainAs calls
    // at the end of invoke.
    val helpersHashCode: Int = scope.helpersHashCode
    // Clearing the scope first lets createRefs hand out a fresh set of references on each
    // recomposition instead of adding to the previous ones.
    scope.reset()
    val refs = scope.createRefs()
    // The eight references fill fixed slots: each heading branch reuses strike, and, and now for
    // whatever words it shows, and the cashback branch places only strike and now.
    val strike: ConstrainedLayoutReference = refs.component1()
    val and: ConstrainedLayoutReference = refs.component2()
    val now: ConstrainedLayoutReference = refs.component3()
    val separatorLine: ConstrainedLayoutReference = refs.component4()
    val offerText: ConstrainedLayoutReference = refs.component5()
    val description: ConstrainedLayoutReference = refs.component6()
    val date: ConstrainedLayoutReference = refs.component7()
    val validTo: ConstrainedLayoutReference = refs.component8()
    with(scope) {
      // Values 0, 1 and 2 each stack three heading words, and any other value takes the cashback
      // heading. The colour and offerDetails checks below test for 3 exactly, so a type such as 4
      // gets the cashback heading with grey text and a visible offerDetails line.
      when (offer.offerType) {
        0 -> {
          // Each three-word heading stacks top to bottom: strike at the parent's top-start, and
          // under it, and now under and, aligned to strike's start.
          CustomText(text = stringResource(id = R.string.was),
              modifier = Modifier.constrainAs(strike) {
                this.top.linkTo(anchor = this@constrainAs.parent.top)
                this.start.linkTo(anchor = this@constrainAs.parent.start)
              },
              item = offer)
          CustomText(text = stringResource(id = R.string.and),
              modifier = Modifier.constrainAs(and) {
                this.top.linkTo(anchor = strike.bottom)
                this.start.linkTo(anchor = this@constrainAs.parent.start)
              },
              item = offer)
          CustomText(text = stringResource(id = R.string.now),
              modifier = Modifier.constrainAs(now) {
                this.top.linkTo(anchor = and.bottom)
                this.start.linkTo(anchor = strike.start)
              },
              item = offer)
        }
        1 -> {
          CustomText(text = stringResource(id = R.string.discount),
              modifier = Modifier.constrainAs(strike) {
                this.top.linkTo(anchor = this@constrainAs.parent.top)
                this.start.linkTo(anchor = this@constrainAs.parent.start)
              },
              item = offer)
          CustomText(text = "%",
              modifier = Modifier.constrainAs(and) {
                this.top.linkTo(anchor = strike.bottom)
                this.start.linkTo(anchor = this@constrainAs.parent.start)
              },
              item = offer)
          CustomText(text = stringResource(id = R.string.by_percent),
              modifier = Modifier.constrainAs(now) {
                this.top.linkTo(anchor = and.bottom)
                this.start.linkTo(anchor = strike.start)
              },
              item = offer)
        }
        2 -> {
          CustomText(text = stringResource(id = R.string.discount),
              modifier = Modifier.constrainAs(strike) {
                this.top.linkTo(anchor = this@constrainAs.parent.top)
                this.start.linkTo(anchor = this@constrainAs.parent.start)
              },
              item = offer)
          CustomText(text = stringResource(id = R.string.buy),
              modifier = Modifier.constrainAs(and) {
                this.top.linkTo(anchor = strike.bottom)
                this.start.linkTo(anchor = this@constrainAs.parent.start)
              },
              item = offer)
          CustomText(text = stringResource(id = R.string.get_offer),
              modifier = Modifier.constrainAs(now) {
                this.top.linkTo(anchor = and.bottom)
                this.start.linkTo(anchor = strike.start)
              },
              item = offer)
        }
        else -> {
          // The larger cash word sits at the parent's top-start and the smaller word starts at its
          // end, so the cashback heading is one line rather than a stack.
          CustomText(text = stringResource(id = R.string.cash), fontSize = 22.sp,
              modifier = Modifier.constrainAs(strike) {
                this.top.linkTo(anchor = this@constrainAs.parent.top)
                this.start.linkTo(anchor = this@constrainAs.parent.start)
              },
              item = offer)
          // A null font family is passed straight to Text, which then uses its own default instead
          // of the bold face the other heading words get.
          CustomText(text = stringResource(id = R.string.back_cashback), fontSize = 18.sp,
              modifier = Modifier.constrainAs(now) {
                this.start.linkTo(anchor = strike.end)
              },
              item = offer, fontFamily = null)
        }
      }
      // Linked to all four parent edges, the divider is centred in the card and drawn 1dp wide
      // over 65% of the parent's height.
      DashedVerticalDivider(
              modifier = Modifier.constrainAs(separatorLine) {
                this.start.linkTo(anchor = this@constrainAs.parent.start)
                this.end.linkTo(anchor = this@constrainAs.parent.end)
                this.top.linkTo(anchor = this@constrainAs.parent.top)
                this.bottom.linkTo(anchor = this@constrainAs.parent.bottom)
              }
            .then(other = Modifier.fillMaxHeight(fraction = 0.65f))
            .then(other = Modifier.width(width = 1.dp))
  .padding(start = 80.dp)
      )
      // Only offers that are not type 3 show offerDetails, starting at the divider's end; for type
      // 3 nothing is composed for offerText.
      if (offer.offerType != 3) Text(text = offer.offerDetails,
              modifier =
            Modifier.constrainAs(offerText) {
                this.start.linkTo(anchor = separatorLine.end)
              }
          , color = Color(4294879488), fontFamily = FontFamily(Font(R.font.bahij_bold)))

      // Both modifiers are built, but only one is applied below. defaultModifier puts the
      // description under offerText and centres it across the card. cashbackModifier is used for
      // type 3, where offerText is absent, and centres the description vertically between the
      // divider and the parent's end.
      val defaultModifier = Modifier.constrainAs(description) {
        this.centerHorizontallyTo(other = this@constrainAs.parent)
        this.top.linkTo(anchor = offerText.bottom)
      }
      val cashbackModifier = Modifier.constrainAs(description) {
        this.start.linkTo(anchor = separatorLine.end)
        this.end.linkTo(anchor = this@constrainAs.parent.end)
        this.centerVerticallyTo(other = this@constrainAs.parent)
      }
      // The description takes 80% of the width and is cut at two lines; its colour and font follow
      // the same type-3 switch as the headings.
      Text(text = descriptionBasedOnOfferType(offer = offer, context = context), lineHeight
              = 15.sp,
          modifier = (if (offer.offerType == 3) cashbackModifier else defaultModifier)
              .fillMaxWidth(fraction = 0.8f),
          color = if (offer.offerType == 3) Color.Black else Color(4287730065), fontFamily = if (offer.offerType != 3) FontFamily(Font(R.font.bahij_bold)) else null,
              maxLines = 2)

      var endDate: String = offer.endDate
      // Keep only the part before the first space
      try {
        // With no space, indexOf returns -1 and substring throws; the catch logs it and endDate
        // keeps the full string, which also covers an empty endDate.
        endDate = endDate.substring(startIndex = 0, endIndex = endDate.indexOf(string = " "))
      } catch (e: Exception) {
        e.toLogE()
      }

      // The date is pinned to the parent's bottom and centred across it.
      Text(text = endDate, fontSize = 12.sp, modifier = Modifier.constrainAs(
              date) {
            this.bottom.linkTo(anchor = this@constrainAs.parent.bottom)
            this.centerHorizontallyTo(other = this@constrainAs.parent)
          }
          , color = if (offer.offerType == 3) Color.Black else Color(4287730065), fontFamily = FontFamily(Font(R.font.bahij_bold)))

      // The validity label ends where the date starts and is centred vertically on it, so the two
      // read as one line.
      Text(text = ".  " + stringResource(id = R.string.offer_valid_to), fontSize
              = 12.sp,
          modifier = Modifier.constrainAs(validTo) {
            this.end.linkTo(anchor = date.start)
            this.centerVerticallyTo(other = date)
          }
          , color = if (offer.offerType == 3) Color.Black else Color(4287730065), fontFamily = FontFamily(Font(R.font.bahij_bold)))
    }
    // This runs after every constraint above is declared. Only a changed helper hash schedules
    // onHelpersChanged, and SideEffect holds it until this composition is applied.
    if (scope.helpersHashCode != helpersHashCode) {
          SideEffect(effect = onHelpersChanged)
        }

  }

}

/** One heading word of an offer label: black on the cashback label (type 3), grey otherwise. */
@Composable
private fun CustomText(
    text: String,
    modifier: Modifier,
    item: ValidOffersItem,
    fontSize: TextUnit = 16.sp,
    fontFamily: FontFamily? = FontFamily(Font(R.font.bahij_bold)),
) {
    Text(
        text = text,
        modifier = modifier,
        color = if (item.offerType == 3) Color.Black else Color(4287730065),
        fontSize = fontSize,
        fontFamily = fontFamily
    )
}
