/*
 * Records which sub-category is selected by copying its id into the state.
 */
package com.dorverel.presentation.user_ui.presentation.category

class SubCategoryIdUpdate (private val id:Int) : ((UserCategoriesState) -> UserCategoriesState){
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        return state.copy(selectedSubCategoryId = id)
    }
}
