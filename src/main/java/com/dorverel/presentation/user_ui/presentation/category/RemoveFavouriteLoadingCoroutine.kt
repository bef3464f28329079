/*
 * Suspend action that drops one place's entry from the favourite loading map by passing an update
 * to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.category

import kotlinx.coroutines.CoroutineScope

class RemoveFavouriteLoadingCoroutine (private val vm:UserCategoriesVM,private val placeId:Int) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.setState(RemoveFavouriteLoadingEntryUpdate(placeId))
    }
}
