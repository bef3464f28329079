/*
 * Drives AddRateVM end to end against the stubs server. The test signs the seeded user in, builds
 * the view model with the rating use cases over the shared place repository and navigation
 * arguments for place 3, and waits for its first load to settle. It then sends the rate, text and
 * submit events, reads the saved row straight from the server's comments table, and opens a second
 * view model to see the stored rate come back.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate

import android.app.Application
import com.dorverel.data.repo.user.UserLoginRepository
import com.dorverel.domain.usecase.user_uc.login.GetUserDataUc
import com.dorverel.domain.usecase.user_uc.place_details.AddRatingUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC
import com.dorverel.presentation.user_ui.presentation.OrdersStubWiring
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rate and comment on a place, through AddRateVM; the screen opens on the user's own rating. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddRateVMTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own wiring and server, and
     * the after step stops that server.
     */
    private val o = OrdersStubWiring()

    @After fun stop() = o.w.server.stop()

    @Test fun theUserRatesAPlaceWithAComment() {
        o.signInUser()
        // open builds a new view model on every call and blocks until its screen state ends as
        // success or error, so state read right after it holds the loaded rating.
        fun open() = AddRateVM(AddRatingUC(o.placeRepo), GetPlaceRatingUC(o.placeRepo),
            GetUserDataUc(UserLoginRepository(o.userService, o.w.prefs, o.location)), o.w.args("place_id" to 3, "place_name" to "Bean Lab Coffee"))
            .also { vm -> o.w.awaitUntil { vm.state.screenState.isSuccess || vm.state.screenState.isError } }
        val vm = open()
        val effects = o.w.effectsOf(vm)
        assertEquals("Sara Haddad", vm.state.userName)
        assertEquals(0, vm.state.userRate)
        assertEquals("Bean Lab Coffee", vm.state.placeName)

        vm.onEvent(AddRateScreenEvent.UpdateRate(4))
        vm.onEvent(AddRateScreenEvent.UpdateTextField("Smooth flat white"))
        vm.onEvent(AddRateScreenEvent.AddRate)
        // The toast effect marks the save as finished; reading the table before it could miss the
        // new row.
        o.w.awaitUntil { AddRateUiEffect.ShowToast in effects }
        val saved = o.w.server.store.table("comments").last()
        // Server values arrive as Number, so each is turned to Int before comparing; the expected
        // user id 1 is the seeded user's.
        assertEquals(listOf(3, 1, 4, "Smooth flat white"),
            listOf((saved["place_id"] as Number).toInt(), (saved["user_id"] as Number).toInt(), (saved["rate"] as Number).toInt(), saved["comment"]))
        // This view model loads after the save, so its rate of 4 comes from the server and not
        // from the first view model's state.
        assertEquals(4, open().state.userRate)
    }
}
