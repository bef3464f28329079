/*
 * Draws one place comment inside a ConstraintLayout scope that the caller owns: the author's
 * avatar, name, rating and elapsed time, the comment text, a like control with its count, a reply
 * toggle, an optional reply input with a send button, a replies counter, an optional replies list
 * and a divider. Each child is placed by constraint references rather than by nested rows and
 * columns. Content() resets the scope, creates the references and emits the children. After the
 * composition is applied, it pushes the end constraint set into the channel when that set differs
 * from start. Two shared boolean states steer the layout: replyTextVisibilityState chooses between
 * the reply input and the divider and moves the anchors of the counter and the list, and
 * repliesVisibilityState shows or hides the list. User actions leave through the like, reply and
 * navigation callbacks.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.getDuration
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import kotlinx.coroutines.channels.Channel

/**
 * Holds everything one comment row needs and renders it when Content() is called inside a
 * composition. The scope, channel, start, end, contentTracker and compositionSource tie the row to
 * the ConstraintLayout that measures it. The visibility states are MutableStates supplied by the
 * caller, so toggling them here also changes them for whoever else reads them. likeActionState is
 * keyed by comment id, and allRepliesCount drives the counter text and the "more" arrow
 * independently of the size of currentItem.replies.
 */
class CommentConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val currentItem: CommentModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: String,
    private val currentDate: String,
    private val likeActionState: Map<String, Boolean>,
    private val replyTextVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Int,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val dirty: Int,
    private val onClickRemoveLikeOnComment: (String) -> Unit,
    private val onClickAddLikeOnComment: (String, String) -> Unit,
    private val addReplyOnComment: (CommentModel, String, Context) -> Unit,
) {
    /**
     * Must run inside composition, because it calls other composables, remember and SideEffect.
     * Every reference is created fresh on each call, and which children exist depends on the two
     * visibility states and on allRepliesCount. So the set of constrained children can differ
     * between recompositions, and each constraint must point only at references whose composables
     * are emitted in the same pass.
     */
    @Composable
    fun Content() {
        // Writes the shared tracker state each time this content composes, so code that reads that
        // state can react to the recomposition. Whether this write counts as a change depends on
        // the equality policy of the state passed in.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten. A source recorded earlier is kept, and the first
        // composition of this content marks it as coming from Content.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints and references recorded in the previous pass. It has to run
        // before createRefs; otherwise references and constraints from earlier recompositions
        // would pile up in the same scope.
        scope.reset()
        // Each reference must be attached to at most one composable through constrainAs.
        // References whose composable is skipped in this pass, such as replay_input while the
        // input is hidden, simply stay unattached.
        val (user_icon, user_name, rating, duration, comment_txt, like, likes_count, reply, replay_input, replay_btn, divider, layout, replies_list, saw_more_btn) = scope.createRefs()
        // The constrainAs and linkTo calls below are members of ConstraintLayoutScope, so every
        // child must be emitted within this receiver.
        with(scope) {
            // The avatar is fixed at 50dp both in the constraint and in size(), so the circular
            // clip and the crop scaling work on a square box in the top-start corner.
            Box(
                modifier = Modifier.constrainAs(
                    user_icon,
                ) {
                    top.linkTo(
                        anchor = parent.top,
                    )
                    start.linkTo(
                        anchor = parent.start,
                    )
                    width = Dimension.value(
                        value = 50.dp,
                    )
                    height = Dimension.value(
                        value = 50.dp,
                    )
                }.size(
                    size = 50.dp,
                ).clip(
                    shape = CircleShape,
                ),
            ) {
                ImageNetwork(
                    modifier = Modifier
                        .fillMaxSize(),
                    imagePath = currentItem.userProfileImage,
                    contentScale = ContentScale.Crop,
                )
            }
            // The name sits 1dp below the avatar's top edge and SMALL_MARGIN after its end edge.
            // Every later header item is chained from it.
            Text(
                text = currentItem.userFullName,
                modifier = Modifier.constrainAs(
                    user_name,
                ) {
                    top.linkTo(
                        anchor = user_icon.top,
                        margin = 1.dp,
                    )
                    start.linkTo(
                        anchor = user_icon.end,
                        margin = SMALL_MARGIN,
                    )
                },
                color = Color.Black,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_bold,
                    ),
                ),
            )
            // The rating row hangs directly under the name and shares its start edge, so it moves
            // along with the name.
            Row(
                modifier = Modifier.constrainAs(
                    rating,
                ) {
                    top.linkTo(
                        anchor = user_name.bottom,
                    )
                    start.linkTo(
                        anchor = user_name.start,
                    )
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PlaceReview(
                    rate = currentItem.rate,
                    iconSize = 15.dp,
                )
            }
            // The comment spans from the avatar's start edge to the parent's end edge, because
            // fillToConstraints takes the width between those anchors. The MEDIUM_MARGIN padding
            // on both sides is then taken from inside that width.
            ExpandableText(
                comment = currentItem.comment,
                modifier = Modifier.constrainAs(
                    comment_txt,
                ) {
                    top.linkTo(
                        anchor = user_icon.bottom,
                    )
                    start.linkTo(
                        anchor = user_icon.start,
                    )
                    end.linkTo(
                        anchor = parent.end,
                    )
                    width = Dimension.fillToConstraints
                }.padding(
                    start = MEDIUM_MARGIN,
                    end = MEDIUM_MARGIN,
                ),
            )
            // The elapsed-time label is built by getDuration from the three date strings. It is
            // pinned 3dp below the rating's top and to the rating's end edge, so a wider rating
            // pushes it further along.
            Text(
                text = getDuration(
                    context = context,
                    apiDate = apiDate,
                    formattedDate = formattedApiDate,
                    currentDate = currentDate,
                ),
                modifier = Modifier.constrainAs(
                    duration,
                ) {
                    top.linkTo(
                        anchor = rating.top,
                        margin = 3.dp,
                    )
                    start.linkTo(
                        anchor = rating.end,
                    )
                }.padding(
                    start = SMALL_MARGIN,
                ),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_bold,
                    ),
                ),
            )
            // While a like request for this comment id is pending, the map holds that id. The like
            // slot then shows a 24dp spinner instead of the button, which also removes the click
            // target during the request.
            if (likeActionState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier.constrainAs(
                        like,
                    ) {
                        top.linkTo(
                            anchor = parent.top,
                        )
                        end.linkTo(
                            anchor = parent.end,
                        )
                        width = Dimension.value(
                            value = 24.dp,
                        )
                        height = Dimension.value(
                            value = 24.dp,
                        )
                    }.size(
                        size = 24.dp,
                    ),
                    color = primary,
                )
            } else {
                // The like slot stays at the top-end corner in both branches. Because both
                // branches use the same like reference, likes_count below follows whichever one is
                // shown.
                FavoriteButton(
                    modifier = Modifier.constrainAs(
                        like,
                    ) {
                        top.linkTo(
                            anchor = parent.top,
                        )
                        end.linkTo(
                            anchor = parent.end,
                        )
                        width = Dimension.value(
                            value = 30.dp,
                        )
                        height = Dimension.value(
                            value = 30.dp,
                        )
                    }.clickable(
                        onClick = {
                            if (currentItem.like) {
                                // An already liked comment sends only its id to be unliked.
                                onClickRemoveLikeOnComment(currentItem.id)
                            } else {
                                // A comment that is not yet liked sends both its id and its
                                // comment text to the add-like callback.
                                onClickAddLikeOnComment(currentItem.id, currentItem.comment)
                            }
                        },
                    ),
                    imageRes = if (currentItem.like) {
                        // The icon reflects currentItem.like as it was when this pass was
                        // composed. It changes only after the caller supplies an updated model.
                        R.drawable.baseline_favorite
                    } else {
                        R.drawable.baseline_unfavorite
                    },
                )
            }
            // The count is shown exactly as stored in the model and is not changed locally when
            // the user clicks.
            Text(
                text = currentItem.likeCount.toString(),
                modifier = Modifier.constrainAs(
                    likes_count,
                ) {
                    top.linkTo(
                        anchor = like.bottom,
                    )
                    start.linkTo(
                        anchor = like.start,
                    )
                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_bold,
                    ),
                ),
            )
            // The same text works as a toggle: it reads as cancel while the input is open and as
            // reply otherwise. Each click flips the shared state, which rebuilds the input,
            // counter and divider branches below.
            Text(
                text = context.getString(
                    if (replyTextVisibilityState.value) {
                        R.string.cancel
                    } else {
                        R.string.reply
                    },
                ),
                modifier = Modifier.constrainAs(
                    reply,
                ) {
                    top.linkTo(
                        anchor = comment_txt.bottom,
                        margin = SMALL_MARGIN,
                    )
                    start.linkTo(
                        anchor = comment_txt.start,
                    )
                }.clickable(
                    onClick = {
                        replyTextVisibilityState.value = !replyTextVisibilityState.value
                    },
                ),
                color = primary,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_bold,
                    ),
                ),
            )
            // The replies counter sits under the reply input while it is open
            val modifierSawReplies = if (replyTextVisibilityState.value) {
                // With the input open, the counter is placed under replay_input. That reference
                // only gets a composable in the input branch further down, which runs under the
                // same condition.
                Modifier.constrainAs(
                    layout,
                ) {
                    top.linkTo(
                        anchor = replay_input.bottom,
                    )
                    start.linkTo(
                        anchor = reply.start,
                    )
                }
            } else {
                // With the input closed, the counter sits directly under the reply toggle.
                Modifier.constrainAs(
                    layout,
                ) {
                    top.linkTo(
                        anchor = reply.bottom,
                    )
                    start.linkTo(
                        anchor = reply.start,
                    )
                }
            }
            // The counter is emitted only when there is at least one reply. With zero replies, the
            // layout reference stays unattached in this pass.
            if (allRepliesCount > 0) {
                // For example, with allRepliesCount = 5 and the list hidden, the text is the saw
                // string, a space, 5, a space and the replies string. Once the list is shown, it
                // switches to the hide string, and clicking flips repliesVisibilityState.
                Text(
                    text = if (repliesVisibilityState.value) {
                        context.getString(R.string.hide)
                    } else {
                        context.getString(R.string.saw) + " " + allRepliesCount + " " + context.getString(R.string.replies)
                    },
                    modifier = modifierSawReplies.clickable(
                        onClick = {
                            repliesVisibilityState.value = !repliesVisibilityState.value
                        },
                    ),
                    color = primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.bahij_bold,
                        ),
                    ),
                )
            }
            if (repliesVisibilityState.value) {
                // The list goes under the counter while the input is open, because the divider is
                // not emitted then. With the input closed, it goes under the divider, which itself
                // sits under the counter or the toggle.
                val repliesTopAnchor = if (replyTextVisibilityState.value) {
                    layout
                } else {
                    divider
                }
                // heightIn keeps the nested lazy list between 100dp and 700dp, so its height is
                // bounded inside the parent layout. It spans from 30dp after the parent's start to
                // 10dp before its end, which indents the replies under the comment.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(
                            min = 100.dp,
                            max = 700.dp,
                        ).constrainAs(
                            replies_list,
                        ) {
                            top.linkTo(
                                anchor = repliesTopAnchor.bottom,
                            )
                            start.linkTo(
                                anchor = parent.start,
                                margin = 30.dp,
                            )
                            end.linkTo(
                                anchor = parent.end,
                                margin = 10.dp,
                            )
                            width = Dimension.fillToConstraints
                        },
                    content = {
                        items(currentItem.replies) { replyItem ->
                            ListItemReply(
                                currentItem = replyItem,
                                likeActionState = likeActionState,
                                onClickAddLikeOnComment = onClickAddLikeOnComment,
                                onClickRemoveLikeOnComment = onClickRemoveLikeOnComment,
                            )
                        }
                    },
                )
                // The arrow appears only when the total reply count is above 3. For example, with
                // 5 replies the arrow is shown 12dp under the list, and clicking it opens the full
                // comments screen instead of expanding the list here.
                if (allRepliesCount > 3) {
                    Icon(
                        painter = painterResource(
                            id = R.drawable.icon_arrow_down,
                        ),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(
                            saw_more_btn,
                        ) {
                            top.linkTo(
                                anchor = replies_list.bottom,
                                margin = 12.dp,
                            )
                            end.linkTo(
                                anchor = parent.end,
                                margin = MEDIUM_MARGIN,
                            )
                        }.clickable(
                            onClick = { navToAllPlaceCommentsScreen() },
                        ),
                        tint = primary,
                    )
                }
            }
            // Everything in this branch exists only while the input is open. Its remembered state
            // therefore leaves the composition when the input closes.
            if (replyTextVisibilityState.value) {
                // The typed text is remembered only as long as this branch stays composed. Closing
                // the input with cancel drops any draft, and reopening it starts from an empty
                // string.
                var replyText by remember { mutableStateOf("") }
                // The field takes 70% of the available width and grows with its content up to 7
                // lines. Its top is MEDIUM_MARGIN below the toggle, and its start edge lines up
                // with the toggle.
                OutlinedTextField(
                    value = replyText,
                    onValueChange = { replyText = it },
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(
                            replay_input,
                        ) {
                            top.linkTo(
                                anchor = reply.bottom,
                                margin = MEDIUM_MARGIN,
                            )
                            start.linkTo(
                                anchor = reply.start,
                            )
                        }
                        .fillMaxWidth(fraction = 0.7f),
                    placeholder = {
                        Text(
                            text = context.getString(R.string.reply),
                        )
                    },
                    maxLines = 7,
                )
                // Linking both the top and the bottom to the input centers the 50dp button
                // vertically against the field. Its start edge is SMALL_MARGIN after the field's
                // end.
                Button(
                    onClick = {
                        addReplyOnComment(currentItem, replyText, context)
                        replyText = ""
                        replyTextVisibilityState.value = false
                    },
                    modifier = Modifier.constrainAs(
                        replay_btn,
                    ) {
                        top.linkTo(
                            anchor = replay_input.top,
                        )
                        bottom.linkTo(
                            anchor = replay_input.bottom,
                        )
                        start.linkTo(
                            anchor = replay_input.end,
                            margin = SMALL_MARGIN,
                        )
                        height = Dimension.value(
                            value = 50.dp,
                        )
                    }.height(
                        height = 50.dp,
                    ),
                    shape = RoundedCornerShape(
                        size = 5.dp,
                    ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = primary,
                    ),
                ) {
                    // Clicking passes the current text unchanged, together with the model and the
                    // context, to addReplyOnComment. It then clears the draft and closes the
                    // input, which removes this branch on the next recomposition.
                    Text(
                        text = context.getString(R.string.send),
                    )
                }
            }
            // The divider appears only while the input is closed. In that state the replies list
            // anchors to it, which is why the list switches its anchor when the input opens.
            if (!replyTextVisibilityState.value) {
                // For example, with 2 replies the divider sits 10dp under the counter, and with 0
                // replies it sits 10dp under the toggle. This keeps it from anchoring to the
                // unattached layout reference.
                val dividerTopAnchor = if (allRepliesCount > 0) {
                    layout
                } else {
                    reply
                }
                HorizontalDivider(
                    modifier = Modifier.constrainAs(
                        divider,
                    ) {
                        top.linkTo(
                            anchor = dividerTopAnchor.bottom,
                            margin = 10.dp,
                        )
                    }.alpha(
                        alpha = 0.5f,
                    ),
                    thickness = 1.dp,
                    color = BorderStrokeGray,
                )
            }
        }
        // Hands the latest constraints to the layout once the composition has been applied
        val effect = remember(scope, channel) {
            {
                // Reads the end state only when the effect runs, that is after this composition
                // has been applied, so it sees the latest value.
                val constraintSet = end.value
                // Sends nothing while no end set exists, or while end is equal to start. Equal
                // sets mean there is nothing to move toward.
                if (constraintSet != null && constraintSet != start.value) {
                    // trySend returns without suspending, and its result is not checked, so a send
                    // the channel cannot accept is simply dropped.
                    channel.trySend(constraintSet)
                }
            }
        }
        // SideEffect runs after every successful recomposition of this content, so the check above
        // is repeated on each pass. The lambda itself is rebuilt only when the scope or the
        // channel changes.
        SideEffect(
            effect = effect,
        )
    }
}
