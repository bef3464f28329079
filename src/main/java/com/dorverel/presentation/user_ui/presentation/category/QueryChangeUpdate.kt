/*
 * Stores a new search query in the state, keeping all other fields unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.category

class QueryChangeUpdate (private val query:String): ((UserCategoriesState) -> UserCategoriesState) {
    override fun invoke(state: UserCategoriesState): UserCategoriesState {
        return state.copy(query = query)
    }
}
