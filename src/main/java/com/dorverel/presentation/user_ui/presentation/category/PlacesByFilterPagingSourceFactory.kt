package com.dorverel.presentation.user_ui.presentation.category

import androidx.paging.PagingSource
import com.dorverel.base.BasePagingSource
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem

class PlacesByFilterPagingSourceFactory(
    private val vm: UserCategoriesVM,
    private val categoryId: Int,
    private val type: String,
    private val check: String
) : () -> PagingSource<Int, PlaceOnCategoryDataItem> {
    /**
     * Builds a new source on every call, because Paging needs a fresh one after each invalidation.
     * type is passed as filter and check as keyword.
     */
    override fun invoke(): PagingSource<Int, PlaceOnCategoryDataItem> {
        // Only the page number is forwarded; the page size is not used by the use case.
        return BasePagingSource { currentPage, pageSize ->
            vm.getPlacesByCategoryUC.invoke(
                page = currentPage,
                categoryId = categoryId,
                type = type,
                check = check
            )
        }
    }
}
