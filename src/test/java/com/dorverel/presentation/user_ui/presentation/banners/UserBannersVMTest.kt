/*
 * Exercises UserBannersVM and BannersScreen on three seeded banners (1 with chefs, 2 an offer, 3 a
 * withdraw banner) and on an unknown id. Each test signs in through BannersStubWiring, builds a
 * view model, waits for the header, chefs and comments to load, and then either sends events to
 * the view model or taps nodes of the screen hosted by ScreenHost. Results are checked in three
 * places: the view model's state, the effects collected from it, and rows read straight from the
 * stubs server's store. The after step stops the server and clears LastLocation, which signInUser
 * set.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.app.Application
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.data.location.LastLocation
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.stubs.server.int
import com.dorverel.stubs.server.ints
import com.dorverel.stubs.server.num
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Banner details (chefs and their likes, comments and replies) and requesting money from a banner,
// through UserBannersVM against the stubs server (and the banner screen, tall enough to hold the whole list).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1800dp")
class UserBannersVMTest {
    /**
     * A new wiring, and so a new server and store, for every test.
     */
    private val w = BannersStubWiring()
    private val b = w.base
    @After fun stop() {
        b.server.stop()
        // LastLocation is read and set statically; clearing it keeps one test's coordinates from
        // reaching the next.
        LastLocation.clearLocation()
    }

    /**
     * Waits until the header, chefs and comments have each loaded; if any were still loading, the
     * lists a test reads would be incomplete.
     */
    private fun loaded(vm: UserBannersVM) = b.awaitUntil {
        vm.state.bannerHeaderState.isSuccess && vm.state.chiefsState.isSuccess && vm.state.commentsState.isSuccess
    }

    @Test
    fun bannerShowsChefsTakesLikesCommentsAndReplies() {
        // signInUser returns the wiring, so the view model is built in the same chain.
        val vm = w.signInUser(phoneVerified = true).userBannersVM(bannerId = 1)
        val effects = b.effectsOf(vm)
        loaded(vm)
        assertEquals("Meet the chefs", vm.state.youtubeBanner.title)
        assertTrue(vm.state.detailsState.isSuccess)
        // In the seeded order, index 1 is Chef Lina, whose id 2 is what the like events below use.
        assertEquals(listOf("Chef Rami", "Chef Lina"), vm.state.chiefs.map { it.name })
        assertEquals(listOf("Chef Rami's grill is the best"), vm.state.comments.map { it.comment })

        // index tells the view model which list entry to flip, while chiefId 2 is what the server
        // stores the like against.
        vm.onEvent(UserBannerUIEvents.AddChiefToFavourite(bannerId = 1, chiefId = 2, index = 1))
        b.awaitUntil { vm.state.chiefs[1].liked }
        // The store keeps the chefs under the key cheifs as a list of maps; lina reads it again on
        // each call, so each assert sees the current likes.
        fun lina() = (b.server.store.find("banners", 1)!!["cheifs"] as List<Map<String, Any?>>).first { it.int("id") == 2 }
        // The like is recorded as user id 1, the seeded user.
        assertEquals(listOf(1), lina().ints("likes"))
        vm.onEvent(UserBannerUIEvents.RemoveChiefFromFavourite(bannerId = 1, chiefId = 2, index = 1))
        b.awaitUntil { !vm.state.chiefs[1].liked }
        assertEquals(emptyList<Int>(), lina().ints("likes"))

        vm.onEvent(UserBannerUIEvents.UpdateCommentText("Lina's dessert wins"))
        // The comment is sent with the text held in state, which the view model then clears.
        vm.onEvent(UserBannerUIEvents.AddComment(vm.state.commentText))
        // Waiting on the size and the success state together avoids reading the list between the
        // post and the reload.
        b.awaitUntil { vm.state.comments.size == 2 && vm.state.commentsState.isSuccess }
        // The new comment is listed first, ahead of the seeded one.
        assertEquals("Lina's dessert wins", vm.state.comments.first().comment)
        assertEquals("", vm.state.commentText)

        vm.onEvent(UserBannerUIEvents.AddReply(reply = "Agreed", parentId = 1))
        // replies may be null until a reply exists, hence orEmpty.
        b.awaitUntil { vm.state.comments.first { it.id == 1 }.replies.orEmpty().isNotEmpty() }
        assertEquals("Agreed", vm.state.comments.first { it.id == 1 }.replies!!.single().comment)

        vm.onEvent(UserBannerUIEvents.NavigateToAllCommentsScreen)
        b.awaitUntil { effects.isNotEmpty() }
        // The route ends with the banner id as its last path segment.
        assertEquals(MainUserNavigation.AllBannersCommentsScreen.route + "/1", (effects.last() as CommonUiEffect.Navigate).route)
    }

    // Each chef's card shows the chef, the place and the likes; the heart on Chef Lina's card likes her.
    @Test
    fun aChefIsLikedFromItsCard() {
        val vm = w.signInUser(phoneVerified = true).userBannersVM(bannerId = 1).also { loaded(it) }
        // The three callbacks do nothing; this test follows only the view model and the store.
        val screen = ScreenHost { BannersScreen(vm, {}, {}, { _, _, _ -> }) }
        // Collects a node's Text values; a node without text gives an empty list.
        fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val card = screen.nodes().first { "Chef Lina" in texts(it) }
        // The card shows the chef's place, speciality and a like count of 0; its texts go into the
        // failure message.
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf("Bean Lab Coffee", "Desserts and pastry", "0")))
        // The heart is taken as the clickable node with no text whose centre lies inside the
        // card's bounds.
        val heart = screen.nodes().first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() && card.boundsInRoot.contains(it.boundsInRoot.center)
        }
        // Runs the click action directly instead of sending a touch.
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        b.awaitUntil { vm.state.chiefs[1].liked }
        val lina = (b.server.store.find("banners", 1)!!["cheifs"] as List<Map<String, Any?>>).first { it.int("id") == 2 }
        assertEquals(listOf(1), lina.ints("likes"))
    }

    // The chefs banner (activities and reacts) shows the comment bar, and a chef opens its place; the offer banner (an
    // advertisement) shows its Go button, which opens the offer.
    @Test
    fun chefsBannerHasTheCommentBarAndTheOfferBannerGoesToItsOffer() {
        w.signInUser(phoneVerified = true)
        val chefs = w.userBannersVM(bannerId = 1).also { loaded(it) }
        val effects = b.effectsOf(chefs)
        assertTrue(ScreenHost { BannersScreen(chefs, {}, {}, { _, _, _ -> }) }.texts().contains("Write a comment..."))
        // The first chef's placeId decides the route; in the seed it is place 1.
        chefs.onEvent(UserBannerUIEvents.OnChiefClicked(chefs.state.chiefs.first().placeId))
        b.awaitUntil { effects.isNotEmpty() }
        assertEquals(MainUserNavigation.PlaceDetails.route + "/1", (effects.last() as CommonUiEffect.Navigate).route)

        val offer = w.userBannersVM(bannerId = 2).also { loaded(it) }
        val went = b.effectsOf(offer)
        // Tapping Go on banner 2 opens offer 4, the offer that banner points to.
        ScreenHost { BannersScreen(offer, {}, {}, { _, _, _ -> }) }.tap(b.context.getString(R.string.go))
        b.awaitUntil { went.isNotEmpty() }
        assertEquals(MainUserNavigation.OfferDetails.route + "/4", (went.last() as CommonUiEffect.Navigate).route)
    }

    // The city's withdraw banner takes an amount; once the server has the money request, the screen goes to the wallet.
    @Test
    fun withdrawBannerSendsTheMoneyRequestAndGoesToTheWallet() {
        val vm = w.signInUser(phoneVerified = true).userBannersVM(bannerId = 3).also { loaded(it) }
        val went = ArrayList<String>()
        // The navigation callback's route and popUpTo are kept as one string, so the assert checks
        // both.
        val screen = ScreenHost { BannersScreen(vm, {}, {}, { route, popUpTo, _ -> went += "$route|$popUpTo" }) }
        vm.onEvent(UserBannerUIEvents.UpdateAmountState("15"))
        // Lets the screen recompose with the new amount before the tap reads it.
        screen.idle()
        screen.tap(b.context.getString(R.string.request_money))
        b.awaitUntil { went.isNotEmpty() }
        assertEquals(listOf(MainUserNavigation.Wallet.route + "/false|" + MainUserNavigation.Home.route), went)
        // The seeded balance of 50 less the 15 requested.
        assertEquals(35.0, b.server.store.find("users", 1)!!.num("balance"), 0.0)
    }

    // The banner lists ten comments; past ten, the arrow under them opens all of them.
    @Test
    fun theArrowUnderTenCommentsOpensThemAll() {
        val store = b.server.store
        // The ten rows go in under the store's lock and before the view model exists, so the first
        // comments load already sees them.
        synchronized(store) { repeat(10) { store.add("banner_comments", linkedMapOf("banner_id" to 1, "user_id" to 1, "comment" to "Comment $it", "parent_id" to null)) } }
        val vm = w.signInUser(phoneVerified = true).userBannersVM(bannerId = 1).also { loaded(it) }
        val effects = b.effectsOf(vm)
        val screen = ScreenHost { BannersScreen(vm, {}, {}, { _, _, _ -> }) }
        // Scrolls the first scrollable node by a large offset so the list reaches its end and the
        // arrow is laid out.
        screen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, 1e5f)
        screen.idle()
        // Clickables whose content description is an empty string; the lowest of them is taken as
        // the arrow.
        val unlabelled = screen.clickables().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        val arrow = unlabelled.maxBy { it.boundsInRoot.top } // the arrow, under the comments
        // With the list at its end, the arrow lies above the comment bar (the card that holds the comment field).
        val field = screen.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Walks up from the text field to the nearest traversal-group ancestor, which is taken as
        // the comment bar.
        val bar = generateSequence(field) { it.parent }.first { it.config.getOrNull(SemanticsProperties.IsTraversalGroup) == true }
        // The arrow has to sit fully above the bar, not hidden under it.
        assertTrue(arrow.boundsInRoot.bottom <= bar.boundsInRoot.top)
        screen.tap(arrow)
        b.awaitUntil { effects.isNotEmpty() }
        assertEquals(MainUserNavigation.AllBannersCommentsScreen.route + "/1", (effects.last() as CommonUiEffect.Navigate).route)
    }

    @Test
    fun unknownBannerShowsTheErrorInHeaderAndDetails() {
        // No banner has id 99, so the header load fails.
        val vm = w.signInUser(phoneVerified = true).userBannersVM(bannerId = 99)
        // Only the header is awaited; the details state is checked right after for the same error
        // and no loading.
        b.awaitUntil { vm.state.bannerHeaderState.isError }
        assertTrue(vm.state.detailsState.isError)
        assertFalse(vm.state.detailsState.isLoading)
        assertEquals(vm.state.bannerHeaderState.error, vm.state.detailsState.error)
    }

    @Test
    fun requestMoneyNeedsAVerifiedPhoneAndEnoughBalance() {
        // user/me (loaded with the screen) stores the server's verified flag, so the server's user is unverified too.
        fun verified(yes: Boolean) = b.server.store.find("users", 1)!!.set("is_otp_verified", if (yes) 1 else 0)
        verified(false)
        val vm = w.signInUser(phoneVerified = false).userBannersVM(bannerId = 1)
        val effects = b.effectsOf(vm)
        loaded(vm)
        // With the phone unverified, the request opens the verify-phone sheet and leaves the
        // server's balance at 50.
        vm.onEvent(UserBannerUIEvents.OnRequestMoney("10"))
        b.awaitUntil { vm.state.showVerifyPhoneBottomSheet }
        vm.onEvent(UserBannerUIEvents.OnDismissVerifyPhoneBottomSheet)
        assertFalse(vm.state.showVerifyPhoneBottomSheet)
        fun balance() = b.server.store.find("users", 1)!!.num("balance")
        assertEquals(50.0, balance(), 0.0)

        verified(true)
        // Both the server flag and the local pref are set before the request is tried again.
        b.prefs.setIsUserPhoneVerifyStatus(true)
        vm.onEvent(UserBannerUIEvents.OnRequestMoney("10"))
        b.awaitUntil { UserBannerUiEffects.ShowToastSuccess in effects }
        assertTrue(vm.state.requestMoneyState.isSuccess)
        // 50 less the 10 requested.
        assertEquals(40.0, balance(), 0.0)

        b.prefs.setIsUserPhoneVerifyStatus(true) // user/me may answer after the first request, with the flag it read before
        // 1000 is more than the 40 left, so the request fails and the balance stays at 40.
        vm.onEvent(UserBannerUIEvents.OnRequestMoney("1000"))
        b.awaitUntil { UserBannerUiEffects.ShowToastFailure in effects }
        assertTrue(vm.state.requestMoneyState.isError)
        assertFalse(vm.state.requestMoneyState.isSuccess)
        assertEquals(40.0, balance(), 0.0)
    }
}
