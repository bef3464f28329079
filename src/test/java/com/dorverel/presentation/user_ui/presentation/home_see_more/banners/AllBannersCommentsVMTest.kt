/*
 * Builds AllBannersCommentsVM for banner 1 and covers two things. The first is the paged comment
 * list, including a new comment that must come back through that list. The second is the screen's
 * header: its title text, and the arrow whose tap emits NavigateUp.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import android.app.Application
import androidx.navigation.compose.rememberNavController
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.repo.user.UserBannersRepository
import com.dorverel.domain.usecase.user_uc.banners_uc.AddCommentToBannerUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AddReplyToBannerUC
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentsPaging
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import com.dorverel.util.getDuration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// All comments of a banner are listed under their header, and a new comment shows once the server has it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllBannersCommentsVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    /**
     * Each test gets a fresh view model over its own repository.
     */
    private fun allComments(): AllBannersCommentsVM {
        val repo = UserBannersRepository(w.userService, w.location)
        return AllBannersCommentsVM(AddCommentToBannerUC(repo), AddReplyToBannerUC(repo), BannersCommentsPaging(repo),
            w.base.args("banner_id" to 1))
    }

    @Test
    fun listsCommentsAndAddsOne() {
        val vm = allComments()
        // The paged comments are read as a screen would show them.
        val comments = w.present(vm.paginatedComments)
        w.awaitUntil { comments().isNotEmpty() }
        assertTrue(comments().any { it.comment == "Chef Rami's grill is the best" })
        // Every comment must give a non-empty age label.
        assertTrue(comments().all { getDuration(w.app, it.createdAt.orEmpty()).isNotEmpty() })

        vm.onEvent(AllBannersCommentsEvents.OnAddComment("Lina's pasta too"))
        // The wait is on the list itself, so the new comment must reach the screen after the
        // server stores it.
        w.awaitUntil { comments().any { it.comment == "Lina's pasta too" } }
        // The add state must also report success.
        assertTrue(vm.state.addCommentState.isSuccess)
    }

    @Test
    fun theHeaderTitlesTheListAndItsArrowGoesBack() {
        val vm = allComments()
        val effects = w.base.effectsOf(vm)
        val screen = ScreenHost { AllBannersCommentsScreen(rememberNavController(), vm) }
        // The screen's texts are the failure message, so a failure shows what was rendered.
        assertTrue(screen.texts().toString(), w.app.getString(R.string.comments) in screen.texts())
        screen.tap(screen.clickables().first()) // the header's arrow, the first control on the screen
        w.awaitUntil { effects.isNotEmpty() }
        // The route is the pattern with its {banner_id} placeholder, not the filled-in path.
        assertEquals(CommonUiEffect.NavigateUp(MainUserNavigation.AllBannersCommentsScreen.route + "/{banner_id}"), effects.single())
    }
}
