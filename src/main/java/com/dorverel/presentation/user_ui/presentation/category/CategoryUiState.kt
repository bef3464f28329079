/*
 * Holds the category screen's state: an optional flow of paged places, the sub-category response
 * with its load state, the search keyword, the selected sub-category id, and the active filter
 * button.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.paging.PagingData
import com.dorverel.R
import com.dorverel.base.UiState
import com.dorverel.data.dtos.user.sub_categories.SubCategoriesResponseDto
import com.dorverel.data.dtos.user.sub_categories.filter.Place
import com.dorverel.presentation.compose.ui.shared.FormState
import kotlinx.coroutines.flow.Flow

/**
 * activeFilterButton stores a string resource id, which starts as most_used.
 */
data class CategoryUiState(
    val paginatedCategoryByFilter: Flow<PagingData<Place>>? = null,
    var category: SubCategoriesResponseDto = SubCategoriesResponseDto(),
    var categoryState: FormState = FormState.Idle,
    var searchKeyword: String = "",
    var subCategoryId: Int = 0,
    var activeFilterButton: Int = R.string.most_used,
) : UiState()
