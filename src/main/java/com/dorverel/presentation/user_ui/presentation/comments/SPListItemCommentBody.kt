/*
 * Composes one comment from CommentData, whose own flags drive the view: like, replyTextState and
 * showRepliesTextState. Taps change nothing locally except the typed reply text; they send
 * CommentsEvents, and the view follows the next data it receives. likeActionState holds the ids
 * whose like request is in flight, and a held id swaps the heart for a spinner.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.ReplyType
import com.dorverel.util.getDurationRating

// One comment inside its card: avatar, name, rating and time, the like toggle, the text, the reply
// and show-replies toggles, the first three replies when shown, and the reply field when open.
@Composable
fun SPListItemCommentContent(
    currentItem: CommentData,
    context: Context,
    createdAt: String,
    likeActionState: Map<Int, ScreenState>,
    uiState: CommentsState,
    onEvent: (CommentsEvent) -> Unit
) {
    // Built on each composition and reused by every bold label below.
    val bold = FontFamily(Font(R.font.bahij_bold))
    Row(Modifier.fillMaxWidth().padding(MEDIUM_MARGIN), verticalAlignment = Alignment.Top) {
        // The app logo serves as both the placeholder and the error image, so a missing profile
        // picture still shows something.
        AsyncImage(
            model = currentItem.user.profileImage,
            contentDescription = null,
            placeholder = painterResource(R.drawable.app_logo),
            error = painterResource(R.drawable.app_logo),
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(50.dp).clip(CircleShape)
        )
        // Takes the remaining width, pushing the like control and count to the end of the row.
        Column(Modifier.weight(1f).padding(start = SMALL_MARGIN)) {
            Text(currentItem.user.fullName, color = Color.Black, fontFamily = bold)
            Row { PlaceReview(countReview = currentItem.rate, starSize = 15.dp) }
            Text(getDurationRating(context, createdAt), color = Color.LightGray, fontSize = 12.sp, fontFamily = bold)
        }
        // While the comment's id is a key in likeActionState, only a spinner is shown, so there is
        // no heart to tap again until that entry is gone.
        if (likeActionState.containsKey(currentItem.id)) {
            CircularProgressIndicator(Modifier.size(24.dp), color = primary)
        } else {
            // FavoriteClickAction builds the click handler from the context, the comment and
            // onEvent; the icon follows currentItem.like.
            FavoriteButton(
                Modifier.clickable(onClick = FavoriteClickAction(context, currentItem, onEvent)),
                resource = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
            )
        }
        Text(currentItem.likeCount.toString(), color = Color.Gray, fontSize = 12.sp, fontFamily = bold)
    }
    ExpandableText(Modifier.padding(horizontal = MEDIUM_MARGIN), currentItem.comment)
    Row(Modifier.fillMaxWidth().padding(horizontal = MEDIUM_MARGIN), horizontalArrangement = Arrangement.SpaceBetween) {
        // One link both opens and closes the reply field: it reads cancel while replyTextState is
        // set, and reply otherwise.
        Text(
            text = stringResource(if (currentItem.replyTextState) R.string.cancel else R.string.reply),
            modifier = Modifier.clickable(onClick = ReplyClickAction(onEvent, currentItem)),
            color = yellow,
            fontSize = 16.sp,
            fontFamily = bold
        )
        // Hidden when there are no replies. Otherwise it reads hide, or the saw text, the count
        // and the replies text; for example, 3 replies give the saw text, 3, then the replies
        // text.
        if (currentItem.replies.isNotEmpty()) {
            UiText(
                if (currentItem.showRepliesTextState) stringResource(R.string.hide)
                else stringResource(R.string.saw) + " " + currentItem.replies.size + " " + stringResource(R.string.replies),
                Modifier.clickable { onEvent(CommentsEvent.ReplyState(ReplyType.SHOW_REPLIES.value, currentItem.id)) },
                Color.Gray,
                16.sp
            )
        }
    }
    // Draws at most the first three replies, however many the comment holds. A reply's like and
    // dislike are sent as OnLike and OnDislike with whatever SPListItemReply passes.
    if (currentItem.showRepliesTextState) {
        currentItem.replies.take(3).forEach { reply ->
            SPListItemReply(reply, likeActionState, { onEvent(CommentsEvent.OnLike(it)) }, { onEvent(CommentsEvent.OnDislike(it)) })
        }
    }
    if (currentItem.replyTextState) {
        // Remembered only while the field is in composition. Closing the field drops this state,
        // so reopening it starts empty.
        val replyText = remember { mutableStateOf("") }
        Row(Modifier.fillMaxWidth().padding(MEDIUM_MARGIN), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = replyText.value,
                onValueChange = { replyText.value = it },
                modifier = Modifier.fillMaxWidth(0.7f),
                placeholder = { Text("${stringResource(R.string.write)}...") },
                maxLines = 7
            )
            // Sends the reply, then a REPLY_STATE event for the same comment, the same event the
            // reply link sends. The text goes out exactly as typed; nothing is trimmed or checked
            // here.
            Button(
                onClick = {
                    onEvent(CommentsEvent.OnReply(currentItem.id, replyText.value))
                    onEvent(CommentsEvent.ReplyState(ReplyType.REPLY_STATE.value, currentItem.id))
                },
                modifier = Modifier.padding(start = SMALL_MARGIN).size(width = 80.dp, height = 50.dp),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = yellow)
            ) {
                Text(stringResource(R.string.send), color = Color.White, fontFamily = bold)
            }
        }
    } else {
        // A divider ends the comment whenever the reply field is closed.
        HorizontalDivider(thickness = 1.dp, color = borderStrokeGray)
    }
}
