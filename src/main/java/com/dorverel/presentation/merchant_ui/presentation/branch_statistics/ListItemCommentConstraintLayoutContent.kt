/*
 * Lays out a single comment entry inside a ConstraintLayout: avatar, name, rating and relative
 * time, expandable comment text, a like control, a reply toggle with an input field and send
 * button, an optional nested replies list and a divider. The caller builds the object with a
 * shared ConstraintLayoutScope and then calls it like a function from inside a composition. Two
 * caller-owned flags, replyTextVisibilityState and repliesVisibilityState, decide which pieces are
 * emitted and which reference several of them are anchored to, so flipping either one rebuilds the
 * constraints. When the pass ends, the scope's helper hash is compared with its value from before
 * the reset, and onHelpersChanged is reported in a SideEffect if the two differ.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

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
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.getDuration
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.jvm.internal.Ref

/**
 * Holds everything the entry needs as constructor values: the comment, the like and reply
 * callbacks and the shared visibility states. likeActionState is keyed by comment id, and
 * formattedApiDate and currentDate are mutable holders that are read only when the content is
 * drawn.
 */
class ListItemCommentConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: CommentModel,
    private val context: Context,
    private val apiDate: String?,
    private val formattedApiDate: Ref.ObjectRef<String?>,
    private val currentDate: Ref.ObjectRef<String?>,
    private val likeActionState: Map<Int?, Boolean?>,
    private val replyTextVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Int,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val onClickRemoveLikeOnComment: (Int) -> Unit,
    private val onClickAddLikeOnComment: (Int, Int) -> Unit,
    private val addReplyOnComment: (Int, String, Context) -> Unit,
) {
    /**
     * Being an operator invoke, an instance is called directly, as content(), from a composable.
     */
    @Composable
    operator fun invoke() {
        // Writes to the caller-owned contentTracker at the start of every pass; the state carries
        // only Unit.
        contentTracker.value = Unit
        // The hash has to be saved before reset, because reset clears the helpers and the check at
        // the end compares against this old value.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // There are fourteen references, but each one is constrained only when its composable
            // is emitted on this pass; several of them are still used as anchors by other
            // elements.
            val (
                image, userName, rating, duration, comment, likeButton, likeCount,
                replyText, replyField, sendButton, divider, sawReplies, repliesList, arrowIcon
            ) = createRefs()
            // The one 50.dp value sets both the avatar's size and the send button's height, so the
            // two match.
            val size = 50.dp

            // The avatar is pinned to the top-start corner and clipped to a circle, and the
            // network image fills it with a crop.
            Box(
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(size)
                    .clip(CircleShape)
            ) {
                ImageNetwork(
                    Modifier.fillMaxSize(),
                    currentItem.userProfileImage,
                    contentScale = ContentScale.Crop
                )
            }

            Text(
                text = currentItem.userFullName,
                modifier = Modifier.constrainAs(userName) {
                    // The name sits to the right of the avatar's end, level with its top.
                    top.linkTo(image.top)
                    start.linkTo(image.end)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The stars go directly under the name and start where the name starts.
            Row(
                modifier = Modifier.constrainAs(rating) {
                    top.linkTo(userName.bottom)
                    start.linkTo(userName.start)
                }
            ) {
                PlaceReview(currentItem.rate, 15.dp)
            }

            // The comment text starts below the avatar at the parent's start and is padded by
            // MEDIUM_MARGIN on both sides.
            ExpandableText(
                Modifier
                    .constrainAs(comment) {
                        top.linkTo(image.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN),
                currentItem.comment
            )

            // getDuration gets the raw apiDate together with whatever the two holders contain when
            // this line runs, so changes made to those holders elsewhere show only on a later
            // recomposition.
            Text(
                text = getDuration(
                    context,
                    apiDate,
                    formattedApiDate.element,
                    currentDate.element
                ),
                modifier = Modifier
                    .constrainAs(duration) {
                        // Linking both top and bottom to the rating row centres the time text
                        // vertically against the stars.
                        top.linkTo(rating.top)
                        bottom.linkTo(rating.bottom)
                        start.linkTo(rating.end)
                    }
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // A pending like/unlike request shows a spinner instead of the button
            if (likeActionState.containsKey(currentItem.id)) {
                // Only whether the id is present as a key matters; the Boolean stored for that key
                // is not read. The spinner takes the same top-end slot and reference as the
                // button.
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(likeButton) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .size(24.dp),
                    color = primary
                )
            } else {
                FavoriteButton(
                    Modifier
                        .constrainAs(likeButton) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .clickable {
                            // The action follows the current like flag: a liked comment sends only
                            // its id for removal, and an unliked one sends its id along with its
                            // current likeCount.
                            if (currentItem.like) {
                                onClickRemoveLikeOnComment(currentItem.id)
                            } else {
                                onClickAddLikeOnComment(currentItem.id, currentItem.likeCount)
                            }
                        },
                    if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )
            }

            // The count is centred under whichever composable took the likeButton reference,
            // spinner or button.
            Text(
                text = currentItem.likeCount.toString(),
                modifier = Modifier.constrainAs(likeCount) {
                    top.linkTo(likeButton.bottom)
                    start.linkTo(likeButton.start)
                    end.linkTo(likeButton.end)
                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The same text acts as the toggle: it reads cancel while the field is open and reply
            // otherwise, and a tap flips the flag.
            Text(
                text = if (replyTextVisibilityState.value) {
                    context.getString(R.string.cancel)
                } else {
                    context.getString(R.string.reply)
                },
                modifier = Modifier
                    .constrainAs(replyText) {
                        top.linkTo(comment.bottom)
                        start.linkTo(parent.start)
                    }
                    .clickable { replyTextVisibilityState.value = !replyTextVisibilityState.value },
                color = primary,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // This position is chosen before the text is emitted: under the reply field while that
            // field is open, otherwise directly under the reply toggle.
            val modifierSawReplies = if (replyTextVisibilityState.value) {
                Modifier.constrainAs(sawReplies) {
                    top.linkTo(replyField.bottom)
                    start.linkTo(replyText.start)
                }
            } else {
                Modifier.constrainAs(sawReplies) {
                    top.linkTo(replyText.bottom)
                    start.linkTo(replyText.start)
                }
            }

            // The link appears only when there are replies. For example, with 5 replies collapsed
            // it reads saw, then 5, then replies; once expanded it reads hide.
            if (allRepliesCount > 0) {
                Text(
                    text = if (repliesVisibilityState.value) {
                        context.getString(R.string.hide)
                    } else {
                        context.getString(R.string.saw) + " " + allRepliesCount + " " + context.getString(R.string.replies)
                    },
                    modifier = modifierSawReplies.clickable {
                        repliesVisibilityState.value = !repliesVisibilityState.value
                    },
                    color = primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            if (repliesVisibilityState.value) {
                // While the field is open the list hangs under the saw-replies link; otherwise it
                // hangs under the divider, which is emitted only in that case further down.
                val repliesAnchor = if (replyTextVisibilityState.value) sawReplies else divider
                // The height is bounded to 100–700 dp so the nested lazy list gets finite bounds
                // inside the layout.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 700.dp)
                        .constrainAs(repliesList) {
                            top.linkTo(repliesAnchor.bottom)
                            start.linkTo(parent.start)
                        }
                ) {
                    // Each reply reuses the same like-state map and like callbacks as the parent
                    // comment.
                    items(currentItem.replies) { reply ->
                        ListItemReply(
                            reply,
                            likeActionState,
                            onClickAddLikeOnComment,
                            onClickRemoveLikeOnComment
                        )
                    }
                }

                // The arrow appears only above three replies: 4 replies shows it, 3 does not. It
                // is centred under the list and opens the all-comments screen.
                if (allRepliesCount > 3) {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_down),
                        contentDescription = "",
                        modifier = Modifier
                            .constrainAs(arrowIcon) {
                                top.linkTo(repliesList.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .clickable { navToAllPlaceCommentsScreen() },
                        tint = primary
                    )
                }
            }

            if (replyTextVisibilityState.value) {
                // The remembered text lives only while the field is in the composition, so closing
                // the field drops any draft and reopening it starts empty.
                val replyTextState = remember { mutableStateOf("") }
                // The field takes 70% of the width under the reply toggle and grows to at most
                // seven lines.
                OutlinedTextField(
                    value = replyTextState.value,
                    onValueChange = { replyTextState.value = it },
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(replyField) {
                            top.linkTo(replyText.bottom)
                            start.linkTo(parent.start)
                        }
                        .fillMaxWidth(0.7f),
                    placeholder = { Text(text = context.getString(R.string.reply)) },
                    maxLines = 7
                )
                // The button sits beside the field, centred on it vertically, and is size tall.
                Button(
                    onClick = {
                        addReplyOnComment(currentItem.id, replyTextState.value, context)
                        replyTextState.value = ""
                        replyTextVisibilityState.value = false
                    },
                    modifier = Modifier
                        .constrainAs(sendButton) {
                            top.linkTo(replyField.top)
                            bottom.linkTo(replyField.bottom)
                            start.linkTo(replyField.end)
                        }
                        .height(size),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = primary)
                ) {
                    Text(text = context.getString(R.string.reply))
                }
            }

            // The divider shows only while the field is closed. It goes under the saw-replies link
            // when there are replies, otherwise under the reply toggle.
            if (!replyTextVisibilityState.value) {
                val dividerAnchor = if (allRepliesCount > 0) sawReplies else replyText
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(divider) {
                            top.linkTo(dividerAnchor.bottom)
                            start.linkTo(parent.start)
                        }
                        .alpha(0.5f),
                    thickness = 1.dp,
                    color = borderStrokeGray
                )
            }
        }

        // Helpers created during this pass differ from the previous one, so the layout must be notified
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition has been applied, not in
            // the middle of it.
            SideEffect(onHelpersChanged)
        }
    }
}
