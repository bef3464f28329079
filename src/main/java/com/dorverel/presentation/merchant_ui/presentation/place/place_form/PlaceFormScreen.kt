package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.Loading

// Lays out the app bar, the snackbar host and the form, with a loading overlay on top of the form.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaceEditScreenContent(
    uiState: PlaceFormUIState,
    snackBarHostState: SnackbarHostState,
    onBack: () -> Unit,
    navToPlacePicker: () -> Unit,
    onShortNameChange: (String) -> Unit,
    onPhoneChange: (String, String) -> Unit,
    onWhatsAppChange: (String, String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit,
    onOpeningDaysChange: (OpeningDays) -> Unit,
    onClickSaveOrUpdate: () -> Unit,
    onClickImageSlidePicker: () -> Unit,
    onClickImageMenuPicker: () -> Unit,
) {
    // PlaceForm must stay ahead of Loading in the content lambda, because content emitted later is
    // drawn on top; swapping them would hide the overlay behind the form. Only PlaceForm receives
    // paddingValues, so the form avoids the top bar. The 0.3 alpha darkens the form while leaving
    // it visible. Every callback is passed through unchanged, so field state and its changes live
    // in the caller.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { PlaceEditTopBarTitle(uiState = uiState) },
                navigationIcon = {
                    PlaceEditTopBarNavigation(
                        onBack = onBack
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackBarHostState) },
        content = { paddingValues ->

            PlaceForm(
                uiState = uiState,
                paddingValues = paddingValues,
                navToPlacePicker = navToPlacePicker,
                onShortNameChange = onShortNameChange,
                onPhoneChange = onPhoneChange,
                onWhatsAppChange = onWhatsAppChange,
                onPasswordChange = onPasswordChange,
                onPasswordConfirmationChange = onPasswordConfirmationChange,
                onOpeningDaysChange = onOpeningDaysChange,
                onClickSaveOrUpdate = onClickSaveOrUpdate,
                onClickImageSlidePicker = onClickImageSlidePicker,
                onClickImageMenuPicker = onClickImageMenuPicker
            )

            Loading(
                isLoading = uiState.isLoading(),
                backgroundColor = Color.Black.copy(alpha = 0.3f)
            )
        }
    )
}
