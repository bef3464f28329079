/*
 * Function object whose invoke simply runs the stored onClickChooseFromMenu callback every time.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

private class ChooseFromMenuAction(
    private val onClickChooseFromMenu: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickChooseFromMenu()
    }
}
