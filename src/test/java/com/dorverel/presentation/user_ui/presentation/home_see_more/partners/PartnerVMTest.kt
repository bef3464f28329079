/*
 * Builds PartnerVM over the partners repository, with a UserUseCase made straight from the
 * service, prefs and location. It presents the partner list and the search list. It waits for the
 * three partners, then searches for a keyword and checks that the results hold only place 3.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorverel.data.repo.user.PartnersRepository
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.AddToFavouriteAllPartnersUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.GetAllPartnersUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.RemoveFromFavouriteAllPartnersUC
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.SearchAllPartnersUC
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The exclusive-partners page lists the partners' places and searches among them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test
    fun listsPartnersAndSearchesThem() {
        val repo = PartnersRepository(w.userService, w.location)
        // UserUseCase takes the service, prefs and location directly rather than a repository.
        val vm = PartnerVM(UserUseCase(w.userService, w.prefs, w.location), GetAllPartnersUC(repo), SearchAllPartnersUC(repo),
            AddToFavouriteAllPartnersUC(repo), RemoveFromFavouriteAllPartnersUC(repo), SavedStateHandle())
        val partners = w.present(vm.paginatedPartners)
        val found = w.present(vm.paginatedSearch)
        // The partner list must hold three places before the search starts.
        w.awaitUntil { partners().size == 3 }

        // The keyword goes through its own paged flow, so found is polled until it fills.
        vm.onEvent(PartnersEvents.Search("Bean"))
        w.awaitUntil { found().isNotEmpty() }
        // "Bean" must match only place 3 among the partners.
        assertEquals(listOf(3), found().map { it.id })
    }
}
