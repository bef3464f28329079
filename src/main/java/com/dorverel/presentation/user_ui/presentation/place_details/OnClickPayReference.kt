/*
 * Wraps onClickPay as a no-argument function; each call forwards to the facade.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

internal class OnClickPayReference(
    private val facade: MenuInteractions
) : Function0<Unit> {

    override fun invoke() = facade.onClickPay()
}
