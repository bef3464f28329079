/*
 * Function object with no input that always returns the fixed count 3.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

private object PagerPageCount : () -> Int {
    override fun invoke(): Int = 3

}
