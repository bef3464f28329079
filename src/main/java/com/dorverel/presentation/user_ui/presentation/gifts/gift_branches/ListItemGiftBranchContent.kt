/*
 * Draws one row of a gift-branch list inside a ConstraintLayout scope that the caller supplies.
 * The row shows the merchant name, the distance, star rating with review count and average, a
 * clock icon with the opening status, optional opening-hours text, and an arrow icon. invoke()
 * first writes the tracker state and resets the shared scope, then creates references and
 * constrains each child, chaining them from the divider and the merchant name. Finally it compares
 * the scope's helpers hash from before and after to decide whether to call onHelpersChanged. It
 * must run during composition, because it reads LocalContext and resources.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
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
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.R
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.displayNextOpenOrClose

/**
 * The scope is owned by the enclosing layout and is reused on every invoke(), so this class only
 * adds children and constraints to it and never creates its own layout.
 */
class ListItemGiftBranchContent (
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: Data,
) {

    @Composable
    operator fun invoke() {
        // Writes contentTracker at the start of every composition of this content, before the
        // scope is touched.
        contentTracker.value = Unit
        // The hash is captured before reset() and before any constrainAs call, so that the check
        // at the end can detect helper changes made by this composition.
        val hash = scope.helpersHashCode
        // Clears the references and constraints from the previous composition so they do not pile
        // up across recompositions.
        scope.reset()
        val context = LocalContext.current
        with(scope) {
            // Eleven references are destructured from createRefs(); textStartHour is attached to
            // the review-count text and textClock to the time icon, not to an hour or a clock
            // text.
            val (textMerchantName, divider, textDistance , textReviewStars , textStartHour , textRatingNum, textClock, textStatus ,icArrowOfListItem , textHoursArrangment ,textHoursWillOpenTime) = scope.createRefs()

            // The divider has no constraints, so it sits at the layout's default position, and the
            // rest of the row hangs below it through textMerchantName.
            Divider(
                color = borderStrokeGray, thickness = 1.dp,
                modifier = Modifier.constrainAs(divider) {}.alpha(0.5f)
            )

            Text(text = currentItem.merchantName.toString(),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color= Color.Gray,
                modifier = Modifier.constrainAs(textMerchantName) {
                    top.linkTo(divider.bottom, 12.dp)
                    start.linkTo(parent.start, 12.dp)
                }
            )

            // formatDistance receives the context read above, together with the item's distance.
            Text(text = formatDistance(currentItem.distance,context),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color= Color.Gray,
                modifier = Modifier.constrainAs(textDistance) {
                    top.linkTo(textMerchantName.bottom, 6.dp)
                    start.linkTo(textMerchantName.end, 6.dp)
                }.alpha(0.5f)
            )

            Text(text = "${currentItem.countReview}",
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color= Color.Gray,
                modifier = Modifier.constrainAs(textStartHour) {
                    // The count text starts after the stars row, while the stars row ends at the
                    // count's start, so the two are tied to each other in a horizontal chain.
                    start.linkTo(textReviewStars.end, 6.dp)
                    top.linkTo(textReviewStars.top, 6.dp)
                    bottom.linkTo(textReviewStars.bottom,6.dp)
                }
            )

            Row(modifier = Modifier.constrainAs(textReviewStars){
                start.linkTo(textMerchantName.start)
                top.linkTo(textMerchantName.bottom, margin = 6.dp)
                end.linkTo(textStartHour.start, 4.dp)
            },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null average counts as 0, so PlaceReview draws empty stars.
                PlaceReview(currentItem.reviewsAverage ?: 0, 15.dp)
            }

            // A null average shows as empty text here, while the star row above treats it as 0;
            // for example, null draws empty stars next to a blank rating number.
            Text(text = "${currentItem.reviewsAverage ?: ""}",
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color= Color.Gray,
                modifier = Modifier.constrainAs(textRatingNum) {
                    start.linkTo(textStartHour.end, 4.dp)
                    top.linkTo(textReviewStars.top, 6.dp)
                    bottom.linkTo(textReviewStars.bottom,6.dp)
                }
            )

            // The time icon is placed 12dp below the merchant name and 14dp from the parent start,
            // and the status text is aligned against it.
            Icon(
                painter = painterResource(id = R.drawable.ic_time),
                contentDescription = "",
                tint = yellow ,
                modifier = Modifier.constrainAs(textClock) {
                    top.linkTo(textMerchantName.bottom, 12.dp)
                    start.linkTo(parent.start, 14.dp)
                }
            )

            // Status label and colour follow the branch's opening state
            Text(text = when(currentItem.isOpen){
                "close_all_day" -> stringResource(id = R.string.close_all_day)
                "24" -> stringResource(id = R.string.open_24_hour)
                "open"-> stringResource(id = R.string.open)
                "close"-> stringResource(id = R.string.closed)
                else -> ""
            }, color = when(currentItem.isOpen){
                "close_all_day" -> customRed
                "24" -> green
                "open"-> green
                "close"-> customRed
                else -> green
            }, fontSize = 12.sp ,
                modifier = Modifier.constrainAs(textStatus) {
                    // Linking both the top and the bottom to the icon centres the status
                    // vertically on it; an isOpen value outside the four cases gives empty text
                    // but still gets the green colour.
                    start.linkTo(textClock.end, 6.dp)
                    top.linkTo(textClock.top, 6.dp)
                    bottom.linkTo(textClock.bottom,6.dp)
                },
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            // The hours texts are drawn only when the item's id equals its placeId; otherwise the
            // row ends at the status and the arrow.
            if(currentItem.id ==currentItem.placeId){
                // isOpened is a Byte: 1 shows the opening label and 0 the closing label, both
                // prefixed with ". ", and any other value shows nothing.
                Text(text = when(currentItem.isOpened){
                    1.toByte() -> ". "+stringResource(id = R.string.opening)
                    0.toByte() ->  ". "+stringResource(id = R.string.closeing)
                    else ->  ""
                },
                    color = Color.Gray,
                    modifier = Modifier.constrainAs(textHoursArrangment){
                        start.linkTo(textStatus.end, 6.dp)
                        top.linkTo(textStatus.top, 6.dp)
                        bottom.linkTo(textStatus.bottom,6.dp)
                    }.padding(start = SMALL_MARGIN),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    )
                // A blank availableAt skips the next open or close time, which leaves
                // textHoursWillOpenTime with no composable attached.
                if(currentItem.availableAt.isNotBlank()) {
                    Text(text = context.displayNextOpenOrClose(currentItem.availableAt),
                        color = Color.Gray,
                        modifier = Modifier.constrainAs(textHoursWillOpenTime) {
                            // This text sits between the end of the hours label and the parent's
                            // end, centred vertically on that label.
                            start.linkTo(textHoursArrangment.end, 6.dp)
                            top.linkTo(textHoursArrangment.top, 6.dp)
                            end.linkTo(parent.end, 6.dp)
                            bottom.linkTo(textHoursArrangment.bottom, 6.dp)
                        }.padding(start = SMALL_MARGIN),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    )
                }
            }

            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_left),
                contentDescription = "",
                tint = yellow ,
                modifier = Modifier.constrainAs(icArrowOfListItem) {
                    // The arrow is placed relative to the status text only, 12dp to its right and
                    // 12dp below its top.
                    start.linkTo(textStatus.end, 12.dp)
                    top.linkTo(textStatus.top, 12.dp)
                }
            )
        }

        // Notify the layout when helper constraints changed during this composition
        if (hash != scope.helpersHashCode) {
            // SideEffect runs only after this composition is committed, so onHelpersChanged fires
            // only when the hash differs and the composition succeeds.
            SideEffect(effect = onHelpersChanged)
        }
    }
}
