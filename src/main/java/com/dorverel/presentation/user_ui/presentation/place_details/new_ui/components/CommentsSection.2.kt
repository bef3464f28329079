/*
 * Renders one place comment as a constraint layout with avatar, name, star rating, relative time,
 * expandable text, a like control with its count, a reply toggle, an optional replies list, an
 * optional reply input and a closing divider. Data flows one way from the passed CommentData into
 * the views, while user actions write the reply and replies flags (and the reply text) straight
 * onto that same object and then send an introductionScreenEvent carrying it. likeActionState is
 * only checked for a key equal to a comment or reply id, and a present key swaps that like control
 * for a spinner. The two flags replyTextState and showRepliesTextState together decide which views
 * exist and which view the replies list, the replies toggle and the divider attach to.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.ExpandableText
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.util.getDurationRating

/**
 * Draws a single comment entry. Context is used both for string lookups and for building the
 * relative time text. The values of likeActionState are never read here; only the presence of an
 * id as a key matters. onEvent receives every like, reply and toggle action, each carrying the
 * affected CommentData or reply item.
 */
@Composable
 fun SPListItemComment(
    currentItem: CommentData, context: Context,
    likeActionState: Map<String, LikeActionData>,
    onEvent: (introductionScreenEvent) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SMALL_MARGIN)

    ) {

        // All constraint references are created up front, even though several of them
        // (replyTextField, replyRepliesButton, sawRepliesButton, replyRecyclerView, expandIcon,
        // divider) only get a composable when their condition below holds. Links to those
        // references only make sense in the states where that view is actually drawn.
        val (commentImage, userName, rating, durationTextView, comment, icon, likeText, replyButton, replyTextField, replyRepliesButton, divider, sawRepliesButton, replyRecyclerView, expandIcon) = createRefs()

        // The circular clip is applied to the box, so the cropped image inside is cut to a 50 dp
        // circle.
        Box(
            modifier = Modifier
                .constrainAs(commentImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(50.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {

            // The app logo is shown both while the profile image loads and when loading fails, so
            // the avatar slot is never left empty.
            AsyncImage(
                model = currentItem.user.profileImage,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )

        }

        Text(
            text = currentItem.user.fullName.toString(),
            modifier = Modifier.constrainAs(userName) {
                top.linkTo(commentImage.top)
                start.linkTo(commentImage.end, margin = 8.dp)
            },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // The rating row sits directly under the user name, aligned to the name's start edge.
        Row(
            modifier = Modifier.constrainAs(rating) {
                top.linkTo(userName.bottom)
                start.linkTo(userName.start)
            },
        ) {
            PlaceReview(
                rating = currentItem.rate.toByte(),
                padding = 15.dp,
            )
        }

        // The comment text is anchored below the avatar rather than below the rating row, and it
        // starts at the parent edge with medium margins on both sides.
        ExpandableText(
            text = currentItem.comment,
            modifier = Modifier
                .constrainAs(comment) {
                    top.linkTo(commentImage.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                }
                .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN)
        )

        // Placed to the right of the rating row and centred vertically on it by linking both its
        // top and its bottom to the rating.
        Text(
            modifier = Modifier
                .constrainAs(durationTextView) {
                    top.linkTo(rating.top)
                    bottom.linkTo(rating.bottom)
                    start.linkTo(rating.end)
                }
                .padding(start = SMALL_MARGIN),
            text = getDurationRating(context, currentItem.createdAt),
            color = Color.LightGray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // While a like request for this comment id is listed in likeActionState, a spinner takes
        // the heart's place. Both branches use the same icon reference, so the like count below
        // stays anchored in either state.
        if (likeActionState.containsKey(currentItem.id)) {
            CircularProgressIndicator(
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(24.dp),
                color = primary
            )
        } else {
            // Tapping sends the whole comment in OnSendCommentLikeEvent. The icon shown is chosen
            // from currentItem.like, so it only changes after the item passed in changes.
            FavoriteButton(
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable(
                        onClick = {
                            onEvent.invoke(introductionScreenEvent.OnSendCommentLikeEvent(currentItem))
                        }
                    ),
                icon = if (currentItem.like) {
                    R.drawable.baseline_favorite
                } else {
                    R.drawable.baseline_unfavorite
                }
            )
        }
        // Linking both start and end to the icon centres the count horizontally under the heart or
        // the spinner.
        Text(
            text = currentItem.likeCount.toString(),
            modifier = Modifier.constrainAs(likeText) {
                top.linkTo(icon.bottom)
                start.linkTo(icon.start)
                end.linkTo(icon.end)
            },
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )

        // The label reads cancel while the reply field is open and reply otherwise. A tap sets
        // both flags to the same value, so opening a reply also expands the replies and cancelling
        // collapses them. For example, false/false becomes true/true, and true/false becomes
        // false/false. The event is sent after the flags are written, so it carries the new state.
        Text(
            text = if (currentItem.replyTextState) {
                stringResource(R.string.cancel)
            } else stringResource(R.string.reply),
            modifier = Modifier
                .constrainAs(replyButton) {
                    top.linkTo(comment.bottom)
                    start.linkTo(comment.start)
                }
                .clickable(
                    onClick = {
                        if (currentItem.replyTextState) {
                            currentItem.replyTextState = false
                            currentItem.showRepliesTextState = false
                        } else {
                            currentItem.replyTextState = true
                            currentItem.showRepliesTextState = true
                        }
                        onEvent.invoke(introductionScreenEvent.OnSendCommentReplyTextState(currentItem))
                    }
                ),
            color = yellow,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )

        // While replying, the replies toggle sits below the reply field instead of the reply text
        val modifierSawReplies = if (currentItem.replyTextState) {
            Modifier.constrainAs(sawRepliesButton) {
                top.linkTo(replyTextField.bottom)
                start.linkTo(replyButton.start)
            }
        } else {
            Modifier.constrainAs(sawRepliesButton) {
                top.linkTo(replyButton.bottom)
                start.linkTo(replyButton.start)
            }
        }

        // The replies toggle exists only when there is at least one reply. Collapsed, its text is
        // built as the saw string, the count and the replies string joined by spaces; with 3
        // replies that gives saw, then 3, then replies.
        if (currentItem.replies.size > 0) {
            Text(
                text = if (currentItem.showRepliesTextState) {
                    stringResource(id = R.string.hide)
                } else {
                    context.getString(R.string.saw) + " " + currentItem.replies.size.toString() + " " + context.getString(
                        R.string.replies
                    )
                },
                modifier = modifierSawReplies
                    .clickable(
                        onClick = {

                            currentItem.showRepliesTextState = !currentItem.showRepliesTextState
                            onEvent.invoke(
                                introductionScreenEvent.OnSendShowReplyTextState(
                                    currentItem
                                )
                            )
                        }
                    ),
                color = Color.Gray,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
        }

        // The replies list hangs below the toggle while replying, and below the divider otherwise.
        // The divider is drawn only when not replying, so each choice points at a view that exists
        // in that state.
        if (currentItem.showRepliesTextState) {
            val repliesTop = when {
                currentItem.replyTextState -> {
                    sawRepliesButton
                }

                else -> {
                    divider
                }
            }
            // Height is held between 100 and 700 dp. Longer lists scroll inside this box, and even
            // a single reply reserves 100 dp.
            LazyColumn(modifier = Modifier
                .heightIn(100.dp, 700.dp)
                .constrainAs(replyRecyclerView) {
                    top.linkTo(repliesTop.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }, content = {
                items(currentItem.replies) { item ->
                    if (item.like) {
                        // The icon and the indent are written onto each reply item during
                        // composition, derived from its like and belongsToC values, before they
                        // are read further down.
                        item.likeIcon = R.drawable.baseline_favorite
                    } else
                        item.likeIcon = R.drawable.baseline_unfavorite

                    if (item.belongsToC) {
                        item.paddingStart = 48f
                    } else item.paddingStart = 0f

                    val containerColor = if (item.belongsToC)
                        Color.White else Color.White

                    // The stored float indent becomes a dp start padding, so items with belongsToC
                    // set are shifted 48 dp to the right.
                    val cardModifier = Modifier
                        .padding(start = item.paddingStart.dp)
                        .fillMaxWidth()

                    Card(cardModifier, colors = CardDefaults.cardColors(containerColor)) {
                        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                            val (
                                replyImage,
                                replyUserName,
                                replyRating,
                                replyComment,
                                replyDurationTextView,
                                replyFavoriteButton,
                                replyLikeText,
                                replier,
                                replierText
                            ) = createRefs()
                            // Each reply avatar is a 50 dp circle placed 8 dp below the card's top
                            // edge, level with the user name.
                            AsyncImage(
                                model = item.user.profileImage,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(50.dp)
                                    .clip(CircleShape)
                                    .constrainAs(replyImage) {
                                        top.linkTo(parent.top, margin = 8.dp)
                                        start.linkTo(parent.start)
                                    },
                                placeholder = painterResource(id = R.drawable.app_logo),
                                error = painterResource(id = R.drawable.app_logo)
                            )

                            Text(
                                text = item.user.fullName,
                                modifier = Modifier.constrainAs(replyUserName) {
                                    top.linkTo(parent.top, margin = 8.dp)
                                    start.linkTo(replyImage.end, margin = 8.dp)

                                },
                                color = Color.Black,
                                fontFamily = FontFamily(Font(R.font.bahij_bold))
                            )
                            // The reference named replyRating holds the relative time text under
                            // the name. The star rating is placed through the replier reference.
                            Text(
                                modifier = Modifier.constrainAs(replyRating) {
                                    top.linkTo(replyUserName.bottom)
                                    start.linkTo(replyUserName.start)
                                },
                                text = getDurationRating(LocalContext.current, item.createdAt),
                                color = Color.LightGray,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.bahij_bold))
                            )

                            // The star rating row starts at the end of the user name, at the same
                            // top. Its end is linked to the like count's end.
                            Row(
                                modifier = Modifier.constrainAs(replier) {
                                    start.linkTo(replyUserName.end)
                                    top.linkTo(replyUserName.top)
                                    end.linkTo(replyLikeText.end)
                                },
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                PlaceReview(
                                    rating = item.rate.toByte(),
                                )
                            }

                            // The reply text sits 8 dp under the name and carries 16 dp of padding
                            // on every side.
                            Text(
                                text = item.comment,
                                modifier = Modifier
                                    .padding(16.dp)
                                    .constrainAs(replyComment) {
                                        start.linkTo(replyUserName.start)
                                        top.linkTo(replyUserName.bottom, margin = 8.dp)
                                    },
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            )
                            // Same pending-like check as for the comment, but keyed by the reply's
                            // id, using the same likeActionState map.
                            if (likeActionState.containsKey(item.id)) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .constrainAs(replyFavoriteButton) {
                                            start.linkTo(parent.start)
                                            top.linkTo(replyComment.bottom)
                                        },
                                    color = primary
                                )
                            } else {
                                // Tapping sends only this reply item in OnSendReplyLikeEvent. The
                                // icon drawn is the likeIcon set for this item above.
                                IconButton(
                                    modifier = Modifier.constrainAs(replyFavoriteButton) {
                                        start.linkTo(parent.start)
                                        top.linkTo(replyComment.bottom)
                                    },
                                    onClick = {
                                        onEvent.invoke(introductionScreenEvent.OnSendReplyLikeEvent(item))
                                    }
                                ) {
                                    Icon(
                                        painter = painterResource(id = item.likeIcon),
                                        contentDescription = "",
                                        modifier = Modifier

                                            .size(24.dp),
                                        tint = primary
                                    )
                                }
                            }
                            // The count is linked between the like button's end and the comment's
                            // start, with its bottom aligned to the button's bottom.
                            Text(
                                text = item.likeCount.toString(),
                                modifier = Modifier.constrainAs(replyLikeText) {
                                    top.linkTo(replyComment.bottom)
                                    end.linkTo(replyComment.start)
                                    start.linkTo(replyFavoriteButton.end)
                                    bottom.linkTo(replyFavoriteButton.bottom)
                                },
                                color = Color.Gray,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            )



                        }
                    }
                }
            }
            )
            // The arrow icon below the list is added only when there are more than three replies,
            // for example from the fourth reply on.
            if (currentItem.replies.size > 3) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    modifier = Modifier
                        .constrainAs(expandIcon) {
                            top.linkTo(replyRecyclerView.bottom)
                            centerHorizontallyTo(parent)
                        }
                        .clickable(
                            onClick = {
                                true
                            }
                        ),
                    tint = yellow,
                    contentDescription = ""
                )
            }
        }

        // The text field and send button exist only while replying, and both attach under the
        // reply label.
        if (currentItem.replyTextState) {
            // Because remember sits inside this conditional, the typed text survives
            // recompositions only while the field is shown. Closing the reply state drops it from
            // composition and discards the text.
            val replyText = remember {
                mutableStateOf("")
            }

            // Limiting the field to 70% of the width leaves room for the send button to its right.
            // It grows with its content up to seven lines.
            OutlinedTextField(
                value = replyText.value,
                onValueChange = {
                    replyText.value = it
                },
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(replyTextField) {
                        top.linkTo(replyButton.bottom)
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth(0.7f),
                placeholder = {
                    Text(text = context.getString(R.string.reply_to_comment))
                },
                maxLines = 7,
            )
            // Linking both its top and bottom to the field centres the 50 dp button vertically on
            // it. It is disabled while the field is empty, and onClick checks for emptiness again.
            Button(
                modifier = Modifier
                    .constrainAs(replyRepliesButton) {
                        top.linkTo(replyTextField.top)
                        bottom.linkTo(replyTextField.bottom)
                        start.linkTo(replyTextField.end, margin = 8.dp)
                    }
                    .height(50.dp),
                enabled = replyText.value.isNotEmpty(),
                shape = RoundedCornerShape(5.dp),
                onClick = {
                    if (replyText.value.isNotEmpty()) {
                        // The text is copied onto the comment before the event, so
                        // OnSendCommentReply carries it. Both flags are flipped rather than set:
                        // from the usual true/true this gives false/false, but if the replies had
                        // been hidden while typing (true/false), the result is false/true. The
                        // field is cleared only after the event has been sent.
                        currentItem.replyTexts = replyText.value
                        currentItem.replyTextState = !currentItem.replyTextState
                        currentItem.showRepliesTextState = !currentItem.showRepliesTextState
                        onEvent.invoke(introductionScreenEvent.OnSendCommentReply(currentItem))
                        replyText.value = ""
                    }
                },
                colors = ButtonDefaults.buttonColors(containerColor = yellow),
            ) {
                Text(
                    text = context.getString(R.string.reply),
                    modifier = Modifier.padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN)
                )
            }
        }
        // The divider is drawn only when the reply field is closed. It attaches below the replies
        // toggle if one exists, otherwise below the reply label. In this state the replies list
        // attaches below the divider, so the divider ends up between the controls and the replies.
        if (!currentItem.replyTextState) {
            val dividerTop = if (currentItem.replies.size > 0)
                sawRepliesButton
            else replyButton
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(dividerTop.bottom, margin = 8.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
        }

    }

}
