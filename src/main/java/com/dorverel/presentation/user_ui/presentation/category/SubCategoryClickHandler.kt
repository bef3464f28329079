/*
 * Remembers, per onEvent, a lambda turning a clicked sub-category into OnCLickSubCategory; while
 * onEvent is unchanged, recomposition reuses the same lambda.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorverel.domain.model.user.subCategories.SubCategory

@Composable
internal fun SubCategoryClickHandler(onEvent: (UserCategoriesEvent) -> Unit): (SubCategory) -> Unit {
    return remember(onEvent) {
        {
            onEvent(UserCategoriesEvent.OnCLickSubCategory(it))
        }
    }
}
