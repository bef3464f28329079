/*
 * Builds a callback that sends the back-click event to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

private fun BackClickAction(
    prepareVM: PrepareOrderVM
): () -> Unit = {
    prepareVM.onEvent(PrepareOrderEvents.OnClickBack)
}
