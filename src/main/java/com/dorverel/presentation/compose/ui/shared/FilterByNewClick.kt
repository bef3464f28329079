/*
 * Wraps onClickFilterByNew in a () -> Unit that forwards every call.
 */
package com.dorverel.presentation.compose.ui.shared

internal class FilterByNewClick(private val onClickFilterByNew: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickFilterByNew()
    }
}
