/*
 * Click handler that forwards each call to the wrapped back callback.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

class CounterHeaderBackClick(private val onBackClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackClicked.invoke()
    }
}
