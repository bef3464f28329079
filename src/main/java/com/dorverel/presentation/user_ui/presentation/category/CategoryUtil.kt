/*
 * Helpers for the category screen. One builds the row of sub-category tiles from the screen state,
 * with an "All" entry at the front. The other turns the tag of the active sort button into a sort
 * key string.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import com.dorverel.R
import com.dorverel.app.Constants
import com.dorverel.data.dtos.user.sub_categories.SubCategoryDto

// The first slot holds the "All" entry; every later slot takes the previous sub-category,
// and the last slot also appends the final one.
fun appendItemToCategoriesList(categoryId: Int?, context: Context, uiState: CategoryUiState): List<SubCategoryDto> {
    // Throws if the state has no sub-categories list. An empty list yields an empty result, with
    // no "All" entry.
    val categoriesSub = uiState.category.subCategories!!
    val subCategoriesList = mutableListOf<SubCategoryDto>()
    for (i in categoriesSub.indices) {
        if (i == 0) {
            // The "All" entry reuses the parent categoryId, so it stands for the whole category.
            // Trace for [A, B, C]: i=0 adds All, i=1 adds A, and i=2 adds B then C, giving [All,
            // A, B, C].
            subCategoriesList.add(
                SubCategoryDto(
                    categoryId, Constants.categoryImage, context.getString(
                        R.string.all
                    )
                )
            )
            // With only one sub-category, no later index runs, so it is added here: [A] gives
            // [All, A].
            if (categoriesSub.size == 1) {
                subCategoriesList.add(
                    SubCategoryDto(
                        categoriesSub[i].id,
                        categoriesSub[i].image,
                        categoriesSub[i].name
                    )
                )
            }
        } else if (i == categoriesSub.size - 1) {
            subCategoriesList.add(
                SubCategoryDto(
                    categoriesSub[i - 1].id,
                    categoriesSub[i - 1].image,
                    categoriesSub[i - 1].name
                )
            )
            subCategoriesList.add(
                SubCategoryDto(
                    categoriesSub[i].id,
                    categoriesSub[i].image,
                    categoriesSub[i].name
                )
            )
        } else {
            subCategoriesList.add(
                SubCategoryDto(
                    categoriesSub[i - 1].id,
                    categoriesSub[i - 1].image,
                    categoriesSub[i - 1].name
                )
            )
        }
    }
    return subCategoriesList
}

/**
 * Returns the same strings as apiValue of MoreUsed and TopRate. Any other tag, including
 * R.string.nearest, yields "nearest".
 */
fun filterType(activeButtonTag: Int): String {
    return when (activeButtonTag) {
        R.string.most_used -> {
            "other"
        }

        R.string.most_rated -> {
            "rating"
        }

        else -> {
            "nearest"
        }
    }
}
