/*
 * Returns null for any argument, so all items share one content type.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class NullContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?) = null

}
