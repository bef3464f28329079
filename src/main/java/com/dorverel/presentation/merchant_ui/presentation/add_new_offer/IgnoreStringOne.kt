/*
 * A (String) -> Unit object whose invoke discards whatever text it receives.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

private object IgnoreStringOne : (String) -> Unit {
    override fun invoke(text: String) {
        // ignore
    }
}
