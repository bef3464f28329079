/*
 * Renders the cancel button of the date picker, which hides the picker without touching the chosen
 * date.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

/**
 * The click lambda is remembered per state object, so recompositions reuse it unless a different
 * MutableState is passed.
 */
@Composable
internal fun CancelDateButton(
    showDatePicker: MutableState<Pair<DateFields, Boolean>>
) = DorverelActionButton(
    text = stringResource(id = R.string.cancel),
    onClick = remember(showDatePicker) {
        {
            // Only the Boolean half of the pair is cleared; the DateFields half is left as it was.
            showDatePicker.value = showDatePicker.value.copy(
                second = false
            )
        }
    }
)
