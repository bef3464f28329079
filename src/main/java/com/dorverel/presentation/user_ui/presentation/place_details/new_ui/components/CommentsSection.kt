/*
 * Adds a place's rating summary, a prompt for the current user to rate the place, a New/Old sort
 * header and the place's comment list to a lazy list, and supplies the composables that draw one
 * comment and one reply. The extension function reads everything from a single PlaceDetailsState
 * and reports every tap as a UserPlaceDetailsEvent through onEvent. It never changes state itself,
 * so each shown change, such as expanding the list, switching the sort or reacting to a comment,
 * appears only after the event's handler updates the state. Rating and comment blocks each go
 * through a screen-state handler that receives their own ScreenState and a retry event.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.domain.model.user.place_details.comments.Reply
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.ReviewsProgressBar
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.screenContentHandler
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.util.toLogE
import com.dorverel.R
import kotlin.math.roundToInt

/**
 * Emits the items in a fixed order: spacer, divider, rating summary, spacer, divider, the
 * rate-this-place row, divider, sort header, spacer, then the comments. Only the rating summary
 * and the comment items depend on a ScreenState. Each other item is drawn from state no matter
 * whether loading succeeded.
 */
fun LazyListScope.commentsSection(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit,
) {
    //for spacing
    item { MyVerticalSpacer(height = 32.dp) }

    // Divider and spacer share one item, so they scroll and recompose as a unit.
    item {
        MyHorizontalDivider()
        MyVerticalSpacer(height = 16.dp)
    }

    // The rating summary is one lazy item. Its loading, failure and retry handling happen inside
    // RatingSections, apart from the comments' own state.
    item {
        RatingSections(state, onEvent)
    }

    //for spacing
    item {
        MyVerticalSpacer(height = 32.dp)
    }

    item {
        MyHorizontalDivider()
    }

    item {

        // Row that asks the current user to rate the place. It shows the avatar from
        // state.userInfo, the viewing user's own profile, not a comment author's.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ImageNetwork(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape),
                imageUrl = state.userInfo.profileImage
            )

            // Rating is fixed at 0f, so the bar always draws empty stars. The click is on the
            // whole bar's modifier, so a tap anywhere on it sends OnRatePlaceClick and no star
            // value is passed on.
            StarRatingBar(
                modifier = Modifier.clickable {
                    onEvent(UserPlaceDetailsEvent.OnRatePlaceClick)
                }, size = 24.dp, rating = 0f
            )
        }
    }

    //for spacing
    item {
        // Spacer and divider in one item separate the rate row from the sort header.
        MyVerticalSpacer(height = 16.dp)

        MyHorizontalDivider()
    }

    item {
        // The sort header sits outside the comments' screen-state handling, so its buttons stay
        // visible while comments are loading or have failed.
        CommentsFilterHeader(state, onEvent)
    }

    //for spacing
    item {
        MyVerticalSpacer(height = 16.dp)
    }


    // The comment items depend on commentsState. The loading lambda is empty, so this function
    // adds no placeholder of its own. Retry sends OnRetryCallComments, which the event handler
    // must answer by reloading and updating commentsState.
    screenContentHandler(
        stateModel = state.commentsState,
        loadingContent = {
        }, successContent = {
            if (state.comments.data.data.isNotEmpty()) {
                // up to 3 comments when collapsed, up to 6 when expanded
                if (state.comments.data.data.size > 3) {
                    // With more than 3 comments, expandComments chooses the branch. For example,
                    // 10 comments expanded show 6 plus "see all", and 5 comments expanded show all
                    // 5 plus "see less". 10 comments expanded get no "see less" item, only "see
                    // all".
                    if (state.expandComments) {
                        if (state.comments.data.data.size > 6) {
                            // Keys come from commentId. Compose requires keys to be unique across
                            // the whole lazy list, so two comments sharing an id would break this
                            // list.
                            items(state.comments.data.data.take(6), key = { it.commentId }) { currentItem ->
                                SPListItemComment(currentItem, state.commentReactionState) { event ->
                                    onEvent(event)
                                }
                            }
                            // Shown only when expanded with more than 6 comments. It sends
                            // OnClickSeeAllComments, leaving the handler to show the full list
                            // elsewhere, while expandComments stays true.
                            item {
                                UiText(
                                    value = stringResource(id = R.string.see_all),
                                    color = Color.Gray,
                                    fontSize = 14.sp,
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .clickable { onEvent(UserPlaceDetailsEvent.OnClickSeeAllComments) }
                                )
                            }
                        } else {
                            // Expanded with 4 to 6 comments, all of them fit, so the whole list is
                            // shown with no cut.
                            items(state.comments.data.data, key = { it.commentId }) { currentItem ->
                                SPListItemComment(currentItem, state.commentReactionState) { event ->
                                    onEvent(event)
                                }
                            }
                            // Sends OnExpandComments(false), which, once applied to state, falls
                            // back to the first 3 comments with "see more".
                            item {
                                UiText(
                                    value = stringResource(id = R.string.see_less),
                                    color = Color.Gray,
                                    fontSize = 14.sp,
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .clickable { onEvent(UserPlaceDetailsEvent.OnExpandComments(false)) }
                                )
                            }
                        }
                    } else {
                        // Collapsed with more than 3 comments. For example, 5 comments show the
                        // first 3, in the order the list already has, followed by "see more".
                        items(state.comments.data.data.take(3), key = { it.commentId }) { currentItem ->
                            SPListItemComment(currentItem, state.commentReactionState) { event ->
                                onEvent(event)
                            }
                        }
                        // Sends OnExpandComments(true). The list only grows after the handler sets
                        // expandComments in state.
                        item {
                            UiText(
                                value = stringResource(id = R.string.see_more),
                                color = Color.Gray,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .clickable { onEvent(UserPlaceDetailsEvent.OnExpandComments(true)) }
                            )
                        }
                    }
                } else {
                    // 1 to 3 comments are all shown with no toggle, whatever expandComments holds.
                    items(state.comments.data.data, key = { it.commentId }) { currentItem ->
                        SPListItemComment(currentItem, state.commentReactionState) { event ->
                            onEvent(event)
                        }
                    }
                }
            } else {
                // An empty list after a successful load shows a single gray "no comments" line in
                // place of items.
                item {
                    UiText(
                        value = stringResource(id = R.string.no_comments),
                        color = Color.Gray,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
        }, onRetry = {
            onEvent(UserPlaceDetailsEvent.OnRetryCallComments)
        },
        buttonStyle = DorverelButtonStyle.Secondary,
    )
}

/**
 * Two toggle buttons that pick the comment sort. Only the event is sent here. The highlight
 * follows state.isFilterCommentsByNew, so exactly one button is tinted at any time and the tint
 * moves only when the handler flips that flag.
 */
@Composable
fun CommentsFilterHeader(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        UiText(
            value = stringResource(id = R.string.arrange_by),
            fontSize = 14.sp
        )

        // "New" sends true and is tinted half-transparent yellow while isFilterCommentsByNew is
        // true, and white otherwise. Both buttons keep the yellow border.
        Button(
            shape = RoundedCornerShape(7.dp),
            onClick = {
                onEvent(UserPlaceDetailsEvent.OnCLickFilterCommentButton(true))
            },
            modifier = Modifier
                .height(25.dp),
            contentPadding = PaddingValues(horizontal = LARGE_MARGIN),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (state.isFilterCommentsByNew) yellow.copy(
                    alpha = .5f
                ) else Color.White
            ), border = BorderStroke(
                width = 1.dp, color = yellow
            )
        ) {
            UiText(
                value = "New",
                color = Color.Unspecified,
                fontSize = 12.sp
            )
        }

        // "Old" sends false and uses the inverse condition of the "New" button, so the two tints
        // never match.
        Button(
            shape = RoundedCornerShape(7.dp),
            onClick = {
                onEvent(UserPlaceDetailsEvent.OnCLickFilterCommentButton(false))
            },
            modifier = Modifier
                .height(25.dp),
            contentPadding = PaddingValues(horizontal = LARGE_MARGIN),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (!state.isFilterCommentsByNew) yellow.copy(
                    alpha = .5f
                ) else Color.White
            ), border = BorderStroke(
                width = 1.dp, color = yellow
            )
        ) {
            UiText(
                value = "Old",
                color = Color.Unspecified,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Draws the rating summary once placeRatingState reports success. The left column holds the
 * average as a number, stars and the total count. The right column holds one bar per star value
 * from 5 down to 1. Retry sends OnRetryCallPlaceReviews.
 */
@Composable
fun RatingSections(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit,
) {
    ScreenContentHandler(stateModel = state.placeRatingState, loadingContent = {},
        successContent = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                ) {
                    var rating = ""
                    // Rounds the average to one decimal by scaling, rounding and dividing. For
                    // example, 4.26 becomes 42.6, which rounds to 43 and gives "4.3", while 4.0
                    // gives "4.0". roundToInt throws on NaN, which is why the call is wrapped.
                    rating = try {
                        ((state.placeRating.placeRate.rateOfPlace * 10).roundToInt() / 10.0).toString()

                    } catch (e: Exception) {
                        // On that failure the error is logged and the text is left empty, while
                        // the stars and counts below are still drawn.
                        e.toLogE()
                        ""
                    }

                    UiText(
                        value = rating,
                        color = Color.Gray,
                        fontSize = 24.sp
                    )

                    // The stars get the unrounded average, so they can differ slightly from the
                    // one-decimal number above them.
                    StarRatingBar(
                        size = 14.dp, rating = state.placeRating.placeRate.rateOfPlace
                    )

                    // Total number of ratings, shown in parentheses, for example "(20)".
                    UiText(
                        value = "(" + state.placeRating.placeRate.totalRate + ")",
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Pairs of label and rateN in descending order, so the 5-star bar is drawn on
                    // top.
                    val list = listOf(
                        "5" to state.placeRating.placeRate.rate5,
                        "4" to state.placeRating.placeRate.rate4,
                        "3" to state.placeRating.placeRate.rate3,
                        "2" to state.placeRating.placeRate.rate2,
                        "1" to state.placeRating.placeRate.rate1,
                    )

                    list.forEach {
                        // rateN is used as the bar's progress and also multiplied by totalRate, so
                        // here it serves as a share of all ratings. toInt truncates the product: a
                        // total of 20 with a share of 0.35 shows "7", and 0.349 shows "6".
                        ReviewsProgressBar(rating = it.first,
                            progressValue = (state.placeRating.placeRate.totalRate * it.second).toInt()
                                .toString(),
                            progress = it.second
                        )
                    }
                }
            }
        },
        onRetry = {
            onEvent.invoke(UserPlaceDetailsEvent.OnRetryCallPlaceReviews)
        },
    )
}

/**
 * One comment row. It lays out avatar, name, time and body, then a nested row of like, dislike and
 * reply buttons, plus a menu. Every action becomes an event carrying this comment's identifiers,
 * and the row holds no state of its own. likeActionState is keyed by commentId.
 */
@Composable
fun SPListItemComment(
    currentItem: CommentData,
    likeActionState: Map<Int, ScreenState>,
    onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {}) {

            // Every ref from createRefs must be attached through constrainAs to be positioned.
            // placeImg is used by the spacer below the body, and divider by the top spacer.
            val (userName, creationTimeId, placeImg, bodyId, reactionSectionId, dotMenu, userProfile,divider) = createRefs()

            // A 4dp spacer pinned to the top keeps a small gap between rows.
            MyVerticalSpacer(modifier = Modifier.constrainAs(divider) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, 4.dp)

            // The avatar's top follows the time line, not the name, so it sits lower than the
            // name. A tap sends OnClickCommentAuthor with false, while the reply button sends the
            // same event with true.
            ImageNetwork(modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .constrainAs(userProfile) {
                    start.linkTo(parent.start, margin = 16.dp)

                    top.linkTo(creationTimeId.top)
                }, imageUrl = currentItem.userInfo.profileImage, changeOnClick = {
                // click
                onEvent(
                    UserPlaceDetailsEvent.OnClickCommentAuthor(
                        currentItem.commentId,
                        false
                    )
                )
            })

            // The name is limited to 80% of the width and one line, leaving room at the end for
            // the menu icon, which is aligned to the name's top.
            UiText(
                value = currentItem.userInfo.userName,
                color = Color.Unspecified,
                maxLines = 1,
                fontSize = 12.sp,
                modifier = Modifier
                    .fillMaxWidth(.8f)
                    .constrainAs(userName) {
                        start.linkTo(userProfile.end, margin = LARGE_MARGIN)
                        top.linkTo(parent.top, margin = LARGE_MARGIN)
                    })

            // The time, built by toHoursAgo with the current context, sits under the name and
            // starts at the same x, as does the body.
            UiText(
                value = (currentItem.timeStamp.toHoursAgo(context)).toString(),
                color = Color.Unspecified,
                fontSize = 12.sp,
                modifier = Modifier.constrainAs(creationTimeId) {
                    start.linkTo(userName.start)
                    top.linkTo(userName.bottom, LARGE_MARGIN)
                })

            // The comment body shows up to 100 lines before it is cut with an ellipsis, so
            // comments are in practice shown whole.
            UiText(value = currentItem.userComment,
                color = Color.Gray,
                modifier = Modifier.constrainAs(bodyId) {
                    top.linkTo(creationTimeId.bottom, LARGE_MARGIN)
                    start.linkTo(userName.start)
                },
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                textAlign = TextAlign.Start,
                maxLines = 100,
            )

            // The reaction row is pinned to the parent's bottom, so its position fixes the card's
            // height below the body.
            ConstraintLayout(modifier = Modifier.constrainAs(reactionSectionId) {
                top.linkTo(bodyId.bottom)
                start.linkTo(userName.start)
                bottom.linkTo(parent.bottom)
            }) {

                val (like, dislike,commentViewId) = createRefs()

                // Like and dislike both read likeActionState[commentId], so a pending reaction
                // shows on both buttons at once. The state is null when the map has no entry for
                // this comment. The like sends OnCommentReaction with true.
                ReactionButton(modifier = Modifier
                    .height(20.dp)
                    .constrainAs(like) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top, margin = 4.dp)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(top = 4.dp),
                    text = currentItem.likesOfComment.toString(),
                    imageSelected = currentItem.isLiked,
                    image1 = R.drawable.place_like_filled,
                    image2 = R.drawable.ic_like_empty,
                    contentDesc = "Like",
                    state = likeActionState[currentItem.commentId],
                    onClick = {
                        onEvent.invoke(
                            UserPlaceDetailsEvent.OnCommentReaction(
                                currentItem.commentId,
                                true
                            )
                        )
                    })

                // Dislike sends the same event with false. Its position is chained to the like
                // button's end with a 16dp gap.
                ReactionButton(modifier = Modifier
                    .height(20.dp)
                    .constrainAs(dislike) {
                        start.linkTo(like.end, margin = 16.dp)
                        top.linkTo(parent.top, margin = 4.dp)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(top = 4.dp),
                    text = currentItem.dislikesOfComment.toString(),
                    imageSelected = currentItem.isDisliked,
                    image1 = R.drawable.place_dislike_filled,
                    image2 = R.drawable.ic_dislike_empty,
                    contentDesc = "DisLike",
                    state = likeActionState[currentItem.commentId],
                    onClick = {
                        onEvent.invoke(
                            UserPlaceDetailsEvent.OnCommentReaction(
                                currentItem.commentId,
                                false
                            )
                        )
                    })

                // The reply button is given no state, so it never shows a reaction's progress. It
                // passes isImage2Resource = false with the same drawable in both slots, and a tap
                // sends OnClickCommentAuthor(commentId, true).
                ReactionButton(modifier = Modifier
                    .height(20.dp)
                    .constrainAs(commentViewId) {
                        start.linkTo(dislike.end, margin = 16.dp)
                        top.linkTo(parent.top, margin = 4.dp)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(top = 4.dp),
                    text = currentItem.repliesOfComment.toString(),
                    imageSelected = currentItem.isReplied,
                    image1 = R.drawable.place_comment_message,
                    image2 = R.drawable.place_comment_message,
                    isImage2Resource = false,
                    contentDesc = "Reply",
                    onClick = {
                        onEvent.invoke(
                            UserPlaceDetailsEvent.OnClickCommentAuthor(
                                currentItem.commentId,
                                true
                            )
                        )
                    })

            }

            // A 20dp spacer under the body at the end edge, holding space beside the reaction row.
            SpacerForUserProfile(20.dp, modifier = Modifier.constrainAs(placeImg) {
                top.linkTo(bodyId.bottom)
                end.linkTo(parent.end, margin = 16.dp)
            })

            // The menu lists Share, Report and Delete, but only index 2, Delete, sends an event.
            // Delete identifies the comment by commentSerialNumber, while reactions and author
            // taps use commentId, so the handler must accept that number.
            DropDownMenuIconOnly(
                modifier = Modifier.constrainAs(dotMenu) {
                    top.linkTo(userName.top)
                    end.linkTo(parent.end, margin = 16.dp)
                },
                colorDropDown = Color.Gray,
                options = listOf(
                    "Share",
                    "Report",
                    "Delete"
                )
            ) { index, _ ->
                if(index==2){
                    onEvent(UserPlaceDetailsEvent.OnDeleteCommentOfPlace(
                        currentItem.commentSerialNumber
                    ))
                }
            }

        }
    }
}

/**
 * One reply row. Its layout matches a comment row, except that the text collapses to two lines
 * with a "read more" link. Reactions go through the onLike and onDisLike callbacks in place of
 * events, and likeActionState is keyed by the reply's commentSerialNumber.
 */
@Composable
fun SPListItemReply(currentItem: Reply,likeActionState: Map<Int, ScreenState>,
                    onLike: (Int, Int) -> Unit,
                    onDisLike: (Int, Int) -> Unit) {
    val context = LocalContext.current
    val creationTime = currentItem.createdAt
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {

            // Both flags are local to this row. isTextExpandable is filled in from the text's
            // layout and isTextExpanded from the link's tap. Neither is in PlaceDetailsState, so
            // the handler never sees them.
            val isTextExpandable = remember { mutableStateOf(false) }
            val isTextExpanded = remember { mutableStateOf(false) }

            val (userName, creationTimeId, placeImg, bodyId, reactionSectionId, dotMenu, userProfile, readMoreId) = createRefs()


            // The avatar uses profileImg when it is non-null and falls back to profileImage
            // otherwise. Its click does nothing.
            ImageNetwork(modifier = Modifier
                .size(47.dp)
                .clip(CircleShape)
                .constrainAs(userProfile) {
                    start.linkTo(parent.start, margin = 16.dp)

                    top.linkTo(creationTimeId.top)
                }, imageUrl = currentItem.userInfo.profileImg?: currentItem.userInfo.profileImage, changeOnClick = {})

            UiText(
                value = currentItem.userInfo.userName,
                color = Color.Unspecified,
                maxLines = 1,
                fontSize = 12.sp,
                modifier = Modifier
                    .fillMaxWidth(.8f)
                    .constrainAs(userName) {
                        start.linkTo(userProfile.end, margin = LARGE_MARGIN)
                        top.linkTo(parent.top, margin = LARGE_MARGIN)
                    })

            // The time sits only 2dp below the name, a tighter gap than in the comment row.
            UiText(
                value = (creationTime.toHoursAgo(context)).toString(),
                color = Color.Unspecified,
                fontSize = 12.sp,
                modifier = Modifier.constrainAs(creationTimeId) {
                    start.linkTo(userName.start)
                    top.linkTo(userName.bottom, 2.dp)
                })

            // While collapsed, the text is held to 2 lines, and onTextLayout records whether it
            // overflowed. After "read more" it may use any number of lines. The text then no
            // longer overflows, so isTextExpandable turns false again and the link disappears.
            Text(
                text = currentItem.replyComment,
                modifier = Modifier.constrainAs(bodyId) {
                    top.linkTo(creationTimeId.bottom, 2.dp)
                    start.linkTo(userName.start)
                },
                color = Color.Gray,
                fontSize = 12.sp,
                maxLines = if (isTextExpanded.value) Int.MAX_VALUE else 2,
                overflow = TextOverflow.Ellipsis,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                onTextLayout = { isTextExpandable.value = it.hasVisualOverflow },
                textAlign = TextAlign.Start
            )


            // The link only appears after a layout pass has reported overflow, so a long reply
            // first draws without it and gains it on the next recomposition. There is no way to
            // collapse again.
            if(isTextExpandable.value) {
                UiText(
                    value = stringResource(R.string.read_more),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .clickable { isTextExpanded.value = true }
                        .constrainAs(readMoreId) {
                            top.linkTo(bodyId.bottom, 16.dp)
                            start.linkTo(userName.start)
                        }
                )
            }

            // The reaction row anchors to the link when the link exists and to the body otherwise,
            // so it never links to a ref that was not composed. Its end is tied to the menu's end.
            ConstraintLayout(modifier = Modifier.constrainAs(reactionSectionId) {
                top.linkTo(if (isTextExpandable.value) readMoreId.bottom else bodyId.bottom)
                start.linkTo(userName.start)
                end.linkTo(dotMenu.end, margin = LARGE_MARGIN)
                bottom.linkTo(parent.bottom)
            }) {

                val (like, dislike) = createRefs()

                // Reply reactions look up their state by the reply's commentSerialNumber. A like or
                // dislike sends the parent number and the reply's own number, and a null
                // repliedCommentNumber is sent as 0.
                ReactionButton(modifier = Modifier
                    .height(20.dp)
                    .constrainAs(like) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top, margin = 4.dp)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(top = 4.dp),
                    text = currentItem.likesOfReply.toString(),
                    imageSelected = currentItem.isLiked,
                    image1 = R.drawable.place_like_filled,
                    image2 = R.drawable.ic_like_empty,
                    contentDesc = "Like",
                    state = likeActionState[currentItem.commentSerialNumber],
                    onClick = {
                        onLike.invoke(currentItem.repliedCommentNumber ?: 0, currentItem.commentSerialNumber)
                    })

                // The dislike count is read from dislikesOfComment, and the callback receives the
                // same two numbers as the like.
                ReactionButton(modifier = Modifier
                    .height(20.dp)
                    .constrainAs(dislike) {
                        start.linkTo(like.end, margin = 16.dp)
                        top.linkTo(parent.top, margin = 4.dp)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(top = 4.dp),
                    text = currentItem.dislikesOfComment.toString(),
                    imageSelected = currentItem.isDisliked,
                    image1 = R.drawable.place_dislike_filled,
                    image2 = R.drawable.ic_dislike_empty,
                    contentDesc = "DisLike",
                    state = likeActionState[currentItem.commentSerialNumber],
                    onClick = {
                        onDisLike.invoke(currentItem.repliedCommentNumber ?: 0, currentItem.commentSerialNumber)
                    })

            }

            // A 20dp spacer at the end edge under the body, as in the comment row.
            SpacerForUserProfile(20.dp, modifier = Modifier.constrainAs(placeImg) {
                top.linkTo(bodyId.bottom)
                end.linkTo(parent.end, margin = 16.dp)
            })

            // The reply menu lists only Share and Report.
            DropDownMenuIconOnly(
                modifier = Modifier.constrainAs(dotMenu) {
                    top.linkTo(userName.top)
                    end.linkTo(parent.end, margin = 16.dp)
                },
                colorDropDown = Color.Gray,
                options = listOf(
                    "Share",
                    "Report",
                )
            ) { _, _ ->
            }
        }
    }
}
