/*
 * Exercises PrepareOrderVM against the stub server. The view model is built from real repositories
 * over the signed-in user's service and the wiring's location. Each test builds a fresh view model
 * and reads its paged list through the function that w.present returns. It waits for the expected
 * count before asserting, and the same function is read again after a search or refresh. The busy
 * test changes branch state through a branch sign-in, then signs the user in again before
 * refreshing, so the reload is requested as the user.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorverel.data.repo.user.PrepareOrderRepository
import com.dorverel.data.repo.user.UserFavouriteRepository
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder.GetPrepareOrderListUC
import com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder.SearchPrepareOrderListUC
import com.dorverel.domain.usecase.user_uc.prepare_order.AllPrepareOrderUC
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The "prepare your order" page lists the places with a menu (logos and stars) and searches among them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrepareOrderVMTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own wiring and
     * stub server, and stop() ends that server afterwards.
     */
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    /**
     * The list and search use cases share one PrepareOrderRepository, and both favourite use cases
     * share one UserFavouriteRepository; the SavedStateHandle is empty, so the view model starts
     * with no saved arguments.
     */
    private fun prepareOrderVM(): PrepareOrderVM {
        val repo = PrepareOrderRepository(w.userService, w.location)
        val favourites = UserFavouriteRepository(w.userService)
        return PrepareOrderVM(AllPrepareOrderUC(w.userRepository), GetPrepareOrderListUC(repo), SearchPrepareOrderListUC(repo),
            AddPlaceToFavouritesUC(favourites), RemovePlaceFromFavouritesUC(favourites), SavedStateHandle())
    }

    @Test
    fun listsPlacesWithMenuAndSearchesThem() {
        val vm = prepareOrderVM()
        val orders = w.present(vm.paginatedOrders)
        w.awaitUntil { orders().size == 3 }
        // Each card shows the place's logo and stars (Cedar Grill - Olaya has one five-star rate).
        assertTrue(orders().map { it.profileImage }.toString(), orders().all { it.profileImage.endsWith("-logo.png") })
        assertEquals(5.0, orders().first { it.place.id == 1 }.place.reviewAverage, 0.0)

        // The search replaces the list that orders() reads: "Malqa" leaves only place 2 and turns
        // isSearchActive on.
        vm.onEvent(PrepareOrderEvents.OnSearchClicked("Malqa"))
        w.awaitUntil { orders().size == 1 }
        assertTrue(vm.state.isSearchActive)
        assertEquals(2, orders().single().place.id)
    }

    // No place is busy while its branch takes orders; once branch 1001 turns receiving orders off, its place is, in the
    // list and in a search.
    @Test
    fun aPlaceIsBusyOnlyWhileItsBranchStopsReceivingOrders() {
        val vm = prepareOrderVM()
        val orders = w.present(vm.paginatedOrders)
        w.awaitUntil { orders().size == 3 }
        assertTrue(orders().none { it.isBusy })

        // Passing "0" for branch 1 switches its receiving-orders status off on the server;
        // runBlocking is needed because the service call suspends and the test body is not a
        // coroutine.
        runBlocking { w.base.signInBranch().employeeService.updateReceivingOrdersStatus(1, "0") }
        w.signInUser()
        // The refresh makes the view model load the list again, so the new branch status is read
        // from the server.
        vm.onEvent(PrepareOrderEvents.OnSwipeToRefresh)
        w.awaitUntil { orders().any { it.isBusy } }
        assertEquals(listOf(1), orders().filter { it.isBusy }.map { it.place.id })
        // "Cedar" matches places 1 and 2, so the busy flag is checked in search results too: true
        // for place 1, false for place 2.
        vm.onEvent(PrepareOrderEvents.OnSearchClicked("Cedar"))
        w.awaitUntil { orders().size == 2 }
        assertEquals(mapOf(1 to true, 2 to false), orders().associate { it.place.id to it.isBusy })
    }
}
