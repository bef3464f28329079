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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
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
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.RateBar

/**
 * Content lambda for a ConstraintLayout comments header, written as a (Composer, Int) function so
 * it can be handed over as composable content. The title, rating summary, the user's own rating
 * and the sort filters are all laid out in one ConstraintLayoutScope.
 */
internal class CommentsHeaderConstraintContent(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: CommentsState,
    private val onFilterByNew: () -> Unit,
    private val dirty: Int,
    val context: Context,
    val onFilterByOld: () -> Unit,
    val onNavigate: (Int?,Int?) -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the composable body and runs it with the given composer and changed flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Writing contentTracker on each run marks that the content has been composed. The helpers
        // hash is read before reset so a change in helpers can be detected after the constraints
        // are declared again.
        val contentBody: @Composable () -> Unit = {
            contentTracker.value = Unit
            val prevHelpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                // reset() above must run first so these references are created fresh on every
                // composition. createRefs destructures into at most 16 references; 14 are used
                // here.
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
                Text(
                    color = Color.Black,
                    text = stringResource(R.string.comments_reviews),
                    fontSize = 18.sp,
                    modifier = Modifier.constrainAs(titleRef) {
                        // Title is pinned to the parent's top start; every other element is
                        // chained below it.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                val titleConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(titleRef.bottom)
                }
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
                // Fixed 250dp column of rate bars on the left, five stars first. When placeRate is
                // null the column stays empty.
                Column(
                    modifier = Modifier
                        .constrainAs(rateLayoutRef, dividerConstraint)
                        .width(250.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only this block checks placeRate for null. The reads further down use !!, so
                    // placeRate must be set before this header is composed, or a
                    // NullPointerException is thrown.
                    val data = uiState.placeRate.placeRate
                    if (data != null) {
                        RateBar(data.rate5)
                        RateBar(data.rate4)
                        RateBar(data.rate3)
                        RateBar(data.rate2)
                        RateBar(data.rate1)
                    }
                }
                // This constraint is applied to rateRef. It centres the numeric rate horizontally
                // over the star row (rateCountRef), which sits against the parent's end.
                val rateLayoutConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(dividerRef.bottom)
                    start.linkTo(rateCountRef.start)
                    end.linkTo(rateCountRef.end)
                }
                // toInt() truncates, so a rate of 4.7 is shown as "4".
                Text(
                    modifier = Modifier.constrainAs(rateRef, rateLayoutConstraint),
                    text = uiState.placeRate.placeRate!!.rateOfPlace.toInt().toString(),
                    color = Color.Gray,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                val rateCountConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(rateRef.bottom)
                    end.linkTo(parent.end)
                }
                Row(
                    modifier = Modifier.constrainAs(rateCountRef,rateCountConstraint),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The same truncated value is narrowed to a Byte for the star row, so 4.7
                    // shows four stars.
                    PlaceReview(
                        rating = uiState.placeRate.placeRate!!.rateOfPlace.toInt().toByte(),
                        size = 15.dp
                    )
                }
                val rateConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(rateCountRef.bottom)
                    start.linkTo(rateCountRef.start)
                    end.linkTo(rateCountRef.end)
                }
                // The total count is shown in parentheses: a totalRate of 12 reads "(12)".
                Text(
                    modifier = Modifier.constrainAs(rateTotalRef,rateConstraint),
                    text = "(" +uiState.placeRate.placeRate!!.totalRate.toString()+")",
                    color= Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                val totalConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(rateTotalRef.bottom)
                }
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
                // Clipping comes before the image so the photo is cut to a 40dp circle.
                // Placeholder and error share the app logo, so a missing or failed user image
                // shows the logo.
                Box(
                    modifier =  Modifier
                        .constrainAs(imageRef,shareReviewConstraint)
                        .size(40.dp)
                        .clip(CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    AsyncImage(
                        model = uiState.userImage,
                        contentDescription = null,
                        placeholder = painterResource( R.drawable.app_logo),
                        error = painterResource(R.drawable.app_logo),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // Vertically centres the user's rating row on the avatar and starts it just past
                // the avatar's end.
                val imageConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(imageRef.top)
                    bottom.linkTo(imageRef.bottom)
                    start.linkTo(imageRef.end)
                }
                // navigateClick is called during composition, and the function it returns is the
                // click handler.
                Row(
                    modifier = Modifier
                        .constrainAs(profileRef,imageConstraint)
                        .clickable(
                        onClick = navigateClick(onNavigate, uiState)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The user's own rating, drawn with outline stars at a larger size than the
                    // place rating.
                    PlaceReview(
                        rating = uiState.placeRate.placeRate!!.myRate.toInt().toByte(),
                        size = 25.dp,
                        imageIcon = R.drawable.baseline_star_outline
                    )
                }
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
                // Links to filterNewRef, which is declared further down. This works because
                // ConstraintLayout solves all constraints together after they are declared. The
                // label is vertically centred on the first filter button.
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
                val arrangeConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(divider3Ref.bottom)
                    start.linkTo(arrangeRef.end)
                }
                // The selected filter is tinted with half-transparent yellow; an unselected one
                // stays white.
                FilterButton(
                    themeColor = if (uiState.filterByNewState) yellow.copy(0.5f) else Color.White,
                    text = stringResource(R.string.filter_new),
                    modifier = Modifier.constrainAs(filterNewRef,arrangeConstraint),
                    onClick = { onFilterByNew() }
                )
                val filterConstraint: ConstrainScope.() -> Unit = {
                    top.linkTo(filterNewRef.top)
                    start.linkTo(filterNewRef.end)
                }
                FilterButton(
                    themeColor = if (uiState.filterByOldState) yellow.copy(0.5f) else Color.White,
                    text = context.getString(R.string.filter_old),
                    modifier = Modifier.constrainAs(filterOldRef,filterConstraint),
                    onClick = { onFilterByOld() }
                )
            }
            if (prevHelpersHashCode != scope.helpersHashCode) {
                // SideEffect runs onHelpersChanged only after this composition is applied, not
                // during it.
                SideEffect(onHelpersChanged)
            }
        }
        // A composable lambda is compiled to a (Composer, Int) -> Unit, so it can be run with the given composer.
        @Suppress("UNCHECKED_CAST")
        (contentBody as (Composer, Int) -> Unit).invoke(composer, changed)
    }

}
