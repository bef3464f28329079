/*
 * Tests two comment-list view models against the stub server started by MerchantStubWiring. Each
 * test signs in, builds its view model over a PlaceStatisticsRepository on the merchant service,
 * starts it by hand and waits with awaitUntil until the load settles. The merchant test then sends
 * a reply and finds the new row in the server's comments table. The branch test renders one
 * comment row through ScreenHost and reads its texts. JUnit makes a fresh wiring, and so a fresh
 * server on port 8470, for each test.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorverel.R
import com.dorverel.data.repo.merchant.PlaceStatisticsRepository
import com.dorverel.domain.usecase.place_statistics.AddLikeToCommentUC
import com.dorverel.domain.usecase.place_statistics.AddReplyToCommentUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC
import com.dorverel.domain.usecase.place_statistics.RemoveLikeFromCommentUC
import com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsEvent
import com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeListItemComment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** All place comments (merchant: load and reply) and branch all comments (load), through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaceCommentsVMTest {
    private val w = MerchantStubWiring()
    /**
     * createUnsafe skips the registry's main-thread checks; the owner only serves as the argument
     * to onStart and is never moved through states.
     */
    private val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }

    /**
     * Every wiring starts its server on the same fixed port, so each test's server is stopped
     * after it.
     */
    @After fun stop() = w.server.stop()

    @Test fun merchantRepliesToACommentOfItsPlace() {
        w.signInMerchant()
        val repo = PlaceStatisticsRepository(w.merchantService)
        val vm = AllPlaceCommentsVM(GetPlaceCommentsUC(repo), AddLikeToCommentUC(repo), RemoveLikeFromCommentUC(repo),
            AddReplyToCommentUC(repo), w.args("place_id" to 1L))
        vm.onStart(owner)
        // Waiting for success or error means a failed load ends the wait too, and shows up in the
        // next assert rather than as a timeout.
        w.awaitUntil { vm.state.isSuccess || vm.state.isError }
        assertTrue(vm.state.placeComments.any { it.id == 1 })
        vm.processEvent(AllPlaceCommentsEvent.AddReplyOnComment(1, "Glad you liked it", 1))
        w.awaitUntil { w.server.store.table("comments").any { it["comment"] == "Glad you liked it" } }
        // parent_id is read as a Number and turned to Int, so the check holds whether the store
        // keeps an Int or a Long; 1 is the id of the comment replied to.
        assertEquals(1, (w.server.store.table("comments").first { it["comment"] == "Glad you liked it" }["parent_id"] as Number).toInt())
    }

    @Test fun branchLoadsTheCommentsOfItsPlace() {
        w.signInBranch()
        // Same service and repository as the merchant; only the token, user type and place id
        // saved by signInBranch differ.
        val vm = EmployeeAllPlaceCommentsVM(GetPlaceCommentsUC(PlaceStatisticsRepository(w.merchantService)), w.args("place_id" to 1L))
        vm.onStart(owner)
        w.awaitUntil { vm.state.isSuccess || vm.state.isError }
        assertTrue(vm.state.placeComments.any { it.id == 1 })
        // The comment's row says how long ago it was written.
        val texts = ScreenHost { EmployeeListItemComment(vm.state.placeComments.first { it.id == 1 }) }.texts()
        // The texts are the failure message, so a miss shows every text the row rendered.
        assertTrue(texts.toString(), texts.any { it.startsWith(w.context.getString(R.string.before)) })
    }
}
