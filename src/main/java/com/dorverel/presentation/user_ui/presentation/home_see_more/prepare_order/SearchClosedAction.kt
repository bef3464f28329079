/*
 * Builds a callback that tells the view model the search was closed.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

private fun SearchClosedAction(
    prepareVM: PrepareOrderVM
): () -> Unit = {
    prepareVM.onEvent(PrepareOrderEvents.OnSearchClosed)
}
