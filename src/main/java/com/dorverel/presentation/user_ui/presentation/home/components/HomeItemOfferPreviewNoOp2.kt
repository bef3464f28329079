/*
 * A private object that does nothing when invoked as a no-argument function.
 */
package com.dorverel.presentation.user_ui.presentation.home.components

private object HomeItemOfferPreviewNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
