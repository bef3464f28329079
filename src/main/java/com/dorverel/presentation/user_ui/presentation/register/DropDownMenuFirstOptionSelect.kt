/*
 * Closes the dropdown first, then reports the first option to the delegate as the chosen gender.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState

internal class DropDownMenuFirstOptionSelect(private val delegate: RegisterScreenDelegate, private val firstOption: String, private val expandedDelegate: MutableState<Boolean>) :
  Function0<Unit> by ({
  expandedDelegate.value = false
  delegate.onGenderChange(firstOption)
}) {
}
