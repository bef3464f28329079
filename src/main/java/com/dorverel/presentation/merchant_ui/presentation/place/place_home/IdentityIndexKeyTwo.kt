/*
 * Another identity function: any Int index comes back unchanged, so 0 gives 0.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

private object IdentityIndexKeyTwo : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
