/*
 * Renders one branch of an offer as a white card with square corners and an elevation of 5 dp,
 * which the user can tap. Inside it, a ConstraintLayout places a faint top divider, the merchant
 * name and distance, a star row with the review count and average, and a clock icon with the open
 * status. Each child is positioned by a constraint object built from the references of its
 * neighbours. Taps are only reported upward through onEvent, so the caller decides how navigation
 * happens.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.displayNextOpenOrClose

/**
 * The composable keeps no state of its own. Everything shown comes from currentItem, and the only
 * output is the event sent on tap.
 */
@Composable
fun ListItemOfferNew(
    currentItem : PlacesItem,
    onEvent: (OfferDetailsEvents) -> Unit
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // The branch is identified by currentItem.id, not placeId. The two are equal only
                // when the next-time data has been matched to this branch.
                onEvent(OfferDetailsEvents.NavigateToBranch(currentItem.id))
            },
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        shape = RoundedCornerShape((0.dp)),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = SMALL_MARGIN)
        ) {
            // The context is read once here. Both formatDistance and displayNextOpenOrClose take a
            // Context rather than reading composable resources.
            val context = LocalContext.current
            // All eleven references are created up front, so a constraint can name a sibling that
            // is declared further down. isOpening and nextOpen are created even on paths where
            // their texts are never composed.
            val (merchantName, divider, distance, count, countReview, rating, clockIcon, textTimeState, arrow,
                isOpening, nextOpen) = createRefs()
            Divider(
                modifier = Modifier.constrainAs(divider, ParentEdgesConstraint()).alpha(0.5f),
                thickness = 1.dp, color = borderStrokeGray
            )
            Text(
                text = currentItem.merchantName,
                modifier = Modifier.constrainAs(merchantName, DividerConstraint(divider)),
                color = Color.Gray, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Text(
                text = formatDistance(currentItem.distance, context),
                modifier = Modifier.constrainAs(distance, MerchantTextConstraint(merchantName)).alpha(0.5f),
                color = Color.Gray, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The review count is anchored to the star row (count), and that row is in turn
            // constrained against countReview. This mutual reference works only because both refs
            // already exist from createRefs.
            Text(
                text = "${currentItem.countReview}",
                modifier = Modifier.constrainAs(countReview, StarsRateRowConstraints(count)),
                color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Row(modifier = Modifier.constrainAs(count, MerchantReviewsConstraints(merchantName, countReview)), verticalAlignment = Alignment.Top) {
                // PlaceReview receives reviewsAverage through its parameter named countReview. The
                // stars therefore reflect the average rating, while the number beside them is the
                // count.
                PlaceReview(countReview = currentItem.reviewsAverage, starSize = 15.dp)
            }
            Text(
                text = "${currentItem.reviewsAverage}",
                modifier = Modifier.constrainAs(rating, StarsRateRowEndConstraints(count)),
                color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The status text after this icon is red only for "close" and "close_all_day". Every
            // other value is green, including unknown ones, which display as an empty string.
            Icon(
                painter = painterResource(id = R.drawable.ic_time), contentDescription = "",
                modifier = Modifier.constrainAs(clockIcon, MerchantBelowConstraints(merchantName)), tint = yellow
            )
            // The status that the view model worked out from the branch's working hours.
            Text(
                text = when (currentItem.isOpen) {
                    "open" -> stringResource(id = R.string.open)
                    "close" -> stringResource(R.string.closed)
                    "close_all_day" -> stringResource(id = R.string.close_all_day)
                    "24" -> stringResource(id = R.string.open_24_hour)
                    else -> ""
                },
                modifier = Modifier.constrainAs(textTimeState, TimeIconConstraints(clockIcon)),
                color = if (currentItem.isOpen == "close" || currentItem.isOpen == "close_all_day") customRed else green,
                fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // Opening or closing soon, and when, once the next-time answer has been matched to this branch.
            if (currentItem.id == currentItem.placeId) {
                // This text is still laid out when isOpened is neither 1 nor 0, but then it shows
                // nothing. In that case it still gives nextOpen an anchor.
                Text(
                    text = when (currentItem.isOpened) {
                        // For example, isOpened = 1 gives ". " followed by the opening string, so
                        // it reads as a continuation of the status text to its left.
                        1.toByte() -> ". " + stringResource(R.string.opening)
                        0.toByte() -> ". " + stringResource(R.string.closeing)
                        else -> ""
                    },
                    modifier = Modifier.constrainAs(isOpening, OpenClosedTextConstraint(textTimeState)).padding(start = SMALL_MARGIN),
                    color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                // A blank availableAt skips this text entirely rather than passing an empty time
                // to displayNextOpenOrClose. When it is skipped, the nextOpen reference is left
                // unconstrained.
                if (currentItem.availableAt.isNotBlank()) {
                    Text(
                        text = context.displayNextOpenOrClose(currentItem.availableAt),
                        modifier = Modifier.constrainAs(nextOpen, NextOpenClosedStatusConstraint(isOpening)).padding(start = SMALL_MARGIN),
                        color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                }
            }
            // The arrow is anchored to textTimeState, which is always composed, so it has a valid
            // anchor whether or not the conditional opening texts appear.
            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_left), contentDescription = "",
                modifier = Modifier.constrainAs(arrow, OpenClosedEndConstraint(textTimeState)), tint = yellow
            )
        }
    }
}
