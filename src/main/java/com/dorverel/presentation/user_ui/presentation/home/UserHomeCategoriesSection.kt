/*
 * Draws the horizontal categories row from state and reports a tapped category's id, name and
 * image to onEvent as OnClickCategoryItem. The whole block, spacers and divider included, is
 * skipped while categories is empty.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

import java.util.UUID

@Composable
internal fun UserHomeCategoriesSection(state: UserHomeState, onEvent: (UserHomeEvent) -> Unit) {
    if (state.categories.isNotEmpty()) {
        Spacer(Modifier.height(MEDIUM_MARGIN))
        // Unlike the cashback header, this one gets seeMore = false and no see-more handler.
        SubTitle(stringResource(R.string.categories), seeMore = false)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(MEDIUM_MARGIN),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keys use the category id when present and fall back to the list index otherwise, so
            // a third item with a null id gets category_index_2. Keys must be unique within the
            // row, so repeated ids would make the lazy list throw.
            itemsIndexed(state.categories, key = { index, it ->
                it.id ?: "category_index_$index"
            }) { index, item ->
                ListItemCategories(currentItem = item) { id, name, image ->
                    onEvent(UserHomeEvent.OnClickCategoryItem(id, name, image))
                }
            }
        }
        Spacer(Modifier.height(MEDIUM_MARGIN))
        HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))
    }
}
