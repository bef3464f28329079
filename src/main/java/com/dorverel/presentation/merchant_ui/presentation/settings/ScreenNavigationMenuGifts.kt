/*
 * Function object whose invoke() only runs the stored onClickGifts callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

internal class ScreenNavigationMenuGifts(
    private val onClickGifts: () -> Unit
) : () -> Unit {
    override fun invoke() = onClickGifts()
}
