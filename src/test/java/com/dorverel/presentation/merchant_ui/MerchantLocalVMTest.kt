/*
 * Tests screens that call no server: the delivery details payment keypad, the image picker's
 * removal of a picked image, and the contact-us buttons. Robolectric stands in for Android, so the
 * main looper is idled by hand and started activities are read back through the activity's shadow.
 * Each test builds its own objects and nothing is shared between them.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import android.content.Intent
import com.dorverel.R
import com.dorverel.presentation.ContactUsActivity
import org.robolectric.Robolectric
import com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsUiEvents
import com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel
import com.dorverel.presentation.merchant_ui.presentation.image_picker.ImagePickerItem
import com.dorverel.presentation.merchant_ui.presentation.image_picker.ImagePickerScreenVM
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Contact us, delivery runner details (payment sheet keypad) and place images picker, view models that call no server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantLocalVMTest {

    /**
     * The balance is a string that the keypad edits one key at a time. A leading "0" on an empty
     * balance is dropped, "5" then "00" give "500", and "-1" removes the last digit, leaving "50".
     */
    @Test fun paymentKeypadBuildsTheAmountDigitByDigit() {
        val vm = DeliveryDetailsViewModel(SavedStateHandle())
        vm.onEvent(DeliveryDetailsUiEvents.OpenPaymentSheet)
        assertTrue(vm.state.showPaymentBottomSheet)
        vm.onEvent(DeliveryDetailsUiEvents.UpdatePaymentAmount("0"))
        assertEquals("", vm.state.balance.value)
        vm.onEvent(DeliveryDetailsUiEvents.UpdatePaymentAmount("5"))
        vm.onEvent(DeliveryDetailsUiEvents.UpdatePaymentAmount("00"))
        assertEquals("500", vm.state.balance.value)
        vm.onEvent(DeliveryDetailsUiEvents.UpdatePaymentAmount("-1"))
        assertEquals("50", vm.state.balance.value)
        vm.onEvent(DeliveryDetailsUiEvents.DismissPaymentSheet)
        assertFalse(vm.state.showPaymentBottomSheet)
    }

    @Test fun removingAPickedImageDeletesItsCachedFile() {
        // A real temporary file is needed so the test can check afterwards that removal deleted
        // it.
        val file = File.createTempFile("picked", ".jpg")
        val vm = ImagePickerScreenVM()
        val item = ImagePickerItem(uri = Uri.fromFile(file), serviceTag = "")
        vm.addImage(item)
        vm.removeImage(item)
        // The loop polls for up to 10 seconds, idling the main looper each round so that posted
        // work runs, because the removal may finish off the test thread.
        val end = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.images.isNotEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(vm.uiState.value.images.isEmpty())
        // Removing the item must also delete the file its URI points to.
        assertFalse(file.exists())
    }

    @Test fun contactUsDialsEmailsAndOpensWhatsApp() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The helper clicks the view with the given id and returns the next activity the shadow
        // recorded. `!!` fails if the view is missing, and a click that starts nothing returns
        // null.
        val started = { id: Int -> activity.findViewById<android.view.View>(id)!!.performClick(); shadowOf(activity).nextStartedActivity }
        val dial = started(R.id.callImagesView)
        // Action and data are compared as one pair, so a single assertion checks both.
        assertEquals(Intent.ACTION_DIAL to "tel:5550100123", dial.action to dial.data.toString())
        val mail = started(R.id.emailImageView)
        assertEquals(Intent.ACTION_SENDTO to "mailto:info@mail.example", mail.action to mail.data.toString())
        val chat = started(R.id.whatAppImageVie)
        assertEquals(Intent.ACTION_VIEW to "https://api.whatsapp.com/send?phone=15550100123", chat.action to chat.data.toString())
    }
}
