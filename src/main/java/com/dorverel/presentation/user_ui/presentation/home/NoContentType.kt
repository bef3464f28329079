/*
 * Gives a content-type function that returns null for every item.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal val NoContentType: (Any?) -> Any? = { _ -> null }
