package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.app.Constants
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.EXTRA_LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.EXTRA_MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

@Composable
fun CommentsReviewsHeader(
    delegate: PlaceDetailsScreenDelegate,
    uiState: PlaceDetailsScreenUiState
) {
    // The context is captured once and used only to resolve string resources for the labels.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(BackgroundGray),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .padding(bottom = MEDIUM_MARGIN)
        ) {
            // Every reference here must be given to exactly one constrainAs call; each branch of
            // the fetching checks below reuses the same reference.
            val (
                commentsReview,
                commentsReviewHr,
                rate,
                rateStars,
                ratePeople,
                ratePeopleHr,
                shareExpTV,
                profile,
                rateAction,
                rateActionHr,
                arrangeBy,
                filterByNew,
                filterByOld,
                constraintRate
            ) = createRefs()


            Text(
                modifier = Modifier.constrainAs(commentsReview) {
                    start.linkTo(parent.start, EXTRA_MEDIUM_MARGIN)
                    top.linkTo(parent.top, MEDIUM_MARGIN)
                },
                text = context.getString(R.string.comments_reviews),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            // With width fillToConstraints, the divider stretches between its start and end
            // margins instead of wrapping to zero width.
            HorizontalDivider(
                modifier = Modifier.constrainAs(commentsReviewHr) {
                    top.linkTo(commentsReview.bottom, EXTRA_MEDIUM_MARGIN)
                    start.linkTo(parent.start, EXTRA_MEDIUM_MARGIN)
                    end.linkTo(parent.end, EXTRA_MEDIUM_MARGIN)
                    width = Dimension.fillToConstraints
                }.alpha(0.3f),
                thickness = 1.dp,
                color = BorderStrokeGray
            )

            Column(modifier = Modifier
                .constrainAs(constraintRate) {
                    top.linkTo(commentsReviewHr.bottom, EXTRA_MEDIUM_MARGIN)
                    bottom.linkTo(commentsReviewHr.bottom, EXTRA_MEDIUM_MARGIN)
                    start.linkTo(parent.start, MEDIUM_MARGIN)
                }
                .width(250.dp)
            ) {
                // Bars run from 5 stars down to 1, top to bottom. A missing count drops its bar
                // rather than drawing an empty one.
                uiState.placeRate.placeRate?.rate_5?.let { RateBar(it) }
                uiState.placeRate.placeRate?.rate_4?.let { RateBar(it) }
                uiState.placeRate.placeRate?.rate_3?.let { RateBar(it) }
                uiState.placeRate.placeRate?.rate_2?.let { RateBar(it) }
                uiState.placeRate.placeRate?.rate_1?.let { RateBar(it) }
            }

            // The number is horizontally centred on the star row beneath it, so it moves with that
            // row.
            Text(
                modifier = Modifier.constrainAs(rate) {
                    top.linkTo(commentsReviewHr.bottom, MEDIUM_MARGIN)
                    start.linkTo(rateStars.start)
                    end.linkTo(rateStars.end)
                },
                text = uiState.placeRate.placeRate?.rate_of_place?.toInt().toString(),
                color = Color.Gray,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),

                )

            Row(modifier = Modifier.constrainAs(rateStars) {
                top.linkTo(rate.bottom, 2.dp)
                end.linkTo(parent.start, EXTRA_LARGE_MARGIN)
            }) {
                // This uses the same toInt() value as the number above it, so the stars and the
                // figure agree. It is narrowed to Byte because that is the type PlaceReview takes.
                PlaceReview(
                    rate = uiState.placeRate.placeRate?.rate_of_place?.toInt()
                        ?.toByte(),
                    size = 15.dp
                )
            }

            Text(
                modifier = Modifier.constrainAs(ratePeople) {
                    top.linkTo(rateStars.bottom, SMALL_MARGIN)
                    start.linkTo(rateStars.start)
                    end.linkTo(rateStars.end)
                },
                text = "(${uiState.placeRate.placeRate?.total_rate})",
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(ratePeopleHr) {
                        // The divider is also linked to the parent bottom, which closes the
                        // vertical chain so wrapContentHeight can measure the layout.
                        top.linkTo(ratePeople.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start, MEDIUM_MARGIN)
                        bottom.linkTo(parent.bottom, MEDIUM_MARGIN)
                        end.linkTo(parent.end, MEDIUM_MARGIN)
                        width = Dimension.fillToConstraints
                    }.alpha(0.3f),
                thickness = 1.dp,
                color = BorderStrokeGray
            )

            Text(
                modifier = Modifier.constrainAs(shareExpTV) {
                    top.linkTo(ratePeopleHr.bottom, MEDIUM_MARGIN)
                    start.linkTo(parent.start, EXTRA_MEDIUM_MARGIN)
                },
                text = context.getString(R.string.share_experience),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Box(
                modifier = Modifier
                    .constrainAs(profile) {
                        top.linkTo(shareExpTV.bottom, EXTRA_MEDIUM_MARGIN)
                        start.linkTo(shareExpTV.start)
                    }
                    .size(40.dp)
                    .clip(CircleShape)
            ) {
                // Placeholder and error use the same logo, so a profile image that is missing or
                // fails to load looks like one still loading.
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = Constants.profileImage,
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }

            Row(modifier = Modifier
                .constrainAs(rateAction) {
                    // Top and bottom are linked to the avatar, which centres the rating stars
                    // vertically beside the 40dp image.
                    top.linkTo(profile.top)
                    bottom.linkTo(profile.bottom)
                    start.linkTo(profile.end, MEDIUM_MARGIN)
                }
                .clickable(
                    onClick = {
                        // Only a signed-in user can open the rating dialog
                        if (!(Constants.userId == null || Constants.userToken == null)) {
                            // The current visibility is negated, so each tap toggles the rating
                            // dialog rather than only opening it.
                            delegate.onClick(
                                FeedbackEvent.ChangeDialogVisibility(
                                    !uiState.isRateDialogVisible
                                )
                            )
                        }
                    }
                )) {
                // my_rate goes through toString() before toByte(). Its text must therefore be a
                // whole number from -128 to 127, or toByte() throws while composing.
                PlaceReview(
                    rate = uiState.placeRate.placeRate?.my_rate?.toString()?.toByte(),
                    size = 25.dp,
                    iconRes = R.drawable.baseline_star_outline
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(rateActionHr) {
                        start.linkTo(parent.start, MEDIUM_MARGIN)
                        // This divider sits under the avatar and not under the star row, because
                        // the avatar is the taller item in that row.
                        top.linkTo(profile.bottom, MEDIUM_MARGIN)
                        end.linkTo(parent.end, EXTRA_MEDIUM_MARGIN)
                        width = Dimension.fillToConstraints
                    }.alpha(0.3f),
                thickness = 1.dp,
                color = BorderStrokeGray
            )

            // The label is centred vertically on filterByNew, so it lines up with whichever of the
            // spinner or the button is showing.
            Text(
                modifier = Modifier
                    .constrainAs(arrangeBy) {
                        top.linkTo(filterByNew.top)
                        bottom.linkTo(filterByNew.bottom)
                        start.linkTo(parent.start, EXTRA_MEDIUM_MARGIN)
                    },
                text = context.getString(R.string.arrange_by),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // While the newest-first filter is fetching, a spinner takes the filterByNew reference
            // so that arrangeBy and filterByOld, which are anchored to it, still have something to
            // attach to.
            if (uiState.filterByNewState is FormState.Fetching) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(filterByNew) {
                            start.linkTo(arrangeBy.end, SMALL_MARGIN)
                            top.linkTo(rateActionHr.bottom, MEDIUM_MARGIN)
                        }
                        .size(24.dp),
                    color = Primary
                )
            } else {
                // The filter always asks for page "1", so switching the order starts the list
                // again from its first page.
                FilterButton(
                    modifier = Modifier
                        .constrainAs(filterByNew) {
                            start.linkTo(arrangeBy.end, SMALL_MARGIN)
                            top.linkTo(rateActionHr.bottom, MEDIUM_MARGIN)
                        },
                    enabled = uiState.isFilterByNewEnabled,
                    text = context.getString(R.string.filter_new),
                    onClick = {
                        delegate.onClick(
                            FeedbackEvent.FilterRatesCommentNew(
                                placeId = uiState.placeDetails.title.placeId,
                                page = "1"
                            )
                        )
                    }
                )
            }
            // This spinner takes the filterByOld reference for the same reason, and it sits in the
            // same row as the newest-first control.
            if (uiState.filterByOldState is FormState.Fetching) {

                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(filterByOld) {
                            start.linkTo(filterByNew.end, SMALL_MARGIN)
                            top.linkTo(filterByNew.top)
                            bottom.linkTo(filterByNew.bottom)
                        }
                        .size(24.dp),
                    color = Primary
                )
            } else {
                FilterButton(
                    modifier = Modifier
                        .constrainAs(filterByOld) {
                            start.linkTo(filterByNew.end, SMALL_MARGIN)
                            top.linkTo(filterByNew.top)
                            bottom.linkTo(filterByNew.bottom)
                        },
                    enabled = uiState.isFilterByOldEnabled,
                    text = context.getString(R.string.filter_old),
                    onClick = {
                        delegate.onClick(
                            FeedbackEvent.FilterRatesCommentOld(
                                placeId = uiState.placeDetails.title.placeId,
                                page = "1"
                            )
                        )
                    }
                )
            }

        }
    }
}
