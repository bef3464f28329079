/*
 * Action object whose invoke does nothing, so calling it has no effect.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object PlaceDetailsRowFirstAction : () -> Unit {
    override fun invoke() {
    }
}
