/*
 * Composable button content that shows the localized cancel title and, when clicked, hides the
 * date picker by clearing the visibility flag in the shared picker state.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

internal class CancelDatePickerButtonContent(
    private val showDatePickerState: MutableState<Pair<DateFields, Boolean>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val buttonTitle = stringResource(id = com.dorverel.R.string.cancel)
        // Keyed on the state object, so the same click lambda is reused across recompositions
        // until a different state is passed in.
        val onClickAction = remember(showDatePickerState) {
            {
                // copy keeps the current DateFields value and only sets the Boolean to false.
                showDatePickerState.value = showDatePickerState.value.copy(
                    second = false
                )
            }
        }
        DorverelActionButton(
            buttonTitle = buttonTitle,
            onClickAction = onClickAction
        )
    }
}
