/*
 * Builds CashBackVM over the cashback repository and presents its paged list. It then marks the
 * first place that is not yet a favourite. The test checks that the list item turns into a
 * favourite, that the view model's favourite state is empty, and that the server's favourites
 * include the place.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorverel.data.repo.user.UserCashbackRepository
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.AddToFavouriteCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.GetAllCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.RemoveFromFavouriteUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.SearchAllCashbackUC
import com.dorverel.domain.usecase.user_uc.menu.SeeMoreCashbackUC
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cashback places page lists the places and marks one as a favourite on the server and in the list.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashBackVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test
    fun listsCashbackPlacesAndFavouritesOne() {
        val repo = UserCashbackRepository(w.userService, w.location)
        // The SavedStateHandle is empty, since this page takes no args.
        val vm = CashBackVM(SeeMoreCashbackUC(w.userRepository), GetAllCashbackUC(repo), SearchAllCashbackUC(repo),
            AddToFavouriteCashbackUC(repo), RemoveFromFavouriteUC(repo), SavedStateHandle())
        val places = w.present(vm.paginatedCashback)
        w.awaitUntil { places().isNotEmpty() }
        // Picking a place that is not yet a favourite makes the add observable. first throws if
        // every place already is one.
        val place = places().first { !it.isFavor }

        vm.onEvent(CashbackMoreEvent.Favorite(place.id, isAddFavorite = true))
        // The wait is on the same id in a fresh snapshot, because the item is replaced rather than
        // changed in place.
        w.awaitUntil { places().first { it.id == place.id }.isFavor }
        // The favourite state is expected to be empty once the add is done.
        assertTrue(vm.state.favoriteState.isEmpty())
        // The server is checked separately from the list, through the wiring's favourites request.
        assertTrue(place.id in w.favouriteIds())
    }
}
