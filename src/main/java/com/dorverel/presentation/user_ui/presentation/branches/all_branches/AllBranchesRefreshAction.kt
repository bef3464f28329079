/*
 * Builds a callback that sends OnRefresh to the given view model each time it is called.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches

@Suppress("FunctionName")
internal fun AllBranchesRefreshAction(
    viewModel: AllBranchesViewModel
): () -> Unit = { viewModel.onEvent(AllBranchesEvents.OnRefresh) }
