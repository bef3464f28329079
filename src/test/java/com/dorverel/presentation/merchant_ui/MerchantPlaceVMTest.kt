/*
 * Tests merchant screens around a place: a rejected order's details, creating and editing a place
 * together with its image changes, picking a point on the map, and the notifications list. The
 * tests share one wiring with a signed-in merchant, a bare lifecycle owner and one place-form
 * repository. `placeFormVM` builds the form view model from given arguments, and
 * `editFormOfPlace1` also starts it and waits until place 1 has loaded. The failure cases make the
 * server unable to finish a step: one stops it mid-save, the other removes the image from the
 * store before the delete.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.repo.emplyee.EmployeeHomeRepository
import com.dorverel.data.repo.merchant.MerchantNotificationsRepository
import com.dorverel.data.repo.merchant.PlaceFormRepository
import com.dorverel.domain.model.notification.NotificationModel
import com.dorverel.domain.usecase.employee_uc.home.GetOrderDetailsUC
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersDetailsUC
import com.dorverel.domain.usecase.merchant_uc.notification.GetMerchantNotificationsUC
import com.dorverel.domain.usecase.merchant_uc.notification.ReadNotificationsUC
import com.dorverel.domain.usecase.merchant_uc.place_form.CreatePlaceUC
import com.dorverel.domain.usecase.merchant_uc.place_form.DeletePlaceImageUC
import com.dorverel.domain.usecase.merchant_uc.place_form.GetPlaceDataUC
import com.dorverel.domain.usecase.merchant_uc.place_form.UpdatePlaceUC
import com.dorverel.domain.usecase.merchant_uc.place_form.UploadPlaceImageUC
import com.dorverel.presentation.merchant_ui.presentation.image_picker.ImagePickerItem
import com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM
import com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerUiEvent
import com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.MapLocation
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormEvent
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormUiEffect
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import com.dorverel.util.Language
import com.dorverel.util.calculateTimeDifference
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Order details (merchant side), create and edit a place, the map pick and notifications, through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantPlaceVMTest {
    private val w = MerchantStubWiring().signInMerchant()
    /**
     * The lifecycle registry is never moved; the owner only exists to be passed to `onStart` and
     * `onStop`.
     */
    private val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
    /**
     * Built once per test instance, this repository backs all five use cases of the place form.
     */
    private val repo = PlaceFormRepository(w.merchantService)

    @After fun stop() = w.server.stop()

    /**
     * The pairs are spread into `w.args`, so no arguments means creating a new place and
     * `place_id` means editing one.
     */
    private fun placeFormVM(vararg args: Pair<String, Any?>) = PlaceFormScreenVM(GetPlaceDataUC(repo), UpdatePlaceUC(repo),
        CreatePlaceUC(repo), DeletePlaceImageUC(repo), UploadPlaceImageUC(repo), w.args(*args))

    /** The form editing place 1, once it has loaded the place. */
    private fun editFormOfPlace1() = placeFormVM("place_id" to 1L).also { vm ->
        vm.onStart(owner)
        // The wait ends on a loaded place or an error, so a failed load shows up as the caller's
        // first assertion.
        w.awaitUntil { vm.state.place != null || vm.state.isError }
    }

    @Test fun merchantOpensTheDetailsOfARejectedOrderFromItsPreviousOrders() {
        // The merchant's order details go through the employee repository, which also takes the
        // preferences and a realtime database over Firebase's default reference.
        val home = EmployeeHomeRepository(w.employeeService, w.prefs, RealtimeDatabase(FirebaseDatabase.getInstance().reference))
        // The arguments describe rejected order 2; its transaction, entry, amount and invoice
        // number are all zero.
        val vm = OrderDetailsVM(GetOrderDetailsUC(home), GetRejectedOrdersDetailsUC(home), w.args(
            "order_type" to "rejected_order", "transaction_id" to 0, "order_id" to 2, "entry_id" to 0, "entry_amount" to 0f,
            "invoice_number" to "0", "transaction_date" to "2024-03-06 18:00:00"))
        w.awaitUntil { vm.state.orderDetailsState.isSuccess || vm.state.orderDetailsState.isError }
        // The title reads "2", the order id, although the invoice number argument was "0".
        assertEquals(vm.state.orderDetailsState.error, "2", vm.state.invoiceNumberTitle)
        // The order has exactly one item, whose total price is 12.0 to within 0.001.
        assertEquals(12.0, vm.state.orderDetails.orderItems.single().totalPrice, 0.001)
    }

    @Test fun aCreatedPlaceIsStoredForTheMerchant() {
        val vm = placeFormVM()
        // Effects are collected before any event, so the save's effect can't be missed.
        val effects = w.effectsOf(vm)
        vm.processEvent(PlaceFormEvent.OnShortNameChange("Cedar Grill Malqa"))
        // The address carries its latitude and longitude as strings.
        vm.processEvent(PlaceFormEvent.OnAddressChange(MapLocation("Malqa, Riyadh", "24.81", "46.61")))
        // The phone is given as a local number and a full number; the server keeps the full one.
        vm.processEvent(PlaceFormEvent.OnPhoneNumberChange("512345678", "966512345678"))
        vm.processEvent(PlaceFormEvent.OnPasswordChange("branch1004"))
        vm.processEvent(PlaceFormEvent.OnPasswordConfirmationChange("branch1004"))
        vm.processEvent(PlaceFormEvent.OnClickAddOrSavePlace)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(PlaceFormUiEffect.ShowSnackBarSuccess), effects)
        val p = w.server.store.table("places").single { it["title"] == "Cedar Grill Malqa" }
        // The stored place belongs to owner id 2 and keeps the password and full phone from the
        // form.
        assertEquals(listOf(2, "branch1004", "966512345678"), listOf((p["user_id"] as Number).toInt(), p["password"], p["phone"]))
    }

    @Test fun anEditedPlaceKeepsItsAddressAndDropsARemovedImage() {
        val vm = editFormOfPlace1()
        assertEquals(vm.state.error, "Olaya St, Riyadh", vm.state.address.value.address)
        val effects = w.effectsOf(vm)
        vm.processEvent(PlaceFormEvent.OnShortNameChange("Cedar Grill Olaya"))
        // Sending an empty slide list drops the place's existing slider image on save, so only the
        // menu image remains.
        vm.processEvent(PlaceFormEvent.OnAddSlideImage(arrayListOf()))
        vm.processEvent(PlaceFormEvent.OnClickAddOrSavePlace)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(PlaceFormUiEffect.ShowSnackBarSuccess), effects)
        val p = w.server.store.table("places").single { (it["id"] as Number).toInt() == 1 }
        assertEquals("Cedar Grill Olaya", p["title"])
        assertEquals(listOf("menu"), (p["images"] as List<*>).map { (it as Map<*, *>)["type"] })
    }

    @Test fun aPickedImageThatCouldNotBeUploadedIsNotReportedSaved() {
        val vm = editFormOfPlace1()
        val picked = ImagePickerItem(uri = Uri.fromFile(File.createTempFile("picked", ".jpg")), serviceTag = "")
        val effects = w.effectsOf(vm)
        vm.processEvent(PlaceFormEvent.OnShortNameChange("Cedar Grill Olaya"))
        // The new list is the loaded images plus the picked one, each encoded as a JSON string.
        vm.processEvent(PlaceFormEvent.OnAddSlideImage(ArrayList((vm.state.placeImages.value + picked).map { Json.encodeToString(it) })))
        // Idling the main looper makes the image change apply before the save is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        vm.processEvent(PlaceFormEvent.OnClickAddOrSavePlace)
        // The place's save is answered (its result waits on the main thread); then the connection drops, so the picked image can't go up.
        while (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(10)
        w.server.stop()
        w.awaitUntil { effects.isNotEmpty() }
        // Exactly one effect is expected, an error snackbar, and no success.
        assertTrue(effects.toString(), effects.single() is PlaceFormUiEffect.ShowSnackBarError)
    }

    @Test fun aRemovedImageThatTheServerCouldNotDeleteIsNotReportedSaved() {
        val vm = editFormOfPlace1()
        // The merchant's other phone deleted the slider meanwhile, so the server answers that it has no such image.
        (w.server.store.get("places", 1)["images"] as MutableList<*>).removeAll { (it as Map<*, *>)["type"] == "slider" }
        val effects = w.effectsOf(vm)
        vm.processEvent(PlaceFormEvent.OnShortNameChange("Cedar Grill Olaya"))
        vm.processEvent(PlaceFormEvent.OnAddSlideImage(arrayListOf()))
        vm.processEvent(PlaceFormEvent.OnClickAddOrSavePlace)
        w.awaitUntil { effects.isNotEmpty() }
        assertTrue(effects.toString(), effects.single() is PlaceFormUiEffect.ShowSnackBarError)
    }

    @Test fun aPointClickedOnTheMapIsGeocodedIntoThePickedAddress() {
        // Google's Places and location clients can't reach Google here: they answer nothing.
        fun <T> silent(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        // The Robolectric shadow answers any location lookup with the address list set below.
        val geocoder = Geocoder(w.context)
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            thoroughfare = "Olaya St"; locality = "Riyadh"; countryName = "Saudi Arabia"
            setAddressLine(0, "Building 7421, Al Olaya District 12211")
        }))
        // The picker gets null-answering Places and location clients and the shadowed geocoder.
        val vm = LocationPickerScreenVM(silent(PlacesClient::class.java), silent(FusedLocationProviderClient::class.java), geocoder, w.args())
        vm.processEvent(LocationPickerUiEvent.OnMapClick(LatLng(24.69, 46.68)))
        // The picked place is already set when `processEvent` returns; `!!` fails the test
        // otherwise.
        val picked = vm.state.pickedPlace!!
        assertEquals(LatLng(24.69, 46.68), picked.location)
        // The picked address must contain both the locality and the street.
        assertTrue(picked.address, picked.address.contains("Riyadh") && picked.address.contains("Olaya St"))
        // The geocoder's single address line is kept too.
        assertTrue(picked.address, picked.address.contains("Building 7421, Al Olaya District 12211"))
    }

    @Test fun notificationsPageInAndAreMarkedReadWhenTheScreenStops() {
        val repo = MerchantNotificationsRepository(w.merchantService)
        val vm = NotificationScreenVM(GetMerchantNotificationsUC(repo), ReadNotificationsUC(repo), w.args())
        // The differ exists only to collect paged items into `snapshot()`: both callbacks compare
        // by equality and the list-update callbacks do nothing.
        val shown = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<NotificationModel>() {
            override fun areItemsTheSame(a: NotificationModel, b: NotificationModel) = a == b
            override fun areContentsTheSame(a: NotificationModel, b: NotificationModel) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        // Each new `PagingData` is handed to the differ, and `collectLatest` drops one that is
        // superseded before it is taken.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.paginatedNotifications.collectLatest { shown.submitData(it) } }
        vm.onStart(owner)
        // The first page shows up in the snapshot once `onStart` has let the paging load run.
        w.awaitUntil { shown.snapshot().items.isNotEmpty() }
        assertEquals(listOf("New review"), shown.snapshot().items.map { it.title })
        assertTrue(shown.snapshot().items.single().senderImage.endsWith("/dorverel-logo.png")) // the avatar
        // Read through `calculateTimeDifference` in US English, the insert date is shown as some
        // number of days ago.
        assertTrue(calculateTimeDifference(shown.snapshot().items.single().insertDate, Language.US).endsWith("day ago"))
        // Stopping the screen marks the shown notification read, so the wait watches notification
        // 2's `is_read` become 1 on the server.
        vm.onStop(owner)
        w.awaitUntil { w.server.store.table("notifications").first { (it["id"] as Number).toInt() == 2 }["is_read"] == 1 }
    }
}
