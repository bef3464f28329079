/*
 * Immutable snapshot of the wallet screen: a paged transaction stream, the account and offer-code
 * payloads each paired with a FormState for their loading, plus flags for logging, the
 * phone-verification sheet and guest status.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.paging.PagingData
import com.dorverel.data.dtos.user.offer.OfferCodeResponseDto
import com.dorverel.data.dtos.user.wallet.account.AccountResponseDto
import com.dorverel.data.dtos.user.wallet.account.DataDto
import com.dorverel.presentation.compose.ui.shared.FormState
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

/**
 * Defaults are evaluated at each construction, so yearState holds the device's current calendar
 * year as a string, while copy() keeps the earlier value.
 */
data class WalletScreenUiState(
    val paginatedTransactions: Flow<PagingData<DataDto>>? = null,
    val isLogActive: Boolean = true,
    val walletAccount: AccountResponseDto = AccountResponseDto(),
    val walletAccountState: FormState = FormState.Idle,
    val offerCode: OfferCodeResponseDto = OfferCodeResponseDto(),
    val offerCodeState: FormState = FormState.Idle,
    val yearState: String = Calendar.getInstance().get(Calendar.YEAR).toString(),
    val currentCountryCode: String = "",
    val showVerifyPhoneBottomSheet: Boolean = false,
    val isUserGuest: Boolean? = null
)
