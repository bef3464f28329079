/*
 * Creates a new paging source for category search each time it is invoked, wrapping a page loader
 * that carries the same view model, filter strings and category id.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.paging.PagingSource
import com.dorverel.base.BasePagingSource
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem

class SearchPlacePagingSourceFactory (private val vm:UserCategoriesVM,private val check:String,
                                      private val  categoryId:Int,private val type:String) : (() -> PagingSource<Int, PlaceOnCategoryDataItem>){

    override fun invoke(): PagingSource<Int, PlaceOnCategoryDataItem> {
        return BasePagingSource( SearchPlacePageLoader(vm,
           check,categoryId,
            type)
        )
    }

}
