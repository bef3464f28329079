package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.util.toLogE
import java.time.LocalDateTime

/**
 * Wraps one comment in a flat, square, white card. Date trimming and UI state stay here.
 */
@Composable
fun ListItemComment(
    currentItem: CommentModel,
    likeActionState: Map<Int, ScreenState>,
    onClickAddLikeOnComment: (commentID: Int, index: Int) -> Unit?,
    onClickRemoveLikeOnComment: (index: Int) -> Unit?,
    addReplyOnComment: (parentCommentID: Int, comment: String, index: Int) -> Unit,
) {
    val context = LocalContext.current

    val cASingleDateWithLatestDate = currentItem.createdAt
    // LocalDateTime.toString() gives ISO-8601 text, which always has 'T' between the date and the
    // time.
    val toDay = LocalDateTime.now().toString()
    var createdDate: String = cASingleDateWithLatestDate
    var today: String = toDay
    // Keep only the date part (before 'T') of both timestamps
    try {
        createdDate = cASingleDateWithLatestDate.substring(
            0, cASingleDateWithLatestDate.indexOf("T")
        )
        today = toDay.substring(0, toDay.indexOf("T"))
    } catch (e: Exception) {
        toLogE(e.toString())
    }

    // These flags live only in this item's composition. ListItemCommentContent changes them only
    // through the setter lambdas passed below.
    var showReadMoreMark by remember {
        mutableStateOf(false)
    }

    var showReplyEditText by remember {
        mutableStateOf(false)
    }

    val replySize = currentItem.replies.size

    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        content = {
            ListItemCommentContent(
                currentItem,
                context,
                cASingleDateWithLatestDate,
                createdDate,
                today,
                likeActionState,
                showReadMoreMark,
                { showReadMoreMark = it },
                replySize,
                showReplyEditText,
                { showReplyEditText = it },
                onClickRemoveLikeOnComment, onClickAddLikeOnComment, addReplyOnComment
            )
        }
    )
}
