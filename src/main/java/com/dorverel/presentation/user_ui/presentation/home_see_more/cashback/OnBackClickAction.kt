/*
 * Adapts the back callback into a click lambda that forwards each tap.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

internal class OnBackClickAction(private val onBackClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackClicked()
    }
}
