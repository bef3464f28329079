package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely
import kotlinx.coroutines.launch

// Registers the offer form screen in the navigation graph.
fun NavGraphBuilder.offerFormScreenRoute() {
    composable(route = MerchantNavigationScreen.MerchantOffersCreateScreen.route) {
        OfferFormScreen()
    }
}

// Wires the view model's state and events to OffersFormScreenContent.
@Composable
internal fun OfferFormScreen(
    model: OfferFormViewModel = hiltViewModel()
) {
    val state = model.state

    val lifecycleOwner = LocalLifecycleOwner.current
    // Registers the view model as an observer of this screen's lifecycle, so it receives the
    // screen's lifecycle events directly.
    ObserveLifecycleEvents(
        observer = model,
        lifecycle = lifecycleOwner.lifecycle
    )
    // The composition's context is captured here and passed into the OnClickAddOffer event.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same host survives recomposition; the effect handler shows messages on it
    // and the content displays it, so both must share this instance.
    val snackBarHostState = remember { SnackbarHostState() }
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the launched coroutines below.
    val snackBarSuccessMessage = stringResource(R.string.offer_created_successfully)
    // Label for the success snackbar's action, resolved during composition for the same reason.
    val okMessage = stringResource(R.string.ok_value)


    EffectHandler(effectFlow = model.effectFlow) { uiEffect, navHostController ->
        when (uiEffect) {
            is CommonUiEffect.ShowSnackBar -> {
                // The composition-bound scope is cancelled when this screen leaves composition, so
                // a snackbar still showing is dropped with it.
                coroutineScope.launch {
                    uiEffect.showSnackBarEffect(snackBarHostState, context)
                }
            }

            is OfferFormUiEffect -> {
                // Any OfferFormUiEffect subtype ends up here; all of them show the same success
                // message.
                coroutineScope.launch {
                    showDialogSuccess(
                        snackBarHostState = snackBarHostState,
                        snackBarMessage = snackBarSuccessMessage,
                        okMessage = okMessage,
                        model = model,
                    )
                }
            }

            is CommonUiEffect.NavigateUp -> navHostController.navigateUpSafely(uiEffect.route)
        }
    }

    OffersFormScreenContent(
        state = state,
        snackBarHostState = snackBarHostState,
        onClickBack = { model.processEvent(OfferFormScreenEvent.OnClickBack) },
        onImageUpload = { image ->
            model.processEvent(
                OfferFormScreenEvent.OnImageUpdate(
                    imageUri = image,
                )
            )
        },
        onChangeOfferTitle = { title ->
            model.processEvent(
                OfferFormScreenEvent.OnTitleChange(
                    title = title
                )
            )
        },
        onChangeOfferTerms = { terms ->
            model.processEvent(
                OfferFormScreenEvent.OnTermsChange(
                    terms = terms
                )
            )
        },
        onClickAllPlaces = {
            model.processEvent(
                OfferFormScreenEvent.OnAllPlacesUpdate
            )
        },
        onClickPlace = { placeId ->
            model.processEvent(
                OfferFormScreenEvent.OnPlaceClick(
                    placeId = placeId
                )
            )
        },
        onChangeOfferTypeValue = { type ->
            model.processEvent(
                OfferFormScreenEvent.OnOfferTypeChange(
                    type = type
                )
            )
        },
        onChangeProductNameValue = { name ->
            model.processEvent(
                OfferFormScreenEvent.OnProductNameChange(
                    name = name
                )
            )
        },
        onChangeOldPriceValue = { oldPrice ->
            model.processEvent(
                OfferFormScreenEvent.OnPriceBeforeChange(
                    price = oldPrice
                )
            )
        },
        onChangeFinalPriceValue = { finalPrice ->
            model.processEvent(
                OfferFormScreenEvent.OnPriceAfterChange(
                    price = finalPrice
                )
            )
        },
        onChangeDiscountValue = { discountPercent ->
            model.processEvent(
                OfferFormScreenEvent.OnDiscountPercentChange(
                    discountPercent = discountPercent
                )
            )
        },
        onChangeMealPriceValue = { mealPrice ->
            model.processEvent(
                OfferFormScreenEvent.OnMealPriceChange(
                    mealPrice = mealPrice
                )
            )
        },
        onIsHourlyChanged = { isPrime ->
            model.processEvent(
                OfferFormScreenEvent.OnPrimeOfferChange(
                    isPrime = isPrime
                )
            )
        },
        onDorverelSpecialChanged = { isSpecial ->
            model.processEvent(
                OfferFormScreenEvent.OnDorverelSpecialChange(
                    isSpecial = isSpecial
                )
            )
        },
        onClickAddOffer = {
            model.processEvent(
                OfferFormScreenEvent.OnClickAddOffer(
                    context = context
                )
            )
        },
        onChangeDatePickerTime = { isStartTime, time ->
            model.processEvent(
                OfferFormScreenEvent.OnDatePickerTimeChange(
                    isStartTime = isStartTime,
                    time = time
                )
            )
        },
        onClickDoneSheetContent = {
            model.processEvent(
                OfferFormScreenEvent.OpenMenuBottomSheet
            )
        }
    )

    // The bottom sheet is composed only while the state flag is set, and its events go through the
    // same processEvent as the form's.
    if (state.isMenuDialogOpen) {
        MenuBottomSheet(
            state = state,
            onEvent = { model.processEvent(it) }
        )
    }
}
