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

// U11: a category shows its sub-categories behind an "all" chip, the places of the whole category, and a search in it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCategoriesVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test
    fun showsSubCategoriesPlacesAndSearch() {
        val repo = UserCategoriesRepository(w.userService, w.location)
        val favourites = UserFavouriteRepository(w.userService)
        val vm = UserCategoriesVM(GetSubcategoriesUC(repo), GetPlacesByCategoryUC(repo), SearchPlaceInSpecificCategoryUC(repo),
            AddPlaceToFavouritesUC(favourites), RemovePlaceFromFavouritesUC(favourites),
            w.base.args("category_name" to "Restaurants", "category_id" to 1))
        val places = w.present(vm.paginatedPlaces)
        val found = w.present(vm.paginatedSearchPlaces)
        w.awaitUntil { places().size == 2 }
        assertEquals(listOf(-1, 3, 4), vm.state.subCategories.subCategories.map { it.id })
        assertEquals("Restaurants", vm.state.currentCategoryName)

        vm.onEvent(UserCategoriesEvent.OnSearchQueryChange("Malqa"))
        w.awaitUntil { found().isNotEmpty() }
        assertEquals(listOf(2), found().map { it.id })
    }
}
