package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.util.OfferType

// Offer form scaffold: app bar with back navigation, snackbar host, and the
// form body with a loading overlay on top.
@Composable
private fun OffersFormScreenContent(
    uiState: OfferFromUiState,
    hostState: SnackbarHostState,
    onClickBack: () -> Unit,
    onImageUpdate: (Uri) -> Unit,
    onTitleChange: (String) -> Unit,
    onTermsChange: (String) -> Unit,
    onAllPlacesUpdate: () -> Unit,
    onPlaceClick: (Long) -> Unit,
    onOfferTypeChange: (OfferType) -> Unit,
    onProductNameChange: (String) -> Unit,
    onPriceBeforeChange: (String) -> Unit,
    onPriceAfterChange: (String) -> Unit,
    onDiscountPercentChange: (String) -> Unit,
    onMealPriceChange: (String) -> Unit,
    onPrimeOfferChange: (Boolean) -> Unit,
    onDorverelSpecialChange: (Boolean) -> Unit,
    onClickAddOffer: () -> Unit,
    onDatePickerTimeChange: (isActive: Boolean, time: String) -> Unit,
    onClickChooseFromMenu: () -> Unit
) {
    // Stateless: everything comes from uiState and the callbacks, and the caller owns hostState,
    // so snackbars it shows appear here.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { OfferFormScreenTitle() },
                navigationIcon = { OfferFormNavigationIcon(onClickBack) }
            )
        },
        snackbarHost = { SnackbarHost(hostState = hostState) },
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The Scaffold padding goes to the form instead of onto the Box, so the Box still
            // fills the full content area and the form itself must keep clear of the top bar.
            OfferForm(
                uiState = uiState,
                paddingValues = paddingValues,
                onImageUpdate = onImageUpdate,
                onTitleChange = onTitleChange,
                onTermsChange = onTermsChange,
                onAllPlacesUpdate = onAllPlacesUpdate,
                onPlaceClick = onPlaceClick,
                onOfferTypeChange = onOfferTypeChange,
                onProductNameChange = onProductNameChange,
                onPriceBeforeChange = onPriceBeforeChange,
                onPriceAfterChange = onPriceAfterChange,
                onDiscountPercentChange = onDiscountPercentChange,
                onMealPriceChange = onMealPriceChange,
                onPrimeOfferChange = onPrimeOfferChange,
                onDorverelSpecialChange = onDorverelSpecialChange,
                onClickAddOffer = onClickAddOffer,
                onDatePickerTimeChange = onDatePickerTimeChange,
                onClickChooseFromMenu = onClickChooseFromMenu
            )
        }
        // Composed after the Box and given no padding, so it draws over the whole form area, app
        // bar inset included; moving it before the Box would draw the form on top of it.
        Loading(uiState.isLoading)
    }
}
