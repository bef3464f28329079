/*
 * No-op callback that returns Unit, for places that need a handler but should do nothing.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object EmptyPreviewAction : () -> Unit {
    override fun invoke() = Unit
}
