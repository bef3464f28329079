/*
 * Shows the primary save button as a lazy list item; a click sends OnClickSaveDeliverySettings
 * through onEvent, and whether it can be pressed comes from state.showLoadingInScreen.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle

private class SaveDeliverySettingsButtonItem(
    private val state: DeliverySettingsState,
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The button fills the width with 16 dp horizontal padding, and its title is the save
        // string resource; remember keyed on onEvent reuses one SaveDeliverySettingsClick until
        // the handler changes, so recomposition builds no new click callback.
        DorverelActionButton(
            title = stringResource(R.string.save),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            colorStyle = DorverelButtonStyle.Primary,
            // The button is disabled while the screen shows its loading state
            enabled = !state.showLoadingInScreen,
            onClick = remember(onEvent) { SaveDeliverySettingsClick(onEvent) },
        )
    }
}
