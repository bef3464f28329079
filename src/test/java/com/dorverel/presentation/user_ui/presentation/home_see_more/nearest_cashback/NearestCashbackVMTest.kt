/*
 * Builds NearestCashbackVM over the cashback repository and presents both its nearest list and its
 * search list. It waits for the three places near the fixed point. It then sends a keyword and
 * checks that the search view is active at once, and that the results hold only the matching place
 * by title.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorverel.data.repo.user.UserCashbackRepository
import com.dorverel.domain.usecase.user_uc.NearestCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.AddToFavouriteCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.GetNearestCashbackUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.RemoveFromFavouriteUC
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.SearchNearestCashbackUC
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The nearest-cashback page lists the nearby cashback places, and typing a keyword turns it into a search.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NearestCashbackVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test
    fun listsNearestCashbackAndSearchesByKeyword() {
        val repo = UserCashbackRepository(w.userService, w.location)
        // The SavedStateHandle is empty, since the page needs no args here.
        val vm = NearestCashbackVM(SavedStateHandle(), SearchNearestCashbackUC(repo), AddToFavouriteCashbackUC(repo),
            RemoveFromFavouriteUC(repo), GetNearestCashbackUC(repo), NearestCashbackUC(w.userRepository))
        val nearest = w.present(vm.paginatedCashback)
        val found = w.present(vm.paginatedSearch)
        // Three places are expected near the fixed point before searching.
        w.awaitUntil { nearest().size == 3 }

        vm.onEvent(NearestCashbackEvents.SearchOnCashback("Bean"))
        // Asserted without a wait, so the search view must already be switched on when onEvent
        // returns.
        assertTrue(vm.state.isSearchUiActive)
        w.awaitUntil { found().isNotEmpty() }
        // Results are matched by title, and "Bean" must find exactly one place.
        assertEquals(listOf("Bean Lab Coffee"), found().map { it.title })
    }
}
