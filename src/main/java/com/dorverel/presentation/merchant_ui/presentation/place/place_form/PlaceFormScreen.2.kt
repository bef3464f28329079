package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Stateless form. Every value is read from uiState and every edit is reported through a callback,
 * so the caller owns the state and must pass updated values back.
 */
@Composable
fun PlaceForm(
    uiState: PlaceFormUIState,
    paddingValues: PaddingValues,
    navToPlacePicker: () -> Unit,
    onShortNameChange: (String) -> Unit,
    onPhoneChange: (String, String) -> Unit,
    onWhatsAppChange: (String, String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit,
    onOpeningDaysChange: (OpeningDays) -> Unit,
    onClickSaveOrUpdate: () -> Unit,
    onClickImageSlidePicker: () -> Unit,
    onClickImageMenuPicker: () -> Unit
) {

    val scrollState = rememberScrollState()

    // Padding comes before verticalScroll, so the scrolling area stays inside the padding and
    // content scrolls under no app bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(
                state = scrollState
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ShortNameTextField(
            uiState.shortName,
            onShortNameChange
        )

        // Address is not typed here. Any interaction opens the place picker, which is expected to
        // set uiState.address.
        AddressInput(
            uiState.address,
            {
                navToPlacePicker()
            }
        )

        PhoneInput(
            uiState.phone,
            onPhoneChange
        )

        WhatsappInput(
            uiState.whatsapp,
            onWhatsAppChange
        )

        PasswordInput(
            uiState.password,
            onPasswordChange,
            onPasswordConfirmationChange
        )

        ImagePickerInput(
            Modifier
                .height(52.dp)
                .fillMaxWidth(),
            stringResource(R.string.place_images),
            uiState.placeImages.isError(),
            stringResource(R.string.place_images_validation),
            uiState.placeImages.value.size,
            onClickImageSlidePicker
        )

        // Shares the validation text with the place images picker, so both show the same message
        // when invalid.
        ImagePickerInput(
            Modifier
                .height(52.dp)
                .fillMaxWidth(),
            stringResource(R.string.place_menu_images),
            uiState.placeMenuImages.isError(),
            stringResource(R.string.place_images_validation),
            uiState.placeMenuImages.value.size,
            onClickImageMenuPicker
        )

        Spacer(modifier = Modifier.weight(.1f))

        OpeningDaysInput(
            days = uiState.openingDays,
            onChange = onOpeningDaysChange
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Disabled while loading so that repeated taps cannot start another save during one in
        // progress.
        Button(
            onClick = onClickSaveOrUpdate,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(52.dp)
                .fillMaxWidth(),
            enabled = !uiState.isLoading,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = primary,
                contentColor = Color.White
            )
        ) {
            // A non-null place means an existing place is being edited.
            Text(
                text = if (uiState.place != null)
                    stringResource(id = R.string.save_place_changes)
                else
                    stringResource(id = R.string.add_new_place)
            )
        }

        // Keeps the button off the bottom edge when scrolled to the end.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
