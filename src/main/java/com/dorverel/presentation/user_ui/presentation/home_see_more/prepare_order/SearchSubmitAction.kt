/*
 * Builds a callback that sends the submitted keyword to the view model as an OnSearchClicked
 * event.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

private fun SearchSubmitAction(
    prepareVM: PrepareOrderVM
): (String) -> Unit = { keyword: String ->
    prepareVM.onEvent(PrepareOrderEvents.OnSearchClicked(keyword))
}
