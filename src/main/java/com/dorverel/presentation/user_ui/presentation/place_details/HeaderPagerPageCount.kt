/*
 * Gives the image list's size as a page count, or 0 when the list is null.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private class HeaderPagerPageCount(private val placesImages: List<String>?) : () -> Int {
    override fun invoke(): Int = placesImages?.size ?: 0
}
