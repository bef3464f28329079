/*
 * Renders one comment row of a place-details screen inside a ConstraintLayout scope: avatar, name,
 * star rating, relative date, expandable text, a like control, a reply composer and a collapsible
 * list of replies. Content must run during composition, and it reads the shared reply-field and
 * replies visibility states, so toggling either recomposes the row and re-anchors the elements
 * below the comment. User actions leave the row only through delegate callbacks for liking and
 * adding a reply. After each composition a SideEffect fills the start and end states on the first
 * pass and on later passes sends a Unit on the channel to signal the owning layout.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import android.widget.Toast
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.getDurationRating
import kotlinx.coroutines.channels.Channel

/**
 * Carries the per-row data and the states shared with the owner; allRepliesCount is a plain IntRef
 * read through element, so reading it does not subscribe to changes and a new count appears only
 * when something else recomposes the row.
 */
class ListItemCommentConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Unit?>,
    private val end: MutableState<Unit?>,
    private val currentItem: CommentData,
    private val context: Context,
    private val apiDate: String,
    private val likeActionState: MutableMap<Int?, Boolean>,
    private val replyTextVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: kotlin.jvm.internal.Ref.IntRef,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val uiState: PlaceDetailsScreenUiState,
    private val delegate: PlaceDetailsScreenDelegate,
    private val dirty: Int
) {
    @Composable
    fun Content() {
        // Writing contentTracker on every call records that content ran again, while
        // compositionSource moves from Unknown to Content only once and later calls leave it as it
        // is.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears references and constraints from the previous pass before createRefs, so each
            // recomposition builds the constraint set from scratch.
            reset()
            // Some of these references get an element only inside a branch (the reply field, its
            // button, the divider, the replies list, the arrow), and the links to them are
            // arranged so that each is used only while its branch is composed.
            val (
                profileRef, nameRef, reviewRef,
                dateRef, commentTextRef, likeIconRef,
                likeCountRef, replyTextRef, modifierRef,
                modifierRefTow, separatorRef, modifierSawRepliesRef,
                lazyColumnRef, moreRef) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(profileRef) {
                        // Inside constrainAs the receiver is the innermost implicit receiver, so
                        // top and start here are layout anchors, not the class's start property.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(50.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // A null image URL and a failed load both fall back to the app logo; the
                // surrounding Box clips to a 50 dp circle so the cropped image shows round.
                AsyncImage(
                    model = currentItem.user?.profile_image,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }

            // A missing user or name shows an empty string.
            Text(
                text = currentItem.user?.full_name ?: "",
                modifier = Modifier.constrainAs(nameRef) {
                    top.linkTo(profileRef.top)
                    start.linkTo(profileRef.end)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Row(
                modifier = Modifier.constrainAs(reviewRef) {
                    top.linkTo(nameRef.bottom)
                    start.linkTo(nameRef.start)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null rate is passed through to PlaceReview as null.
                PlaceReview(
                    rating = currentItem.rate?.toByte(),
                    width = 15.dp
                )
            }

            ExpandableText(
                modifier = Modifier
                    .constrainAs(commentTextRef) {
                        top.linkTo(profileRef.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(
                        start = MEDIUM_MARGIN,
                        top = 0.dp,
                        end = MEDIUM_MARGIN,
                        bottom = 0.dp
                    ),
                text = "${currentItem.comment}"
            )

            // Linking both top and bottom to the rating row centers the relative date vertically
            // on it, to the rating's right.
            Text(
                text = getDurationRating(context, apiDate),
                modifier = Modifier
                    .constrainAs(dateRef) {
                        top.linkTo(reviewRef.top)
                        bottom.linkTo(reviewRef.bottom)
                        start.linkTo(reviewRef.end)
                    }
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The presence of the key selects the spinner, not its Boolean value: with {12 to
            // true} in the map, comment id 12 shows a spinner and id 13 shows the heart, and the
            // spinner has no click handler.
            if (likeActionState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(likeIconRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .size(24.dp),
                    color = primary
                )
            } else {
                FavoriteButton(
                    modifier = Modifier
                        .constrainAs(likeIconRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .clickable {
                            // The click only notifies the delegate; the heart changes only when
                            // new data arrives with a different like value.
                            delegate.onLikeClick(currentItem)
                        },
                    iconRes = (currentItem.like == true).let { isLiked ->
                        if (isLiked) R.drawable.baseline_favorite
                        else R.drawable.baseline_unfavorite
                    }
                )
            }

            Text(
                text = "${currentItem.like_count}",
                modifier = Modifier.constrainAs(likeCountRef) {
                    top.linkTo(likeIconRef.bottom)
                    // Linking both start and end to the like icon centers the count beneath it.
                    start.linkTo(likeIconRef.start)
                    end.linkTo(likeIconRef.end)
                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // One label both opens and closes the reply field: it reads cancel while the field is
            // open and reply while it is closed.
            Text(
                text = if (replyTextVisibilityState.value) {
                        context.getString(R.string.cancel)
                    } else {
                        context.getString(R.string.reply)
                    },
                modifier = Modifier
                    .constrainAs(replyTextRef) {
                        top.linkTo(commentTextRef.bottom)
                        start.linkTo(parent.start)
                    }
                    .clickable { replyTextVisibilityState.value = !replyTextVisibilityState.value },
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // With the reply field open the replies toggle sits under the text field, which is
            // composed in exactly that case; otherwise it sits on the reply label's line to its
            // right.
            val modifierSawReplies = if (replyTextVisibilityState.value) {
                Modifier.constrainAs(modifierSawRepliesRef) {
                    top.linkTo(modifierRef.bottom)
                    start.linkTo(replyTextRef.start)
                }
            } else {
                Modifier.constrainAs(modifierSawRepliesRef) {
                    top.linkTo(replyTextRef.top)
                    start.linkTo(replyTextRef.end)
                }
            }

            // With no replies the toggle is not composed, which is why the divider anchors to the
            // reply label when the count is zero or less.
            if (allRepliesCount.element >= 1) {
                Text(
                    text = if (repliesVisibilityState.value) {
                            context.getString(R.string.hide)
                        } else {
                            // For a count of 5 the label is the saw string, then " 5 ", then the
                            // replies string.
                            context.getString(R.string.saw) + " "  + allRepliesCount.element + " " + context.getString(R.string.replies)
                        },
                    modifier = modifierSawReplies.clickable {
                        repliesVisibilityState.value = !repliesVisibilityState.value
                    },
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            if (repliesVisibilityState.value) {
                // while the reply field is open the divider is hidden, so the list hangs below the replies toggle
                val repliesTopRef: ConstrainedLayoutReference = if (replyTextVisibilityState.value) {
                    modifierSawRepliesRef
                } else {
                    separatorRef
                }
                // The height bounds give the nested list a fixed range of 100 to 700 dp whatever
                // the number of replies.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 700.dp)
                        .constrainAs(lazyColumnRef) {
                            top.linkTo(repliesTopRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                ) {
                    // A null replies list shows an empty list; every reply receives the same
                    // delegate and likeActionState, so reply likes use the same pending map as the
                    // comment.
                    items(currentItem.replies.orEmpty()) { reply ->
                        ListItemReply(reply, delegate, likeActionState)
                    }
                }

                // The arrow appears under the list only when the count is above three, so 4 shows
                // it and 3 does not.
                if (allRepliesCount.element > 3) {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_down),
                        contentDescription = "",
                        modifier = Modifier
                            .constrainAs(moreRef) {
                                top.linkTo(lazyColumnRef.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .clickable { },
                        tint = yellow,
                    )
                }
            }

            if (replyTextVisibilityState.value) {
                // The draft is remembered inside this branch, so closing the field by cancel or
                // submit drops it and reopening starts from an empty string.
                val replyState = remember { mutableStateOf("") }

                // Taking 70% of the width leaves room for the reply button linked to this field's
                // end.
                OutlinedTextField(
                    value = replyState.value,
                    onValueChange = { replyState.value = it },
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(modifierRef) {
                            top.linkTo(replyTextRef.bottom)
                            start.linkTo(parent.start)
                        }
                        .fillMaxWidth(0.7f),
                    placeholder = {
                        Text(text = context.getString(R.string.reply))
                    },
                    maxLines = 7
                )

                // The delegate receives the draft before it is cleared, so this order keeps the
                // typed text; closing the field afterwards also drops the composer and shows the
                // divider again.
                Button(
                    onClick = {
                        delegate.onAddReplyClick(currentItem, replyState.value)
                        replyState.value = ""
                        replyTextVisibilityState.value = false
                    },
                    modifier = Modifier
                        .constrainAs(modifierRefTow) {
                            top.linkTo(modifierRef.top)
                            bottom.linkTo(modifierRef.bottom)
                            start.linkTo(modifierRef.end)
                        }
                        .height(50.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = yellow)
                ) {
                    Text(text = context.getString(R.string.reply))
                }
            } else {
                // The error toast can only be composed while the field is closed, which is the
                // state right after a submit.
                if (uiState.addReplyState is FormState.Error) {
                    // Keyed on addReplyState, the toast shows once per new state value instead of
                    // on every recomposition.
                    LaunchedEffect(uiState.addReplyState) {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // The divider exists only while the reply field is closed, so an open replies list
            // then hangs from the toggle instead.
            if (!replyTextVisibilityState.value) {
                // A count of 0 puts the divider under the reply label; a count of 2 puts it under
                // the replies toggle.
                val separatorTopRef: ConstrainedLayoutReference = if (allRepliesCount.element <= 0) {
                    replyTextRef
                } else {
                    modifierSawRepliesRef
                }
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(separatorRef) {
                            top.linkTo(separatorTopRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .alpha(0.5f),
                    thickness = 1.dp,
                    color = borderStrokeGray
                )
            }

            // first pass fills both states, later passes notify the layout through the channel
            SideEffect {
                // SideEffect runs after each successful composition; while either state is still
                // null both are set together, and once both are set every pass sends a signal.
                // trySend never suspends, so if the channel cannot accept the value the signal is
                // dropped without an error.
                if (start.value == null || end.value == null) {
                    start.value = Unit
                    end.value = Unit
                } else {
                    channel.trySend(Unit)
                }
            }
        }
    }
}
