/*
 * A text-change callback that discards every string it receives.
 */
package com.dorverel.presentation.user_ui.presentation.register

internal val IgnoreTextChange = { _: String -> }
