/*
 * Drives SeeMoreOffersVM, whose list, search and both favourite use cases all sit on one
 * DiscountsRepository for the signed-in stub user. The test waits for three places and takes the
 * first id that w.favouriteIds() reports. It removes that place from favourites and checks both
 * the card's isFavor flag and the server's favourite ids. It then asks to open the same place and
 * reads the one navigation effect collected by effectsOf.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.repo.user.DiscountsRepository
import com.dorverel.domain.usecase.user_uc.SeeMoreDiscountsUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.AddToFavouriteAllDiscountsUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.GetAllDiscountsUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.RemoveFromFavouriteAllDiscountsUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.SearchAllDiscountsUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The all-discounts page lists the places with offers, drops a favourite and opens a place.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeeMoreOffersVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test
    fun listsDiscountPlacesRemovesFavouriteAndOpensPlace() {
        val repo = DiscountsRepository(w.userService, w.location)
        val vm = SeeMoreOffersVM(SeeMoreDiscountsUC(w.userRepository), GetAllDiscountsUC(repo), SearchAllDiscountsUC(repo),
            AddToFavouriteAllDiscountsUC(repo), RemoveFromFavouriteAllDiscountsUC(repo), SavedStateHandle())
        // Effects are collected from here on, before any event is sent.
        val effects = w.base.effectsOf(vm)
        val places = w.present(vm.paginatedDiscounts)
        w.awaitUntil { places().size == 3 }
        // The ids are of a nullable type, hence the !! when the id is passed on; the test needs
        // the seeded user to have at least one favourite.
        val favourite = w.favouriteIds().first()

        // isAddFavorite = false asks for removal rather than addition.
        vm.onEvent(MoreOffersEvent.Favorite(favourite!!, isAddFavorite = false))
        w.awaitUntil { !places().first { it.id == favourite }.isFavor }
        assertFalse(favourite in w.favouriteIds())

        vm.onEvent(MoreOffersEvent.PlaceNavigation(favourite))
        w.awaitUntil { effects.isNotEmpty() }
        // The expected route is the PlaceDetails route with the place id after a slash; an id of
        // 5, for example, gives route + "/5".
        assertEquals(MainUserNavigation.PlaceDetails.route + "/$favourite", (effects.single() as CommonUiEffect.Navigate).route)
    }
}
