/*
 * Holds every value the wallet screen shows as one immutable snapshot. Nullable Booleans default
 * to null, which keeps "not yet known" apart from false. Being a parcelable data class, a changed
 * state is a new copy that can go into a Bundle.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.wallet.Account
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so StateModel and Account
 * must be types it can write to a Parcel.
 */
@Parcelize
data class UserWalletUiState(
    val isNetworkActive: Boolean? = null,
    val isUserGuest: Boolean? = null,
    val isLogActive: Boolean = true,
    val isOtpVerified: Boolean? = null,
    val showVerifyPhoneBottomSheet: Boolean = false,
    val guestState: StateModel = StateModel(),
    val accountState: StateModel = StateModel(),
    val qrCodeState: StateModel = StateModel(),
    val walletAccount: Account? = null,
    val currentCountryCode: String = "",
    val isGetWalletTransactionData: Boolean = false,
    val currentYear: String? = null,
    val chosenYear: String? = null,
    val offerState: StateModel = StateModel(),
    val offerCode: String? = null,
) : UiState(), Parcelable
