/*
 * Lays out the header shown above a place's comments inside a ConstraintLayout, reading every
 * value from one CommentsState and sending user actions out through the supplied callbacks.
 * Fourteen references are created at once, and each element attaches to one of them, placed
 * relative to the parent or to elements already declared. From top to bottom it shows a title,
 * per-star rating bars with the place's overall score beside them, the current user's avatar with
 * their own rating, and two sort buttons. Clicking the user's rating calls onNavigate, and the
 * sort buttons call onFilterByNew or onFilterByOld; the highlight on each button comes from the
 * state flags.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.domain.model.user.place_details.PlaceDetailsData
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.RateBar

/**
 * Content of the comments header's ConstraintLayout: the title, rating summary, the user's own
 * rating and the sort filters are all laid out in one ConstraintLayoutScope.
 */
@Composable
internal fun ConstraintLayoutScope.CommentsHeaderContent(
    uiState: CommentsState,
    context: Context,
    onFilterByNew: () -> Unit,
    onFilterByOld: () -> Unit,
    onNavigate: (Int, PlaceDetailsData) -> Unit
) {
                // Destructuring createRefs yields one reference per element below, and every one
                // of them is used by a constrainAs call. Each constraint lambda that follows is
                // named after the reference it anchors to, not after the element that uses it.
                val (
                    titleRef,
                    dividerRef,
                    rateRef,
                    rateCountRef,
                    rateTotalRef,
                    divider2Ref,
                    shareReviewRef,
                    imageRef,
                    profileRef,
                    divider3Ref,
                    arrangeRef,
                    filterNewRef,
                    filterOldRef,
                    rateLayoutRef
                ) = createRefs()
                // The title pins to the parent's top-start corner, and every vertical chain in the
                // header grows down from it.
                Text(
                    color = Color.Black,
                    text = stringResource(R.string.comments_reviews),
                    fontSize = 18.sp,
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                val titleConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(titleRef.bottom)
                }
                // Each divider in the header is dimmed to 30% alpha and linked only at its top, so
                // it simply sits under whatever it follows.
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(dividerRef, titleConstraint)
                        .alpha(alpha = 0.3f),
                    thickness = 1.dp,
                    color = borderStrokeGray
                )
                val dividerConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(dividerRef.bottom)
                    start.linkTo(parent.start)
                }
                // The bars column has a fixed width of 250dp and starts under the first divider at
                // the parent's start, leaving the right-hand space for the numeric summary.
                Column(
                    modifier = Modifier
                        .constrainAs(rateLayoutRef, dividerConstraint)
                        .width(250.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The bars are drawn only when placeRate is non-null. They run from rate5 down
                    // to rate1, so the five-star bar sits on top.
                    val data = uiState.placeRate.placeRate
                    if (data != null) {
                        RateBar(data.rate5)
                        RateBar(data.rate4)
                        RateBar(data.rate3)
                        RateBar(data.rate2)
                        RateBar(data.rate1)
                    }
                }
                // The score numeral starts level with the bars under the first divider. Its start
                // and end link to the star row's edges, which centres it horizontally over that
                // row.
                val rateLayoutConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(dividerRef.bottom)
                    start.linkTo(rateCountRef.start)
                    end.linkTo(rateCountRef.end)
                }
                // toInt truncates rather than rounds, so an average of 3.9 is shown as "3".
                Text(
                    modifier = Modifier.constrainAs(rateRef, rateLayoutConstraint),
                    text = uiState.placeRate.placeRate!!.rateOfPlace.toInt().toString(),
                    color = Color.Gray,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                // Only this star row is anchored to the parent's end. The numeral above and the
                // count below centre on it, so all three form a right-hand column.
                val rateCountConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(rateRef.bottom)
                    end.linkTo(parent.end)
                }
                Row(
                    modifier = Modifier.constrainAs(rateCountRef,rateCountConstraint),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The same truncated value fills the star row, so 4.7 shows four stars.
                    PlaceReview(
                        countReview = uiState.placeRate.placeRate!!.rateOfPlace.toInt(),
                        starSize = 15.dp
                    )
                }
                // The total count centres under the star row in the same way, closing the
                // right-hand column.
                val rateConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(rateCountRef.bottom)
                    start.linkTo(rateCountRef.start)
                    end.linkTo(rateCountRef.end)
                }
                // The total is wrapped in parentheses, so a totalRate of 12 appears as "(12)".
                Text(
                    modifier = Modifier.constrainAs(rateTotalRef,rateConstraint),
                    text = "(" +uiState.placeRate.placeRate!!.totalRate.toString()+")",
                    color= Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                val totalConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(rateTotalRef.bottom)
                }
                // This second divider follows the bottom of the total count, not the bars column.
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(divider2Ref, totalConstraint)
                        .alpha(alpha = 0.3f),
                    thickness = 1.dp,
                    color = borderStrokeGray
                )
                val divider2Constraint: ConstrainScope.() -> Unit = {
                    top.linkTo(divider2Ref.bottom)
                    start.linkTo(parent.start)
                }
                // The invitation to share an experience starts a new block at the parent's start,
                // below the second divider.
                Text(
                    modifier = Modifier.constrainAs(shareReviewRef,divider2Constraint),
                    text = stringResource(R.string.share_experience),
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                val shareReviewConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(shareReviewRef.bottom)
                    start.linkTo(parent.start)
                }
                // The avatar box is 40dp and clipped to a circle. The Crop scale fills that circle
                // without distorting the image.
                Box(
                    modifier =  Modifier
                        .constrainAs(imageRef,shareReviewConstraint)
                        .size(40.dp)
                        .clip(CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The app logo shows while the user's image loads and again if loading fails.
                    AsyncImage(
                        model = uiState.userImage,
                        contentDescription = null,
                        placeholder = painterResource( R.drawable.app_logo),
                        error = painterResource(R.drawable.app_logo),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // Linking both top and bottom to the avatar centres the user's rating row
                // vertically on it, and it starts at the avatar's end.
                val imageConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(imageRef.top)
                    bottom.linkTo(imageRef.bottom)
                    start.linkTo(imageRef.end)
                }
                // A click on the user's own rating opens the add-rate screen.
                Row(
                    modifier = Modifier
                        .constrainAs(profileRef,imageConstraint)
                        .clickable(
                        onClick = { onNavigate(0, uiState.placeDetails.place) }
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The user's own rating also truncates with toInt and uses 25dp stars, larger
                    // than the 15dp summary stars. Unfilled positions use the outline star
                    // drawable.
                    PlaceReview(
                        countReview = uiState.placeRate.placeRate!!.myRate.toInt(),
                        starSize = 25.dp,
                        emptyStarColor = R.drawable.baseline_star_outline
                    )
                }
                // The third divider follows the avatar's bottom, not the rating row.
                val profileConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(imageRef.bottom)
                }
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(divider3Ref, profileConstraint)
                        .alpha(alpha = 0.3f),
                    thickness = 1.dp,
                    color = borderStrokeGray
                )
                // The "arrange by" label centres vertically on the "new" button, while that button
                // takes its horizontal start from the label's end. The two references depend on
                // each other only on different axes, so neither position depends on itself.
                val divider3Constraint: ConstrainScope.() -> Unit = {
                    top.linkTo(filterNewRef.top)
                    bottom.linkTo(filterNewRef.bottom)
                    start.linkTo(parent.start)
                }
                Text(
                    modifier = Modifier.constrainAs(arrangeRef,divider3Constraint),
                    text = stringResource(R.string.arrange_by),
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                // The "new" button's top follows the third divider, which makes it the vertical
                // anchor for the whole sort row.
                val arrangeConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(divider3Ref.bottom)
                    start.linkTo(arrangeRef.end)
                }
                // A button is drawn in half-transparent yellow when its flag in the state is true,
                // and in white otherwise. Each button reads its own flag, so this code leaves the
                // choice between the two to whatever sets the state.
                FilterButton(
                    colorButton = if (uiState.filterByNewState) yellow.copy(0.5f) else Color.White,
                    title = stringResource(R.string.filter_new),
                    modifier = Modifier.constrainAs(filterNewRef,arrangeConstraint),
                    onClicked = { onFilterByNew() }
                )
                // The "old" button shares the "new" button's top and starts at its end, so the two
                // sit side by side.
                val filterConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(filterNewRef.top)
                    start.linkTo(filterNewRef.end)
                }
                // Unlike the other labels, this title is read through the passed-in Context rather
                // than stringResource.
                FilterButton(
                    colorButton = if (uiState.filterByOldState) yellow.copy(0.5f) else Color.White,
                    title = context.getString(R.string.filter_old),
                    modifier = Modifier.constrainAs(filterOldRef,filterConstraint),
                    onClicked = { onFilterByOld() }
                )
}
