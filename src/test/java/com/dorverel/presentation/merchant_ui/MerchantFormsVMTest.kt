/*
 * Exercises three merchant forms through their view models with a signed-in MerchantStubWiring:
 * creating an offer (including the category label of its menu sheet), editing delivery settings,
 * and adding a delivery runner. Each test fills the form with events and sends the submit event.
 * It waits until the server store holds the record or the view model shows an error, then reads
 * the store or a use case to show that the data reached the server.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import com.dorverel.data.repo.merchant.DeliverySettingsRepository
import com.dorverel.data.repo.merchant.MerchantOfferFormRepository
import com.dorverel.data.repo.merchant.MerchantOffersRepository
import com.dorverel.data.repo.merchant.WalletRepository
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.AddNewDeliveryUC
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetAllDeliveryUC
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetDeliverySettingsUC
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetDeliveryShareLinkForRegistrationInPlaceUC
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.SetDeliverySettingsUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.CreateOfferUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.GetAllMenuItemsWithCategoriesUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.GetMerchantPlacesIdAndTitleUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.MerchantMeUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.UploadOfferImageUC
import com.dorverel.domain.usecase.merchant_uc.offers.GetMerchantOffersUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC
import com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormEvent
import com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.MenuBottomSheet
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormScreenEvent
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsEffect
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsEvent
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel
import com.dorverel.util.OfferType
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create an offer, delivery settings and add a delivery runner, through their view models and the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantFormsVMTest {
    /**
     * signInMerchant is applied at construction, so every test here runs with a merchant session.
     */
    private val w = MerchantStubWiring().signInMerchant()
    /**
     * View models that take an Application get the wiring's context cast to one; the test config
     * sets Application as the app class.
     */
    private val app = w.context as Application

    @After fun stop() = w.server.stop()

    private fun offerFormVM() = MerchantOfferFormRepository(w.merchantService).let { repo ->
        OfferFormViewModel(GetMerchantPlacesIdAndTitleUC(repo), CreateOfferUC(repo), UploadOfferImageUC(repo),
            MerchantMeUC(repo), GetAllMenuItemsWithCategoriesUC(repo), w.args())
    }

    @Test fun anOfferCreatedForAPlaceIsListedAmongTheMerchantOffers() {
        val vm = offerFormVM()
        // The wait also ends on an error, so a failed load shows up as a mismatch in the names
        // below.
        w.awaitUntil { vm.state.allMenuItems.isNotEmpty() || vm.state.error != null }
        // The menu sheet leaves out Classic Burger, already in offer 2.
        assertEquals(listOf("Chicken Burger", "Lemon Mint"), vm.state.allMenuItems.map { it.name }.sorted())
        vm.processEvent(OfferFormScreenEvent.OnTitleChange("Lunch deal"))
        vm.processEvent(OfferFormScreenEvent.OnPlaceClick(1L))
        vm.processEvent(OfferFormScreenEvent.OnOfferTypeChange(OfferType.Price))
        // This merchant has a menu, so the product name is read-only: the menu sheet names it and fills the price before.
        vm.processEvent(OfferFormScreenEvent.OnClickMenuItem(vm.state.allMenuItems.first { it.name == "Chicken Burger" }))
        vm.processEvent(OfferFormScreenEvent.OnPriceAfterChange("30"))
        // The two calls set the two ends of the offer's period, today and seven days on, as ISO
        // date strings; the boolean tells the ends apart.
        vm.processEvent(OfferFormScreenEvent.OnDatePickerTimeChange(true, LocalDate.now().toString()))
        vm.processEvent(OfferFormScreenEvent.OnDatePickerTimeChange(false, LocalDate.now().plusDays(7).toString()))
        // Waits until the Price type has reached state, so that the submit sees it.
        w.awaitUntil { vm.state.offerType.value == OfferType.Price }
        vm.processEvent(OfferFormScreenEvent.OnClickAddOffer(w.context))
        w.awaitUntil { w.server.store.table("offers").any { it["title"] == "Lunch deal" } || vm.state.error != null }
        // The offers are read back through GetMerchantOffersUC for id 1, independent of the form's
        // own state.
        val mine = runBlocking { GetMerchantOffersUC(MerchantOffersRepository(w.merchantService)).invoke(1) }
        assertTrue(vm.state.error.toString(), mine.any { it.title == "Lunch deal" })
    }

    // Under the menu sheet's category strip the chosen category's name (All at first).
    @Test fun theMenuSheetNamesTheChosenCategory() {
        val vm = offerFormVM()
        // More than one category is needed so that All and the last category are different picks.
        w.awaitUntil { vm.state.menuCategory.size > 1 }
        val sheet = ScreenHost { MenuBottomSheet(vm.state) { vm.processEvent(it) } }
        val category = vm.state.menuCategory.last()
        for ((chosen, name) in listOf(vm.state.menuCategory.first() to "All", category to category.name)) {
            vm.processEvent(OfferFormScreenEvent.OnClickMenuCategory(chosen))
            sheet.idle()
            // Each name appears twice: once in the strip and once under it.
            assertEquals(sheet.texts().toString(), 2, sheet.texts().count { it == name })
        }
    }

    @Test fun savedDeliveryPricesReachTheServer() {
        val repo = DeliverySettingsRepository(w.merchantService)
        // The places list comes from WalletRepository, while the other four use cases share the
        // delivery settings repository.
        val vm = DeliverySettingsViewModel(GetDeliverySettingsUC(repo), SetDeliverySettingsUC(repo),
            GetMyPlacesIdAndTitleUC(WalletRepository(w.merchantService)), GetDeliveryShareLinkForRegistrationInPlaceUC(repo),
            GetAllDeliveryUC(repo), app, w.args())
        // The seeded settings, enabled from the admin, fill the prices.
        w.awaitUntil { vm.state.deliveryBasicCostForCustomerFor1KMOrLess.value.isNotEmpty() || vm.state.showShouldEnableDeliverySettingsFromAdmin }
        // The seeded base cost is 10.0 as text and the admin warning is off. Both are checked in
        // one list, so a failure shows both values.
        assertEquals(listOf(false, "10.0"), listOf(vm.state.showShouldEnableDeliverySettingsFromAdmin, vm.state.deliveryBasicCostForCustomerFor1KMOrLess.value))
        // Effects are collected only after loading, so the save's effect is the only one expected.
        val effects = w.effectsOf(vm)
        vm.onEvent(DeliverySettingsEvent.OnDeliveryCostForCustomerChange("7"))
        vm.onEvent(DeliverySettingsEvent.OnDeliveryCostForOneOrder("2"))
        // Unlike the two text fields, this value is passed as a Float.
        vm.onEvent(DeliverySettingsEvent.OnCurrentValueForDeliveryOrders(1.5f))
        vm.onEvent(DeliverySettingsEvent.OnClickSaveDeliverySettings)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(DeliverySettingsEffect.Back), effects)
        // The saved settings are read from the raw store map, under the string key 2. The 7 typed
        // as the customer cost must land as base_price 7.0.
        val saved = (w.server.store.db["delivery_settings"] as Map<*, *>)["2"] as Map<*, *>
        assertEquals(7.0, (saved["base_price"] as Number).toDouble(), 0.0)
    }

    @Test fun anAddedRunnerIsRegisteredForTheChosenPlace() {
        val vm = AddDeliveryFormViewModel(GetMyPlacesIdAndTitleUC(WalletRepository(w.merchantService)),
            AddNewDeliveryUC(DeliverySettingsRepository(w.merchantService)), app, w.args())
        // Waits for the place list so that place 2 can be picked; an error also ends the wait.
        w.awaitUntil { vm.state.places.isNotEmpty() || vm.state.isFormError }
        vm.onEvent(AddDeliveryFormEvent.OnSelectPlaceInDropDownMenu(vm.state.places.first { it.id == 2L }))
        vm.onEvent(AddDeliveryFormEvent.OnPhoneChange("501234567"))
        vm.onEvent(AddDeliveryFormEvent.OnFirstNameChange("Omar"))
        vm.onEvent(AddDeliveryFormEvent.OnLastNameChange("Saleh"))
        vm.onEvent(AddDeliveryFormEvent.OnPasswordChange("runner123"))
        vm.onEvent(AddDeliveryFormEvent.OnConfirmPasswordChange("runner123"))
        vm.onEvent(AddDeliveryFormEvent.OnClickAddDelivery)
        // A new providers row means the runner was registered. The last row must carry place 2,
        // with formErrorMessage as the failure text.
        w.awaitUntil { w.server.store.table("providers").size > 1 || vm.state.isFormError }
        assertEquals(vm.state.formErrorMessage, 2, (w.server.store.table("providers").last()["place_id"] as Number).toInt())
    }
}
