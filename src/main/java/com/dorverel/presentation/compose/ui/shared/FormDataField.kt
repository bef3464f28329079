/*
 * Contract for a serializable form value that can report whether it is valid.
 */
package com.dorverel.presentation.compose.ui.shared

import java.io.Serializable

interface FormDataField : Serializable {

    fun isValid(): Boolean
}
