/*
 * Supplies fallback UiText values when a nullable UiText is null.
 */
package com.dorverel.base

import com.dorverel.R

fun UiText?.orUnknownError(): UiText {
    return this ?: UiText.StringResource(R.string.error_unknown)
}

fun UiText?.orEmpty(): UiText {
    return this ?: UiText.DynamicText("")
}
