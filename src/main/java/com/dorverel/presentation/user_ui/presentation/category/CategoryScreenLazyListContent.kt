/*
 * Builds the rows of a lazy list for a category screen: a header row and a second row come first,
 * then a body chosen from the refresh load state of the paged places. That body is a loading row,
 * an error row, one row per loaded place, or a centred no-results message. Every input is captured
 * in the constructor, so one instance can be passed wherever a `LazyListScope.() -> Unit` content
 * block is expected.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R
import com.dorverel.data.dtos.user.sub_categories.filter.Place
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

/**
 * Keeps every value the rows need, so that invoke takes only the scope; the header and second rows
 * receive the same uiState, categoryId, context, dataChanged and subCategoryVM.
 */
private class CategoryScreenLazyListContent(
    private val paginatedPlaces: LazyPagingItems<Place>?,
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val categoryName: String?,
    private val dataChanged: Int,
    private val context: Context,
    private val activeCategoryItemState: MutableIntState,
    private val subCategoryVM: SubCategoryVM
) : Function1<LazyListScope, Unit> {
    /**
     * The two fixed rows are added before the load-state check, so they show in every state,
     * including while loading or after an error.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            categoryScreenHeaderItem(
                uiState,
                categoryId,
                categoryName,
                dataChanged,
                context,
                activeCategoryItemState,
                subCategoryVM
            )
        }
        lazyListScope.item {
            categoryScreenSecondItem(uiState, categoryId, context, dataChanged, subCategoryVM)
        }
        // Only the refresh state is checked; append or prepend states do not change which branch
        // runs. A null paginatedPlaces makes this expression null, so it falls into the else
        // branch and shows the no-results message.
        when (paginatedPlaces?.loadState?.refresh) {
            is LoadState.Loading -> {
                lazyListScope.item { categoryScreenLoadingItem() }
            }

            is LoadState.Error -> {
                lazyListScope.item { categoryScreenErrorItem(context) }
            }

            else -> {
                // A finished refresh that returned no places (itemCount 0) ends up in the same
                // empty message as a missing pager.
                if (paginatedPlaces != null && paginatedPlaces.itemCount > 0) {
                    // Indexing the paging items reads the current snapshot and also tells Paging
                    // how far the list has scrolled, which lets it load further pages.
                    lazyListScope.items(paginatedPlaces.itemCount) { index ->
                        ListItemFilter(
                            place = paginatedPlaces[index]!!,
                            onClick = placeFilterClick(subCategoryVM)
                        )
                    }
                } else {
                    // The empty state is a single full-width row padded down by LARGE_MARGIN, so
                    // it sits below the two fixed rows.
                    lazyListScope.item {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = LARGE_MARGIN),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = context.getString(R.string.no_search_result),
                                modifier = Modifier.fillMaxSize(),
                                color = Color.Black,
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center,
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            )
                        }
                    }
                }
            }
        }
    }
}
