/*
 * Draws a full-width row of action buttons from the merchant state, with two click paths leading
 * out. The redeem button is always shown and calls the navigation lambda directly. The
 * browse-products button appears only when the merchant has a menu, and it sends
 * OnClickBrowseProducts to onEvent instead of navigating itself.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButtonWithCustomData
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle

private class PlaceHomeAnimatedContent(
    private val navigateToExchangeOfferCode: () -> Unit,
    private val uiState: PlaceHomeScreenUIState,
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit,
) { // extension lambda in AnimatedVisibility
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons use weight 1f, so with a menu each gets half of the width left after
            // the 16 dp gap. Without a menu, the redeem button fills the whole row.
            DorverelActionButtonWithCustomData(
                modifier = Modifier.weight(1f),
                style = DorverelButtonStyle.Primary,
                onClick = navigateToExchangeOfferCode
            ) {
                Text(
                    text = stringResource(id = R.string.btn_redeem_title)
                )
            }
            // This check runs on every recomposition, so a change to haveMenu adds or removes the
            // second button.
            if (uiState.merchant.haveMenu) {
                DorverelActionButtonWithCustomData(
                    modifier = Modifier.weight(1f),
                    style = DorverelButtonStyle.Primary,
                    onClick = {
                        onEvent(PlaceHomeScreenUiEvent.OnClickBrowseProducts)
                    }
                ) {
                    Text(text = stringResource(id = R.string.btn_browse_products_title))
                }
            }
        }
    }
}
