/*
 * Draws one comment row inside a constraint-layout scope: an avatar, the author's name, a star
 * rating, the comment's age, the expandable comment text, a like control with its count, a reply
 * toggle, an optional reply form, a replies toggle, a divider and an optional reply list. Each
 * call to invoke records the scope's helper hash, resets the scope, creates fourteen references,
 * attaches each child to them, and then compares the hash again. Flags on the CommentData item
 * pick which optional children exist and which reference the others hang under. User actions go
 * back out through onEvent, using the item's click helpers and submitReply.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.content.Context
import android.widget.Toast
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.ExpandableText
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.util.getDurationRating

/**
 * Holds everything one comment row needs, so the layout body can run as a single composable call.
 * contentTracker, scope and onHelpersChanged connect it to the enclosing constraint layout. The
 * remaining parameters feed the row's content, its like state and its reply state.
 */
class SPListItemCommentInlinedConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: CommentData,
    private val context: Context,
    private val apiDate: String,
    private val likeActionState: Map<Int?, Boolean>,
    private val uiState: CommentsState,
    private val onEvent: (CommentEvent) -> Unit,
    private val dirty: Int,
) {
    /**
     * Must run inside the constraint layout that owns scope. That layout's measuring then resolves
     * the constraints this body declares.
     */
    @Composable
    operator fun invoke() {
        // Reassigning the tracker makes its readers recompose in the same pass as the content
        contentTracker.value = Unit
        // The hash is taken before reset so the check at the end can tell whether this pass
        // changed the helper set.
        val helpersHashCode: Int = scope.helpersHashCode
        // Clearing the scope first means createRefs hands out the same references on every
        // recomposition. Without it, references and their constraints would pile up across passes.
        scope.reset()
        with(scope) {
            // Destructured through component1 to component14. Some references, such as divider and
            // replyForm, only get a composable when their branch below runs.
            val constrainedLayoutReferences = createRefs()
            val image: ConstrainedLayoutReference = constrainedLayoutReferences.component1()
            val name: ConstrainedLayoutReference = constrainedLayoutReferences.component2()
            val ratings: ConstrainedLayoutReference = constrainedLayoutReferences.component3()
            val date: ConstrainedLayoutReference = constrainedLayoutReferences.component4()
            val comments: ConstrainedLayoutReference = constrainedLayoutReferences.component5()
            val likeBtn: ConstrainedLayoutReference = constrainedLayoutReferences.component6()
            val like: ConstrainedLayoutReference = constrainedLayoutReferences.component7()
            val replyBtn: ConstrainedLayoutReference = constrainedLayoutReferences.component8()
            val replyForm: ConstrainedLayoutReference = constrainedLayoutReferences.component9()
            val postBtn: ConstrainedLayoutReference = constrainedLayoutReferences.component10()
            val divider: ConstrainedLayoutReference = constrainedLayoutReferences.component11()
            val repliesBtn: ConstrainedLayoutReference = constrainedLayoutReferences.component12()
            val replyList: ConstrainedLayoutReference = constrainedLayoutReferences.component13()
            val arrowIcon: ConstrainedLayoutReference = constrainedLayoutReferences.component14()
            // In dp. The clip below turns the 50 by 50 box into a circle.
            val imageSize = 50
            Box(
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(imageSize.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // The same drawable serves as both the placeholder and the error image, so a
                // failed load looks like one still in progress.
                val placeholderPainter =
                    painterResource(id = R.drawable.app_logo)
                val errorPainter =
                    painterResource(id = R.drawable.app_logo)
                AsyncImage(
                    model = currentItem.user.profileImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = placeholderPainter,
                    error = errorPainter,
                    contentScale = ContentScale.Crop
                )
            }
            // toString() prints "null" when fullName is null instead of failing.
            Text(
                text = currentItem.user.fullName.toString(),
                color = Color.Black,
                fontFamily = FontFamily(
                    Font(resId = R.font.bahij_bold)
                ),
                modifier = Modifier.constrainAs(name) {
                    top.linkTo(image.top)
                    start.linkTo(image.end)
                }
            )
            // Sits under the name and starts at the name's left edge, so it lines up with the text
            // rather than with the avatar.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.constrainAs(ratings) {
                    top.linkTo(name.bottom)
                    start.linkTo(name.start)
                }
            ) {
                // rate is narrowed with toByte(). Values outside -128..127 wrap around, for
                // example 300 becomes 44.
                PlaceReview(currentItem.rate.toByte(), 15.dp)
            }
            // Anchored below the avatar at the parent's start, so it spans under both the avatar
            // and the name. MEDIUM_MARGIN insets it on both sides.
            ExpandableText(
                modifier = Modifier
                    .constrainAs(comments) {
                        top.linkTo(image.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(
                        start = MEDIUM_MARGIN,
                        end = MEDIUM_MARGIN
                    ),
                text = currentItem.comment.toString()
            )
            // Top and bottom both link to the rating row, which centres the age text vertically
            // beside the stars.
            Text(
                text = getDurationRating(context, apiDate),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(resId = R.font.bahij_bold)
                ),
                modifier = Modifier
                    .constrainAs(date) {
                        top.linkTo(ratings.top)
                        bottom.linkTo(ratings.bottom)
                        start.linkTo(ratings.end)
                    }
                    .padding(start = SMALL_MARGIN)
            )
            // This id is the key for the shared in-flight like map, and replyItems receives the
            // same map.
            val commentId = currentItem.id
            // Only the presence of the key counts, not its Boolean value. An entry of false still
            // shows the spinner.
            val isLikeInProgress = likeActionState.containsKey(commentId)
            if (isLikeInProgress) {
                // The spinner takes the likeBtn reference while a like is pending, so the count
                // text below keeps its position.
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(likeBtn) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .size(24.dp),
                    color = primary
                )
            } else {
                // Pinned to the parent's top-end corner. The icon follows the item's current like
                // flag.
                FavoriteButton(
                    modifier = Modifier
                        .constrainAs(likeBtn) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .clickable {
                            // favoriteClick receives context and onEvent. The toggle reaches the
                            // screen only through the event callback.
                            currentItem.favoriteClick(context, onEvent)
                        },
                    icon = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite,
                )
            }

            // Start and end both link to likeBtn, which centres the count under whichever control
            // is shown.
            Text(
                text = currentItem.likeCount.toString(),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(resId = R.font.bahij_bold)
                ),
                modifier = Modifier.constrainAs(like) {
                    top.linkTo(likeBtn.bottom)
                    start.linkTo(likeBtn.start)
                    end.linkTo(likeBtn.end)
                }
            )
            // One control opens and closes the form. When replyTextState is true it shows the
            // cancel label, otherwise the reply label.
            Text(
                text = if (currentItem.replyTextState) stringResource(id = R.string.cancel) else stringResource(id = R.string.reply),
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(resId = R.font.bahij_bold)
                ),
                modifier = Modifier
                    .constrainAs(replyBtn) {
                        top.linkTo(comments.bottom)
                        start.linkTo(comments.start)
                    }
                    .clickable {
                        // replyClick sends the event that flips replyTextState. The label, the
                        // form and the divider all read that flag.
                        currentItem.replyClick(onEvent)
                    }
            )
            // With the form open, the replies toggle moves below the text field, since the form
            // occupies the space under the reply button.
            val modifierSawReplies: Modifier = when {
                currentItem.replyTextState -> {
                    Modifier.constrainAs(repliesBtn) {
                        top.linkTo(replyForm.bottom)
                        start.linkTo(replyBtn.start)
                    }
                }

                else -> {
                    Modifier.constrainAs(repliesBtn) {
                        top.linkTo(replyBtn.bottom)
                        start.linkTo(replyBtn.start)
                    }
                }
            }
            when {
                // The replies toggle exists only when the item has at least one reply.
                currentItem.replies.size > 0 -> {
                    // The if/else binds before the concatenation, so the count is only added in
                    // the else branch. With 3 replies and the list hidden, the text is the saw
                    // label, " 3 ", then the replies label. With the list shown, only the hide
                    // label appears.
                    UiText(
                        text = if (currentItem.showRepliesTextState) stringResource(id = R.string.hide) else stringResource(
                            id = R.string.saw
                        ) + " " + currentItem.replies.size + " " + stringResource(id = R.string.replies),
                        color = Color.Gray,
                        fontSize = 16.sp,
                        modifier = modifierSawReplies.clickable {
                            currentItem.replyListClick(onEvent)
                        },
                    )
                }
            }

            when {
                // The list is composed only while showRepliesTextState is true, so hiding it
                // removes it from the layout completely.
                currentItem.showRepliesTextState -> {
                    // The list sits under the replies toggle while the reply form is open, else under the divider
                    val replyListAnchor = when {
                        currentItem.replyTextState -> {
                            repliesBtn
                        }

                        else -> {
                            divider
                        }
                    }
                    // heightIn bounds the nested list between 100 and 700 dp. A lazy list nested
                    // here needs a finite height limit.
                    LazyColumn(
                        modifier = Modifier
                            .heightIn(min = 100.dp, max = 700.dp)
                            .constrainAs(replyList) {
                                top.linkTo(replyListAnchor.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                    ) {
                        // The same likeActionState map and onEvent go to each reply. dirty is
                        // passed on unchanged.
                        replyItems(currentItem, likeActionState, onEvent, dirty)
                    }

                    when {
                        // The arrow is added below the list only when there are more than 3
                        // replies. Exactly 3 replies show no arrow.
                        currentItem.replies.size > 3 -> {
                            Icon(
                                painter = painterResource(id = R.drawable.icon_arrow_down),
                                contentDescription = "",
                                modifier = Modifier
                                    .constrainAs(arrowIcon) {
                                        top.linkTo(replyList.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                    }
                                    .clickable { },
                                tint = yellow
                            )
                        }
                    }
                }
            }

            when {
                currentItem.replyTextState -> {
                    // The draft text is remembered only while this branch stays composed. Closing
                    // the form drops it, so reopening starts from an empty field.
                    var comment by remember { mutableStateOf("") }

                    // The field takes 70% of the width, leaving room at its end for the post
                    // button, and shows at most 7 lines.
                    OutlinedTextField(
                        value = comment,
                        onValueChange = {
                            comment = it
                        },
                        modifier = Modifier
                            .wrapContentHeight()
                            .constrainAs(replyForm) {
                                top.linkTo(replyBtn.bottom)
                                start.linkTo(parent.start)
                            }
                            .fillMaxWidth(0.7f),
                        placeholder = {
                            Text(text = stringResource(id = R.string.reply))
                        },
                        maxLines = 7,
                    )

                    // Top and bottom link to the field, so the 50 dp button is centred vertically
                    // on the text field and sits at its end.
                    Button(
                        modifier = Modifier
                            .constrainAs(postBtn) {
                                top.linkTo(replyForm.top)
                                bottom.linkTo(replyForm.bottom)
                                start.linkTo(replyForm.end)
                            }
                            .height(height = 50.dp),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(yellow),
                        onClick = {
                            submitReply(currentItem, comment, onEvent)
                        }
                    ) {
                        Text(text = "Reply")
                    }
                }

                else -> {
                    when {
                        // The error toast is only checked while the form is closed. The comparison
                        // uses equals against a newly built FormState.Error().
                        uiState.addReplyState == FormState.Error() -> {
                            // Keyed on addReplyState, the toast fires once when this branch enters
                            // composition. It fires again only after the state value changes, not
                            // on every recomposition.
                            LaunchedEffect(uiState.addReplyState) {
                                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }

            when {
                // There is no divider while the form is open. The reply list then anchors under
                // the replies toggle instead, which is the existing case above.
                !currentItem.replyTextState -> {
                    // The divider goes under the replies toggle when one exists, otherwise under
                    // the reply button. This keeps it from linking to a reference that has no
                    // composable.
                    val dividerAnchor = when {
                        currentItem.replies.size > 0 -> {
                            repliesBtn
                        }

                        else -> replyBtn
                    }
                    // At 1 dp thick and alpha 0.5 it marks the bottom of the comment. The reply
                    // list, when visible and the form is closed, hangs below it.
                    HorizontalDivider(
                        modifier = Modifier
                            .constrainAs(divider) {
                                top.linkTo(dividerAnchor.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .alpha(alpha = 0.5f),
                        thickness = 1.dp,
                        color = borderStrokeGray
                    )
                }
            }
        }

        // If the helper hash changed during this pass, onHelpersChanged runs after the composition
        // is applied. This lets the enclosing layout rebuild its constraint set, since a
        // SideEffect never runs in the middle of composing.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(effect = onHelpersChanged)
        }
    }
}
