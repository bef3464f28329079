/*
 * Lays out one comment row inside a ConstraintLayout: avatar, name, star rating, relative time,
 * expandable text, a like toggle with its count, a reply toggle, and optionally a replies list and
 * a reply input. Calling invoke() from composition marks the tracker, resets the scope, creates
 * fresh references and places every child by constraints, then schedules onHelpersChanged if the
 * scope's helpers changed during the pass. User actions never change state here; they go out as
 * PlaceDetailsEvent values through onEvent, and the next pass reads the result from currentItem
 * and likeActionState. The typed reply text is the only state held locally.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.CommentData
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
 * The tracker, scope and helper callback come from the ConstraintLayout that hosts this content,
 * and the remaining values describe the comment and how to report actions on it, so one instance
 * covers a single composition of a single row.
 */
class SPListItemCommentConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: CommentData,
    private val context: Context,
    private val likeActionState: Map<String?, Boolean>,
    private val onEvent: (PlaceDetailsEvent) -> Unit,
    private val dirty: Int
) {
    /**
     * Declared as an operator so the host can call an instance like a composable lambda; it must
     * run inside the ConstraintLayout's content, because every constrainAs below registers with
     * that scope.
     */
    @Composable
    operator fun invoke() {

        // Writing the tracker marks the layout content as changed
        contentTracker.value = Unit
        // Captured before reset so the end of the pass can tell whether helper objects such as
        // barriers or chains were added or changed in this pass.
        val _helpersHashCode = scope.helpersHashCode
        // Clears what the previous pass registered, so references and constraints are rebuilt from
        // this pass's data alone.
        scope.reset()
        with(scope) {
            // Fourteen references are created on every pass, even for children that the current
            // flags leave out; a reference without a composed child takes no part in the layout.
            val (profileImageRef, nameRef, ratingRef, durationRef, commentRef, likeButtonRef, likeCountRef, replyRef, replyTextFieldRef, sendButtonRef, dividerRef, sawRepliesRef, retiesListRef, expandButtonRef) = createRefs()

            // Each constraint lambda takes the ConstrainScope as a parameter and ends in Unit, so
            // its type matches the ConstrainScope receiver block that constrainAs expects instead
            // of returning the apply result.
            val circleImageConstraint = { constrain: ConstrainScope ->

                constrain.apply {

                    start.linkTo(parent.start, margin = 12.dp)
                    width = Dimension.wrapContent

                    top.linkTo(parent.top, margin = 12.dp)

                }
                Unit
            }
            // Fixed at 50 dp and clipped to a circle, so any image is cropped round; the name,
            // rating and comment are positioned relative to this box.
            Box(
                modifier = Modifier
                    .constrainAs(profileImageRef, circleImageConstraint)
                    .size(50.dp)
                    .clip(shape = CircleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // The app logo stands in both while loading and on failure, so a missing or broken
                // profile image still fills the circle.
                AsyncImage(
                    model = currentItem.user.profileImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }

            val nameConstraint = { constrain: ConstrainScope ->

                constrain.apply {
                    start.linkTo(profileImageRef.end, margin = 12.dp)
                    end.linkTo(parent.end, margin = 12.dp)
                    // fillToConstraints makes the name take exactly the space from 12 dp after the
                    // avatar to 12 dp before the parent's end, so a long name wraps there instead
                    // of widening the row.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top, margin = 12.dp)
                }
                Unit
            }
            Text(
                text = currentItem.user.fullName.toString(),
                modifier = Modifier.constrainAs(nameRef, nameConstraint),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // Anchored at the name's start and 4 dp below it, so the rating lines up with the name
            // rather than with the avatar.
            val ratingConstraint = { constrain: ConstrainScope ->

                constrain.apply {

                    start.linkTo(nameRef.start)
                    top.linkTo(nameRef.bottom, margin = 4.dp)

                }
                Unit
            }

            Row(
                modifier = Modifier.constrainAs(ratingRef, ratingConstraint),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The rating is narrowed to a Byte before drawing with 15 dp stars; for example a
                // rate of 4 becomes the byte 4.
                PlaceReview(currentItem.rate.toByte(), 15.dp)
            }

            // Linking both sides to the parent while width stays at its default wrap keeps a short
            // comment centred between the 12 dp margins; it hangs from the avatar's bottom, not
            // from the rating, so its top depends only on the 50 dp image.
            val commentConstraint = { constrain: ConstrainScope ->

                constrain.apply {
                    start.linkTo(parent.start, margin = 12.dp)
                    end.linkTo(parent.end, margin = 12.dp)
                    top.linkTo(profileImageRef.bottom, margin = 8.dp)

                }
                Unit
            }

            ExpandableText(
                modifier = Modifier
                    .constrainAs(commentRef, commentConstraint)
                    .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN),
                text = currentItem.comment
            )

            val durationConstraint = { constrain: ConstrainScope ->

                constrain.apply {

                    // Centring on the rating row keeps the time label level with the stars
                    // whatever their height; the SMALL_MARGIN padding adds to the 4 dp link gap.
                    centerVerticallyTo(ratingRef)
                    start.linkTo(ratingRef.end, margin = 4.dp)

                }
                Unit
            }
            Text(
                text = getDurationRating(context, currentItem.createdAt),
                modifier = Modifier
                    .constrainAs(durationRef, durationConstraint)
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The button and the progress indicator use identical top-end constraints, so the
            // spinner appears exactly where the heart was while a like request runs.
            val favoriteConstraint = { constrain: ConstrainScope ->

                constrain.apply {

                    top.linkTo(parent.top, margin = 12.dp)
                    end.linkTo(parent.end, margin = 12.dp)

                }
                Unit
            }

            val loadingConstraint = { constrain: ConstrainScope ->

                constrain.apply {

                    top.linkTo(parent.top, margin = 12.dp)
                    end.linkTo(parent.end, margin = 12.dp)

                }
                Unit
            }
            // Only the presence of the comment id as a key matters, not its Boolean value; while
            // the key is there, the clickable heart is not composed, so repeated taps cannot send
            // more like events.
            if (likeActionState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier.constrainAs(likeButtonRef, loadingConstraint).size(24.dp),
                    color = primary
                )
            } else {
                FavoriteButton(
                    modifier = Modifier
                        .constrainAs(likeButtonRef, favoriteConstraint)
                        .clickable {

                            // The event asks for the opposite of the current state: a comment with
                            // like true sends isLiked false. The flag "comment" and categoryId 1
                            // go out unchanged with every tap.
                            onEvent(
                                PlaceDetailsEvent.OnLikeClickFromComment(
                                    PlaceDetailsEvent.LikeTypeId(
                                        isLiked = !currentItem.like,
                                        commentId = currentItem.id,
                                        flag = "comment",
                                        categoryId = 1
                                    )
                                )
                            )
                        },
                    imgIcon = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )
            }

            // The count is tied to the like reference, so it follows whichever of the spinner or
            // the heart holds that reference in this pass.
            val likeCountConstraint = { constrain: ConstrainScope ->

                constrain.apply {

                    centerVerticallyTo(likeButtonRef)
                    start.linkTo(likeButtonRef.end, margin = 4.dp)

                }
                Unit
            }
            Text(
                text = currentItem.likeCount.toString(),
                modifier = Modifier
                    .constrainAs(likeCountRef, likeCountConstraint),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The reply toggle hangs 12 dp below the comment text, so it moves down when the
            // expandable text grows.
            val replyConstraint = { constrain: ConstrainScope ->

                constrain.apply {

                    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                    top.linkTo(commentRef.bottom, margin = 12.dp)

                }
                Unit
            }

            // The label reflects the current flag, "cancel" while the field is open and "reply"
            // otherwise; the tap only sends the comment id, and the new flag comes back through
            // currentItem.
            Text(
                text = if (currentItem.replyTextState) stringResource(id = R.string.cancel) else stringResource(
                    id = R.string.reply
                ),
                modifier = Modifier
                    .constrainAs(replyRef, replyConstraint)
                    .clickable {
                        onEvent(PlaceDetailsEvent.OnChangeReplyTextState(currentItem.id))
                    },
                color = yellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The replies toggle sits below the reply field while it is open
            val modifierSawReplies = if (currentItem.replyTextState) {
                Modifier.constrainAs(sawRepliesRef) {
                    top.linkTo(replyTextFieldRef.bottom, margin = 0.dp)
                    start.linkTo(replyRef.end, margin = 12.dp)
                }
            } else {
                // With the field closed, the toggle sits directly under the reply label, shifted
                // 12 dp past the label's end.
                Modifier.constrainAs(sawRepliesRef) {
                    top.linkTo(replyRef.bottom, margin = 0.dp)
                    start.linkTo(replyRef.end, margin = 12.dp)
                }
            }

            // With no replies, neither the toggle nor its reference is placed, which is why the
            // divider below falls back to the reply label.
            if (currentItem.replies.size > 0) {
                Text(
                    modifier = modifierSawReplies
                        .clickable {
                            onEvent(
                                PlaceDetailsEvent.OnShowRepliesClick(commentId = currentItem.id)
                            )
                        },
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    text = if (currentItem.showRepliesTextState) stringResource(id = R.string.hide) else context.getString(
                        R.string.saw
                    ) + " " + currentItem.replies.size + " " + context.getString(R.string.replies)
                )
            }

            if (currentItem.showRepliesTextState) {
                // With the reply field open the list hangs from the replies toggle; with it closed
                // it hangs from the divider, which is only composed in that state.
                val ref = if (currentItem.replyTextState) sawRepliesRef else dividerRef
                // The height bound keeps the list between 100 and 700 dp, so a single reply still
                // reserves 100 dp and a long thread scrolls inside the row instead of growing it.
                LazyColumn(modifier = Modifier.heightIn(min = 100.dp, max = 700.dp).constrainAs(retiesListRef)
                {
                    start.linkTo(ref.start, margin = 24.dp)
                    end.linkTo(parent.end, margin = 12.dp)
                    top.linkTo(ref.bottom, margin = 16.dp)
                },
                    content = {

                        items(currentItem.replies, key = { it.id.toString() }) { replyItem ->
                            CommentReplyCard(
                                replyItem = replyItem,
                                rating = replyItem.rate?.toByte() ?: 0,
                                likeActionState = likeActionState,
                                onEvent = onEvent
                            )
                        }
                    })

                // The arrow appears from the fourth reply on: 4 replies show it, 3 do not. Tapping
                // it sends a dialog event that carries no comment id.
                if (currentItem.replies.size > 3) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        modifier = Modifier
                            .constrainAs(expandButtonRef) {

                                width = Dimension.wrapContent
                                top.linkTo(retiesListRef.bottom, margin = 0.dp)
                                centerHorizontallyTo(retiesListRef)

                            }
                            .clickable {
                                onEvent(PlaceDetailsEvent.OnShowRepliesDialog)
                            },
                        contentDescription = "",
                        tint = yellow
                    )
                }
            }
            if (currentItem.replyTextState) {
                // Because the remembered text lives inside this branch, closing the field drops it
                // and reopening starts empty; sending does not clear it here.
                var repliesText by remember { mutableStateOf("") }
                OutlinedTextField(
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(replyTextFieldRef) {
                            top.linkTo(replyRef.bottom, margin = 0.dp)
                            start.linkTo(replyRef.end, margin = 12.dp)
                        }
                        .fillMaxWidth(0.7f),
                    value = repliesText,
                    onValueChange = {
                        repliesText = it
                    },
                    placeholder = { Text(text = context.getString(R.string.type_reply)) },
                    maxLines = 7
                )

                // The event carries currentItem.id as placeId and no comment, together with
                // whatever is typed at the moment of the tap.
                Button(
                    onClick = {
                        onEvent(
                            PlaceDetailsEvent.OnClickComment(
                                placeId = currentItem.id, text = repliesText, comment = null
                            )
                        )
                    },
                    modifier = Modifier
                        .constrainAs(sendButtonRef) {

                            // Linking both top and bottom to the text field centres the fixed 50
                            // dp button on the field's height as the field grows up to seven
                            // lines.
                            top.linkTo(replyTextFieldRef.top, margin = 0.dp)
                            bottom.linkTo(replyTextFieldRef.bottom, margin = 0.dp)
                            start.linkTo(replyTextFieldRef.end, margin = 4.dp)

                        }
                        .height(50.dp),
                    enabled = repliesText.isNotEmpty(),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = yellow)
                ) {
                    Text(text = context.getString(R.string.send))
                }
            }
            // The divider is drawn only while the reply field is closed, so with the field open,
            // the list anchors on the replies toggle instead.
            if (!currentItem.replyTextState) {
                // The divider follows the lowest visible control: the replies toggle when at least
                // one reply exists, otherwise the reply label.
                val dividerTopRef = if (currentItem.replies.size > 0) sawRepliesRef else replyRef
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(dividerRef) {
                            top.linkTo(dividerTopRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .alpha(0.5f),
                    thickness = 1.dp,
                    color = borderStrokeGray
                )
            }
        }
        // SideEffect runs the callback after this composition is applied, and only in passes where
        // the helper hash moved; if the helpers stay the same, the host is not notified.
        if (_helpersHashCode != scope.helpersHashCode) {
            SideEffect(onHelpersChanged)
        }

    }
}
