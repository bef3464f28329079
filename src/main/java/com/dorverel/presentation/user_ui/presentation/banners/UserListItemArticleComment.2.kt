package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.domain.model.user.banners.comments.DataX

/**
 * Renders one comment as a flat, borderless white card. All layout and reply handling happen in
 * UserListItemCommentArticleContent.
 */
@Composable
fun UserListItemCommentArticle(
    currentItem: DataX,
    onReplyClicked: (String, Int) -> Unit,

) {

    // Remembered across recompositions. The state objects are passed down so the content can
    // toggle them.
    val replyVisibility= remember { mutableStateOf(false) }
    val replySelfVisibility= remember { mutableStateOf(false) }
    // Null when the item has no replies list, not zero.
    var numberOfUserReplies = currentItem.replies?.size

    val context = LocalContext.current
    val currentDate = currentItem.createdAt.toString()
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = {
            UserListItemCommentArticleContent(
                currentItem = currentItem,
                context = context,
                currentDate = currentDate,
                replyVisibility = replyVisibility,
                numberOfUserReplies = numberOfUserReplies,
                replySelfVisibility = replySelfVisibility,
                onReplyClicked = onReplyClicked
            )
        },
    )
}

