package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import kotlin.jvm.internal.Ref

// Switches the dialing code between Saudi Arabia (966) and Egypt (20), keeping the entered number
fun PhoneFieldToggleAction(
    isSaudi: Ref.BooleanRef,
    delegate: EditAccountScreenDelegate,
    uiState: EditAccountScreenUiState
) {
    // Flip first, so the code chosen below matches the new state.
    isSaudi.element = !isSaudi.element
    // Only the dialing code changes; the typed number carries over.
    delegate.onPhoneNameChange(
        if (isSaudi.element) Pair(
            "966",
            uiState.phone.value.second
        ) else Pair(first = "20", second = uiState.phone.value.second)
    )
}
