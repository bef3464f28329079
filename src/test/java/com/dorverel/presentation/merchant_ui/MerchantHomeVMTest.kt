/*
 * Drives the merchant home, previous orders, place statistics, offer replacements, wallet and
 * account edit or sign-up view models against a stub server, with a merchant already signed in.
 * Each test builds repositories over `w.merchantService`, wraps them in use cases and constructs
 * the view model with `w.args(...)`. It then calls `onStart` through a bare lifecycle owner and
 * polls with `w.awaitUntil` until a state flag reports success or error. Some tests write rows
 * into `w.server.store` inside `synchronized` blocks to set up a case, or read the store
 * afterwards to check what the server kept. The server is stopped after every test.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingSource
import com.dorverel.data.repo.merchant.MerchantHomeRepository
import com.dorverel.data.repo.merchant.MerchantSignUpEditAccountRepository
import com.dorverel.data.repo.merchant.PlaceStatisticsRepository
import com.dorverel.data.repo.merchant.WalletRepository
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.domain.usecase.merchant_uc.home.GetMerchantWithPlacesUC
import com.dorverel.domain.usecase.merchant_uc.home.GetPreviousOrdersUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetCategoriesUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetMerchantDataUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.MerchantSignUpUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UpdateMerchantDataUC
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UploadProfileImageUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMerchantWalletAccountUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetOrderTransactionDetailsUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetTransactionsUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetWalletBanksUC
import com.dorverel.domain.usecase.place_statistics.AddLikeToCommentUC
import com.dorverel.domain.usecase.place_statistics.AddReplyToCommentUC
import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC
import com.dorverel.domain.usecase.place_statistics.RemoveLikeFromCommentUC
import com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenUiEvent
import com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM
import com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM
import com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM
import com.dorverel.presentation.merchant_ui.presentation.home.MerchantHomeScreenUiEvent
import com.dorverel.presentation.merchant_ui.presentation.home.PreviousOrdersFilterButton
import com.dorverel.presentation.merchant_ui.presentation.home.PreviousOrdersPagingSourceFactory
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM
import com.dorverel.presentation.merchant_ui.presentation.wallet.WalletUiEvent
import com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM
import com.dorverel.domain.model.merchant_wallet.TransactionType
import com.dorverel.presentation.user_ui.presentation.home.presentPages
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UseCaseResult
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.formatTimeAndDate3New
import com.dorverel.util.formatTimeAndDate9
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home, previous orders, place statistics, offer replacements, wallet and edit account, through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantHomeVMTest {
    /**
     * A new wiring is made per test, because JUnit builds a fresh class instance for each test
     * method. Its server, store and signed-in merchant are shared by every view model that test
     * creates.
     */
    private val w = MerchantStubWiring().signInMerchant()
    private val app = w.context as Application
    /**
     * The registry is never moved through lifecycle states; the owner only exists to be passed to
     * `onStart`, which the tests call by hand. `createUnsafe` skips the main-thread checks a
     * normal registry makes.
     */
    private val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }

    @After fun stop() = w.server.stop()

    @Test fun homeListsTheMerchantPlaces() {
        // Offer 1's code was redeemed at place 1: its replacement record counts it.
        synchronized(w.server.store) { w.server.store.find("offer_codes", 1)!!.apply { put("used_at", "2024-03-05 12:00:00"); put("place_id", 1) } }
        // One repository backs both the merchant-with-places and previous-orders use cases, while
        // the places-id-and-title use case reads through a wallet repository over the same
        // service.
        val repo = MerchantHomeRepository(w.merchantService)
        val vm = HomeScreenVM(GetMerchantWithPlacesUC(repo), GetMyPlacesIdAndTitleUC(WalletRepository(w.merchantService)),
            GetPreviousOrdersUC(repo), app, w.args())
        vm.onStart(owner)
        // Waiting on either flag lets a load error end the wait at once; the next assertion then
        // prints `screenState.error` as its message.
        w.awaitUntil { vm.state.screenState.isSuccess || vm.state.screenState.isError }
        // Sorting makes the check independent of the order in which the places come back.
        assertEquals(vm.state.screenState.error, listOf(1L, 2L, 3L), vm.state.merchantPlacesModel.map { it.id.toLong() }.sorted())
        assertEquals(1, vm.state.merchant.notifications) // the bell's badge: the unread review
        // The record counts are strings: only place 1 reads "1", from the code redeemed there in
        // the seeding step above.
        assertEquals(listOf("1", "0", "0"), vm.state.merchantPlacesModel.sortedBy { it.id.toLong() }.map { it.offerReplacementRecords })
    }

    @Test fun previousOrdersPageThroughTheHomeFilters() {
        val repo = MerchantHomeRepository(w.merchantService)
        val vm = HomeScreenVM(GetMerchantWithPlacesUC(repo), GetMyPlacesIdAndTitleUC(WalletRepository(w.merchantService)),
            GetPreviousOrdersUC(repo), app, w.args())
        // The factory's paging source is invoked and its `load` called directly with a refresh of
        // a null key, a load size of 30 and placeholders off, so no `Pager` is needed. The view
        // model is never started here.
        val page = runBlocking { PreviousOrdersPagingSourceFactory(vm)().load(PagingSource.LoadParams.Refresh(null, 30, false)) }
        assertTrue(page.toString(), (page as PagingSource.LoadResult.Page).data.isNotEmpty())
        // With no chip clicked yet, the default filter yields only `Order` rows.
        assertTrue(page.data.all { it.type == PreviousOrderType.Order }) // shown as orders, with their amounts
        // Each row's `createdAt` must parse into a non-empty string through
        // `formatTimeAndDate3New`.
        assertTrue(page.data.all { formatTimeAndDate3New(it.createdAt).isNotEmpty() })

        // A cashback given at place 1's counter: "Order at place" lists it as such, "Pre order" the orders only.
        synchronized(w.server.store) { w.server.store.add("entries", linkedMapOf("place_id" to 1, "merchant_id" to 2, "user_id" to 1, "type" to "cashback", "entry_amount" to 50.0)) }
        // Each pair holds a chip and the row types expected after it, in order: `OrderAtPlace`
        // gives just the seeded cashback, `PreOrder` gives two orders.
        for ((chip, types) in listOf(PreviousOrdersFilterButton.OrderAtPlace to listOf(PreviousOrderType.Cashback),
            PreviousOrdersFilterButton.PreOrder to listOf(PreviousOrderType.Order, PreviousOrderType.Order))) {
            vm.processEvent(MerchantHomeScreenUiEvent.OnClickPreviousOrdersFilterButton(chip))
            // The load waits until the state shows the chip, so it reads the new filter rather
            // than the old one.
            w.awaitUntil { vm.state.selectedPreviousOrdersFilterButton == chip }
            val rows = runBlocking { PreviousOrdersPagingSourceFactory(vm)().load(PagingSource.LoadParams.Refresh(null, 30, false)) }
            assertEquals(types, (rows as PagingSource.LoadResult.Page).data.map { it.type })
        }
    }

    @Test fun placeStatisticsShowTheOffersAndTheFirstOfferReplacements() {
        val repo = PlaceStatisticsRepository(w.merchantService)
        val vm = BranchStatisticsVM(GetPlaceOffersUC(repo), GetPlaceCommentsUC(repo), AddLikeToCommentUC(repo),
            RemoveLikeFromCommentUC(repo), AddReplyToCommentUC(repo), GetOfferReplacementsUC(repo), w.args("place_id" to 1L))
        vm.onStart(owner)
        // Only the replacements state is awaited; the comments may still be in flight at that
        // point, which is why their check accepts loading as well as success.
        w.awaitUntil { vm.state.offerReplacementsState.isSuccess || vm.state.offerReplacementsState.isError }
        assertEquals(listOf(1L, 2L, 4L), vm.state.placeOffers.map { it.id }.sorted())
        // The main offer first (and tinted); every card reads whole.
        assertEquals(listOf(1L to true, 2L to false, 4L to false), vm.state.placeOffers.map { it.id to it.isMainOffer })
        val cards = vm.state.placeOffers.map { descriptionBasedOnOfferType(it, app) }
        // A blank card or one ending in a space means `descriptionBasedOnOfferType` left a part of
        // the text empty.
        assertTrue(cards.toString(), cards.none { it.isBlank() || it.endsWith(" ") })
        assertTrue(vm.state.commentsState.isSuccess || vm.state.commentsState.isLoading)
        // The replacements shown are those of the offer at index 0, the first in the list.
        assertEquals(0, vm.state.indexOfOfferReplacements)
    }

    @Test fun offerReplacementsLoadForThePlaceFirstOffer() {
        val repo = PlaceStatisticsRepository(w.merchantService)
        val vm = OffersReplacementsVM(GetPlaceOffersUC(repo), GetOfferReplacementsUC(repo), w.args("place_id" to 1L))
        vm.onStart(owner)
        // `isScreenError` ends the wait on a failed load, and `screenError` becomes the assertion
        // message.
        w.awaitUntil { vm.state.offerReplacementsState.isSuccess || vm.state.isScreenError }
        assertEquals(vm.state.screenError, listOf(1L, 2L, 4L), vm.state.placeOffers.map { it.id }.sorted())
        assertEquals(0, vm.state.indexOfOfferReplacements)
    }

    @Test fun walletShowsTheAccountAndItsBanks() {
        val repo = WalletRepository(w.merchantService)
        // All five wallet use cases share one repository.
        val vm = WalletVM(GetMerchantWalletAccountUC(repo), GetMyPlacesIdAndTitleUC(repo), GetWalletBanksUC(repo),
            GetTransactionsUC(repo), GetOrderTransactionDetailsUC(repo), w.args())
        vm.onStart(owner)
        // The account, banks and places states are awaited one after another, because each loads
        // on its own.
        w.awaitUntil { vm.state.walletAccountState.isSuccess || vm.state.walletAccountState.isError }
        assertTrue(vm.state.walletAccountState.error, vm.state.walletAccount.hasWalletAccount)
        w.awaitUntil { vm.state.banksState.isSuccess || vm.state.banksState.isError }
        assertEquals(listOf("Riyad Bank"), vm.state.banks.map { it.bankName })
        w.awaitUntil { vm.state.placesState.isSuccess || vm.state.placesState.isError }
        // The places list opens with the item standing for all places.
        assertTrue(vm.state.merchantPlaces.first().isAllItem)
        // 2024: March's header, order #1 from Sara with its amounts beside the merchant's logo, and March's totals.
        vm.processEvent(WalletUiEvent.OnSelectYear(2024))
        val shown = presentPages(vm.paginatedTransactions)
        // Two rows are expected: a month section header, then the single order.
        w.awaitUntil { shown().size == 2 }
        val (header, order) = shown()
        assertEquals("03", header.section)
        assertEquals(listOf(TransactionType.Order, "Sara Haddad", 76.8, 0.0), listOf(order.type, order.userFullName, order.entryAmount, order.finalTotal))
        // Month "03" holds just that order: a count of 1, an entry amount of 76.8 that falls
        // wholly to `cashierPay`, and 0.0 for `dorverelPay`.
        with(vm.getMonthlyAmountModel("03")) { assertEquals(listOf(1.0, 76.8, 76.8, 0.0), listOf(totalOrders.toDouble(), totalEntryAmount, cashierPay, dorverelPay)) }
        // The merchant's profile image is the logo file's URL.
        assertTrue(vm.state.walletAccount.profileMerchant, vm.state.walletAccount.profileMerchant.endsWith("/cedar-logo.png"))
        assertTrue(formatTimeAndDate9(order.createdAt).isNotEmpty()) // its date
        // An order's popup lists its lines: Classic Burger, two of them, for 96.
        val popup = runBlocking { GetOrderTransactionDetailsUC(repo)(1, 0) } as UseCaseResult.Success
        // The popup's lines are mapped to name, quantity and item price, and a single line is
        // expected.
        assertEquals(listOf(Triple("Classic Burger", 2, 96.0)), popup.data.items.map { Triple(it.name, it.quantity, it.itemPrice) })
    }

    @Test fun editedAccountNameIsSavedOnTheServer() {
        val repo = MerchantSignUpEditAccountRepository(w.merchantService, w.prefs)
        val vm = AccountEditScreenVM(GetCategoriesUC(repo), MerchantSignUpUC(repo), GetMerchantDataUC(repo),
            UpdateMerchantDataUC(repo), UploadProfileImageUC(repo), app, w.args("editMode" to true))
        vm.onStart(owner)
        // A filled email marks the merchant's data as loaded.
        w.awaitUntil { vm.state.email.value.isNotEmpty() || vm.state.isError }
        assertEquals(vm.state.error, "merchant@dorverel.test", vm.state.email.value)
        // The phone is held as a pair of country code and number.
        assertEquals(Pair("966", "500000002"), vm.state.phone.value)
        vm.processEvent(AccountEditScreenUiEvent.OnNameChange("Omar Shop"))
        // The phone is sent again unchanged and the license is set before register is clicked.
        vm.processEvent(AccountEditScreenUiEvent.OnPhoneChange(Pair("966", "500000002")))
        vm.processEvent(AccountEditScreenUiEvent.OnLicenseChange("1001"))
        vm.processEvent(AccountEditScreenUiEvent.OnCLickRegister)
        // The wait polls the users table itself, until the name is written there or the view model
        // reports an error.
        w.awaitUntil { w.server.store.table("users").first { it["email"] == "merchant@dorverel.test" }["first_name"] == "Omar Shop" || vm.state.isError }
        // The license typed in the form is stored as `company_register_id`.
        assertEquals(vm.state.error, "1001", w.server.store.table("users").first { it["email"] == "merchant@dorverel.test" }["company_register_id"])
    }

    @Test fun signUpCreatesThePartnerAndOpensItsHome() {
        val repo = MerchantSignUpEditAccountRepository(w.merchantService, w.prefs)
        val vm = AccountEditScreenVM(GetCategoriesUC(repo), MerchantSignUpUC(repo), GetMerchantDataUC(repo),
            UpdateMerchantDataUC(repo), UploadProfileImageUC(repo), app, w.args())
        // Effects are collected before `onStart`, so none emitted during the load or the sign-up
        // are missed.
        val effects = w.effectsOf(vm)
        vm.onStart(owner)
        w.awaitUntil { vm.state.categories.isNotEmpty() || vm.state.isError }
        vm.processEvent(AccountEditScreenUiEvent.OnNameChange("Sara Bakes"))
        vm.processEvent(AccountEditScreenUiEvent.OnEmailChange("sara@dorverel.test"))
        vm.processEvent(AccountEditScreenUiEvent.OnPhoneChange(Pair("966", "500000009")))
        vm.processEvent(AccountEditScreenUiEvent.OnPasswordChange("sara12345"))
        vm.processEvent(AccountEditScreenUiEvent.OnPasswordConfirmationChange("sara12345"))
        vm.processEvent(AccountEditScreenUiEvent.OnLicenseChange("2002"))
        // The first category with children is chosen, so that a subcategory exists to pick next.
        vm.processEvent(AccountEditScreenUiEvent.OnCategoryChange(vm.state.categories.first { it.children.isNotEmpty() }))
        // Subcategories appear only after the category change has been handled, hence the wait.
        w.awaitUntil { vm.state.subCategories.isNotEmpty() }
        vm.processEvent(AccountEditScreenUiEvent.OnSubCategoryChange(vm.state.subCategories.first()))
        vm.processEvent(AccountEditScreenUiEvent.OnCLickRegister)
        w.awaitUntil { effects.isNotEmpty() || vm.state.isError }
        // The only effect is navigation to the merchant home route with the back stack cleared.
        assertEquals(vm.state.error, listOf(CommonUiEffect.NavigateAndClearBackStack(MerchantNavigationScreen.MerchantHomeScreen.route)), effects)
        // The new account is stored with user type "partner".
        assertEquals("partner", w.server.store.table("users").first { it["email"] == "sara@dorverel.test" }["type"])
        // Sign-up leaves a user token in the preferences.
        assertTrue(w.prefs.getUserToken().isNotEmpty())
    }
}
