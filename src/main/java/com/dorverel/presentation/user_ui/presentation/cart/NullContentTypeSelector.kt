/*
 * Content-type selector that returns null whatever item it gets, so every item has the same
 * content type.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal val contentTypeSelector: (Any?) -> Any? = {
    null
}
