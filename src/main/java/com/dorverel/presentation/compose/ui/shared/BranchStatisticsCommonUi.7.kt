package com.dorverel.presentation.compose.ui.shared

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
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.domain.model.place_statisitics.ReplyModel
import com.dorverel.util.toLogE
import java.time.LocalDateTime

// Draws one reply as a card whose content is laid out with a constraint layout,
// and works out the formatted dates used by that content.
@Composable
fun ListItemReply(
    currentItem: ReplyModel,
    likeActionState: Map<Int, ScreenState>,
    onClickAddLikeOnComment: (commentId: Int, userId: Int) -> Unit,
    onClickRemoveLikeOnComment: (id: Int) -> Unit
) {
    val localContext = LocalContext.current
    val apiDate = currentItem.createdAt
    //formate api date
    var formatedApiDate = apiDate
    //formate toaday date
    var currentDate = LocalDateTime.now().toString()
    // Both strings are cut to their date part, so they can be compared as dates without times. A
    // value with no "T" gives indexOf -1, and substring then throws.
    try {
        // For "yyyy-MM-ddTHH:mm:ss" this keeps "yyyy-MM-dd".
        formatedApiDate = formatedApiDate.substring(0, formatedApiDate.indexOf("T"))
        // LocalDateTime.toString is ISO-8601 and always contains "T", but this line is skipped if
        // the line above throws, leaving currentDate untrimmed.
        currentDate = currentDate.substring(0, currentDate.indexOf("T"))

    } catch (e: Exception) {
        // On failure, both values keep whatever they held when the exception was thrown.
        e.toString().toLogE()
    }
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {

        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            //common composable
            ListItemReplyContent(
                currentItem,
                localContext,
                apiDate,
                formatedApiDate,
                currentDate,
                likeActionState,
                { commentId, userId ->
                    onClickAddLikeOnComment(commentId, userId)
                },
                {
                    onClickRemoveLikeOnComment(it)
                }
            )
        }
    }

}
