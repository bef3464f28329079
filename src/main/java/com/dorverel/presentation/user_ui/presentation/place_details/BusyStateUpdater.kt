package com.dorverel.presentation.user_ui.presentation.place_details

import kotlinx.coroutines.flow.update

class BusyStateUpdater(private val vm: PlaceDetailsVM) : (Boolean) -> Unit {
    override fun invoke(isBusy: Boolean) {
        // Setting busy always applies; clearing it with any other branch status leaves the state
        // unchanged.
        when {
            isBusy -> vm._uiState.update { it.copy(isBusy = isBusy) }
            // Clearing the busy flag only applies while the main branch is open
            vm.uiState.value.mainBranchStatus in listOf(
                "open",
                "24"
            ) -> vm._uiState.update { it.copy(isBusy = isBusy) }
        }
    }
}
