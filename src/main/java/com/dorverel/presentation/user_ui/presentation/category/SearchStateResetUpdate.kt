/*
 * Single shared update that sets the first-time search flag to true, leaving other state fields
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.category

object SearchStateResetUpdate :  ((UserCategoriesState) -> UserCategoriesState){
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
       return state.copy(
            isGetSearchPlacesFirstTime = true
        )
    }
}
