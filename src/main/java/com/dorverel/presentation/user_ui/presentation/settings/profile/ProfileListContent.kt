/*
 * Builds the profile LazyColumn body as two items, header first and then info, each given a
 * callback that forwards its events to the view model's onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.compose.foundation.lazy.LazyListScope

internal class ProfileListContent(
    private val state: ProfileUiState,
    private val profileViewModel: ProfileViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item {
                ProfileScreenHeader(state) { event -> profileViewModel.onEvent(event) }
            }
            item {
                ProfileInfo(state) { event -> profileViewModel.onEvent(event) }
            }
        }
    }
}
