/*
 * Runs the merchant delivery-settings screen. UI events become state changes through reducer
 * objects, or one-off effects such as navigation, sharing or phone calls. Creating the view model
 * loads the delivery settings. The merchant's places are requested only when those settings report
 * isEnableFromAdmin. Each onStart reloads delivery runners for the place chosen in the runners
 * filter row. Registration share links are fetched on demand and cached in state by place id, so
 * Share and Print reuse a link after it has loaded. Saving first marks field errors and sends the
 * values only when isFormValid passes.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetAllDeliveryUC
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetDeliverySettingsUC
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetDeliveryShareLinkForRegistrationInPlaceUC
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.SetDeliverySettingsUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.ui.graphics.asAndroidBitmap
import kotlinx.coroutines.launch

@HiltViewModel
class DeliverySettingsViewModel @Inject constructor(
    private val getDeliverySettingsUC: GetDeliverySettingsUC,
    private val setDeliverySettingsUC: SetDeliverySettingsUC,
    private val getMyPlacesIdAndTitleUC: GetMyPlacesIdAndTitleUC,
    private val getDeliveryShareLinkForRegistrationInPlaceUC: GetDeliveryShareLinkForRegistrationInPlaceUC,
    private val getAllDeliveryUC: GetAllDeliveryUC,
    private val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DeliverySettingsEvent, DeliverySettingsState>(savedStateHandle) {

    override fun initialState(): DeliverySettingsState = DeliverySettingsState()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, so coming back to the screen refreshes the runner list. If no place
        // is selected in the filter row, the let is skipped and nothing is loaded.
        state.selectedPlaceForDeliveryRunnersFilterRow?.id?.toInt()
            ?.let { getDeliveryRunners(it) }
    }
    override fun onEvent(event: DeliverySettingsEvent) {
        when (event) {
            //Events
            is DeliverySettingsEvent.OnSelectTab -> setState(SelectTabReducer(event))
            DeliverySettingsEvent.OnClickFreeDeliverySwitch -> setState(FreeDeliveryToggleReducer)
            is DeliverySettingsEvent.OnDeliveryCostForCustomerChange -> {
                // An input longer than 6 characters is dropped entirely and the field keeps its
                // previous value. The validation reducer runs second so it checks the value the
                // first reducer just stored.
                if (event.value.length <= 6) {
                    setState(DeliveryCostForCustomerReducer(event))
                    setState(DeliveryCostForCustomerValidationReducer)
                }
            }
            is DeliverySettingsEvent.OnDeliveryCostForOneOrder -> {
                // This event feeds the extra-km price field through ExtraKmPriceReducer. The
                // 6-character cap and the value-then-validate order work the same way as the field
                // above.
                if (event.value.length <= 6) {
                    setState(ExtraKmPriceReducer(event))
                    setState(ExtraKmPriceValidationReducer)
                }
            }
            is DeliverySettingsEvent.OnOrderCostForFreeDelivery -> {
                if (event.value.length <= 6) {
                    setState(OnEventOrderCostForFreeDelivery(event))
                    setState(OnEventOrderCostValidation)
                }
            }

            is DeliverySettingsEvent.OnCurrentValueForDeliveryOrders -> setState(OnEventCurrentValueForDeliveryOrders(event))
            // Effect
            DeliverySettingsEvent.OnClickBack -> setEffect(BackEffectProvider)
            DeliverySettingsEvent.OnClickDropDownMenu -> setState { copy(isDropDownMenuExpanded = true) }

            // Event
            DeliverySettingsEvent.OnDismissDropDownMenu -> setState { copy(isDropDownMenuExpanded = false) }
            is DeliverySettingsEvent.OnSelectPlaceInDropDownMenu -> {
                // Choosing the place that is already selected skips the reducer, but the menu
                // closes either way.
                if (state.selectedPlaceForDropDownMenu != event.place) setState(SelectDropDownPlaceReducer(event))
                setState { copy(isDropDownMenuExpanded = false) }
            }

            is DeliverySettingsEvent.OnSelectPlaceFromDeliveryRunnersRow -> {
                // The reducer runs only when the tapped place differs from the current one. This
                // branch starts no runner request itself.
                if (state.selectedPlaceForDeliveryRunnersFilterRow != event.place) setState(SelectDeliveryRunnersPlaceReducer(event))
            }
            // If a link for the selected place id is already cached, it is shared at once.
            // Otherwise it is fetched with isShare = true, and the fetch shares it on success.
            // With no place selected, the fetch branch's let is skipped.
            DeliverySettingsEvent.OnClickShare -> if (state.currentShareLinksForPlaces.containsKey(
                    state.selectedPlaceForDropDownMenu?.id?.toInt())
            ) state.currentShareLinksForPlaces[state.selectedPlaceForDropDownMenu?.id?.toInt()]
                ?.let { setEffect(ShareLinkEffectProvider(it)) } else state.selectedPlaceForDropDownMenu?.id?.toInt()
                ?.let { getShareLinkForPlace(it, true) }

            DeliverySettingsEvent.OnClickPrint -> {
                // If a link is cached, the QR bitmap is built synchronously here and the print
                // sheet opens. If generateQRCode returns null, the sheet still opens with a null
                // currentQrCode. Without a cached link, the fetch runs with isShare = false, and
                // ShareLinkQrCodeUpdate handles the result.
                if (state.currentShareLinksForPlaces.containsKey(state.selectedPlaceForDropDownMenu?.id?.toInt())) state.currentShareLinksForPlaces[state.selectedPlaceForDropDownMenu?.id?.toInt()]?.let { shareLink ->
                    setState {
                        copy(
                            showPrintQrCodeForLinkBottomSheet = true,
                            currentQrCode = generateQRCode(shareLink)?.toByteArray()
                        )
                    }
                } else state.selectedPlaceForDropDownMenu?.id?.toInt()
                    ?.let { getShareLinkForPlace(it, false) }
            }

            DeliverySettingsEvent.OnRetryCallDeliveryRecord -> {
                state.selectedPlaceForDeliveryRunnersFilterRow?.id?.toInt()
                    ?.let { getDeliveryRunners(it) }
            }

            DeliverySettingsEvent.OnRetryCallPlaces -> getMyPlacesIdAndTitle()

            // Event
            DeliverySettingsEvent.OnDismissDeliveryQrCodeForRegistrationBottomSheet -> setState { copy(showPrintQrCodeForLinkBottomSheet = false) }
            is DeliverySettingsEvent.OnClickShareQrCodeBottomSheet -> viewModelScope.launch { setEffect(ShareQrCodeEffectProvider(event.qrImage.await().asAndroidBitmap())) }

            // Effect
            DeliverySettingsEvent.OnClickAddDeliveryRunner -> setEffect(NavToAddDeliveryRunnerEffectProvider())
            // Effect
            DeliverySettingsEvent.OnClickContactServiceWhatsApp -> setEffect(OpenWhatsAppChatEffectProvider())

            // Event
            DeliverySettingsEvent.OnClickSaveDeliverySettings -> deliverySettingsValidator()
            // Effect
            is DeliverySettingsEvent.OnClickDeliveryRunner -> setEffect(NavToDeliveryRunnerDetailsEffectProvider(event))
            // Effect
            is DeliverySettingsEvent.OnClickCallDeliveryRunner -> setEffect(CallNumberEffectProvider(event))
        }
    }

    init {
        // Only the settings are loaded here; places follow from getDeliverySettings when the admin
        // flag allows it.
        getDeliverySettings()
    }

    fun getDeliveryRunners(placeId: Int) {
        viewModelScope.launch {
            // State
            setState(DeliveryRunnersLoadingUpdate())
            // Every runner is fetched whatever placeId is. The list is grouped into a map by
            // placeId, and placeId is handed to the update separately. For example, runners with
            // place ids 3, 3 and 5 give {3: [two runners], 5: [one runner]}.
            when (val result = getAllDeliveryUC()) {
                is UseCaseResult.Success -> {
                    setState(
                        DeliveryRunnersLoadedUpdate(result.data.groupBy { it.placeId }, placeId)
                    )
                }

                is UseCaseResult.Error -> {
                    // A failure replaces the runner loading state with an error state, which
                    // OnRetryCallDeliveryRecord can retry.
                    setState(DeliveryRunnersErrorUpdate(result))
                }
            }
        }
    }

    /**
     * Get my places id and title
     */
    private fun getMyPlacesIdAndTitle() {
        // State
        setState(PlacesLoadingUpdate())

        // The successful place list goes to applyPlacesFilter inside a viewModelScope coroutine.
        // Errors become a places error state, which OnRetryCallPlaces retries.
        handleUseCaseResult(useCase = { getMyPlacesIdAndTitleUC() }, onSuccess = {
            viewModelScope.launch {
                applyPlacesFilter(it)
            }

        }, onError = {
            setState(PlacesErrorUpdate(it))
        })
    }

    /**
     * Get delivery settings
     */
    private fun getDeliverySettings() {
        // State
        setState(DeliverySettingsLoadingUpdate())

        // The settings are stored before the place request starts. When isEnableFromAdmin is
        // false, getMyPlacesIdAndTitle is never called from here.
        handleUseCaseResult(useCase = { getDeliverySettingsUC() }, onSuccess = {
            // State
            setState(DeliverySettingsLoadedUpdate(this, it))
            if (it.isEnableFromAdmin) getMyPlacesIdAndTitle()

        }, onError = {
            setState(DeliverySettingsErrorUpdate(it))
        })
    }

    /**
     * Get share link for place
     */
    private fun getShareLinkForPlace(placeId: Int, isShare: Boolean) {
        // State
        setState(ShareLinkLoadingUpdate())

        // The link is cached under placeId before it is used, so the next Share or Print for that
        // place skips the request. On failure the link state is reset and the error is shown in a
        // snackbar.
        handleUseCaseResult(useCase = { getDeliveryShareLinkForRegistrationInPlaceUC(place = placeId) },
            onSuccess = { shareLink ->
                setState(ShareLinkCacheUpdate(placeId, shareLink))
                if (isShare) setEffect(ShareLinkEffectProvider(shareLink))
                else setState(ShareLinkQrCodeUpdate(this, shareLink))

            },
            onError = {
                setState(ShareLinkResetUpdate())
                showSnackBar(it)
            })
    }


    /**
     * Encodes value as an 800 by 800 pixel QR code. Any exception from encoding or bitmap creation
     * is logged, and null is returned instead of being thrown.
     */
    fun generateQRCode(value: String): Bitmap? {
        return try {
            val bitMatrix = MultiFormatWriter().encode(
                value, BarcodeFormat.QR_CODE, 800, 800
            )
            BarcodeEncoder().createBitmap(bitMatrix)
        } catch (ex: Exception) {
            "generateQRCode - $ex".toLogE()

            null
        }
    }

    /**
     * Validate delivery settings form
     */
    private fun deliverySettingsValidator() {
        // State
        setState {
            // Each field's error flag is recomputed on every save. The free-delivery threshold is
            // flagged only while free delivery is enabled. For example, with free delivery off and
            // a blank threshold, isError stays false.
            copy(
                deliveryBasicCostForCustomerFor1KMOrLess = deliveryBasicCostForCustomerFor1KMOrLess.copy(
                    isError = !deliveryBasicCostForCustomerFor1KMOrLess.isValid()
                ), extraKmPriceForDelivery = extraKmPriceForDelivery.copy(
                    isError = !extraKmPriceForDelivery.isValid()
                ), orderCostForFreeDelivery = orderCostForFreeDelivery.copy(
                    isError = state.enableFreeDelivery && !orderCostForFreeDelivery.isValid()
                )

            )
        }
        when {
            // isFormValid repeats the three field checks and also requires a positive maximum
            // distance.
            isFormValid() -> {
                // toFloat is used only after isValid has passed for these two fields. The
                // threshold uses toFloatOrNull, so a blank threshold with free delivery off is
                // sent as null.
                setDeliverySettings(
                    basePrice = state.deliveryBasicCostForCustomerFor1KMOrLess.value.toFloat(),
                    priceForMoreKm = state.extraKmPriceForDelivery.value.toFloat(),
                    enableFreeDelivery = state.enableFreeDelivery,
                    orderPriceForFreeDelivery = state.orderCostForFreeDelivery.value.toFloatOrNull(),
                    maxDeliveryDistance = state.currentValueForDeliveryOrders
                )
            }

            // This branch is reached only when the form is invalid. The distance snackbar appears
            // whenever distance is 0 or less, even if other fields also failed. With a positive
            // distance, an invalid form shows only the field error flags.
            state.currentValueForDeliveryOrders <= 0 -> showSnackBar(context.getString(R.string.maximum_distance_for_requests_must_be_greater_than_0))
        }
    }

    /**
     * Delivery settings form validation
     */
    private fun isFormValid(): Boolean {
        // Example: base cost valid, extra-km price valid, free delivery off, distance 5 gives
        // true. The same values with distance 0 give false.
        return state.deliveryBasicCostForCustomerFor1KMOrLess.isValid() && state.extraKmPriceForDelivery.isValid() && (!state.enableFreeDelivery || state.orderCostForFreeDelivery.isValid()) && (state.currentValueForDeliveryOrders > 0)
    }

    /**
     * Set delivery settings
     */
    private fun setDeliverySettings(
        basePrice: Float,
        priceForMoreKm: Float,
        enableFreeDelivery: Boolean,
        orderPriceForFreeDelivery: Float?,
        maxDeliveryDistance: Float
    ) {
        // State
        setState(SetDeliverySettingsLoading)

        // The loading state is set before the call. Success emits the back effect. Failure returns
        // the state to idle and shows the error in a snackbar.
        handleUseCaseResult(useCase = {
            setDeliverySettingsUC(
                basePrice, priceForMoreKm, enableFreeDelivery, orderPriceForFreeDelivery,
                maxDeliveryDistance
            )
        }, onSuccess = {
            // Effect
            setEffect(SetDeliverySettingsBackEffect)
        }, onError = {
            // State
            setState(SetDeliverySettingsIdle)

            showSnackBar(it)
        })
    }

    /**
     * Returns one less than the number of step-size intervals in maxValue, truncated toward zero.
     * For example, maxValue 10 with step 0.5 gives 20 − 1 = 19, and with step 3 gives 3.33 − 1 =
     * 2.33, which becomes 2. A maxValue of 0 gives −1.
     */
    fun calculateSteps(maxValue: Float, stepSize: Float): Int {
        // Falls back to 0.1 when the given step size is not positive
        val step = if (stepSize > 0) stepSize else 0.1f
        return (maxValue / step - 1).toInt()
    }
}
