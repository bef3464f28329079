/*
 * Immutable snapshot of the place login form, starting idle with both fields empty.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.old_place_login

import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Branch number is valid only when positive and password only when non-empty, so both fields start
 * invalid.
 */
data class PlaceLoginUIState(
    val formState: FormState = FormState.Idle,
    val branchNumber: FormField<Int?> = FormField(
        null,
        validation = { it != null && it > 0 }
    ),
    val password: FormField<String?> = FormField(
        null,
        validation = { !it.isNullOrEmpty() }
    )
)
