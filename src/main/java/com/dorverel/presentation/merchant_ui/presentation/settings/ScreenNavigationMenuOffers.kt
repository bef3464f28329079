/*
 * Function object; every invoke() call just delegates to onClickOffers.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

internal class ScreenNavigationMenuOffers(
    private val onClickOffers: () -> Unit
) : () -> Unit {
    override fun invoke() = onClickOffers()
}
