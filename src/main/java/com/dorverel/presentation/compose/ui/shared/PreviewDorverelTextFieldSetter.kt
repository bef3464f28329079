/*
 * Returns a callback that stores each new string in value, so anything reading it recomposes.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState

@JvmSynthetic
private fun Any?.PreviewDorverelTextFieldSetter(value: MutableState<String>): Function1<String, Unit> =
    { value.value = it }
