/*
 * Turns a gift amount into an OnClickGift event sent to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home

private class GiftClickHandler(private val onEvent: (UserHomeEvent) -> Unit): (Int) -> Unit {
    override fun invoke(amount: Int) = onEvent(UserHomeEvent.OnClickGift(amount))
}
