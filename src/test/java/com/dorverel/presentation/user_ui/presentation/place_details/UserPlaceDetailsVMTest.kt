/*
 * Tests UserPlaceDetailsVM and, in one case, the older PlaceDetailsVM over PlaceStubWiring, with
 * every place open all day and the seeded user signed in. Most tests start from loaded(), which
 * waits until details, branches, menu and comments all succeed and the user isn't a guest. Some
 * tests drive the view model by events alone. Others render UserPlaceDetailsContent or the
 * clear-cart button in ScreenHost and act through semantics nodes. Results are checked in the view
 * model's state, in its effects or in the stub store's tables.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsActionBar
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsContent
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.clearCartDialogConfirmButton
import com.dorverel.util.ActiveTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.abs

/** Place details, cart from the menu, favourite, share, reviews — through UserPlaceDetailsVM (and
 *  the menu on a screen tall enough for the lazy list to compose its rows). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1800dp")
class UserPlaceDetailsVMTest {
    private val w = PlaceStubWiring().openAllDay().signInUser()

    @After fun stop() = w.base.server.stop()

    /**
     * Any failure of the wait is replaced by an AssertionError that prints all five states, so a
     * hang shows which part did not load.
     */
    private fun loaded(placeId: Int = 1) = w.placeDetailsVM(placeId).also { vm ->
        runCatching {
            w.base.awaitUntil {
                vm.state.placeDetailsState.isSuccess && vm.state.placeBranchesState.isSuccess &&
                    vm.state.menuAndCategoriesState.isSuccess && vm.state.commentsState.isSuccess && !vm.state.isGuest
            }
        }.onFailure {
            throw AssertionError("not loaded: details ${vm.state.placeDetailsState}, branches ${vm.state.placeBranchesState}, " +
                "menu ${vm.state.menuAndCategoriesState}, comments ${vm.state.commentsState}, guest ${vm.state.isGuest}")
        }
    }

    @Test fun detailsShowHeaderActionsBranchesReviewsAndMenu() {
        val vm = loaded()
        assertEquals("Cedar Grill - Olaya", vm.state.placeDetails.place.title)
        assertEquals("Olaya St, Riyadh", vm.state.placeDetails.place.taddress)
        // The header's rating: Sara's five stars, the only rate.
        w.base.awaitUntil { vm.state.placeRatingState.isSuccess }
        // listOf mixes Floats and an Int, so the equality holds only if each field has exactly
        // that numeric type and value: rating 5, one rate, one five-star rate.
        with(vm.state.placeRating.placeRate) { assertEquals(listOf(5f, 1, 1f), listOf(rateOfPlace, totalRate, rate5)) }
        assertTrue(vm.state.placeDetailsActionBar.any { it is PlaceDetailsActionBar.Call })
        assertTrue(vm.state.placeBranches.isNotEmpty())
        assertTrue(vm.state.comments.data.data.any { it.comment == "Great burgers, quick service" })
        assertEquals(ActiveTab.MENU, vm.state.placeDetailsSelectedTab)
        // The menu opens on its offers: Classic Burger at offer 2's price; All holds the whole menu.
        assertTrue(vm.state.selectedCategory!!.isOfferCategory)
        assertEquals(listOf("Classic Burger" to 30.0), vm.state.menuItemsFilter.map { it.name to it.newPrice })
        // Choosing the category flagged isAllCategory replaces menuItemsFilter with the whole menu
        // of three items; sorting makes the check ignore menu order.
        vm.onEvent(UserPlaceDetailsEvent.OnClickCategory(vm.state.categories.first { it.isAllCategory }))
        assertEquals(listOf("Chicken Burger", "Classic Burger", "Lemon Mint"), vm.state.menuItemsFilter.map { it.name }.sorted())
        // The image URL is the stub server's absolute upload path.
        assertEquals("http://127.0.0.1:8470/uploads/burger.png", vm.state.menuItemsFilter.first { it.name == "Classic Burger" }.images.single().imageUrl)
    }

    // The menu row shows its name and description in the width beside the image, and its Add button in a width of its
    // own at the row's end; Add puts the item in the cart.
    @Test fun addingAMenuItemFillsTheCartAndPayOpensIt() {
        val vm = loaded()
        // Effects are collected before any event is sent.
        val effects = w.base.effectsOf(vm)
        vm.onEvent(UserPlaceDetailsEvent.OnClickCategory(vm.state.categories.first { it.isAllCategory }))
        val screen = ScreenHost { UserPlaceDetailsContent(vm.state, vm::onEvent) }
        // The row is clickable and so merges its texts: the name and description are measured in the unmerged tree.
        fun node(text: String, near: Float, merged: Boolean = true) = screen.nodes(merged).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .minBy { abs(it.boundsInRoot.top - near) }
        val name = node("Chicken Burger", 0f, merged = false).boundsInRoot
        val description = node("Grilled chicken, garlic sauce", name.bottom, merged = false).boundsInRoot
        val add = node("Add", name.bottom)
        // The root node's width stands in for the row's width.
        val row = screen.nodes().first().boundsInRoot.width
        // For a row width of 360, for example, the name must be wider than 120, and the Add button
        // wider than 60 and starting at or right of the name's right edge. The description must
        // start at or below the name and have some height.
        assertTrue("name $name, description $description, add ${add.boundsInRoot}", name.width > row / 3 && description.top >= name.bottom &&
            description.height > 0 && add.boundsInRoot.width > row / 6 && add.boundsInRoot.left >= name.right)
        // The click action is invoked straight from the semantics config, as a tap would.
        add.config[SemanticsActions.OnClick].action!!.invoke()
        w.base.awaitUntil { vm.state.selectedMenuItemsCartCount == 1 }
        // With that one item in the cart, the total must be 35.0.
        assertEquals(35.0, vm.state.cartTotalPrice, 0.001)
        vm.onEvent(UserPlaceDetailsEvent.OnClickPay)
        w.base.awaitUntil { effects.isNotEmpty() }
        // Pay yields exactly one effect, a NavigateToCartScreen carrying place 1 and merchant 2.
        val open = effects.single() as PlaceDetailsUiEffect.NavigateToCartScreen
        assertEquals(1, open.placeId)
        assertEquals(2, open.merchantId)
    }

    // The clear-cart icon asks first; the dialog's confirm button says what it does, Clear, and empties the cart.
    @Test fun clearingTheCartAsksWithAClearButtonThatEmptiesIt() {
        val vm = loaded()
        // The item is added through an event, without rendering the screen.
        vm.onEvent(UserPlaceDetailsEvent.OnClickAddMenuItem(vm.state.allMenuItems.first { it.name == "Chicken Burger" }))
        w.base.awaitUntil { vm.state.selectedMenuItemsCartCount > 0 }
        vm.onEvent(UserPlaceDetailsEvent.OnClickClearCart)
        assertTrue(vm.state.showConfirmClearCartDialog)
        // Only the confirm button is composed, and it is called with the view model as its
        // receiver.
        val confirm = ScreenHost { with(vm) { clearCartDialogConfirmButton() } }
        // The expected text is read from the string resource, so the check holds in any locale.
        assertEquals(listOf(w.app.getString(com.dorverel.R.string.clear)), confirm.texts())
        // The button is the only clickable node; after the tap, both the empty cart and the closed
        // dialog are awaited.
        confirm.tap(confirm.clickables().single())
        w.base.awaitUntil { vm.state.selectedMenuItemsCartCount == 0 && !vm.state.showConfirmClearCartDialog }
    }

    @Test fun theServicesMenusCloseButtonClosesIt() {
        val vm = loaded()
        // single requires exactly one ServiceMenu item in the action bar.
        vm.onEvent(UserPlaceDetailsEvent.OnCLickActionBarItem(vm.state.placeDetailsActionBar.single { it is PlaceDetailsActionBar.ServiceMenu }))
        assertTrue(vm.state.showMenuServiceDialog)
        // The dialog flag is read right after the tap, with no wait.
        ScreenHost { UserPlaceDetailsContent(vm.state, vm::onEvent) }.tap("close") // the close icon's description
        assertFalse(vm.state.showMenuServiceDialog)
    }

    @Test fun favouriteAddsThePlaceToTheUsersFavourites() {
        val vm = loaded()
        vm.onEvent(UserPlaceDetailsEvent.OnClickFavorite)
        w.base.awaitUntil { vm.state.placeDetails.place.isFavor }
        // Besides the flag in state, the favorites table must hold a row for user 1 and place 1.
        assertTrue(w.table("favorites").any { (it["user_id"] as Number).toInt() == 1 && (it["place_id"] as Number).toInt() == 1 })
    }

    @Test fun shareSendsTheUsersAffiliateCode() {
        val vm = loaded()
        val effects = w.base.effectsOf(vm)
        vm.onEvent(UserPlaceDetailsEvent.OnClickShare)
        w.base.awaitUntil { effects.isNotEmpty() }
        // Share must yield exactly one effect, a ShareText carrying the user's affiliate code.
        assertEquals(PlaceDetailsUiEffect.ShareText("SARA10"), effects.single())
    }

    @Test fun likeAndReplyReachTheReview() {
        val vm = loaded()
        val review = vm.state.comments.data.data.first { it.id == 1 }
        // The like and the reply are sent back to back; the single wait covers both a reply row
        // with parent 1 and review 1's likes containing user 1.
        vm.onEvent(UserPlaceDetailsEvent.OnClickLoveComment(review, placeId = 1, commentId = 1))
        vm.onEvent(UserPlaceDetailsEvent.OnCLickSendReplyOnComment(parentId = 1, comment = "Agreed", placeId = 1))
        w.base.awaitUntil {
            w.table("comments").any { it["comment"] == "Agreed" && (it["parent_id"] as? Number)?.toInt() == 1 } &&
                (w.table("comments").first { (it["id"] as Number).toInt() == 1 }["likes"] as List<*>).any { (it as Number).toInt() == 1 }
        }
    }

    @Test fun aGuestIsAskedToLogInAndNothingIsFavourited() {
        // The empty token is saved before the view model is built; the wait checks only the
        // details, since loaded() demands a non-guest user.
        w.prefs.saveUserToken("")
        val vm = w.placeDetailsVM(1)
        w.base.awaitUntil { vm.state.placeDetailsState.isSuccess }
        vm.onEvent(UserPlaceDetailsEvent.OnClickFavorite)
        w.base.awaitUntil { vm.state.showLoginDialog }
        // After the login prompt, no favorites row for place 1 may exist.
        assertTrue(w.table("favorites").none { (it["place_id"] as Number).toInt() == 1 })
    }

    // The older view model's menu row steps an item's quantity up and down; the cart's count and total follow it.
    @Test fun steppingAMenuItemsQuantityCountsItInTheCartOfTheOlderViewModel() {
        // The older view model loads in two steps and in order: initHeader, a wait for its details
        // and menu, then initPlaceDetails and a wait for the main branch status "24".
        val vm = w.olderPlaceDetailsVM(1)
        vm.initHeader(1, "device")
        w.base.awaitUntil { vm.uiState.value.placeDetailsState is FormState.Success<*> && vm.uiState.value.menuState is FormState.Success<*> && !vm.uiState.value.isGuest }
        vm.initPlaceDetails(1)
        w.base.awaitUntil { vm.uiState.value.mainBranchStatus == "24" }
        val burger = vm.uiState.value.allMenuItems.first { it.name == "Chicken Burger" }.id
        vm.onMenuItemQtyIncreased(burger)
        vm.onMenuItemQtyIncreased(burger)
        vm.onMenuItemQtyDecreased(burger)
        w.base.awaitUntil { vm.uiState.value.allMenuItems.first { it.id == burger }.qty == 2 }
        w.base.awaitUntil { vm.uiState.value.selectedMenuItemsCartCount == 1 }
        assertEquals(35.0, vm.uiState.value.cartTotalPrice, 0.001)
    }

    @Test fun aClosedPlaceRefusesItemsAndShowsItIsClosed() {
        // Every day of every place is set closed and not 24-hour before loaded() runs, so the view
        // model reads closed hours; rows are cast to MutableMap because the store holds them
        // untyped.
        w.table("places").forEach { p -> (p["working_hours"] as List<*>).forEach { (it as MutableMap<String, Any?>).putAll(mapOf("is_closed" to "1", "is_24h" to "0")) } }
        val vm = loaded()
        val cart = vm.state.itemsAddedToCartList // carts outlive a screen (PlacesCartsObject), so earlier tests may leave one
        vm.onEvent(UserPlaceDetailsEvent.OnClickAddMenuItem(vm.state.allMenuItems.first { it.name == "Chicken Burger" }))
        w.base.awaitUntil { vm.state.showPlaceCloseError }
        // The cart list must be unchanged from before the add was tried.
        assertEquals(cart, vm.state.itemsAddedToCartList)
    }
}
