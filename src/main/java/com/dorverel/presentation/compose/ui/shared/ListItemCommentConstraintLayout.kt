/*
 * Draws one comment entry inside a ConstraintLayout: the avatar, the name, the rating, a relative
 * date, the expandable comment text, a like control with its count, a reply toggle, a replies
 * toggle, a nested replies list, a reply input with a send button, and a divider. The class holds
 * every input, and invoke() emits the children into the given ConstraintLayoutScope. Two boolean
 * states drive the layout: replyTextVisibilityState and repliesVisibilityState decide which
 * children are composed and what each one is anchored to. invoke() keeps a fixed order: it marks
 * the tracker, settles the composition source, resets the scope, creates references and places the
 * children, then registers a SideEffect.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Each instance carries the data for a single comment, CommentModel, along with the callbacks and
 * shared states that its click handlers and constraints need; likeActionState is read only through
 * containsKey on the comment id.
 */
class ListItemCommentConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: CommentModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: ObjectRef<String>,
    private val currentDate: ObjectRef<String>,
    private val likeActionState: Map<*, *>,
    private val replyTextVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Int,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val onClickRemoveLikeOnComment: (Any?) -> Unit,
    private val onClickAddLikeOnComment: (Any?, Any?) -> Unit,
    private val dirty: Int,
    private val addReplyOnComment: (Any?, Any?, Any?) -> Unit
) {
    /**
     * Must run inside composition. Every branch below reads state, so a change to either
     * visibility flag or to likeActionState recomposes this block and re-resolves the constraints.
     */
    @Composable
    fun invoke() {
        // Assigning the tracker on each run notifies anything that reads contentTracker that the
        // content has been composed again.
        contentTracker.value = Unit
        // The content becomes the composition source when none is known yet
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // Clears the references and helpers left by the previous pass so that createRefs below
        // returns a fresh set instead of adding to the old one.
        scope.reset()
        with(scope) {
            // All 13 references are created on every pass, although replyTextField, buttonReply,
            // line, replyUser and lazyList get constrained only when their branches below are
            // composed.
            val (imageProfile, nameUser, reviewItem, textApiDate, textComment, asLike, likeCount, textReply, replyTextField, buttonReply, line, replyUser, lazyList) = scope.createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(imageProfile, ListItemCommentConstraint1())
                    .size(50.dp)
                    .clip(RoundedCornerShape(50)),
                contentAlignment = Alignment.TopStart
            ) {
                ImageNetwork(
                    modifier = Modifier.fillMaxSize(),
                    imageResource = currentItem.userProfileImage,
                    contentScale = ContentScale.Crop
                )
            }
            // Each constraint is remembered and keyed by the reference it points at, so it is
            // rebuilt only when that reference changes.
            Text(
                text = currentItem.userFullName,
                modifier = Modifier.constrainAs(nameUser, remember(imageProfile) { ListItemCommentConstraint3(imageProfile) }),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Row(
                modifier = Modifier.constrainAs(reviewItem, remember(nameUser) { ListItemCommentConstraint4(nameUser) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PlaceReview(
                    rate = currentItem.rate,
                    sizeIcon = 15.dp
                )
            }
            ExpandableText(
                modifier = Modifier.constrainAs(textComment, remember(imageProfile) { ListItemCommentConstraint6(settingsIcon = imageProfile) })
                    .padding(
                        start = MEDIUM_MARGIN,
                        end = MEDIUM_MARGIN
                    ),
                text = currentItem.comment
            )
            // getDuration receives the raw apiDate along with the current values of both ObjectRef
            // holders, which are read here during composition.
            Text(
                text = getDuration(
                    context = context,
                    apiDate = apiDate,
                    formattedApiDate = formattedApiDate.element,
                    currentDate.element
                ),
                modifier = Modifier.constrainAs(textApiDate, remember(reviewItem) { ListItemCommentConstraint7(reviewItem) })
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The comment shows a spinner while likeActionState has an entry for this comment's
            // id, and shows the like button otherwise. Both branches constrain the same asLike
            // reference, so likeCount stays anchored whichever one is shown.
            if (likeActionState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier.constrainAs(asLike, ListItemCommentConstraint8())
                        .size(24.dp),
                    color = primary
                )
            } else {
                // The icon follows currentItem.like. The click handler gets both like callbacks
                // and is built anew on each composition, because it is not remembered.
                FavoriteButton(
                    modifier = Modifier.constrainAs(asLike, ListItemCommentConstraint9())
                        .clickable(
                            onClick = ListItemCommentConstraint10(currentItem, onClickRemoveLikeOnComment, onClickAddLikeOnComment)
                        ),
                    image = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )
            }
            // The count comes straight from the model. It does not change while the spinner is
            // showing, because nothing here adjusts it.
            Text(
                text = "${currentItem.likeCount}",
                modifier = Modifier.constrainAs(likeCount, remember(asLike) { ListItemCommentConstraint11(asLike) }),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The label reads cancel while the reply field is open and reply while it is closed.
            // Its click handler is remembered for each state object.
            Text(
                modifier = Modifier.constrainAs(textReply, remember(textComment) { ListItemCommentConstraint12(settingsIcon = textComment) })
                    .clickable(onClick = remember(replyTextVisibilityState) {
                        ListItemCommentFunction13(replyTextVisibilityState)
                    }),
                text = if (replyTextVisibilityState.value) context.getString(R.string.cancel) else context.getString(R.string.reply),
                color = primary,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // When the reply field is open, the replies toggle is placed against both
            // replyTextField and textReply. When it is closed, it depends on textReply alone. This
            // modifier is used only when allRepliesCount is above zero.
            val prevRepliesTextItem = if (replyTextVisibilityState.value) {
                Modifier.constrainAs(replyUser, remember(replyTextField, textReply) {
                    ListItemCommentConstraint14(replyTextField, textReply)
                })
            } else Modifier.constrainAs(replyUser, remember(textReply) { ListItemCommentConstraint15(textReply) })
            // With 3 replies and the list hidden, the label is the saw string, a space, 3, a
            // space, then the replies string. With the list shown, it is the hide string alone.
            if (allRepliesCount > 0) {
                Text(
                    modifier = prevRepliesTextItem.clickable(
                        onClick = remember(repliesVisibilityState) {
                            ListItemCommentFunction16(repliesVisibilityState)
                        }
                    ),
                    text = if (repliesVisibilityState.value) context.getString(R.string.hide) else context.getString(R.string.saw) + " " + allRepliesCount + " " + context.getString(R.string.replies),
                    color = primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            // The list hangs below replyUser while the reply field is open. Otherwise it hangs
            // below line, which is composed only while the field is closed.
            if (repliesVisibilityState.value) {
                val reference = if (replyTextVisibilityState.value) replyUser else line
                // heightIn keeps the list between 100 and 700 dp tall whatever number of replies
                // it holds.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 700.dp)
                        .constrainAs(lazyList, remember(reference) { ListItemCommentConstraint17(reference) }),
                    content = ListItemCommentLazyContent18(currentItem, likeActionState, onClickAddLikeOnComment, onClickRemoveLikeOnComment, dirty)
                )
            }

            if (replyTextVisibilityState.value) {
                // This remember sits inside the branch, so the typed text is discarded when the
                // field closes, and reopening the field starts with an empty string.
                val replyCommentState = remember { mutableStateOf("") }
                // fillMaxWidth(0.7f) comes after constrainAs in the chain and limits the field to
                // 70 percent of the available width. Input is capped at 7 visible lines.
                OutlinedTextField(
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(replyTextField, remember(textReply) { ListItemCommentConstraint19(textReply) })
                        .fillMaxWidth(0.7f),
                    value = replyCommentState.value,
                    onValueChange = remember(replyCommentState) {
                        ListItemCommentConstraint20(replyCommentState)
                    },
                    placeholder = ListItemCommentComposable21(context),
                    maxLines = 7
                )

                // The button is placed relative to replyTextField. Its handler receives the
                // comment, the typed-text state and the field's visibility state together with
                // addReplyOnComment.
                Button(
                    modifier = Modifier.constrainAs(buttonReply, remember(replyTextField) { ListItemCommentConstraint23(replyTextField) })
                        .height(50.dp),
                    shape = RoundedCornerShape(5.dp),
                    onClick = ListItemCommentFunction22(currentItem, context, addReplyOnComment, replyCommentState, replyTextVisibilityState),
                    colors = ButtonDefaults.buttonColors(containerColor = primary),
                    content = ListItemCommentComposable24(context)
                )
            }
            // The divider exists only while the reply field is closed. It sits under the replies
            // toggle when there are replies and under the reply label when there are none.
            if (!replyTextVisibilityState.value) {
                val reference = if (allRepliesCount > 0) replyUser else textReply
                HorizontalDivider(
                    modifier = Modifier.constrainAs(line, remember(reference) {
                        ListItemCommentConstraint25(reference)
                    })
                        .alpha(0.5f),
                    thickness = 1.dp,
                    color = borderStrokeGray
                )
            }
        }
        // SideEffect runs after every successful composition. Its callback is remembered for each
        // pair of scope and channel, and it is handed the start and end states along with the
        // channel.
        SideEffect(remember(scope, channel) {
            ListItemCommentSideEffect(scope, start, end, channel)
        })
    }
}
