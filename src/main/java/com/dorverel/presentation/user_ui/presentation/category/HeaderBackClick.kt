/*
 * Click callback that forwards straight to onBackClicked with no extra work.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal class HeaderBackClick(
    private val onBackClicked: () -> Unit
) : (() -> Unit) {
    override fun invoke() = onBackClicked()
}
