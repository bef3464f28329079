package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

// Comments header: a filter card laid out in a column with a constraint layout.
@Composable
fun CommentsHeader(
    isFilterByNewState: Boolean,
    onClickFilterByNew: () -> Unit,
    onClickFilterByOld: () -> Unit
) {

    val context: Context = LocalContext.current
    // Fills all space given to the header and paints it BackgroundGray, with the card pinned
    // top-start.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded, so the card's bottom edge stays square. White fill and
        // a 5 dp shadow set it off from the gray behind it.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            )
        ) {
            // Height follows the content plus MEDIUM_MARGIN at the bottom. No width modifier is
            // set, so the layout is only as wide as its children.
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(bottom = MEDIUM_MARGIN)
            ) {

            }
        }
    }
}
