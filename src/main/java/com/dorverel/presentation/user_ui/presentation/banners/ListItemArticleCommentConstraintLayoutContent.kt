/*
 * Builds the layout of one article comment inside a supplied ConstraintLayoutScope, with the
 * author's avatar, name, elapsed time, expandable comment text, reply controls, an optional
 * replies list and a closing divider. Two shared boolean states drive the layout.
 * replyVisibilityState opens the reply field and moves the replies counter and the divider below
 * it, while repliesVisibilityState shows or hides the replies list. Sending a non-blank reply
 * passes the article id, comment id and text to onReplyClicked and then closes the field. Calling
 * the instance composes the content, and after each composition a side effect either fills start
 * and end with the scope or sends the scope through channel.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.data.dtos.user.banners.comments.DataXDto
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.ExpandableText
import com.dorverel.util.getDuration

import kotlinx.coroutines.channels.Channel

/**
 * Holds everything the content needs as constructor state, so the layout is composed just by
 * invoking the instance. The MutableStates are created by the caller and shared with it.
 * allRepliesCount is a plain ObjectRef rather than snapshot state, so changing it alone does not
 * trigger a recomposition.
 */
class ListItemArticleCommentConstraintLayoutContent(private val contentTracker:MutableState<Unit>, private val compositionSource:Ref<CompositionSource>, private val scope:ConstraintLayoutScope, private val channel:Channel<ConstraintLayoutScope>, private val start:MutableState<ConstraintLayoutScope?>, private val end:MutableState<ConstraintLayoutScope?>, private val currentItem: DataXDto, private val context:Context, private val apiDate:String, private val replyVisibilityState:MutableState<Boolean>, private val allRepliesCount:kotlin.jvm.internal.Ref.ObjectRef<Int?>, private val repliesVisibilityState:MutableState<Boolean>, private val onReplyClicked:(article_id:String, comment_id:String, text:String) -> Unit) {
    @Composable
     operator fun invoke() {
        // Each composition of this content writes to contentTracker, the state shared with whoever
        // created this instance.
        contentTracker.value = Unit
        // Marks the source as Content only while it is still Unknown, so a value that was already
        // set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resets the scope before createRefs, so each composition starts from a fresh set of
        // references instead of adding to the previous pass's.
        scope.reset()
        with(scope) {
            // All refs are created on every pass, including replies, replyTextField and
            // replyAction, which are only constrained when their branches below compose.
            val (commentImage, commentText, placeHolder, time, dateRealizationText, placeHolder2, placeHolder3, likeReply, replyTextField, replyAction, noteContainer, followOrReply, replies, placeHolder4) = scope.createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(
                        commentImage
                    ) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, 15.dp)
                    }
                    .size(50.dp)
                    .clip(CircleShape)
            ) {
                // The app logo is shown while the image loads and when loading fails.
                AsyncImage(
                    model = currentItem.user?.profileImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }
            // Falls back to an empty name when the user or the name is missing.
            Text(
                currentItem.user?.fullName ?: "",
                modifier = Modifier.constrainAs(commentText) {
                    top.linkTo(commentImage.top, 0.dp)
                    start.linkTo(commentImage.end, 16.dp)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            ExpandableText(modifier = Modifier
                .constrainAs(dateRealizationText) {
                    top.linkTo(commentImage.bottom, 0.dp)
                    start.linkTo(commentImage.end, 16.dp)
                }
                .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN),
                text = "${currentItem.comment}")
            // The elapsed-time label is computed by getDuration from apiDate and sits to the right
            // of the author's name.
            Text(text = getDuration(context, apiDate),
                modifier = Modifier
                    .constrainAs(time) {
                        top.linkTo(commentText.top, 0.dp)
                        start.linkTo(commentText.end)
                    }
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The same text serves as both opener and closer: it reads Reply while the field is
            // closed and Cancel while it is open.
            Text(text = if (replyVisibilityState.value) context.getString(R.string.cancel) else context.getString(
                R.string.reply),
                modifier = Modifier
                    .constrainAs(likeReply) {
                        top.linkTo(dateRealizationText.bottom, 0.dp)
                        start.linkTo(dateRealizationText.start, 15.dp)
                    }
                    .clickable {
                        // Flips the reply field; closing it also drops the typed text, because
                        // that text is remembered only inside the open branch.
                        replyVisibilityState.value =
                            replyVisibilityState.value == false
                    },
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)))
            // Chooses where the replies counter sits. While replying it goes 10dp under the text
            // field; otherwise it goes 10dp under the divider, which then itself sits under the
            // Reply text.
            val sawReplies = if (replyVisibilityState.value)
                Modifier
                    .constrainAs(followOrReply) {
                        top.linkTo(replyTextField.bottom, 10.dp)
                        start.linkTo(likeReply.start)
                    }
            else
                Modifier
                    .constrainAs(followOrReply) {
                        top.linkTo(noteContainer.bottom, 10.dp)
                        start.linkTo(likeReply.start)
                    }
            // The counter is shown only for a known positive count, so a null or zero count hides
            // it.
            if (allRepliesCount.element != null && allRepliesCount.element!! > 0) {
                // The concatenation belongs to the else branch only. With the list hidden and a
                // count of 3, the label is the saw string + " 3" + " " + the replies string; with
                // the list shown, it is just the hide string.
                Text(text = if (repliesVisibilityState.value) context.getString(R.string.hide) else
                    context.getString(R.string.saw)
                            + " ${allRepliesCount.element}" + " ${context.getString(R.string.replies)}",
                    modifier = sawReplies.clickable {
                        // Toggles the replies list that the block below composes.
                        repliesVisibilityState.value =
                            repliesVisibilityState.value == false
                    },
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)))
            }
            if (repliesVisibilityState.value) {
                // the replies list sits below the "saw replies" text while replying, otherwise below the divider
                val repliesTop = if (replyVisibilityState.value) followOrReply else noteContainer
                // Height is bounded between 100dp and 700dp, so a long thread scrolls inside the
                // comment instead of growing it without limit.
                LazyColumn(modifier = Modifier
                    .heightIn(100.dp, 700.dp)
                    .constrainAs(replies) {
                        top.linkTo(repliesTop.bottom, 0.dp)
                        start.linkTo(repliesTop.start)
                    }) {
                    item {
                        // A single lazy item renders the whole Replies block for this comment.
                        Replies(modifier = Modifier, currentItem)
                    }
                }
            }
            if (replyVisibilityState.value) {
                // Because this state is remembered inside the if, it is forgotten when the field
                // closes, so reopening starts with an empty draft.
                val replyText = remember {
                    mutableStateOf("")
                }
                // The field takes 70% of the width and up to 7 lines, leaving room for the send
                // button on its right.
                OutlinedTextField(
                    value = replyText.value,
                    onValueChange = { replyText.value = it },
                    placeholder = {
                        Text(text = context.getString(R.string.write),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.font_95_thin)),
                            color = Color.Black)
                    },
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(replyTextField) {
                            top.linkTo(likeReply.bottom, 0.dp)
                            start.linkTo(likeReply.start)
                        }
                        .fillMaxWidth(0.7f),
                    maxLines = 7,
                )
                // to throw the action to the Api
                val sendReply: () -> Unit = {
                    if (replyText.value.isBlank()) {
                        // if the user clicks while the reply is empty, tell him with a toast
                        Toast.makeText(context, context.getString(R.string.field_is_empty), Toast.LENGTH_SHORT).show()
                    } else {
                        // The callback runs only when the comment carries an article id, but the
                        // field closes in either case.
                        currentItem.article_id?.let {
                            onReplyClicked(it, currentItem._id, replyText.value)
                        }
                        // Closing the field removes the text state from composition, which also
                        // clears the sent text.
                        replyVisibilityState.value = false
                    }
                }
                // The button's top is aligned with the field's top, and it is pinned 15dp from the
                // parent's end.
                Button(
                    onClick = sendReply,
                    modifier = Modifier
                        .constrainAs(replyAction) {
                            top.linkTo(replyTextField.top,0.dp)
                            end.linkTo(parent.end,15.dp)
                        }.height(50.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = yellow)
                ) {
                    Text(text = context.getString(R.string.reply),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                }
            }
            // the divider sits below the reply field while replying, otherwise below the reply text
            val dividerTop = if (replyVisibilityState.value) replyTextField else likeReply
            // Only the divider's top is constrained. Its vertical position follows dividerTop, so
            // opening the reply field pushes it, and everything anchored to it, downward.
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(noteContainer) {
                        top.linkTo(dividerTop.bottom, 10.dp)
                    }
                    .alpha(0.5F),
                thickness = 1.dp,
                color = borderStrokeGray
            )
        }
        // hands the freshly composed layout back to the surrounding ConstraintLayout
        val onContentComposed: () -> Unit = remember(scope, channel) {
            {
                // On the first composition both start and end are still null, so both receive this
                // scope. Every later composition instead offers the scope to channel.
                if (start.value == null || end.value == null) {
                    start.value = scope
                    end.value = scope
                } else {
                    // trySend does not suspend, and its result is ignored, so a send the channel
                    // cannot accept is simply dropped.
                    channel.trySend(scope)
                }
            }
        }
        // SideEffect runs the remembered callback after every successful composition. Because the
        // lambda is remembered on scope and channel, the same instance is reused until one of them
        // changes.
        SideEffect(onContentComposed)
    }
}
