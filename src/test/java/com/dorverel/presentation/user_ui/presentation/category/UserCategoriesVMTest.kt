/*
 * Drives UserCategoriesVM for category 1 against the stub server. It first seeds orders and an
 * offer so that the category's two places differ in use and in cashback. It then presents the
 * paged place list and the paged search list as a screen would, switches the sort tab twice and
 * types a search. Every check waits through awaitUntil, because pages and searches only arrive
 * while the main looper is run.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.app.Application
import com.dorverel.data.repo.user.UserCategoriesRepository
import com.dorverel.data.repo.user.UserFavouriteRepository
import com.dorverel.domain.usecase.user_uc.categories.GetPlacesByCategoryUC
import com.dorverel.domain.usecase.user_uc.categories.GetSubcategoriesUC
import com.dorverel.domain.usecase.user_uc.categories.SearchPlaceInSpecificCategoryUC
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A category shows its sub-categories behind an "all" chip, the places of the whole category in the order of the
// chosen tab (most used first at start), and a search in it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCategoriesVMTest {
    /**
     * JUnit makes a new instance, and so new wiring, for each test, and the seeded user is signed
     * in before any view model is built.
     */
    private val w = HomeStubWiring().signInUser()

    /**
     * The stub server is stopped after each test.
     */
    @After fun stop() = w.base.server.stop()

    @Test
    fun showsSubCategoriesPlacesAndSearch() {
        // Malqa, the farther of the two, is made the more used (orders there) and the higher cashback (an offer of its own).
        val store = w.base.server.store
        // Seeding holds the store's lock, the same lock awaitUntil holds while it checks, so a
        // check never reads the rows halfway through the change.
        synchronized(store) {
            repeat(3) { store.add("orders", linkedMapOf("place_id" to 2, "user_id" to 1, "status" to "delivered")) }
            // Offer 4 keeps places 1 and 3 but no longer lists place 2, so the offer added next
            // decides place 2's cashback.
            store.find("offers", 4)!!["places"] = listOf(1, 3)
            store.add("offers", linkedMapOf("places" to listOf(2), "offer_type" to 3, "discount" to 15, "title" to "15% cashback", "end_date" to "2099-12-31"))
        }
        val repo = UserCategoriesRepository(w.userService, w.location)
        val favourites = UserFavouriteRepository(w.userService)
        // The args supply the category's name and id to the view model's saved state. Both
        // favourite use cases share one repository.
        val vm = UserCategoriesVM(GetSubcategoriesUC(repo), GetPlacesByCategoryUC(repo), SearchPlaceInSpecificCategoryUC(repo),
            AddPlaceToFavouritesUC(favourites), RemovePlaceFromFavouritesUC(favourites),
            w.base.args("category_name" to "Restaurants", "category_id" to 1))
        val places = w.present(vm.paginatedPlaces)
        val found = w.present(vm.paginatedSearchPlaces)
        // Waiting for both places lets the pages settle before their order is checked.
        w.awaitUntil { places().size == 2 }
        // The ids are the "all" chip's -1 first, then sub-categories 3 and 4 in the server's
        // order.
        assertEquals(listOf(-1, 3, 4), vm.state.subCategories.subCategories.map { it.id })
        assertEquals("Restaurants", vm.state.currentCategoryName)
        // The starting tab puts place 2 first, the place with the three delivered orders seeded
        // above. Its address is checked as well.
        assertEquals(listOf(2, 1), places().map { it.id })
        assertEquals("Anas Bin Malik Rd, Riyadh", places().first().tdAddress)
        // Nearest puts place 1 first. The new order comes from a reload, so it is waited for
        // rather than read at once.
        vm.onEvent(UserCategoriesEvent.OnCLickPlaceFilterButton(PlacesFilterButton.Nearest))
        w.awaitUntil { places().map { it.id } == listOf(1, 2) }
        vm.onEvent(UserCategoriesEvent.OnCLickPlaceFilterButton(PlacesFilterButton.HighestCashback))
        // HighestCashback brings place 2 back in front through its 15% offer.
        w.awaitUntil { places().map { it.id } == listOf(2, 1) }

        // Search results come through their own paged flow, so found is polled and places is not.
        vm.onEvent(UserCategoriesEvent.OnSearchQueryChange("Malqa"))
        w.awaitUntil { found().isNotEmpty() }
        assertEquals(listOf(2), found().map { it.id })
    }
}
