/*
 * A no-argument callback whose invocation does nothing at all.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object NoOpFirebaseAction : () -> Unit {
    override fun invoke() {}
}
