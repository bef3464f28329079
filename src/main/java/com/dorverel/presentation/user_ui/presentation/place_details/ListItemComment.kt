/*
 * Renders one place comment as a ConstraintLayout card with the author's avatar, name, star
 * rating, posted time, collapsible comment text, a like control and an inline reply area. Two
 * remembered flags drive the card: addReply opens the reply field and send button, and expanded
 * shows the replies list. Both flags also move the anchors of the reply counter, replies list and
 * divider, so those constraints change with them. Like, unlike and reply actions go to
 * PlaceDetailsScreenDelegate. likeActionState and uiState from the caller decide when a spinner
 * replaces the heart, when replies collapse and when an error toast appears. ExpandableText trims
 * the comment to three lines and adds a tap-to-toggle suffix.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.getDurationRating
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * Used twice: as the line cap for collapsed comment text and as the reply count above which the
 * arrow icon appears.
 */
private const val MINIMIZED_MAX_LINES = 3

/**
 * Only the presence of currentItem.id as a key in likeActionState matters here; the ScreenState
 * values stored in it are never read.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun ListItemComment(
    currentItem: CommentData,
    delegate: PlaceDetailsScreenDelegate,
    likeActionState: MutableMap<Int, ScreenState>,
    uiState: PlaceDetailsScreenUiState
) {
    val context = LocalContext.current
    val apiDate = currentItem.created_at.toString()
    // Opening the reply field also moves the reply counter below the field, re-anchors the replies
    // list and hides the divider.
    val addReply = remember { mutableStateOf(false) }

    val expanded = remember { mutableStateOf(false) }


    // A null replies list counts as zero, so the counter, replies list and arrow icon all stay
    // hidden.
    val repliesCount = currentItem.replies?.size ?: 0

    // This runs during composition, not in an effect, so expanded is forced back to false on every
    // recomposition while either filter request is fetching. Open reply lists therefore collapse
    // while the comments reload.
    when {
        uiState.filterByNewState is FormState.Fetching -> {

            expanded.value = false
        }

        uiState.filterByOldState is FormState.Fetching -> {

            expanded.value = false
        }

        else -> {}
    }

    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {

        val (
            userImage,
            userName,
            ratingStars,
            postDate,
            comment,
            likeButton,
            likeCount,
            replyToggle,
            replyEditText,
            replyButton,
            divider,
            answersText,
            replyList,
            seeMoreButton
        ) = createRefs()


        // The avatar is clipped to a 50dp circle, and Crop fills it. The app logo is shown both
        // while loading and when the image fails or the URL is null.
        Box(
            modifier = Modifier
                .constrainAs(userImage) {
                    start.linkTo(parent.start, MEDIUM_MARGIN)
                    top.linkTo(parent.top, SMALL_MARGIN)
                }
                .size(50.dp)
                .clip(CircleShape)
        ) {
            AsyncImage(
                model = currentItem.user?.profile_image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )
        }

        // A comment without a user shows an empty name instead of failing.
        Text(
            text = currentItem.user?.full_name ?: "",
            modifier = Modifier.constrainAs(userName) {
                start.linkTo(userImage.end, MEDIUM_MARGIN)
                top.linkTo(userImage.top)
            },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        Row(
            modifier = Modifier.constrainAs(ratingStars) {
                top.linkTo(userName.bottom, 0.dp)
                start.linkTo(userName.start)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null rate draws zero stars.
            PlaceReview(countReview = currentItem.rate ?: 0, starSize = 15.dp)
        }

        // The comment text starts under the avatar, inset by MEDIUM_MARGIN on both sides.
        ExpandableText(
            modifier = Modifier
                .constrainAs(comment) {
                    top.linkTo(userImage.bottom, 0.dp)
                    start.linkTo(userImage.start)
                }
                .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN),
            text = currentItem.comment.toString()
        )

        // The top of the time text links to the bottom of the stars and its start to their end, so
        // it sits below and to the right of the stars. The created_at value is passed to
        // getDurationRating as its string form.
        Text(
            text = getDurationRating(context, apiDate),
            modifier = Modifier
                .constrainAs(postDate) {
                    top.linkTo(ratingStars.bottom)
                    start.linkTo(ratingStars.end, SMALL_MARGIN)
                }
                .padding(start = SMALL_MARGIN),
            color = Color.LightGray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // A spinner takes the like button's place and constraints while this comment's id is a key
        // in likeActionState.
        if (likeActionState.containsKey(currentItem.id)) {
            CircularProgressIndicator(
                modifier = Modifier
                    .constrainAs(likeButton) {
                        top.linkTo(parent.top, SMALL_MARGIN)
                        end.linkTo(parent.end, MEDIUM_MARGIN)
                    }
                    .size(24.dp),
                color = primary
            )
        } else {
            // The click reads the current like flag. true calls removeLike with the comment id,
            // and anything else, including null, calls addLike with the place id and comment id.
            // Both ids must be non-null, because !! throws otherwise.
            FavoriteButton(
                modifier = Modifier
                    .constrainAs(likeButton) {
                        top.linkTo(parent.top, SMALL_MARGIN)
                        end.linkTo(parent.end, MEDIUM_MARGIN)
                    }
                    .clickable(
                        enabled = true,
                        onClick = {
                            if (currentItem.like == true) delegate.removeLike(currentItem.id!!)
                            else delegate.addLike(currentItem.place_id!!, currentItem.id!!)
                        }
                    ),
                resource = if (currentItem.like == true) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
            )
        }
        // The count is centered under whichever control holds likeButton, the heart or the
        // spinner.
        Text(
            text = currentItem.like_count.toString(),
            modifier = Modifier
                .constrainAs(likeCount) {
                    top.linkTo(likeButton.bottom)
                    end.linkTo(likeButton.end)
                    start.linkTo(likeButton.start)
                },
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // The same text acts as the reply toggle and changes its label between the reply and
        // cancel strings.
        Text(
            text = if (addReply.value) context.getString(R.string.cancel) else context.getString(R.string.reply),
            modifier = Modifier
                .constrainAs(replyToggle) {
                    top.linkTo(comment.bottom)
                    start.linkTo(comment.start)
                }
                .clickable(
                    enabled = true,
                    onClick = {
                        addReply.value = !addReply.value
                    }
                ),
            color = yellow,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        //list replies from comment
        val modifierSawReplies = if (addReply.value) {
            // Both branches bind answersText. When the reply field is open the counter attaches
            // below the field, otherwise directly below the toggle.
            Modifier.constrainAs(answersText) {
                top.linkTo(replyEditText.bottom)
                start.linkTo(replyToggle.start)
            }
        } else {
            Modifier.constrainAs(answersText) {
                top.linkTo(replyToggle.bottom)
                start.linkTo(replyToggle.start)
            }
        }

        // The concatenation belongs only to the else branch. With 4 replies collapsed, the counter
        // reads the saw string, 4 and the replies string joined by spaces; when expanded it reads
        // only the hide string.
        if (repliesCount > 0) {
            Text(
                text = if (expanded.value) context.getString(R.string.hide) else context.getString(
                    R.string.saw
                ) + " " + repliesCount + " " + context.getString(R.string.replies),
                modifier = modifierSawReplies
                    .clickable {
                        expanded.value = !expanded.value
                    },
                color = Color.Gray,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
        }

        if (expanded.value) {
            // below the replies counter while replying, otherwise below the divider
            val replyListAnchor = if (addReply.value) answersText else divider
            // The height is bounded between 100dp and 700dp, so the nested lazy list always gets a
            // finite height inside the card.
            LazyColumn(
                modifier = Modifier
                    .heightIn(min = 100.dp, max = 700.dp)
                    .constrainAs(replyList) {
                        top.linkTo(replyListAnchor.bottom)
                        start.linkTo(replyListAnchor.start)
                    }
            ) {
                // Each reply is given the same delegate and like-progress map, so reply rows can
                // use the same like handling as the comment.
                items(currentItem.replies.orEmpty()) {
                    ListItemReply(it, delegate, likeActionState)
                }
            }

            // The arrow appears only when there are more replies than MINIMIZED_MAX_LINES. For
            // example, 4 replies show it and 3 do not.
            if (repliesCount > MINIMIZED_MAX_LINES) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    contentDescription = "",
                    modifier = Modifier.constrainAs(seeMoreButton) {
                        top.linkTo(replyList.bottom)
                        start.linkTo(replyList.start)

                    }.clickable {
                    },
                    tint = yellow
                )
            }
        }

        // text field and button add reply on comment
        if (addReply.value) {
            // This state is remembered inside the branch, so it is dropped when the field closes,
            // and reopening the field starts with empty text.
            val replyText = remember { mutableStateOf("") }
            // The field takes 70% of the width and grows up to seven lines before it scrolls.
            OutlinedTextField(
                value = replyText.value,
                onValueChange = {
                    replyText.value = it
                },
                placeholder = {
                    Text(
                        text = context.getString(R.string.write_your_comment),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        modifier = Modifier.padding(end = 12.dp)
                    )
                },
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(replyEditText) {
                        top.linkTo(replyToggle.bottom)
                        start.linkTo(replyToggle.start)
                    }
                    .fillMaxWidth(0.7f),
                maxLines = 7,
            )
            Button(
                onClick = {
                    if (replyText.value.isEmpty()) return@Button
                    delegate.addReply(currentItem.id!!, replyText.value, currentItem.place_id!!)
                    replyText.value = ""
                    addReply.value = false
                },
                modifier = Modifier
                    .constrainAs(replyButton) {
                        top.linkTo(replyEditText.bottom)
                        start.linkTo(replyEditText.start)
                        end.linkTo(replyEditText.end)
                    }
                    .height(50.dp),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = yellow),
                content = {
                    Text(
                        text = context.getString(R.string.send),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                    )
                }
            )
        } else {
            // The error toast is checked only while the reply field is closed. Because the effect
            // is keyed on addReplyState, it shows once per distinct error value rather than on
            // every recomposition.
            if (uiState.addReplyState is FormState.Error)
                LaunchedEffect(uiState.addReplyState) {
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                }
        }

        if (!addReply.value) {
            // The divider goes under the reply counter when there are replies, otherwise under the
            // reply toggle. It exists only while the field is closed, which is why the replies
            // list anchors to answersText while replying.
            val dividerAnchor = if (repliesCount > 0) answersText else replyToggle
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(dividerAnchor.bottom)
                    }
                    .alpha(0.5f),
                thickness = 1.dp,
                color = BorderStrokeGray
            )
        }
    }
}

/**
 * The caller's modifier carries the constraints and the click handler. The image fills the height
 * of its bounds, and alpha defaults to fully opaque.
 */
@Composable
fun FavoriteButton(
    modifier: Modifier,
    resource: Int,
    alpha: Float = DefaultAlpha
) {

    Image(
        painter = painterResource(id = resource),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.FillHeight,
        alpha = alpha
    )

}

/**
 * Works in two passes. Text first lays out the full string with at most three lines, and
 * onTextLayout stores the result. That change restarts the effect, which rewrites finalText into
 * either a trimmed version with a suffix or the full text with a suffix. Tapping flips isExpanded,
 * which changes maxLines and starts another layout and rewrite.
 */
@Composable
fun ExpandableText(
    modifier: Modifier,
    text: String
) {
    // textLayoutResult is the bridge between layout and the effect. isClickable becomes true only
    // after a real overflow, so short comments never react to taps.
    val isExpanded = remember { mutableStateOf(false) }
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val isClickable = remember { mutableStateOf(false) }
    // Keyed on text, so a different comment resets the shown text to the raw string.
    val finalText = remember(text) { mutableStateOf(text) }

    val layoutResult = textLayoutResult.value
    LaunchedEffect(layoutResult) {
        // The first composition has no layout yet, so nothing is rewritten until Text reports one.
        if (layoutResult == null) return@LaunchedEffect

        when {
            // When expanded, the full original text gets the fixed Arabic suffix. Unlimited
            // maxLines shows it whole.
            isExpanded.value -> {
                finalText.value = "$text..القليل "
            }

            // When collapsed and the text does not overflow three lines, neither branch runs: the
            // text stays as is and stays unclickable.
            !isExpanded.value && layoutResult.hasVisualOverflow -> {
                // This is the character offset where the third line (index MINIMIZED_MAX_LINES -
                // 1) ends. It is measured on the currently shown text, which always starts with
                // the original text.
                val lastCharIndex = layoutResult.getLineEnd(MINIMIZED_MAX_LINES - 1)
                val showMoreString = "...المزيد"
                // Cuts the text at the end of line three, then drops as many characters as the
                // suffix has to make room for it. For example, if line three ends at 120, the kept
                // part is 120 minus the suffix length, before trailing trimming. An end offset
                // shorter than the suffix leaves an empty string.
                val adjustedText = text
                    .substring(startIndex = 0, endIndex = lastCharIndex)
                    .dropLast(showMoreString.length)
                    .let {
                        // Walks back from the last character past any trailing spaces and dots, so
                        // the suffix's own dots do not double up. If every character is a space or
                        // dot, the index reaches -1.
                        var lastSpaceIndex = it.lastIndex
                        while (lastSpaceIndex > -1) {
                            if (it[lastSpaceIndex] == ' ' || it[lastSpaceIndex] == '.') {
                                lastSpaceIndex--
                            } else {
                                break
                            }
                        }
                        // lastSpaceIndex + 1 is the length to keep. At -1 that length is 0, so
                        // only the suffix is shown.
                        it.substring(startIndex = 0, endIndex = lastSpaceIndex + 1)
                    }

                finalText.value = "$adjustedText$showMoreString"
                // Taps are enabled only once truncation has actually happened.
                isClickable.value = true
            }
        }
    }

    // maxLines switches between MINIMIZED_MAX_LINES and unlimited with isExpanded, and
    // animateContentSize animates the height change. Every layout feeds back into
    // textLayoutResult, which drives the effect above.
    Text(
        text = finalText.value,
        modifier = modifier
            .clickable(enabled = isClickable.value) { isExpanded.value = !isExpanded.value }
            .animateContentSize(),
        color = Color.Gray,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        maxLines = if (isExpanded.value) Int.MAX_VALUE else MINIMIZED_MAX_LINES,
        onTextLayout = { textLayoutResult.value = it }
    )
}
