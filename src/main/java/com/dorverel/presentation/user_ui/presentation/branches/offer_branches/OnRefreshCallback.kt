/*
 * Wraps the view model as a no-argument function that sends OnRefresh on each call.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

internal class OnRefreshCallback(private val viewModel: AllBranchesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(AllBranchesEvents.OnRefresh)
    }
}
