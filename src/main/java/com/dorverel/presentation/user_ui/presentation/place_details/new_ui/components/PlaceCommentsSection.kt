/*
 * Adds the comments part of the place details list as a run of LazyListScope items, not as one
 * composable, so it must be called inside a lazy list builder. Loading, content and failure views
 * are chosen by screenContentHandler from state.commentsState. The list shown is
 * state.comments.data.data, and every tap goes out as a UserPlaceDetailsEvent. PlaceCommentItem
 * draws one comment and reads commentLikeActionState to decide between the like button and a
 * spinner.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.CommentsHeader
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.screenContentHandler
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * The comments tab of the place details list: the title, the new/old filter, then the comments -
 * three, six once expanded, and beyond six an arrow to the all-comments screen. Retry sends
 * OnRetryCallComments. (CommentsSection.kt holds a version of this section written against another
 * data model and stays out of the build.)
 */
fun LazyListScope.commentsSection(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit,
) {
    // This item comes first, so the title stays above the filter header whatever the comments
    // state is.
    item(content = CommentsSectionLambda1.lambda_1_)
    // The filter header sits outside screenContentHandler, so it shows while comments load or fail
    // too. Filter by new sends true and filter by old sends false.
    item {
        CommentsHeader(
            isFilterByNewState = state.isFilterCommentsByNew,
            onClickFilterByNew = { onEvent(UserPlaceDetailsEvent.OnCLickFilterCommentButton(true)) },
            onClickFilterByOld = { onEvent(UserPlaceDetailsEvent.OnCLickFilterCommentButton(false)) }
        )
    }
    // Only what follows depends on commentsState. screenContentHandler picks between the shimmer
    // item, the content block and the retry action.
    screenContentHandler(
        state = state.commentsState,
        shimmerContent = { item { CommentsLoadingItem() } },
        screenContent = {
            val comments = state.comments.data.data
            if (comments.isEmpty()) {
                // An empty list still runs the take and the size check below. They add nothing,
                // but the closing item after them is still added.
                item { CommentsEmptyItem() }
            }
            items(comments.take(if (state.expandComments) 6 else 3), key = { it.id }) { comment ->
                PlaceCommentItem(comment, state.commentLikeActionState, onEvent)
            }
            // Like the offers and branches: the arrow shows six, then beyond six opens the
            // all-comments screen, and with four to six it folds the list back to three.
            if (comments.size > 3) {
                // For example, with 5 comments the collapsed list shows 3 and a down arrow that
                // expands, and the expanded list shows all 5 and an up arrow. With 9 comments the
                // expanded list shows 6, and its down arrow goes through ExpandCommentsAction.
                item {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        when {
                            // While collapsed, the arrow always sends the plain expand event,
                            // whatever the count above three.
                            !state.expandComments -> IconButton(onClick = { onEvent(UserPlaceDetailsEvent.OnClickExpandComments) }) { CommentsArrowDownIcon() }
                            // This branch passes ExpandCommentsAction(onEvent) as the click
                            // handler instead of sending an event inline. What it sends is decided
                            // there.
                            comments.size > 6 -> IconButton(onClick = ExpandCommentsAction(onEvent)) { CommentsArrowDownIcon() }
                            else -> IconButton(onClick = { onEvent(UserPlaceDetailsEvent.OnClickExpandComments) }) { CommentsArrowUpIcon() }
                        }
                    }
                }
            }
            item(content = CommentsSectionLambda10.lambda_10_)
        },
        onRetry = { onEvent(UserPlaceDetailsEvent.OnRetryCallComments) },
        retryActionButtonStyle = DorverelButtonStyle.Secondary
    )
}

/** One comment: the author's picture and name, the stars given, the text and the like toggle. */
@Composable
private fun PlaceCommentItem(
    comment: CommentData,
    likeActionState: Map<Int, ScreenState>,
    onEvent: (UserPlaceDetailsEvent) -> Unit,
) {
    // Every comment begins with a divider, so the first one also has a line above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        HorizontalDivider()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The avatar is a 40 dp picture clipped to a circle, loaded from
            // comment.user.profileImage.
            ImageNetwork(modifier = Modifier.size(40.dp).clip(CircleShape), url = comment.user.profileImage)
            Column {
                UiText(text = comment.user.fullName, fontSize = 14.sp)
                // comment.rate is handed to PlaceReview as the star count, drawn at 14 dp.
                Row { PlaceReview(countReview = comment.rate, starSize = 14.dp) }
            }
        }
        ExpandableText(modifier = Modifier.fillMaxWidth(), text = comment.comment)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // While a like request for this comment is pending, a spinner stands in for the heart.
            if (likeActionState.containsKey(comment.id)) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = primary)
            } else {
                FavoriteButton(
                    modifier = Modifier.size(24.dp).clickable {
                        // The event carries the whole comment together with its placeId and id.
                        // The heart can be clicked only while likeActionState has no entry for
                        // this id.
                        onEvent(UserPlaceDetailsEvent.OnClickLoveComment(comment, comment.placeId, comment.id))
                    },
                    resource = if (comment.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )
            }
            // The count is shown as given beside either the heart or the spinner. It changes only
            // when the state brings an updated comment.
            UiText(text = "${comment.likeCount}", fontSize = 12.sp, color = Color.Gray)
        }
    }
}
