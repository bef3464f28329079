/*
 * Signs a branch in by its numeric username through PlaceLoginUC and EmployeeAuthRepository
 * against the stub server, then checks what the login leaves behind: the saved preferences and the
 * server's session record. A fresh MerchantStubWiring is built for each test instance, and its
 * server is stopped after each test, so no session carries over from one case to the other.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import com.dorverel.base.UseCaseResult
import com.dorverel.data.repo.emplyee.EmployeeAuthRepository
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLoginUC
import com.dorverel.stubs.server.Who
import com.dorverel.stubs.server.int
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Branch (employee) login, through the use case and repository that LoginScreenVM calls for a numeric username
 *  (the view model itself logs an AppsFlyer event on the click, and AppsFlyer's com.appsflyer.lvl classes aren't
 *  served: NoClassDefFoundError under Robolectric). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchLoginVMTest {
    private val w = MerchantStubWiring()
    /**
     * The repository shares w.prefs, so the assertions below read back exactly what the login
     * wrote.
     */
    private val login = PlaceLoginUC(EmployeeAuthRepository(w.employeeService, w.prefs))

    @After fun stop() = w.server.stop()

    @Test fun branchNumberSignsInAsTheBranchAndIsRemembered() {
        val result = runBlocking { login(1001, "branch1001", "this-phone", rememberMe = true) }
        assertEquals(UseCaseResult.Success(Unit), result)
        assertEquals(listOf("place", 1, "1001", "branch1001"),
            w.prefs.run { listOf(getUserType(), getPlaceId(), getUsernameLogin(), getPasswordLogin()) })
        // The token saved in prefs is looked up in the server's store. The pair it answers gives
        // who holds the session and the place record, and that record's session_uuid must be the
        // device id passed to login.
        val (who, place) = w.server.store.session(w.prefs.getUserToken(), null)
        assertEquals(Who.PLACE to 1, who to place?.int("id"))
        assertEquals("this-phone", place!!["session_uuid"])
    }

    @Test fun wrongBranchPasswordIsRefusedWithTheServersReasonAndNothingIsKept() {
        val result = runBlocking { login(1001, "wrong-pass", "this-phone", rememberMe = true) }
        assertEquals("These credentials do not match our records.", (result as UseCaseResult.Error).message)
        assertEquals(listOf("", 0, ""), w.prefs.run { listOf(getUserToken(), getPlaceId(), getUsernameLogin()) })
    }
}
