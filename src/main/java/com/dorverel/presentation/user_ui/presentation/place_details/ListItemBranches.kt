/*
 * Draws one tappable branch row and hands taps back to the screen through the delegate. The row
 * places its views with ConstraintLayout references, each tied to the parent or to a neighbour.
 * The left column runs top to bottom: a divider, the merchant name, the formatted distance, then a
 * rating line. The right column holds a tinted icon with a chain of text slots beside it, and a
 * second icon below them.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.data.dtos.user.branches.Branch
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
fun ListItemBranches(currentItem: Branch, delegate: PlaceDetailsScreenDelegate) {
    // The whole row is clickable and passes the branch id to navToBranchDetails. The id must be
    // non-null, because the !! throws when it is null.
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = SMALL_MARGIN).clickable { delegate.navToBranchDetails(currentItem.id!!) }) {
        // Read once during composition so that formatDistance can use it for the distance text.
        val context = LocalContext.current
        // createRefs hands out the eleven references below, and each one is used by exactly one
        // constrainAs.
        val (
            location, day, time, rating, rateValue, ratingNumber, ic_44_, fromTo, lwfromTo, rtFrom, arrowImg
        ) = createRefs()
        // Pinned to the parent top and spanning the full width, so every other view sits below or
        // beside it.
        Divider(
            modifier = Modifier
                .constrainAs(day) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .alpha(0.50f),
            thickness = 1.dp,
            color = borderStrokeGray
        )

        // A string template writes a null merchantName as the literal text "null".
        Text(
            text = "${currentItem.merchantName}",
            modifier = Modifier.constrainAs(location) {
                top.linkTo(day.bottom)
                start.linkTo(parent.start)
            },
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // Sits under the merchant name and starts at the same x, so the two left edges stay
        // aligned.
        Text(
            text = formatDistance(currentItem.distance, context),
            modifier = Modifier
                .constrainAs(time) {
                    top.linkTo(location.bottom)
                    start.linkTo(location.start)
                }
                .alpha(0.5f),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // The rating line is chained left to right: this count starts at the parent edge, the
        // stars start at its end, and the average follows the stars. This count and the average
        // take their top from the stars' top.
        Text(
            text = "${currentItem.countReview}",
            modifier = Modifier.constrainAs(rateValue) {
                top.linkTo(rating.top)
                start.linkTo(parent.start)
            },
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        Row(
            modifier = Modifier.constrainAs(rating) {
                top.linkTo(location.bottom)
                start.linkTo(rateValue.end)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // toInt() drops the fraction, so an average of 4.7 shows 4 stars. A null average shows
            // five empty stars.
            PlaceReview(countReview = currentItem.reviewsAverage?.toInt() ?: 0, starSize = 15.dp)
        }
        // A 4.7 average shows "4.7" here, next to the stars. A null average leaves this text
        // blank.
        Text(
            text = currentItem.reviewsAverage?.toString() ?: "",
            modifier = Modifier.constrainAs(ratingNumber) {
                top.linkTo(rating.top)
                start.linkTo(rating.end)
            },
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // Pinned to the parent's end, with its top level with the merchant name, so it shares that
        // first line on the opposite side.
        Icon(
            painter = painterResource(id = R.drawable.ic_time),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(ic_44_) {
                    top.linkTo(location.top)
                    end.linkTo(parent.end)
                },
            tint = yellow
        )
        // These three texts grow leftward from the icon. Each one ends where the previous one
        // starts, in the order fromTo, then rtFrom, then arrowImg.
        Text(
            text = "",
            modifier = Modifier
                .constrainAs(fromTo) {
                    top.linkTo(ic_44_.top)
                    end.linkTo(ic_44_.start)
                },
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        Text(
            text = "",
            modifier = Modifier
                .constrainAs(rtFrom) {
                    top.linkTo(fromTo.top)
                    end.linkTo(fromTo.start)
                }
                .padding(start = SMALL_MARGIN),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        Text(
            text = "",
            modifier = Modifier
                .constrainAs(arrowImg) {
                    top.linkTo(rtFrom.top)
                    end.linkTo(rtFrom.start)
                }
                .padding(start = SMALL_MARGIN),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // Hangs below fromTo at the parent's end, so it lines up under the icon column.
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_left),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(lwfromTo) {
                    top.linkTo(fromTo.bottom)
                    end.linkTo(parent.end)
                },
            tint = yellow
        )

    }
}
