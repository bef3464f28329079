/*
 * Returns a callback that writes each picked string into pickedText, so anything reading it
 * recomposes.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState

@JvmSynthetic
private fun Any?.PreviewDayTimePickerTextSetter(pickedText: MutableState<String>): Function1<String, Unit> =
    { pickedText.value = it }
