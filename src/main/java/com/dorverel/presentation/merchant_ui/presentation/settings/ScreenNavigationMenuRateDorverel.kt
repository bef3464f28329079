package com.dorverel.presentation.merchant_ui.presentation.settings

/**
 * Function object that only forwards each invoke() call to onClickRateDorverel.
 */
internal class ScreenNavigationMenuRateDorverel(
    private val onClickRateDorverel: () -> Unit
) : () -> Unit {
    override fun invoke() = onClickRateDorverel()
}
