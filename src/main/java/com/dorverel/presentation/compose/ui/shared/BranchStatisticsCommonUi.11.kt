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

// Draws one reply item as a flat white card. The creation date and the current date
// are cut down to their date part (everything before the "T" separator).
@Composable
fun EmployeeListItemReply(currentItem: ReplyModel) {

    val injectedContext = LocalContext.current

    val apiDate = currentItem.createdAt
    var formattedApiDate = currentItem.createdAt
    // LocalDateTime.toString() is ISO-8601, "yyyy-MM-ddTHH:mm...", so it always has the "T" that
    // the cut below relies on.
    var currentDate = LocalDateTime.now().toString()

    try {
        // A createdAt without "T" makes indexOf return -1, so substring throws and the value keeps
        // its full text. Because that happens first, currentDate is then left untrimmed too.
        formattedApiDate = formattedApiDate.substring(0, formattedApiDate.indexOf("T"))
        currentDate = currentDate.substring(0, currentDate.indexOf("T"))
    } catch (e: Exception) {
        e.toString().toLogE()
    }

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
        )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
        ) {

        }
    }
}
