/*
 * Switches between two phone codes and pushes the new code, paired with the current number, to the
 * delegate.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState

internal class PhoneCodeToggle(
    private val delegate: RegisterScreenDelegate,
    private val uiState: RegisterScreenUiState,
    private val isSaudi: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is flipped first, so the code below reflects the new state: going from false to
        // true sends "966".
        isSaudi.value = !isSaudi.value
        delegate.onPhoneNameChange(
            Pair(
                if (isSaudi.value) "966" else "20",
                uiState.phone.value.second
            )
        )

    }

}
