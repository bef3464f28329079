/*
 * Singleton address callback: calling it with any address string does nothing.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

object AddressInputChangeListener : (String) -> Unit {
    override fun invoke(address: String) {
    }
}
