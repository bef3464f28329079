/*
 * Draws one comment as a flat card and hands its content to SPListItemCommentContent. The card
 * fills the width, sizes its height to the content, and has square corners, a white background, no
 * elevation and no border, so no card outline shows.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.ScreenState

@Composable
fun SPListItemComment(
    uiState: CommentsState,
    currentItem: CommentData,
    likeActionState: Map<Int, ScreenState>,
    onEvent: (CommentsEvent) -> Unit
) {
    // Read here during composition, because LocalContext can only be read inside a composable; the
    // value is then passed down.
    val context = LocalContext.current
    // Taken out of currentItem and passed as its own argument alongside the whole item.
    val createdAt = currentItem.createdAt
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = null
    ) {
        SPListItemCommentContent(
            currentItem = currentItem,
            context = context,
            createdAt = createdAt,
            likeActionState = likeActionState,
            uiState = uiState,
            onEvent = onEvent,
        )
    }
}
