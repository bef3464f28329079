/*
 * Builds the place form for both creating and editing a place. Two navigation destinations render
 * the same composable, which gets its view model from Hilt. It resolves string resources,
 * registers launchers for the location permission request and the two image pickers, and asks for
 * location permission once when the screen is first composed. It feeds the map picker's result
 * back to the view model as an address change. It also turns the view model's effects into
 * navigation, snackbars or picker launches, and passes each user action to the view model as a
 * `PlaceFormEvent`.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.navigation.merchant.rememberPlaceLocationPickerResult
import com.dorverel.util.EffectHandler
import com.dorverel.util.hasLocationPermission
import com.dorverel.util.navigateUpSafely
import kotlinx.coroutines.launch

/**
 * The create destination declares no arguments, unlike the edit destination below.
 */
fun NavGraphBuilder.createPlaceScreenRoute(){
    composable(route = MerchantNavigationScreen.MerchantPlaceFormCreateScreen.route){
        // No place id is in this route, so the view model runs in create mode.
        PlaceEditScreen()
    }
}

/**
 * The `arguments` list comes from `MerchantPlaceFormEditScreen`, so the argument names must match
 * what its route pattern declares.
 */
fun NavGraphBuilder.placeEditScreenRoute(){
    composable(
        route = MerchantNavigationScreen.MerchantPlaceFormEditScreen.route,
        arguments = MerchantNavigationScreen.MerchantPlaceFormEditScreen.arguments
    ){
        // The view model reads "place_id" from this route's saved state, which selects edit mode.
        PlaceEditScreen()
    }
}

// Place form screen: collects the view model's state, sets up the location permission and
// image-picker launchers, handles the view model's effects and forwards user input as events.
@Composable
fun PlaceEditScreen(
    vm: PlaceFormScreenVM = hiltViewModel()
) {
    val state = vm.state
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)

    // `remember` keeps one host across recompositions, so snackbars shown from effect coroutines
    // appear in the host passed to the content.
    val snackBarHostState = remember { SnackbarHostState() }

    // Strings are resolved here because `stringResource` is composable and cannot be called inside
    // the launcher callbacks or effect coroutines below.
    val invalidFormText = stringResource(id = R.string.invalid_form)
    // With a loaded place (edit mode) the success text is the "changes saved" message, and with a
    // null place it is the "created" message. The choice is captured at composition time.
    val snackBarSuccessMessageId =
        if (state.place != null) R.string.place_changes_saved_succesfully
        else R.string.place_created_successfully
    val snackBarSuccessMessage = stringResource(id = snackBarSuccessMessageId)
    val okMessage = stringResource(id = R.string.ok_value)
    val placeImagePickerTitle = stringResource(R.string.place_images)
    val placeMenuImagePickerTitle = stringResource(R.string.place_menu_images)

    // Any single grant counts as success: granting only coarse location still logs "Permission
    // granted". Both branches only print, and no event reaches the view model.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.any { it.value }) {
            println("Permission granted")
        } else {
            println("Permission denied")
        }
    }

    // Only a `RESULT_OK` result with a non-null "images" string list becomes an `OnAddSlideImage`
    // event. A cancel or a missing extra is ignored.
    val placeSlideImagePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val imagePaths = data?.getStringArrayListExtra("images")
            imagePaths?.let { vm.processEvent(PlaceFormEvent.OnAddSlideImage(it)) }
        }
    }

    // Works the same way as the slide launcher, but the paths go to the menu images through
    // `OnAddMenuImage`.
    val placeMenuImagePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val imagePaths = data?.getStringArrayListExtra("images")
            imagePaths?.let { vm.processEvent(PlaceFormEvent.OnAddMenuImage(it)) }
        }
    }

    // Keyed on `Unit`, so this runs once each time the screen enters composition, not on
    // recomposition. It requests fine and coarse location together.
    LaunchedEffect(Unit) {
        if(!hasLocationPermission(context)) {
            permissionLauncher.launch(arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ))
        }
    }

    // The map picker leaves its pick in rememberPlaceLocationPickerResult; it becomes the form's address.
    val pickedLocation = rememberPlaceLocationPickerResult.value
    // Keyed on the picked value, so it runs again whenever the picker publishes a new result. An
    // empty address, such as an unset result, never overwrites the form's address.
    LaunchedEffect(pickedLocation) {
        if (pickedLocation.address.isNotEmpty()) vm.processEvent(PlaceFormEvent.OnAddressChange(pickedLocation))
    }

    // Effects from the view model are handled here. Those that need UI work run in
    // `coroutineScope`, which is cancelled when this screen leaves composition.
    EffectHandler(vm.effectFlow) { uiEffect, navController ->
        when (uiEffect) {
            is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(uiEffect.route)
            is CommonUiEffect.Navigate -> navController.navigate(uiEffect.route)
            is PlaceFormUiEffect.ShowSnackBarSuccess -> {
                coroutineScope.launch {
                    // The view model is passed along with the host and texts.
                    placeEditSuccessSnackBar(
                        snackBarHostState,
                        snackBarSuccessMessage,
                        okMessage,
                        vm
                    )
                }
            }
            is PlaceFormUiEffect.ShowSnackBarError -> {
                coroutineScope.launch {
                    showErrorSnackBar(
                        snackBarHostState,
                        uiEffect,
                        okMessage
                    )
                }
            }
            is PlaceFormUiEffect.CheckAndNavToPlacePicker -> {
                // Permission is checked again at click time because it may have been denied at the
                // first request. Without it the form stays open and permission is requested again
                // instead of navigating.
                if(hasLocationPermission(context)) {
                    navController.navigate(MerchantNavigationScreen.MerchantPlaceFormMapPickerScreen.route)
                } else {
                    coroutineScope.launch {
                        requestLocationPermissions(permissionLauncher)
                    }
                }
            }
            is PlaceFormUiEffect.LaunchImageSlidePicker -> {
                // Uses the slide launcher, so the chosen images come back through its callback
                // above as slide images.
                coroutineScope.launch {
                    launchImageSlidePicker(
                        context,
                        uiEffect,
                        placeImagePickerTitle,
                        placeSlideImagePickerLauncher
                    )
                }
            }
            is PlaceFormUiEffect.LaunchImageMenuPicker -> {
                // Uses the menu launcher and menu title, so results return through the menu
                // callback rather than the slide one.
                coroutineScope.launch {
                    launchImagePicker(
                        context,
                        uiEffect,
                        placeMenuImagePickerTitle,
                        placeMenuImagePickerLauncher
                    )
                }
            }
            else -> Unit
        }
    }

    // The content holds no form logic: each callback only wraps its input in an event for the view
    // model. Both phone callbacks pass the typed number and the full number.
    PlaceEditScreenContent(
        uiState = state,
        snackBarHostState = snackBarHostState,
        onBack = {
            vm.processEvent(PlaceFormEvent.OnClickBack)
        },
        navToPlacePicker = {
            vm.processEvent(PlaceFormEvent.OnClickNavToPlacePicker)
        },
        onShortNameChange = { name ->
            vm.processEvent(PlaceFormEvent.OnShortNameChange(name))
        },
        onPhoneChange = { phone, fullNumber ->
            vm.processEvent(PlaceFormEvent.OnPhoneNumberChange(phone, fullNumber))
        },
        onWhatsAppChange = { phone, fullNumber ->
            vm.processEvent(PlaceFormEvent.OnWhatsappChange(phone, fullNumber))
        },
        onPasswordChange = { password ->
            vm.processEvent(PlaceFormEvent.OnPasswordChange(password))
        },
        onPasswordConfirmationChange = { password ->
            vm.processEvent(PlaceFormEvent.OnPasswordConfirmationChange(password))
        },
        onOpeningDaysChange = { openingDays ->
            vm.processEvent(PlaceFormEvent.OnOpeningDaysChange(openingDays))
        },
        onClickSaveOrUpdate = {
            vm.processEvent(PlaceFormEvent.OnClickAddOrSavePlace)
        },
        onClickImageSlidePicker = {
            vm.processEvent(PlaceFormEvent.OnClickImageSlidePicker)
        },
        onClickImageMenuPicker = {
            vm.processEvent(PlaceFormEvent.OnClickImageMenuPicker)
        }
    )
}
