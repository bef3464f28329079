/*
 * Drives the user settings view models (profile and photo, edit and delete account, favourites,
 * suggest a store) against the stub server reached through UserStubWiring, signed in as the seeded
 * user when the test instance is built. Each test sends events to a view model, in places through
 * its composable in ScreenHost. It waits with base.awaitUntil, then checks both the view model's
 * state or effects and the server's tables read through w.table. Effects are collected only from
 * the moment effectsOf is called, so tests call it after the first load and before the event whose
 * effect they expect. The me getter looks the user's row up again on each use, so it shows
 * server-side edits and turns null once the row is deleted.
 */
package com.dorverel.presentation.user_ui

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.local.objects.PlacesCarts
import com.dorverel.data.repo.user.UserEventsRepository
import com.dorverel.data.repo.user.UserHomeRepository
import com.dorverel.data.repo.user.UserSettingsRepository
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC
import com.dorverel.domain.usecase.user_uc.home.SuggestShopUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.settings.DeleteAccountUC
import com.dorverel.domain.usecase.user_uc.settings.EditUserAccountUC
import com.dorverel.domain.usecase.user_uc.settings.GetFavouritePlacesUC
import com.dorverel.domain.usecase.user_uc.settings.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.settings.RemoveFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.settings.UploadProfileImageUC
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountUiEvents
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteUiEvents
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileScreenHeader
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileUiEffect
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileUiEvents
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreScreen
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreUiEvents
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM
import com.dorverel.stubs.server.int
import com.dorverel.util.SharedPrefManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile and photo, edit account, delete account, favourite places, suggest a store:
 *  view models on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSettingsVMTest {
    /**
     * JUnit builds a new instance per test, so every test gets its own server and its own sign-in.
     */
    private val w = UserStubWiring().signInUser()
    private val repo = UserSettingsRepository(w.userService, w.location)
    /**
     * A getter with firstOrNull, not a stored row: the delete test relies on it giving null after
     * the row is removed.
     */
    private val me get() = w.table("users").firstOrNull { it["email"] == "user@dorverel.test" }

    /**
     * Each wiring's server is stopped after its test.
     */
    @After fun stop() = w.base.server.stop()

    /**
     * Shared by the edit and delete tests; the cart use case gets a new PlacesCarts each time.
     */
    private fun editAccountVM() = EditAccountViewModel(
        GetUserInfoUC(repo), w.prefs, EditUserAccountUC(repo), UserEventsUC(UserEventsRepository(w.app)),
        DeleteAccountUC(repo), ClearAllCartUC(PlacesCarts()), w.base.args()
    )

    @Test fun profileLoadsTheUserAndUploadsANewPhoto() {
        val vm = ProfileViewModel(GetUserInfoUC(repo), UploadProfileImageUC(repo), w.app, w.base.args())
        // No start call is made: the wait relies on the view model loading the user once built,
        // and ends early on an error.
        w.base.awaitUntil { vm.state.accountInfoState.isSuccess || vm.state.accountInfoState.isError }
        assertEquals("Sara", vm.state.userInfo.firstName)
        // The edit button under the photo (the header's last control) opens the picker, which hands on the photo.
        val effects = w.base.effectsOf(vm)
        // The header's last clickable node is taken as the photo's edit button.
        ScreenHost { ProfileScreenHeader(vm.state, vm::onEvent) }.run { tap(clickables().last()) }
        w.base.awaitUntil { effects.isNotEmpty() }
        // single() also fails if the tap sent more than one effect.
        assertEquals(ProfileUiEffect.OpenImagePicker, effects.single())

        // A real 8×8 PNG in the cache dir, so the Uri points at a decodable image file.
        val photo = File(w.app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        vm.onEvent(ProfileUiEvents.UpdatePhoto(Uri.fromFile(photo)))
        // Waits for both the stored image and the loading flag to clear, so the assert runs after
        // the view model has finished the upload.
        w.base.awaitUntil { me!!["profile_image"] != null && !vm.state.showLoadingIndicatorPhotoChange }
        assertNotNull(me!!["profile_image"])
    }

    @Test fun editAccountSavesTheNamesAndSendsAChangedPhoneToOtp() {
        val vm = editAccountVM()
        w.base.awaitUntil { vm.state.editAccountState.isSuccess || vm.state.editAccountState.isError }
        val effects = w.base.effectsOf(vm)
        vm.onEvent(EditAccountUiEvents.OnFirstNameChange("Salma"))
        // The pair is the country code and the number; saved joined, "966" + "512345678" gives
        // "966512345678".
        vm.onEvent(EditAccountUiEvents.OnPhoneNameChange("966" to "512345678"))
        vm.onEvent(EditAccountUiEvents.SaveAccount)
        // Waiting on an effect or an error keeps a failed save from running the loop until its
        // timeout.
        w.base.awaitUntil { effects.isNotEmpty() || vm.state.editAccountState.isError }
        assertEquals("Salma", me!!["first_name"])
        assertEquals("966512345678", me!!["phone"])
        // A changed phone leads to OTP; "/false" is the route's argument as this flow builds it.
        assertEquals(MainUserNavigation.OTP.route + "/false", (effects.single() as CommonUiEffect.Navigate).route)
        // Left unverified, the changed phone stays so when the home reloads the user.
        runBlocking { UserHomeRepository(w.userService, w.prefs, w.location, w.app).getUserInfo() }
        // The flag is read after the blocking reload has returned.
        assertFalse(w.prefs.getIsUserPhoneVerifyStatus())
    }

    @Test fun deleteAccountRemovesTheUserAndGoesToMain() {
        val vm = editAccountVM()
        // Assigned by hand before the delete event, with a manager over the same app context.
        vm.sharedPrefManager2 = SharedPrefManager(w.app)
        w.base.awaitUntil { vm.state.editAccountState.isSuccess || vm.state.editAccountState.isError }
        val effects = w.base.effectsOf(vm)
        vm.onEvent(EditAccountUiEvents.DeleteAccount)
        w.base.awaitUntil { effects.isNotEmpty() || vm.state.editAccountState.isError }
        // The user's row is gone from the server's users table.
        assertNull(me)
        assertEquals(MainUserNavigation.Main.route, (effects.single() as CommonUiEffect.Navigate).route)
    }

    @Test fun favouritesListTheSavedPlaceAndRemoveIt() {
        val vm = FavouriteViewModel(GetFavouritePlacesUC(repo), RemoveFromFavouritesUC(repo), w.base.args())
        w.base.awaitUntil { vm.state.screenState.isSuccess || vm.state.screenState.isError }
        // The seeded user has one favourite, the place with id 3.
        assertEquals(listOf(3), vm.state.places.map { it.id })
        vm.onEvent(FavouriteUiEvents.RemoveFromFavourites(3))
        w.base.awaitUntil { vm.state.places.isEmpty() }
        // No favourite is left for user 1, the signed-in user.
        assertTrue(w.table("favorites").none { it.int("user_id") == 1 })
    }

    /** A removal the server refuses (the place is gone meanwhile) shows its error, not the list as before. */
    @Test fun aRefusedFavouriteRemovalShowsTheError() {
        val vm = FavouriteViewModel(GetFavouritePlacesUC(repo), RemoveFromFavouritesUC(repo), w.base.args())
        w.base.awaitUntil { vm.state.screenState.isSuccess || vm.state.screenState.isError }
        // Only the place row goes; the favourite row stays, so the removal request names a place
        // the server no longer has.
        w.table("places").removeAll { it.int("id") == 3 }
        vm.onEvent(FavouriteUiEvents.RemoveFromFavourites(3))
        w.base.awaitUntil { vm.state.screenState.isError }
        // Both flags are checked, since the error state must not come with a success left over
        // from the load.
        assertFalse(vm.state.screenState.isSuccess)
    }

    @Test fun aSuggestedStoreIsSentWithItsCityAndPhone() {
        val vm = SuggestStoreVM(IsUserGuestUC(w.userRepository), SuggestShopUC(UserHomeRepository(w.userService, w.prefs, w.location, w.app)), w.base.args())
        // The screen's title text shows before any input.
        assertTrue(w.app.getString(R.string.suggest_new_store) in ScreenHost { SuggestStoreScreen(vm) {} }.texts())
        vm.onEvent(SuggestStoreUiEvents.UpdateStoreName("Olive Bakery"))
        vm.onEvent(SuggestStoreUiEvents.UpdateStoreCity("Riyadh"))
        vm.onEvent(SuggestStoreUiEvents.UpdateStoreNumber("0551234567"))
        vm.onEvent(SuggestStoreUiEvents.SendSuggestion)
        // Waits for the stored row and the success state together, so the assert sees the view
        // model's end state as well.
        w.base.awaitUntil { w.table("suggestions").isNotEmpty() && vm.state.screenState.isSuccess }
        val sent = w.table("suggestions").single()
        // Name, city and phone as typed; user_id is read with int() so its number type doesn't
        // matter.
        assertEquals(listOf("Olive Bakery", "Riyadh", "0551234567", 1), listOf(sent["name"], sent["city"], sent["phone"], sent.int("user_id")))
    }
}
