package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * One branch card of the gift branches list: the whole card is the click target and reports the
 * branch id. Its body is [ListItemGiftBranchContent]. (ListItemGiftBranch.kt holds a version of
 * this card written against another data model and stays out of the build.)
 */
@Composable
fun ListItemGiftBranch(
    currentItem: Data,
    onItemClicked: (branchId: Int) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onItemClicked.invoke(currentItem.id!!) },
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = SMALL_MARGIN)
        ) {
            ListItemGiftBranchContent(contentTracker, this, {}, currentItem)()
        }
    }
}
