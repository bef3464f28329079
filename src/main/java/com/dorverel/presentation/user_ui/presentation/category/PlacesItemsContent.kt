/*
 * Draws the paged place at one index as a PlaceItem. Place, balance and favorite clicks become
 * UserCategoriesEvent values. The item's favorite loading flag is read from state by place id.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem

@Composable
internal fun LazyItemScope.PlacesItemsContent(
    index: Int,
    items: LazyPagingItems<PlaceOnCategoryDataItem>,
    onEvent: (UserCategoriesEvent) -> Unit,
    state: UserCategoriesState,
) {

    // Indexing LazyPagingItems also tells the pager which position is being shown, which can start
    // the next page load. It returns null for a placeholder that has not loaded yet, and such a
    // slot renders nothing.
    val item = items[index]
    item?.let {

        // isLoading is true only when favoriteLoadingState maps this place's id to true; a missing
        // id or false gives false.
        PlaceItem(
            placeOnCategoryDataItem = it,
            onClickItem = {
                onEvent.invoke(UserCategoriesEvent.OnCLickPlace(it))
            },
            onClickReplaceBalance = {
                onEvent.invoke(UserCategoriesEvent.OnCLickReplaceBalance)
            },
            onCLickFavorite = {
                onEvent.invoke(UserCategoriesEvent.OnCLickFavorite(it))
            },
            isLoading = state.favoriteLoadingState.containsKey(it.id) && state.favoriteLoadingState[it.id] == true
        )
    }
}
