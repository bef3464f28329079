/*
 * Holds everything the merchant delivery settings screen renders as one immutable state, plus two
 * helpers that turn a Bitmap into PNG bytes and back. The state extends UiState and implements
 * Parcelable by hand. writeToParcel flattens each field in declaration order, and the CREATOR
 * companion reads them back in that same order before calling the constructor positionally. The
 * format carries no field tags, so adding, removing or reordering a property means changing the
 * writer, the reader and the constructor call together. The QR code is kept as a byte array, and
 * the two extension functions convert it to and from a Bitmap.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import kotlinx.parcelize.parcelableCreator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.merchant.delivery.DeliveryRunner
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.StateModel

/**
 * Compresses into an in-memory stream as PNG, which is lossless, so the quality argument of 100
 * does not change the output.
 */
fun Bitmap.toByteArray(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    return byteArrayOutputStream.toByteArray()
}

/**
 * Decodes the whole array; BitmapFactory returns null when the bytes are not a decodable image, so
 * callers must handle a null result.
 */
fun ByteArray.toBitmap(): Bitmap? {
    return BitmapFactory.decodeByteArray(this, 0, this.size)
}

/**
 * The defaults describe the screen before anything loads: no places or runners, the Delivery view
 * selected and no QR code. The three price fields start empty, so they fail validation. A value
 * passes only if it parses as a double, is above zero and is at most 6 characters long. For
 * example, "12.5" passes, "0" fails on the zero check and "1234567" fails on length.
 */
data class DeliverySettingsState(
    //this state model is for the delivery settings for a merchant
    val deliverySettingsStateModel: StateModel = StateModel(),
    //this state model is for the places of a merchant
    val placesStateModel: StateModel = StateModel(),
    //this state model is for the delivery runners for a place of a merchant
    val deliveryRunnersStateModel: StateModel = StateModel(),
    val allDeliveryRunnersByPlaceIdMap: Map<Int, List<DeliveryRunner>> = emptyMap(),
    val filteredDeliveryRunnersByPlaceId: List<DeliveryRunner> = emptyList(),
    val showLoadingInScreen: Boolean = false,
    val showShouldEnableDeliverySettingsFromAdmin: Boolean = false,
    val selectedView: DeliverySettingsView = DeliverySettingsView.Delivery,
    val deliveryBasicCostForCustomerFor1KMOrLess: FormField<String> = FormField(
        value = "",
        validation = { input ->
            input.toDoubleOrNull() != null && input.toDouble() > 0.0 && input.length <= 6
        }
    ),
    val extraKmPriceForDelivery: FormField<String> = FormField(
        value = "",
        validation = { input ->
            input.toDoubleOrNull() != null && input.toDouble() > 0.0 && input.length <= 6
        }
    ),
    val enableFreeDelivery: Boolean = false,
    val orderCostForFreeDelivery: FormField<String> = FormField(
        value = "",
        validation = { input ->
            input.toDoubleOrNull() != null && input.toDouble() > 0.0 && input.length <= 6
        }
    ),
    val maxDistanceForDeliveryOrders: Float = 2f,
    val maxDistanceForDeliveryOrdersStepsForSlider: Int = 19,
    val currentValueForDeliveryOrders: Float = 2f,
    val places: List<PlaceIdAndTitleModel> = emptyList(),
    val isDropDownMenuExpanded: Boolean = false,
    val selectedPlaceForDropDownMenu: PlaceIdAndTitleModel? = null,
    val selectedPlaceForDeliveryRunnersFilterRow: PlaceIdAndTitleModel? = null,
    val currentShareLinksForPlaces: Map<Int, String> = emptyMap(),
    val showPrintQrCodeForLinkBottomSheet: Boolean = false,
    val currentQrCode: ByteArray? = null
) : UiState(), Parcelable {

    // No file descriptors are written, so the contents mask is 0.
    override fun describeContents(): Int = 0

    // Fields are written strictly in declaration order, and createFromParcel depends on this exact
    // sequence.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        deliverySettingsStateModel.writeToParcel(dest, flags)
        placesStateModel.writeToParcel(dest, flags)
        deliveryRunnersStateModel.writeToParcel(dest, flags)
        // Collections are written as a count followed by their entries. For example, {3: [r1, r2]}
        // becomes 1, 3, 2, r1, r2, which tells the reader how many items to consume at each level.
        dest.writeInt(allDeliveryRunnersByPlaceIdMap.size)
        for ((placeId, runners) in allDeliveryRunnersByPlaceIdMap) {
            dest.writeInt(placeId)
            dest.writeInt(runners.size)
            for (runner in runners) {
                runner.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(filteredDeliveryRunnersByPlaceId.size)
        for (runner in filteredDeliveryRunnersByPlaceId) {
            runner.writeToParcel(dest, flags)
        }
        // Booleans are written as 1 for true and 0 for false; the reader treats any nonzero int as
        // true.
        dest.writeInt(if (showLoadingInScreen) 1 else 0)
        dest.writeInt(if (showShouldEnableDeliverySettingsFromAdmin) 1 else 0)
        selectedView.writeToParcel(dest, flags)
        deliveryBasicCostForCustomerFor1KMOrLess.writeToParcel(dest, flags)
        extraKmPriceForDelivery.writeToParcel(dest, flags)
        dest.writeInt(if (enableFreeDelivery) 1 else 0)
        orderCostForFreeDelivery.writeToParcel(dest, flags)
        dest.writeFloat(maxDistanceForDeliveryOrders)
        dest.writeInt(maxDistanceForDeliveryOrdersStepsForSlider)
        dest.writeFloat(currentValueForDeliveryOrders)
        dest.writeInt(places.size)
        for (place in places) {
            place.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isDropDownMenuExpanded) 1 else 0)
        // Each nullable place is preceded by a presence flag: a lone 0 for null, or 1 followed by
        // the place's own parcel data.
        if (selectedPlaceForDropDownMenu == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedPlaceForDropDownMenu.writeToParcel(dest, flags)
        }
        if (selectedPlaceForDeliveryRunnersFilterRow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedPlaceForDeliveryRunnersFilterRow.writeToParcel(dest, flags)
        }
        // Each link is written after its place id, and the pairs follow this map's iteration
        // order.
        dest.writeInt(currentShareLinksForPlaces.size)
        for ((placeId, link) in currentShareLinksForPlaces) {
            dest.writeInt(placeId)
            dest.writeString(link)
        }
        dest.writeInt(if (showPrintQrCodeForLinkBottomSheet) 1 else 0)
        // writeByteArray writes the length before the bytes, and writes -1 for a null array.
        dest.writeByteArray(currentQrCode)
    }

    // The companion is named CREATOR so Android finds it as the Parcelable creator. Every read
    // below must mirror a write in writeToParcel in both type and order.
    companion object CREATOR : Parcelable.Creator<DeliverySettingsState> {
        override fun createFromParcel(parcel: Parcel): DeliverySettingsState {
            // The three StateModels are read first because they were written first.
            val deliverySettingsStateModel = StateModel.CREATOR.createFromParcel(parcel)
            val placesStateModel = StateModel.CREATOR.createFromParcel(parcel)
            val deliveryRunnersStateModel = StateModel.CREATOR.createFromParcel(parcel)
            // Kotlin evaluates put's arguments left to right, so each place id is read before its
            // runner count. The List builder then pulls exactly that many runners in sequence.
            val allDeliveryRunnersByPlaceIdMap = buildMap {
                repeat(parcel.readInt()) {
                    put(
                        parcel.readInt(),
                        List(parcel.readInt()) {
                            DeliveryRunner.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
            }
            val filteredDeliveryRunnersByPlaceId = List(parcel.readInt()) {
                DeliveryRunner.CREATOR.createFromParcel(parcel)
            }
            val showLoadingInScreen = parcel.readInt() != 0
            val showShouldEnableDeliverySettingsFromAdmin = parcel.readInt() != 0
            // parcelableCreator from kotlinx.parcelize looks up the CREATOR of the given type; it
            // is used here for the enum and for FormField.
            val selectedView = parcelableCreator<DeliverySettingsView>().createFromParcel(parcel)
            val deliveryBasicCostForCustomerFor1KMOrLess =
                parcelableCreator<FormField<String>>().createFromParcel(parcel)
            val extraKmPriceForDelivery = parcelableCreator<FormField<String>>().createFromParcel(parcel)
            val enableFreeDelivery = parcel.readInt() != 0
            val orderCostForFreeDelivery = parcelableCreator<FormField<String>>().createFromParcel(parcel)
            val maxDistanceForDeliveryOrders = parcel.readFloat()
            val maxDistanceForDeliveryOrdersStepsForSlider = parcel.readInt()
            val currentValueForDeliveryOrders = parcel.readFloat()
            val places = List(parcel.readInt()) {
                PlaceIdAndTitleModel.CREATOR.createFromParcel(parcel)
            }
            val isDropDownMenuExpanded = parcel.readInt() != 0
            // A 0 flag means null with nothing after it; otherwise the place data comes next.
            val selectedPlaceForDropDownMenu =
                if (parcel.readInt() == 0) null
                else PlaceIdAndTitleModel.CREATOR.createFromParcel(parcel)
            val selectedPlaceForDeliveryRunnersFilterRow =
                if (parcel.readInt() != 0) {
                    PlaceIdAndTitleModel.CREATOR.createFromParcel(parcel)
                } else null
            // readString is typed as nullable, so the map is built with String? values and then
            // cast to Map<Int, String>. Generics are erased, so the cast does not check the
            // values.
            @Suppress("UNCHECKED_CAST")
            val currentShareLinksForPlaces: Map<Int, String> = buildMap<Int, String?> {
                repeat(parcel.readInt()) {
                    put(
                        parcel.readInt(),
                        parcel.readString()
                    )
                }
            } as Map<Int, String>
            val showPrintQrCodeForLinkBottomSheet = parcel.readInt() != 0
            // createByteArray returns null when -1 was written for a missing QR code.
            val currentQrCode = parcel.createByteArray()
            // The arguments are positional, so their order must match the constructor's parameter
            // list.
            return DeliverySettingsState(
                deliverySettingsStateModel,
                placesStateModel,
                deliveryRunnersStateModel,
                allDeliveryRunnersByPlaceIdMap,
                filteredDeliveryRunnersByPlaceId,
                showLoadingInScreen,
                showShouldEnableDeliverySettingsFromAdmin,
                selectedView,
                deliveryBasicCostForCustomerFor1KMOrLess,
                extraKmPriceForDelivery,
                enableFreeDelivery,
                orderCostForFreeDelivery,
                maxDistanceForDeliveryOrders,
                maxDistanceForDeliveryOrdersStepsForSlider,
                currentValueForDeliveryOrders,
                places,
                isDropDownMenuExpanded,
                selectedPlaceForDropDownMenu,
                selectedPlaceForDeliveryRunnersFilterRow,
                currentShareLinksForPlaces,
                showPrintQrCodeForLinkBottomSheet,
                currentQrCode
            )
        }

        /**
         * Parcelable.Creator requires this method for arrays of this type; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<DeliverySettingsState?> {
            return arrayOfNulls(size)
        }
    }
}
