/*
 * Sets the shared expanded flag to true on each call. It never collapses, so repeated calls leave
 * the state unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.runtime.MutableState

internal class ExpandItemsAction(
    private val isItemsExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isItemsExpanded.value = true
    }
}
