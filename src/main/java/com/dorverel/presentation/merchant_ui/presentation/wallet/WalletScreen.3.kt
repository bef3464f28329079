package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.domain.model.merchant_wallet.Bank
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray

@Composable
fun TopSection(uiState: WalletUiState, onSelectYear: (Int) -> Unit) {
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(13.dp, 13.dp, 0.dp, 0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        // The Transactions screen gets the year dropdown in its header; every other screen type
        // gets only the transfer title.
        if (uiState.walletScreenType == WalletScreenType.Transactions) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                UiText(
                    s = stringResource(R.string.processes),
                    color = Color.Black,
                    fontSize = 16.sp,
                )
                DropdownMenuYears(uiState, onSelectYear)
            }
        } else {
            UiText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp),
                s = stringResource(id = R.string.transfer_to_dorverel),
                color = Color.Black,
                fontSize = 16.sp,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier
                .alpha(0.5f)
                .background(color = Color.White),
            thickness = 1.dp,
            color = borderStrokeGray
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Adds the bank rows to the enclosing lazy list. The loading bar, shimmer and bank rows follow the
 * two ui state flags, so loading and loaded items can both show if both flags are true.
 */
fun LazyListScope.banksContent(uiState: WalletUiState) {
    if (uiState.showBanksShimmerLoading()) {
        item {
            LoadingProgressBar()
        }
    }
    // Called on every pass with the flag rather than inside the if above, so banksShimmer itself
    // decides whether to emit anything.
    banksShimmer(uiState.showBanksShimmerLoading())
    if (uiState.showBanksContent()) {
        // A loaded but empty bank list shows a single centered empty-list message instead of no
        // rows.
        if (uiState.banks.isNotEmpty()) {
            items(uiState.banks) {
                BandData(it)
            }
        } else {
            item {
                Row(
                    modifier = Modifier
                        .padding(18.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    UiText(
                        s = stringResource(R.string.list_of_records_is_empty),
                        color = Color.Black,
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }
    // Always appended last, even while loading or when the list is empty, so the list always ends
    // with 74dp of blank space.
    item {
        Spacer(Modifier.height(74.dp))
    }
}
