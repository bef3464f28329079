package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

/**
 * Wraps the refresh event as a no-argument function.
 */
private class OnRefreshCallback(private val viewModel: AllBranchesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(AllBranchesEvents.OnRefresh)
    }
}
