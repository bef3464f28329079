/*
 * Builds a callback that wraps each new keyword in an OnSearchKeywordChanged event for the view
 * model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

private fun SearchKeywordChangeAction(
    prepareVM: PrepareOrderVM
): (String) -> Unit = { newKeyword: String ->
    prepareVM.onEvent(PrepareOrderEvents.OnSearchKeywordChanged(newKeyword))
}
