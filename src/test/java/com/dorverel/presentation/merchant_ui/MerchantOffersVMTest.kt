/*
 * Tests deleting one of the merchant's offers and loading all offers of a place, through their
 * view models and the stub server. Each test gets a wiring with a signed-in merchant; the delete
 * test checks the server's offers table, and the load test starts the view model through a bare
 * lifecycle owner.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorverel.data.repo.merchant.MerchantOffersRepository
import com.dorverel.data.repo.merchant.PlaceStatisticsRepository
import com.dorverel.domain.usecase.merchant_uc.offers.DeleteMerchantOfferUC
import com.dorverel.domain.usecase.merchant_uc.offers.GetMerchantOffersUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM
import com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListUiEvent
import com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My offers (delete) and all offers of a place, through their view models and the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantOffersVMTest {
    private val w = MerchantStubWiring().signInMerchant()

    @After fun stop() = w.server.stop()

    @Test fun deletingAnOfferRemovesItOnTheServer() {
        val repo = MerchantOffersRepository(w.merchantService)
        val vm = OfferListViewModel(GetMerchantOffersUC(repo), DeleteMerchantOfferUC(repo), w.args())
        // The delete event is sent without starting the view model, so no offer list needs to load
        // first.
        vm.processEvent(OfferListUiEvent.OnClickDeleteOffer(2L))
        // The first wait ends when offer 2 has left the server's table or an error shows. The
        // second wait lets loading finish, so the final check sees the settled error flag.
        w.awaitUntil { w.server.store.table("offers").none { (it["id"] as Number).toInt() == 2 } || vm.state.isError }
        w.awaitUntil { !vm.state.isLoading }
        assertFalse(vm.state.error, vm.state.isError)
    }

    @Test fun placeOffersLoadOnStart() {
        val vm = AllPlaceOffersVM(GetPlaceOffersUC(PlaceStatisticsRepository(w.merchantService)), w.args("place_id" to 3L))
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        vm.onStart(owner)
        w.awaitUntil { vm.state.isSuccess || vm.state.isError }
        // Place 3 offers only 3 and 4, unlike place 1's 1, 2 and 4.
        assertEquals(listOf(3L, 4L), vm.state.placeOffers.map { it.id }.sorted())
    }
}
