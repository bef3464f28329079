/*
 * Lays out one comment row and one reply row with ConstraintLayout: avatar, name, elapsed time,
 * expandable text, a like heart or spinner with its count and a divider, and for comments also
 * star rating, a reply toggle with its text field and send button, a replies toggle and a nested
 * list of the replies. Whether the reply field and the replies list are open is owned by the
 * caller and changes only through the two callbacks. The reply text is the one piece of state held
 * here. Likes in progress are read from likeActionState by item id, and the reply rows get the
 * same map and like callbacks as their comment.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.ReplyModel
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary

// The source forms of the comment and reply rows that ListItemComment and ListItemReply call.
// The constraint blocks and click actions are the ones the hand-expanded copies beside them name.

@Composable
fun ListItemCommentContent(
    currentItem: CommentModel,
    context: Context,
    apiDate: String,
    formattedApiDate: String,
    currentDate: String,
    likeActionState: Map<Int, ScreenState>,
    replyTextVisible: Boolean,
    onReplyTextVisibleChange: (Boolean) -> Unit,
    allRepliesCount: Int,
    repliesVisible: Boolean,
    onRepliesVisibleChange: (Boolean) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit?,
    onClickAddLikeOnComment: (Int, Int) -> Unit?,
    addReplyOnComment: (Int, String, Int) -> Unit,
) {
    // Bold Bahij face shared by the name, elapsed time, like count and both toggle labels.
    val bahijBold = FontFamily(Font(R.font.bahij_bold))
    // The incoming like callbacks return Unit?; these two wrappers drop that result so they fit
    // where (Int) -> Unit and (Int, Int) -> Unit are expected, including each nested reply row.
    val onRemoveLike: (Int) -> Unit = { onClickRemoveLikeOnComment(it) }
    val onAddLike: (Int, Int) -> Unit = { placeId, id -> onClickAddLikeOnComment(placeId, id) }
    // The row's height follows its content, so it grows when the reply field or the replies list
    // opens.
    ConstraintLayout(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
        // Thirteen references are made on every pass, including those for the reply field, send
        // button, replies toggle, divider and list, which are composed only in some states.
        val (image, name, rate, duration, comment, like, likeCount, replyText, replyField, send, sawReplies, line, replies) = createRefs()

        // RoundedCornerShape(50) is in percent, so the 50dp square is clipped to a circle.
        Box(modifier = Modifier.constrainAs(image, ListItemCommentTopStartConstraint).size(50.dp).clip(RoundedCornerShape(50))) {
            ImageNetwork(modifier = Modifier.fillMaxSize(), url = currentItem.userProfileImage, contentScale = ContentScale.Crop)
        }
        Text(
            text = currentItem.userFullName,
            modifier = Modifier.constrainAs(name, UserImageConstraints(image)),
            color = Color.Black,
            fontFamily = bahijBold
        )
        Row(modifier = Modifier.constrainAs(rate, UsernameConstraints(name))) {
            PlaceReview(countReview = currentItem.rate, starSize = 15.dp)
        }
        Text(
            text = getDuration(context, apiDate, formattedApiDate, currentDate),
            modifier = Modifier.constrainAs(duration, RateStarsConstraints(rate)).padding(start = SMALL_MARGIN),
            color = Color.LightGray,
            fontSize = 12.sp,
            fontFamily = bahijBold
        )
        ExpandableText(
            modifier = Modifier.constrainAs(comment, UserImageBelowConstraints(image)).padding(horizontal = MEDIUM_MARGIN),
            text = currentItem.comment
        )
        // While a like request for this comment is pending, a spinner takes the heart's place.
        if (likeActionState.containsKey(currentItem.id)) {
            // Spinner and heart are bound to the same like reference, so the like count below
            // stays in place whichever of them is shown.
            CircularProgressIndicator(modifier = Modifier.constrainAs(like, ParentTopEndConstraints).size(24.dp), color = primary)
        } else {
            FavoriteButton(
                modifier = Modifier.constrainAs(like, ParentTopEndConstraintsCopy)
                    .clickable(onClick = ListItemCommentLikeAction(currentItem, onRemoveLike, onAddLike)),
                resource = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
            )
        }
        Text(
            text = "${currentItem.likeCount}",
            modifier = Modifier.constrainAs(likeCount, ListItemCommentFavoriteConstraint(like)),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = bahijBold
        )
        // Clicking asks the caller to flip the flag; the label changes between reply and cancel
        // only after the caller recomposes with the new value.
        Text(
            text = context.getString(if (replyTextVisible) R.string.cancel else R.string.reply),
            modifier = Modifier.constrainAs(replyText, ListItemCommentTextConstraint(comment))
                .clickable { onReplyTextVisibleChange(!replyTextVisible) },
            color = primary,
            fontSize = 16.sp,
            fontFamily = bahijBold
        )
        if (replyTextVisible) {
            // Remembered inside the branch, so closing the field drops the typed text and
            // reopening it starts empty.
            val replyState = remember { mutableStateOf("") }
            // The field takes 70% of the row's width and at most seven lines; the send button is
            // placed against it.
            OutlinedTextField(
                value = replyState.value,
                onValueChange = { replyState.value = it },
                modifier = Modifier.wrapContentHeight().constrainAs(replyField, ListItemCommentReplyTextConstraint(replyText)).fillMaxWidth(0.7f),
                placeholder = { WriteReplyLabel(context)() },
                maxLines = 7
            )
            // The action gets the state holder itself, not its current text, so it reads what is
            // typed at the moment of the click.
            Button(
                onClick = ReplySubmitAction(currentItem, context, addReplyOnComment, replyState, replyTextVisible, onReplyTextVisibleChange),
                modifier = Modifier.constrainAs(send, AddReplyRowConstraints(replyField)).height(50.dp),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = primary)
            ) {
                Text(context.getString(R.string.send))
            }
        }
        // With no replies there is no toggle. With 3 replies hidden the label is "saw", "3" and
        // "replies" joined by spaces; while shown it is just "hide". It hangs from the reply field
        // while that is open, else from the reply label.
        if (allRepliesCount > 0) {
            Text(
                text = if (repliesVisible) context.getString(R.string.hide) else context.getString(R.string.saw) + " " + allRepliesCount + " " + context.getString(R.string.replies),
                modifier = Modifier.constrainAs(
                    sawReplies,
                    if (replyTextVisible) SawRepliesConstraints(replyField, replyText) else ListItemCommentSawRepliesConstraints(replyText)
                ).clickable { onRepliesVisibleChange(!repliesVisible) },
                color = primary,
                fontSize = 16.sp,
                fontFamily = bahijBold
            )
        }
        // The divider shows only while the reply field is closed, under the replies toggle when
        // there is one; the replies list hangs from the divider, or from the toggle while it is absent.
        if (!replyTextVisible) {
            HorizontalDivider(
                modifier = Modifier.constrainAs(line, BelowLayoutConstraints(if (allRepliesCount > 0) sawReplies else replyText)).alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
        }
        if (repliesVisible) {
            val above = if (replyTextVisible) sawReplies else line
            // heightIn gives the nested list a finite height of 100 to 700dp, so beyond 700dp of
            // replies it scrolls inside the row.
            LazyColumn(modifier = Modifier.heightIn(min = 100.dp, max = 700.dp).constrainAs(replies, ListItemCommentLayoutConstraint(above))) {
                items(currentItem.replies) {
                    // Note the argument order here: add-like before remove-like.
                    ListItemReply(it, likeActionState, onAddLike, onRemoveLike)
                }
            }
        }
    }
}

/**
 * A ConstraintLayoutScope extension: the caller supplies the ConstraintLayout, and this function
 * makes its own seven references inside it. It has a 30dp circular avatar and no stars or reply
 * controls.
 */
@Composable
fun ConstraintLayoutScope.ListItemReplyContent(
    currentItem: ReplyModel,
    context: Context,
    apiDate: String,
    formattedApiDate: String,
    currentDate: String,
    likeActionState: Map<Int, ScreenState>,
    onClickAddLikeOnComment: (Int, Int) -> Unit,
    onClickRemoveLikeOnComment: (Int) -> Unit,
) {
    val bahijBold = FontFamily(Font(R.font.bahij_bold))
    val (avatar, fullName, duration, comment, like, likeCount, divider) = createRefs()
    Box(modifier = Modifier.constrainAs(avatar, ListItemReplyRowConstraints).size(30.dp).clip(CircleShape)) {
        ImageNetwork(modifier = Modifier.fillMaxSize(), url = currentItem.userProfileImage, contentScale = ContentScale.Crop)
    }
    Text(
        text = currentItem.userFullName,
        modifier = Modifier.constrainAs(fullName, ReplyAvatarConstraints(avatar)),
        color = Color.Black,
        fontFamily = bahijBold
    )
    Text(
        text = getDuration(context, apiDate, formattedApiDate, currentDate),
        modifier = Modifier.constrainAs(duration, ReplyUsernameConstraints(fullName)).padding(start = SMALL_MARGIN),
        color = Color.LightGray,
        fontSize = 12.sp,
        fontFamily = bahijBold
    )
    // The reply text takes 90% of the row's width.
    ExpandableText(
        modifier = Modifier.fillMaxWidth(0.9f).constrainAs(comment, ReplyTextBelowAvatarConstraints(avatar)),
        text = currentItem.comment
    )
    // Replies are looked up in the same map as comments, so comment and reply ids share one key
    // space there.
    if (likeActionState.containsKey(currentItem.id)) {
        CircularProgressIndicator(modifier = Modifier.constrainAs(like, ReplyParentConstraints).size(24.dp), color = primary)
    } else {
        // Unlike the comment row, the callbacks go in unwrapped, since they already return plain
        // Unit.
        FavoriteButton(
            modifier = Modifier.constrainAs(like, ReplyParentConstraintsAlt)
                .clickable(onClick = ReplyLikeClickAction(currentItem, onClickRemoveLikeOnComment, onClickAddLikeOnComment)),
            resource = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
        )
    }
    Text(
        text = "${currentItem.likeCount}",
        modifier = Modifier.constrainAs(likeCount, ReplyFavoriteButtonConstraints(like)),
        color = Color.Gray,
        fontSize = 12.sp,
        fontFamily = bahijBold
    )
    // The divider under the text closes each reply.
    HorizontalDivider(
        modifier = Modifier.constrainAs(divider, ListItemReplyTextConstraints(comment)).alpha(0.5f),
        thickness = 1.dp,
        color = borderStrokeGray
    )
}
