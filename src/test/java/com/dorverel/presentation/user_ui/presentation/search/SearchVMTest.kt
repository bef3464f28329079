/*
 * Drives SearchVM against the stub server that HomeStubWiring starts with a signed-in user, so the
 * server is stopped after each test. The view model is built from real repositories over the
 * wiring's user service. Its paged places are read through the function that w.present returns,
 * and awaitUntil holds the test until the search, then the favourite change, shows in that list.
 */
package com.dorverel.presentation.user_ui.presentation.search

import android.app.Application
import com.dorverel.data.repo.user.UserEventsRepository
import com.dorverel.data.repo.user.UserFavouriteRepository
import com.dorverel.data.repo.user.UserHomeRepository
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.search_home.HomeSearchUC
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Searching places shows the matches, and the heart takes a match out of the favourites.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test
    fun searchesPlacesAndUnfavouritesOne() {
        // One repository backs both the add and the remove use case, so both act on the same
        // stored favourites through the same user service.
        val favourites = UserFavouriteRepository(w.userService)
        val vm = SearchVM(HomeSearchUC(UserHomeRepository(w.userService, w.prefs, w.location, w.app)),
            AddPlaceToFavouritesUC(favourites), RemovePlaceFromFavouritesUC(favourites),
            UserEventsUC(UserEventsRepository(w.app)), w.base.args())
        val places = w.present(vm.paginatedPlaces)

        vm.onEvent(SearchEvent.OnSearch("Bean"))
        w.awaitUntil { places().isNotEmpty() }
        // Exactly one seeded place, id 3, matches "Bean".
        assertEquals(listOf(3), places().map { it.id })

        vm.onEvent(SearchEvent.OnFavorite(isAddFavorite = false, placeId = 3))
        // The shown item's isFavor flag is checked first, then the favourite ids are checked, so
        // both the page and the stored favourites must change.
        w.awaitUntil { !places().single().isFavor }
        assertFalse(3 in w.favouriteIds())
    }
}
