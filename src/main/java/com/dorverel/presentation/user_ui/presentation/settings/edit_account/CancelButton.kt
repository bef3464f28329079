/*
 * Composable wrapper that renders a cancel action button whose click sends a picker-closing event
 * through CancelAction.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton

private class CancelButton(
    private val onEvent: (EditAccountUiEvents) -> Unit,
    private val state: EditAccountUiState,
) {
    @Composable
    operator fun invoke() {
        DorverelActionButton(
            text = stringResource(R.string.cancel),
            onClick =
                remember(onEvent, state) {
                    CancelAction(
                        onEvent = onEvent,
                        state = state,
                    )
                },
        )
    }
}
