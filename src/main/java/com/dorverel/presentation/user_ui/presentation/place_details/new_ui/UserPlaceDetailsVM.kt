/*
 * Drives the place details screen. It loads the place, its rating, branches, comments and menu,
 * tracks guest status, open or closed status and a receiving flag, and turns UI events into state
 * changes, navigation and one-shot effects. All screen data lives in one PlaceDetailsState, which
 * is replaced through setState with copy-based updates; many of these are the private extension
 * members at the end of the class. The menu part keeps allMenuItems, a map of loaded options per
 * menu item and itemsAddedToCartList, where each add appends one cart entry; after cart changes,
 * calcTotalCartPrice and handleMenuItemOrder recompute totals and per-item counts. The menu and
 * cart are written to storage through addPlaceMenuDetailsCartUC on back, on pay and, when flagged,
 * on clearing, and getMenuItemsAndCategories reads that storage before any network call.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.IsUserEditCartUC
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC
import com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import javax.inject.Inject
import java.time.LocalDateTime
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.place_details.comments.CommentsResponse
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsUiEffect
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.PlaceDetailsWorkingHoursNew
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.dayNumber
import com.dorverel.util.mapToPlaceDetailsWorkingHours
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import kotlinx.coroutines.launch
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import kotlinx.coroutines.Dispatchers
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.util.canPlaceReceiveOrdersNow
import kotlinx.coroutines.delay
import com.dorverel.domain.model.user.menu.OptionType
import com.dorverel.presentation.user_ui.presentation.cart.AddOnDetails
import com.dorverel.presentation.user_ui.presentation.cart.SubItemAddOnDetails
import com.dorverel.util.toLogW

/**
 * Gets every use case by constructor injection. The Application is used only for string resources
 * when building the action bar, and the SavedStateHandle supplies the place id for the whole
 * screen.
 */
@HiltViewModel
class UserPlaceDetailsVM @Inject constructor(
    private val getPlaceDetailsUC: GetPlaceDetailsUC,
    private val getPlaceRatingUC: GetPlaceRatingUC,
    private val getMenuItemsAndCategoriesUC: GetMenuItemsAndCategoriesUC,
    private val getPlaceMenuDetailsCartUC: GetPlaceMenuDetailsCartUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val getUserInfoUC: GetUserInfoUC,
    private val getMenuItemOptionsUC: GetMenuItemOptionsUC,
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    private val getPlaceBranchesUC: GetPlaceBranchesUC,
    private val filterCommentsNewUC: FilterCommentsNewUC,
    private val filerCommentsOldUC: FilerCommentsOldUC,
    private val likeCommentUC: LikeCommentUC,
    private val dislikeCommentUC: DislikeCommentUC,
    private val addReplyUC: AddReplyUC,
    private val generateAffiliateCodeUC: GenerateAffiliateCodeUC,
    private val addPlaceToFavouritesUC: AddPlaceToFavouritesUC,
    private val removePlaceFromFavouritesUC: RemovePlaceFromFavouritesUC,
    private val isUserEditCartUC: IsUserEditCartUC,
    private val userEventsUC: UserEventsUC,
    private val removePlaceMenuDetailsCartUC: RemovePlaceMenuDetailsCartUC,
    private val isBranchBusy: BranchBusyUC,
    val context: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>(savedStateHandle) {

    /**
     * Kept so that a new comment request cancels the one still running, and only the latest
     * filter's response is written to commentsState and comments.
     */
    private var filterCommentsJob: Job? = null
    /**
     * Held so that a repeated closed-place message cancels the earlier timer, which would
     * otherwise hide the new message before its two seconds are up.
     */
    private var showPlaceCloseJob: Job? = null
    /**
     * Same role as showPlaceCloseJob, for the message shown when the place is open but past its
     * order cut-off.
     */
    private var showPlaceNotReceiveOrdersErrorJob: Job? = null

    /**
     * Read from the "place_id" navigation argument. checkNotNull throws IllegalStateException when
     * the argument is absent, so the view model cannot be built without it, and every request and
     * stored cart below is keyed by this value.
     */
    val placeId: Int = checkNotNull(savedStateHandle.get<Int>("place_id"))

    /**
     * Each call starts its own request or coroutine, so these run concurrently and may finish in
     * any order. The menu is not requested here: getPlaceDetails starts it only after the place
     * details succeed.
     */
    init {
        getPlaceDetails()
        getPlaceRating()
        checkIsUserGuest()
        // Starts a loop that updates the stored time every ten seconds for the life of the view
        // model.
        startCurrentDateTimeCounter()
        getPlaceBranches()
        filterComments()
        // Sends the screen-view analytics event once per view model instance, not on every
        // onStart.
        createViewPlaceDetailsScreenEvent()
        // Subscribes to the branch receiving status; the callback keeps updating isReceiving,
        // which gates OnClickAddMenuItem.
        isBranchListener()
    }

    /**
     * The base class builds its first state from this default PlaceDetailsState.
     */
    override fun initialState(): PlaceDetailsState {
        return PlaceDetailsState()
    }

    /**
     * On every start, the menu is reloaded only for merchants whose haveMenu equals 1. If the cart
     * for this place was edited elsewhere, it reloads so the menu matches the stored cart.
     * Otherwise it reloads only when items or categories are still empty, so returning to an
     * already loaded screen sends no request.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        setState { copy() }
        if (state.placeDetails.place.user.haveMenu == 1) {
            val userId = state.placeDetails.place.user.id
            // getMenuItemsAndCategories checks the stored cart first, so after a cart edit this
            // picks up the stored selection rather than the server menu.
            if (isUserEditCartUC.invoke(placeId = placeId))
                getMenuItemsAndCategories(userId, placeId)
            else if (state.allMenuItems.isEmpty() || state.categories.isEmpty())
                getMenuItemsAndCategories(userId, placeId)
        }
    }

    /**
     * View model for a place details screen. placeId is the place shown, and the state starts from a
     * default PlaceDetailsState.
     */
    // Routes each UI event to navigation, effects or state changes.
    override fun onEvent(event: UserPlaceDetailsEvent) {
        when (event) {
            // Saves the current categories, menu items, loaded options and cart entries under
            // placeId before leaving. getMenuItemsAndCategories then restores them on the next
            // visit instead of reloading from the network.
            UserPlaceDetailsEvent.OnClickBack -> {
                addPlaceMenuDetailsCartUC.invoke(
                    placeId,
                    PlaceMenuDetails(
                        placeId = placeId,
                        merchantId = state.placeDetails.place.user.id,
                        merchantName = state.placeDetails.place.merchantName,
                        placeLocationName = state.placeDetails.place.title,
                        placeTitle = state.placeDetails.place.title,
                        placeLat = state.placeDetails.place.latitude,
                        placeLong = state.placeDetails.place.longitude,
                        categories = state.categories,
                        allMenuItems = state.allMenuItems,
                        selectedMenuItems = state.itemsAddedToCartList,
                        menuItemOptions = state.allMenuItemOptions
                    )
                )
                // Pops back using the place details route pattern with its place_id placeholder.
                navigateUp(MainUserNavigation.PlaceDetails.route + "/{place_id}")
            }

            // Guests only get the login dialog. Otherwise the current isFavor value picks the
            // request, so each tap inverts it, and favouriteDoneState writes the new value once
            // the server succeeds.
            UserPlaceDetailsEvent.OnClickFavorite -> {
                if (state.isGuest.not()) {
                    if (state.placeDetails.place.isFavor) removePlaceFromFavourites(placeId)
                    else addPlaceToFavourites(placeId)
                } else setState { favoriteGuestPrompt }
            }

            // Guests only get the login dialog; signed-in users get an affiliate code that is
            // shared through a ShareText effect.
            UserPlaceDetailsEvent.OnClickShare -> {
                if (state.isGuest.not()) generateAffiliateCode(placeId)
                else setState { shareGuestPrompt }
            }

            // isRefresh true makes the loading StateModel start with isLoading false, so a retry
            // does not show the first-load loader.
            UserPlaceDetailsEvent.OnRetryCallPlaceDetails -> getPlaceDetails(true)

            is UserPlaceDetailsEvent.OnCLickActionBarItem -> {
                // Each contact action first sends a Traffic analytics event with the store name
                // and id, then emits the effect that opens the dialer, WhatsApp, browser or map.
                // Pay and ServiceMenu send no event.
                when (event.actionBarItem) {
                    is PlaceDetailsActionBar.Call -> {
                        createTrafficEvent(
                            properties = "Call",
                            storeName = state.placeDetails.place.merchantName,
                            storeId = state.placeDetails.place.id
                        )
                        setEffect { PlaceDetailsUiEffect.CallNumber(state.placeDetails.place.phone) }
                    }

                    is PlaceDetailsActionBar.Whatsapp -> {
                        createTrafficEvent(
                            properties = "Call",
                            storeName = state.placeDetails.place.merchantName,
                            storeId = state.placeDetails.place.id
                        )
                        setEffect { PlaceDetailsUiEffect.OpenWhatsApp(state.placeDetails.place.whatsapp) }
                    }

                    is PlaceDetailsActionBar.Website -> {
                        createTrafficEvent(
                            properties = "Website",
                            storeName = state.placeDetails.place.merchantName,
                            storeId = state.placeDetails.place.id
                        )
                        setEffect { PlaceDetailsUiEffect.OpenWebsite(state.placeDetails.place.website) }
                    }

                    is PlaceDetailsActionBar.Direction -> {
                        createTrafficEvent(
                            properties = "Directions",
                            storeName = state.placeDetails.place.merchantName,
                            storeId = state.placeDetails.place.id
                        )
                        setEffect {
                            PlaceDetailsUiEffect.OpenMapDirection(
                                lat = state.placeDetails.place.latitude,
                                lng = state.placeDetails.place.longitude,
                            )
                        }
                    }

                    is PlaceDetailsActionBar.Pay -> {
                        // Opens the wallet route with a trailing "true" path segment.
                        navigate(MainUserNavigation.Wallet.route + "/true")
                    }

                    is PlaceDetailsActionBar.ServiceMenu -> setState { serviceMenuState }
                }
            }

            UserPlaceDetailsEvent.OnClickExpandPlaceWorkingHours -> {
                setState { expandWorkingHoursState }
            }

            is UserPlaceDetailsEvent.OnClickOffer -> {
                // The analytics event is sent before navigating to the offer details route built
                // from the offer id.
                createClickOfferEvent(event.offerId)
                navigate(MainUserNavigation.OfferDetails.route + "/" + event.offerId)
            }

            UserPlaceDetailsEvent.OnClickExpandOffers -> setState { expandOffersState }

            UserPlaceDetailsEvent.OnClickExpandOffersToNextScreen -> {
                // The extra offers screen is keyed by this place's id, not by an offer id.
                navigate(MainUserNavigation.MoreOffers.route + "/" + placeId)
            }

            UserPlaceDetailsEvent.OnRetryCallPlaceBranches -> getPlaceBranches(true)

            is UserPlaceDetailsEvent.OnClickBranch -> {
                // A branch opens another instance of this same screen, with the branch id as its
                // place_id.
                navigate(MainUserNavigation.PlaceDetails.route + "/" + event.branchId)
            }

            UserPlaceDetailsEvent.OnClickExpandBranchesToNextScreen -> {
                navigate(MainUserNavigation.MoreBranches.route + "/" + placeId)
            }

            // Each press toggles expandBranches, so a second press collapses the list.
            UserPlaceDetailsEvent.OnClickExpandBranches -> setState { expandBranchesState }

            is UserPlaceDetailsEvent.OnSelectTab -> setState { selectTabState(event) }

            // Retries with isRefresh true, which keeps isLoading false during the reload.
            UserPlaceDetailsEvent.OnRetryCallMenuItemsAndCategories -> {
                getMenuItemsAndCategories(
                    merchantId = state.placeDetails.place.userId,
                    placeId = state.placeDetails.place.id,
                    isRefresh = true
                )
            }

            is UserPlaceDetailsEvent.OnClickCategory -> setState {
                // Stores the chosen category and rebuilds menuItemsFilter from the full item list
                // through getFilteredMenuItems.
                categoryClickedState(event, this@UserPlaceDetailsVM)
            }

            is UserPlaceDetailsEvent.OnClickAddMenuItem -> {
                // When isReceiving is false, the add goes no further and the busy popup shows for
                // two seconds instead.
                if (state.isReceiving) {
                    onClickAddItem(
                        storeName = state.placeDetails.place.merchantName,
                        menuItem = event.menuItem
                    )
                } else showBusyPopUp()
            }

            is UserPlaceDetailsEvent.OnMenuItemQtyDecreased -> onMenuItemQtyDecreased(event.itemId)

            is UserPlaceDetailsEvent.OnMenuItemQtyIncreased -> onMenuItemQtyIncreased(event.itemId)

            is UserPlaceDetailsEvent.OnClickMenuItem -> onClickMenuItem(event.menuItem)

            is UserPlaceDetailsEvent.OnChangeNote -> setState {
                // Only the note on the options being edited changes; the cart is untouched until
                // the options are saved.
                copy(
                    currentMenuItemOptions = state.currentMenuItemOptions.copy(
                        note = event.note
                    )
                )
            }

            UserPlaceDetailsEvent.OnClickAddCurrentMenuItemOptionsToCart -> {
                // Saving first checks that every required pick option has a choice; see
                // onClickAddCurrentMenuItemOptionsToCart.
                onClickAddCurrentMenuItemOptionsToCart(
                    storeName = state.placeDetails.place.merchantName,
                    productName = state.currentMenuItemOptions.title
                )
            }

            // Pay goes through the guest, open-status and order cut-off checks in onClickPay
            // before the cart screen opens.
            UserPlaceDetailsEvent.OnClickPay -> onClickPay()

            UserPlaceDetailsEvent.OnCloseMenuItemOptionsView -> {
                // Only asks for confirmation; the options screen stays open until
                // OnConfirmCloseMenuItemOptionsView.
                setState { closeMenuItemOptionsState }
            }

            UserPlaceDetailsEvent.OnConfirmCloseMenuItemOptionsView -> {
                // Closes the options screen without saving, then recomputes totals from the cart
                // as it is.
                setState { confirmCloseMenuItemOptionsState }
                calcTotalCartPrice()
            }

            UserPlaceDetailsEvent.OnDismissCloseMenuItemOptionsView -> {
                setState { dismissCloseMenuItemOptionsState }
            }

            is UserPlaceDetailsEvent.OnIncreaseOptionAdditionWithQuantityItem -> {
                onIncreaseOptionAdditionWithQuantityItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnDecreaseOptionAdditionWithQuantityItem -> {
                onDecreaseOptionAdditionWithQuantityItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectOptionPickItem -> {
                onSelectOptionPickItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectOptionAdditionWithQuantityItem -> {
                onSelectOptionAdditionWithQuantityItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectOptionAdditionWithoutQuantityItem -> {
                onSelectOptionAdditionWithoutQuantityItem(
                    optionId = event.optionId,
                    itemOptionId = event.itemOptionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectSubItemOptionPickItem -> {
                onSelectSubItemOptionPickItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectSubItemOptionAdditionWithQuantityItem -> {
                onSelectSubItemOptionAdditionWithQuantityItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            is UserPlaceDetailsEvent.OnSelectSubItemOptionAdditionWithoutQuantityItem -> {
                onSelectSubItemOptionAdditionWithoutQuantityItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            is UserPlaceDetailsEvent.OnIncreaseSubItemOptionAdditionWithQuantityItem -> {
                onIncreaseSubItemOptionAdditionWithQuantityItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            is UserPlaceDetailsEvent.OnDecreaseSubItemOptionAdditionWithQuantityItem -> {
                onDecreaseSubItemOptionAdditionWithQuantityItem(
                    subItemId = event.subItemId,
                    itemOptionId = event.itemOptionId,
                    optionId = event.optionId
                )
            }

            // The quantity of the options being edited has no upper bound here; the total is
            // recomputed after the state is set.
            UserPlaceDetailsEvent.OnIncreaseCurrentMenuItemOptionsQty -> setState {
                copy(
                    currentMenuItemOptions = state.currentMenuItemOptions.copy(qty = state.currentMenuItemOptions.qty.plus(1))
                )
            }.also { calcTotalCartPrice() }

            UserPlaceDetailsEvent.OnDecreaseCurrentMenuItemOptionsQty -> {
                // The quantity never goes below 1: a decrease at 1 is ignored and the total is not
                // recomputed.
                if (state.currentMenuItemOptions.qty > 1) {
                    setState {
                        copy(
                            currentMenuItemOptions = state.currentMenuItemOptions.copy(
                                qty = state.currentMenuItemOptions.qty.minus(
                                    1
                                )
                            )
                        )
                    }.also { calcTotalCartPrice() }
                }
            }

            UserPlaceDetailsEvent.OnRetryCallPlaceReviews -> getPlaceRating(true)

            is UserPlaceDetailsEvent.OnCLickFilterCommentButton -> {
                // A request is sent only when the filter actually changes. The state is set first
                // because filterComments reads isFilterCommentsByNew from state to pick the use
                // case.
                if (state.isFilterCommentsByNew != event.isFilterByNew)
                    setState { filterCommentsState(event) }.also { filterComments() }
            }

            // Toggles the inline comment list between expanded and collapsed.
            UserPlaceDetailsEvent.OnClickExpandComments -> setState { expandCommentsState }

            UserPlaceDetailsEvent.OnClickExpandCommentsToNextScreen -> {
                // Encodes the user's profile image with URLEncoder form encoding, where a space
                // becomes "+", while the merchant name below uses Uri.encode, where a space
                // becomes "%20"; both keep slashes out of the route segments.
                val encodedPlaceImage = URLEncoder.encode(
                    state.userInfo.profileImage,
                    StandardCharsets.UTF_8.toString()
                )
                navigate(
                    route = MainUserNavigation.Comments.route + "/" + placeId + "/" +
                            Uri.encode(state.placeDetails.place.merchantName) +
                            "/" + encodedPlaceImage
                )
            }

            // Signed-in users go to the add-comment route with the place id and encoded merchant
            // name; guests get the login dialog.
            UserPlaceDetailsEvent.OnClickRatePlace -> {
                if (state.isGuest.not()) {
                    navigate(
                        MainUserNavigation.AddComment.route + "/" + placeId + "/" +
                                Uri.encode(state.placeDetails.place.merchantName)
                    )
                } else setState { ratePlaceGuestPrompt }
            }

            // Reloads page 1 with the current new/old filter.
            UserPlaceDetailsEvent.OnRetryCallComments -> filterComments()

            is UserPlaceDetailsEvent.OnClickLoveComment -> {
                // The comment's current like flag picks the request: a liked comment is unliked
                // and an unliked one is liked.
                if (state.isGuest.not()) {
                    if (event.comment.like) removeLikeOnComment(event.commentId)
                    else addLikeOnComment(placeId = event.placeId, commentId = event.commentId)
                } else setState { loveCommentGuestPrompt }
            }

            is UserPlaceDetailsEvent.OnCLickSendReplyOnComment -> {
                if (state.isGuest.not()) {
                    addReplyOnComment(
                        parentId = event.parentId,
                        comment = event.comment,
                        placeId = event.placeId
                    )
                } else setState { replyGuestPrompt }
            }

            is UserPlaceDetailsEvent.AddLikeToReply -> {
                // Likes on replies use the same like request as comments, with the reply's id as
                // commentId.
                if (state.isGuest.not()) {
                    addLikeOnComment(placeId = event.placeId, commentId = event.commentId)
                } else setState { addLikeReplyGuestPrompt }
            }

            is UserPlaceDetailsEvent.OnReplyTextStateChanged -> handleReplyState(
                event.actionType,
                event.commentId
            )

            is UserPlaceDetailsEvent.RemoveLikeToReply -> {
                // Removing a like from a reply also goes through the comment dislike request.
                if (state.isGuest.not()) removeLikeOnComment(event.commentId)
                else setState { removeLikeReplyGuestPrompt }
            }

            UserPlaceDetailsEvent.OnCloseMenuDialog -> setState { closeMenuDialogState }

            UserPlaceDetailsEvent.OnDismissLoginDialog -> setState { dismissLoginDialogState }

            // The login button emits a navigation effect to the main screen; the dialog flag is
            // not changed here.
            UserPlaceDetailsEvent.OnClickLogin -> setEffect { loginEffect }

            // Only shows the confirmation dialog; nothing is cleared until
            // OnConfirmClearCartDialog.
            UserPlaceDetailsEvent.OnClickClearCart -> setState { clickClearCartState }

            UserPlaceDetailsEvent.OnConfirmClearCartDialog -> clearCart()

            UserPlaceDetailsEvent.OnDismissClearCartDialog -> setState { dismissClearCartState }

            // Lets the UI show the same two-second busy popup that a blocked add shows.
            UserPlaceDetailsEvent.ShowBusyPopup -> showBusyPopUp()
        }
    }


    /**
     * Empties the in-memory cart first so the totals and counts drop to zero at once, then deletes
     * the stored cart for this place, then sets every menu item's qty back to 1. The steps run in
     * order inside one coroutine, so the qty reset happens only after the removal call returns.
     */
    private fun clearCart() {
        viewModelScope.launch {
            setState { clearCartState }
            removePlaceMenuDetailsCartUC.invoke(placeId)
            setState { removeServicesState }
        }
    }

    /**
     * Shows the loader only on first load. On success it finds today's working-hours entry, builds
     * the loaded state from the response, and only then asks for the menu with the place's userId
     * and id, so the menu never loads before the place details do.
     */
    private fun getPlaceDetails(isRefresh: Boolean = false) {

        // isRefresh true gives isLoading false, so a retry replaces any error state without
        // showing the full loader.
        setState { copy(placeDetailsState = StateModel(isLoading = !isRefresh)) }

        handleUseCaseResult(
            useCase = { getPlaceDetailsUC.invoke(placeId) },
            onSuccess = { data ->

                val currentDay = LocalDate.now().dayOfWeek.name
                val currentDayNumber = dayNumber(currentDay)

                val currentDayHours = data.place.workingHours.find { it.day == currentDayNumber.toInt() }

                var currentDayHoursNew: PlaceDetailsWorkingHoursNew? = null

                if (currentDayHours!=null)
                    currentDayHoursNew = mapToPlaceDetailsWorkingHours(currentDayHours)

                setState { PlaceDetailsLoadedState(data, this@UserPlaceDetailsVM, currentDayHoursNew)(this) }

                getMenuItemsAndCategories(data.place.userId,data.place.id)

            },
            onError = {
                setState { copy(placeDetailsState = StateModel(isError = true, error = it)) }
            },
        )
    }




    /**
     * Builds a list of available actions for the user based on the contact details available in a specific place.
     *
     * This function inspects the provided `data.place` object and adds relevant actions to a list if applicable.
     * Each action corresponds to a specific communication or service option and is represented by a `PlaceDetailsActionBar`
     * object, containing the action's display text and icon resource. A pay action is added first for exclusive partners.
     *
     * Example usage:
     * ```
     * val actions = buildPlaceDetailsActionBar(data)
     * // Use `actions` to display dynamic call-to-action buttons in the UI
     * ```
     *
     * @param data The details of the place from which contact information is extracted. It includes possible details like latitude, longitude, phone number, WhatsApp contact, website URL, and menu images.
     * @return A list of `PlaceDetailsActionBar` elements, each representing an action that the user can take, such as making a call, getting directions, or viewing the website.
     */
    internal fun buildPlaceDetailsActionBar(data: PlaceDetailsResponse): List<PlaceDetailsActionBar> {
        // Actions are appended in a fixed order: Pay, Direction, Call, Whatsapp, ServiceMenu,
        // Website. Each one appears only when its field is present. For example, a place with a
        // phone and a website only, and no exclusive partner flag, yields [Call, Website].
        val actions = mutableListOf<PlaceDetailsActionBar>()

        // Pay is added only when isExclusivePartner equals 1. Its label is a literal string and no
        // icon is passed, unlike the other actions, which take their label from string resources.
        if (data.place.user.isExclusivePartner == 1)
            actions.add(
                PlaceDetailsActionBar.Pay("Pay استبدل رصيدك")
            )
        // Both coordinates must be non-empty; a place with a latitude but an empty longitude gets
        // no Direction action.
        if (data.place.latitude.isNotEmpty() && data.place.longitude.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.Direction(
                    context.getString(R.string.directions),
                    R.drawable.icon_directions
                )
            )
        }

        // An empty phone string leaves out the Call action, so the Call handler in onEvent is
        // reachable only when a number exists.
        if (data.place.phone.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.Call(
                    context.getString(R.string.call),
                    R.drawable.icon_call
                )
            )
        }

        if (data.place.whatsapp.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.Whatsapp(
                    context.getString(R.string.whatsapp),
                    R.drawable.icon_whatsapp
                )
            )
        }

        // The service menu action depends on menuImages, not on whether the merchant has an
        // orderable menu.
        if (data.place.menuImages.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.ServiceMenu(
                    context.getString(R.string.services_menu),
                    R.drawable.icon_menu
                )
            )
        }

        if (data.place.website.isNotEmpty()) {
            actions.add(
                PlaceDetailsActionBar.Website(
                    context.getString(R.string.website),
                    R.drawable.icon_website
                )
            )
        }

        return actions
    }


    /**
     * Determines if the place is currently open or closed based on the provided working hours data.
     *
     * This function utilizes the `callIsPlaceOpenNowForFirstTime` utility.
     *
     * @param workingHours A list of `PlaceDetailsWorkingHours` objects that represent the working hours of the place.
     * @return Whether the place is open or closed.
     */
    internal fun handleWorkingHours(workingHours: List<PlaceDetailsWorkingHours>): CloseOrOpen =
        callIsPlaceOpenNowForFirstTime(
            workingHours
        )


    /**
     * Sorts a list of valid offers so that cashback offers come first.
     *
     * @param offers A list of `ValidOffersItem` objects to be sorted.
     * @return A sorted list of `ValidOffersItem` with cashback offers first.
     */
    internal fun sortOffersToCashbackFirst(offers: List<ValidOffersItem>): List<ValidOffersItem> {
        // sortedByDescending on a Boolean puts true before false, and the sort is stable. Offer
        // types [1, 4, 2, 4] therefore become [4, 4, 1, 2], with the two type 4 offers and the
        // rest each keeping their original relative order.
        return offers.sortedByDescending { it.offerType == 4 }
    }


    /**
     * Attempts to remove a place from the user's favorites.
     *
     * This function first sets the state to `LoadingRemoveFavourites` to indicate the process has started.
     * It then calls a use case (`removePlaceFromFavouritesUC`) to remove the place from favorites.
     * Depending on the result of the use case, it updates the state to either `RemoveFavouritesDone` or
     * `RemoveFavouritesError`, allowing the UI to react accordingly.
     *
     * @param placeId The ID of the place to be removed from favorites.
     */
    private fun removePlaceFromFavourites(placeId: Int) {

        // isFavoriteLoading is raised first. On success favouriteDoneState stores isFavor false
        // and clears the flag. On error the failure is logged and only the flag is cleared, so
        // isFavor keeps its old value and the next tap sends the same removal again.
        setState { copy(isFavoriteLoading = true) }

        handleUseCaseResult(
            useCase = { removePlaceFromFavouritesUC.invoke(placeId) },
            onSuccess = { setState { favouriteDoneState(false) } },
            onError = {

                "removePlaceFromFavourites - $it".toLogE()
                setState { copy(isFavoriteLoading = false) }

            }
        )

    }


    /**
     * Attempts to add a place to the user's favorites.
     *
     * This function follows a similar pattern to `removePlaceFromFavourites`. It starts by setting the state to
     * `LoadingAddFavourites` to indicate that the operation is in progress. Then, it utilizes a use case
     * (`addPlaceToFavouritesUC`) to add the place. Based on the outcome, the state is updated to
     * `AddFavouritesDone` or `AddFavouritesError`, informing the UI of the operation's result.
     *
     * @param placeId The ID of the place to be added to favorites.
     */
    private fun addPlaceToFavourites(placeId: Int) {

        // Mirror of removePlaceFromFavourites: success stores isFavor true, while an error only
        // clears isFavoriteLoading, leaving isFavor false.
        setState { copy(isFavoriteLoading = true) }

        handleUseCaseResult(
            useCase = { addPlaceToFavouritesUC.invoke(placeId) },
            onSuccess = { setState { favouriteDoneState(true) } },
            onError = {

                "addPlaceToFavourites - $it".toLogE()
                setState { copy(isFavoriteLoading = false) }

            },
        )

    }


    /**
     * Loads the rating summary into placeRating. On a retry, isLoading stays false, and an error
     * keeps its message in placeRatingState for OnRetryCallPlaceReviews.
     */
    private fun getPlaceRating(isRefresh: Boolean = false) {

        setState { copy(placeRatingState = StateModel(isLoading = !isRefresh)) }

        handleUseCaseResult(
            useCase = { getPlaceRatingUC.invoke(placeId) },
            onSuccess = {

                setState { copy(placeRatingState = StateModel(isSuccess = true), placeRating = it) }

            },
            onError = {

                setState { copy(placeRatingState = StateModel(isError = true, error = it)) }

            },
        )

    }


    /**
     * The branch list passes through handleCloseOrOpenBranches before it is stored, so each
     * branch's closeOrOpen is recomputed on the device from its working hours and not taken from
     * the response.
     */
    private fun getPlaceBranches(isRefresh: Boolean = false) {
        setState { loadingBranchesUpdate(isRefresh) }
        handleUseCaseResult(
            useCase = { getPlaceBranchesUC(placeId) },
            onSuccess = { branches -> setState { branchesLoadedUpdate(this@UserPlaceDetailsVM, branches) } },
            onError = { e -> setState { branchesErrorUpdate(e) } }
        )
    }

    // Recomputes the open/closed status of each branch from its working hours
    internal fun handleCloseOrOpenBranches(branches: List<BranchItem>): List<BranchItem> =
        branches.map { it.copy(closeOrOpen = callIsPlaceOpenNowForFirstTime(it.workingHours)) }

    private fun filterComments() {

        // Cancelling the previous job first means a quick switch between new and old only lets the
        // last request update comments.
        filterCommentsJob?.cancel()
        // Always requests page 1. Unlike the other loaders, these use cases are called directly
        // and failures arrive as exceptions, which are caught below.
        filterCommentsJob = viewModelScope.launch {

            setState { filterCommentsLoadingUpdate() }

            try {

                // The filter is read when the coroutine runs, so the OnCLickFilterCommentButton
                // handler must set isFilterCommentsByNew before calling this.
                val response = if (state.isFilterCommentsByNew) {
                    filterCommentsNewUC(1, placeId)
                } else {
                    filerCommentsOldUC(1, placeId)
                }

                setState { filterCommentsLoadedUpdate(response) }

            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled job, for example one replaced by a newer filter,
                // from writing an error state over the newer request.
                throw e
            } catch (e: Exception) {
                // Any other exception becomes an error StateModel holding its message, which may
                // be null.
                setState { filterCommentsErrorStateUpdate(e) }
            }
        }
    }

    private fun addLikeOnComment(placeId: Int, commentId: Int) {
        // Runs on Dispatchers.IO. The comment is marked loading first, a success toggles its like
        // through CommentLikeToggleStateUpdate, and a failure is logged and goes through
        // CommentLikeRemoveStateUpdate.
        viewModelScope.launch(Dispatchers.IO) {

            setState { likeStartedUpdate(commentId) }

            val response = likeCommentUC(placeId, commentId)

            when (response) {
                is UseCaseResult.Success -> {
                    setState { likeSucceededUpdate(commentId)  }
                }

                is UseCaseResult.Error -> {
                    "addLikeOnComment - $response".toLogE()
                    setState { likeFailedUpdate(commentId) }
                }
            }
        }
    }

    private fun removeLikeOnComment(commentId: Int) {
        // Same three-step pattern as addLikeOnComment and the same state updaters, but it calls
        // the dislike use case with only the comment id.
        viewModelScope.launch(Dispatchers.IO) {

            setState { removeLikeStartedUpdate(commentId) }

            val response = dislikeCommentUC(commentId)

            when (response) {
                is UseCaseResult.Success -> {
                    setState { removeLikeSucceededUpdate(commentId) }
                }

                is UseCaseResult.Error -> {
                    "removeLikeOnComment - $response".toLogE()
                    setState { removeLikeFailedUpdate(commentId) }
                }
            }
        }
    }

    private fun addReplyOnComment(parentId: Int, comment: String, placeId: Int) {
        // Shows the screen loader while the reply is sent. On success it reloads the comments
        // through filterComments so the new reply appears; this also cancels any filter request
        // still running.
        setState { addReplyStartedUpdate() }
        handleUseCaseResult(
            useCase = { addReplyUC(parentId, comment, placeId) },
            onSuccess = {
                setState { addReplySucceededUpdate() }
                filterComments()
            },
            onError = { e ->
                "addReplyOnComment - $e".toLogE()
                setState { addReplyFailedUpdate() }
            }
        )
    }

    private fun handleReplyState(replyType: String, commentId: Int) {
        // ReplyStateHandler receives the reply type, this view model and the comment id, and its
        // execute call runs inside viewModelScope.
        viewModelScope.launch {
            state.updateReplyState(replyType, commentId, ::setState)
        }
    }

    // Menu
    private fun getMenuItemsAndCategories(merchantId: Int, placeId: Int, isRefresh: Boolean = false) {
        // Runs on Dispatchers.IO. A stored menu for this place wins over the network; otherwise
        // the server menu is sorted, categories are ordered and special categories added, and the
        // result is stored in state.
        viewModelScope.launch(Dispatchers.IO) {
            // On a refresh isLoading stays false, so the retry does not show the first-load
            // loader.
            setState { menuLoadingUpdate(isRefresh) }
            // A menu already stored with the cart is used without a new request
            val placeMenuDetails = getPlaceMenuDetailsCartUC(placeId)
            // The stored copy is used only when both its items and categories are non-empty; a
            // stored cart with an empty menu falls through to the network request.
            if (placeMenuDetails != null && placeMenuDetails.allMenuItems.isNotEmpty() &&
                placeMenuDetails.categories.isNotEmpty()
            ) {
                // The menu is restored before the cart, then totals and per-item counts are
                // recomputed from the restored cart entries.
                setState { cachedMenuUpdate(placeMenuDetails) }
                setState { cachedCartUpdate(placeMenuDetails) }
                calcTotalCartPrice()
                handleMenuItemOrder()
                // Returning here skips the network request, so a stored menu is not refreshed from
                // the server while it exists.
                return@launch
            }
            when (val result = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
                is UseCaseResult.Success -> {
                    // Sorts by menuItemSortKey, which is isAvailable, in descending order; the
                    // sort is stable, so items with equal keys keep the server order.
                    val sortedMenuItems = result.data.items.sortedByDescending { menuItemSortKey(it) }
                    // Returns the ordered categories with any added All and offer entries, plus
                    // whether an offer category was added.
                    val categoriesAndOffer =
                        addAllAndOrderCategoriesToMenuCategories(sortedMenuItems, result.data.categories)
                    // The first category in the new list becomes the selected one, and
                    // menuItemsFilter is built from it.
                    setState { menuItemsAndCategoriesUpdate(sortedMenuItems, categoriesAndOffer) }
                    handleMenuItemOrder()
                }

                is UseCaseResult.Error -> {
                    // Keeps the use case's error message in menuAndCategoriesState for
                    // OnRetryCallMenuItemsAndCategories.
                    setState { menuErrorUpdate(result) }
                }
            }
        }
    }

    /**
     * Sorts categories by order, with a null order last, then puts an All category at index 0 if
     * none exists, then an offer category at index 0 if none exists and any item has an offer. For
     * example, [B(order 2), A(null), C(order 1)] becomes [C, B, A], then [All, C, B, A], and with
     * offers [Offer, All, C, B, A].
     */
    private fun addAllAndOrderCategoriesToMenuCategories(
        menuItemsList: List<MenuItem>,
        categoriesList: List<CategoryItem>,
    ): Pair<List<CategoryItem>, Boolean> {
        val newCategoriesList = categoriesList.sortedBy { categorySortKey(it) }.toMutableList()
        if (newCategoriesList.none { it.isAllCategory }) {
            newCategoriesList.add(0, CategoryItem(isAllCategory = true))
            // This selection is replaced when menuItemsAndCategoriesUpdate sets selectedCategory
            // to the first category of the returned list.
            setState { allCategoryUpdate() }
        }
        val isAddOfferCategory =
            if (newCategoriesList.none { it.isOfferCategory } && menuItemsList.any { it.hasOffer } == true) {
                // Inserted at index 0 after the All category, so when both are added the offer
                // category comes first and becomes the initial selection.
                newCategoriesList.add(0, CategoryItem(isOfferCategory = true))
                setState { offerCategoryUpdate() }
                true
            } else {
                false
            }
        return newCategoriesList to isAddOfferCategory
    }

    /**
     * The All category returns the list unchanged, the offer category keeps items with hasOffer,
     * and any other category keeps items that list a category with the same id. For example,
     * category id 5 keeps an item whose categories have ids [3, 5]. The default argument reads the
     * view model's state when the call is made.
     */
    fun getFilteredMenuItems(category: CategoryItem, allMenuItems: List<MenuItem> = state.allMenuItems): List<MenuItem> {
        return when {
            category.isAllCategory -> allMenuItems
            category.isOfferCategory -> allMenuItems.filter { menuItem -> menuItem.hasOffer }

            else -> allMenuItems.filter { menuItem -> menuItem.categories.any { it.id == category.id } }
        }
    }

    private fun calcTotalCartPrice() {
        // Sums over the cart entries as they are when the coroutine runs. Every entry adds its qty
        // to the count. An entry with options uses (options price + additions) × qty, or price ×
        // qty when it holds no options object. An entry without options uses newPrice when
        // positive, else price.
        viewModelScope.launch {
            var totalQuantity = 0
            var totalPrice = 0.0
            state.itemsAddedToCartList.forEach { item ->
                totalQuantity += item.qty
                if (item.hasOptions) {
                    item.menuItemOptions?.let {
                        // For example, options price 20.0 with additions 5.0 and qty 2 adds 50.0
                        // to the total.
                        totalPrice += (it.price + it.optionsAndSubItemsOptionsAdditionsPrice) * item.qty
                    } ?: run { totalPrice += item.price * item.qty }
                } else {
                    // A newPrice of 0 or below falls back to price: price 20.0 and newPrice 15.0
                    // at qty 2 adds 30.0, and newPrice 0 at qty 2 adds 40.0.
                    totalPrice += (item.newPrice.takeIf { it > 0 } ?: item.price) * item.qty
                }
            }
            // Both totals are written in one state update, so count and price always change
            // together.
            setState { totalCartUpdate(totalQuantity, totalPrice) }
        }
    }

    private fun handleMenuItemOrder() {
        // Sums cart quantities per menu item id. Entries [id 7 qty 1, id 7 qty 1, id 9 qty 3] give
        // {7: 2, 9: 3}. An empty cart gives an empty map, which clears every count.
        viewModelScope.launch {
            val ordersCountForVariants: MutableMap<Int, Int> =
                state.itemsAddedToCartList.groupBy(
                    keySelector = { it.id },
                    valueTransform = { it.qty }
                ).mapValues { it.value.sum() }.toMutableMap()
            setState { menuItemOrderUpdate(ordersCountForVariants) }
        }
    }

    private fun startCurrentDateTimeCounter() {
        // The loop never ends by itself; it stops when viewModelScope is cancelled on clearing.
        // The first update comes ten seconds after start, not at once.
        viewModelScope.launch {
            while (true) {
                delay(10_000)
                setState { dateTimeUpdate() }
            }
        }
    }

    /**
     * On success isGuest takes the returned value, and only a non-guest then loads user info. A
     * failure is treated as a guest, so guest-only prompts apply when the status can't be read.
     */
    private fun checkIsUserGuest() {
        viewModelScope.launch {
            val result = isUserGuestUC()
            when (result) {
                is UseCaseResult.Success -> {
                    setState { guestStatusUpdate(result) }
                    if (!result.data) {
                        getUserInfo()
                    }
                }

                is UseCaseResult.Error -> {
                    setState { guestErrorUpdate() }
                }
            }
        }
    }

    /**
     * Guests get the login dialog. An Open place must still pass canPlaceReceiveOrdersNow with its
     * close time and cut-off minutes, an OpenAllDay place skips that check, and any other status
     * shows the closed message. Items with options open the options screen; others go straight
     * into the cart.
     */
    private fun onClickAddItem(storeName: String, menuItem: MenuItem) {
        if (state.isGuest) {
            setState { guestClickUpdate() }
        } else {
            when (state.placeCloseOrOpenStatus) {
                is CloseOrOpen.Open, is CloseOrOpen.OpenAllDay -> {
                    // Only Open carries a closeTime, so the cut-off test applies to it alone.
                    if (state.placeCloseOrOpenStatus is CloseOrOpen.Open) {
                        if (canPlaceReceiveOrdersNow(
                                (state.placeCloseOrOpenStatus as CloseOrOpen.Open).closeTime,
                                state.placeDetails.place.timeUnitMinutesForNotReceiveOrders
                            )
                        ) {
                            // Items with options are not added here; the cart entry is created
                            // later by saveCurrentMenuItemOptionsToCart once the options are
                            // chosen.
                            if (menuItem.hasOptions) {
                                setState { optionsClickUpdate() }
                                getItemOptions(menuItem.id)
                            } else {
                                // Appends the MenuItem from the event unchanged as one more cart
                                // entry, then refreshes totals and counts and sends the
                                // add-to-cart event.
                                setState { copy(itemsAddedToCartList = state.itemsAddedToCartList + menuItem) }
                                calcTotalCartPrice()
                                handleMenuItemOrder()
                                createAddToCartEvent(storeName, menuItem.name)
                            }
                        } else {
                            // The place is open but inside the window before closing in which it
                            // takes no orders, so a two-second message is shown instead.
                            showPlaceNotReceiveOrdersErrorMessage()
                        }
                    } else {
                        if (menuItem.hasOptions) {
                            setState { optionsClickUpdate() }
                            getItemOptions(menuItem.id)
                        } else {
                            setState { copy(itemsAddedToCartList = state.itemsAddedToCartList + menuItem) }
                            calcTotalCartPrice()
                            handleMenuItemOrder()
                            createAddToCartEvent(storeName, menuItem.name)
                        }
                    }
                }

                else -> {
                    // Closed or any other non-open status shows the two-second closed message.
                    showPlaceCloseErrorMessage()
                }
            }
        }
    }

    // Menu Item
    private fun onClickMenuItem(menuItem: MenuItem) {
        // Opens the options view of an item that has options. For an item already in the cart (qty
        // above 0), options loaded earlier are reused with the item's qty; for one not yet added
        // they are reused as cached. When nothing is cached, they are fetched. Tapping an item
        // without options changes nothing here.
        if (state.isGuest) {
            setState {
                guestClickUpdate
            }
        } else if (state.placeCloseOrOpenStatus is CloseOrOpen.Open || state.placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay) {
            if (menuItem.hasOptions) {
                if (menuItem.qty > 0) {
                    // Options already in allMenuItemOptions carry the earlier selections, so they
                    // are shown again without a new request.
                    if (state.allMenuItemOptions[menuItem.id] != null) {
                        setState {
                            copy(
                                currentMenuItemOptions = state.allMenuItemOptions[menuItem.id]!!.copy(
                                    qty = menuItem.qty
                                ),
                                isSubItemsScreenActive = true
                            )
                        }
                        // Recomputed because the options screen is now open with a new selection
                        // source.
                        calcTotalCartPrice()
                    } else {
                        setState {
                            loadingOptionsUpdate
                        }
                        // Fetching sets currentMenuItemOptions from the response, so the item's
                        // cart qty is not copied onto the fresh options.
                        getItemOptions(menuItem.id)
                    }
                } else {
                    if (state.allMenuItemOptions[menuItem.id] != null) {
                        setState {
                            copy(
                                currentMenuItemOptions = state.allMenuItemOptions[menuItem.id]!!,
                                isSubItemsScreenActive = true
                            )
                        }
                        calcTotalCartPrice()
                    } else {
                        setState {
                            noOptionsLoadingUpdate
                        }
                        getItemOptions(menuItem.id)
                    }
                }
            }
        } else {
            // Any status other than Open or OpenAllDay shows the closed message.
            showPlaceCloseErrorMessage()
        }
    }

    private fun onMenuItemQtyIncreased(itemId: Int) {
        // Guests get the login dialog, an open place increments, and any other status shows the
        // closed message.
        if (state.isGuest) {
            setState {
                guestQtyIncreasedUpdate
            }
        } else if (state.placeCloseOrOpenStatus is CloseOrOpen.Open || state.placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay) {
            increasedQty(itemId)
        } else {
            showPlaceCloseErrorMessage()
        }
    }

    private fun increasedQty(itemId: Int) {
        // Captures the item's options before changing state. It raises the menu item's qty by 1 in
        // both lists, then appends a cart entry built from the updated item with qty 1 and those
        // options. For example, an item at qty 2 becomes 3 and the cart gains one more entry for
        // it.
        viewModelScope.launch {
            val options = state.allMenuItemOptions[itemId]
            setState {
                increasedQtyFirst(itemId = itemId)
            }
            setState {
                increasedQtySecond(options = options, itemId = itemId)
            }
            calcTotalCartPrice()
        }
    }

    private fun onMenuItemQtyDecreased(itemId: Int) {
        // Same gate as onMenuItemQtyIncreased, leading to decreasedQty.
        if (state.isGuest) {
            setState {
                guestQtyDecreasedUpdate
            }
        } else if (state.placeCloseOrOpenStatus is CloseOrOpen.Open || state.placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay) {
            decreasedQty(itemId)
        } else {
            showPlaceCloseErrorMessage()
        }
    }

    private fun decreasedQty(itemId: Int) {
        // Does nothing for an id not in allMenuItems. At qty 1 it removes every cart entry for the
        // item and drops its cached options; above 1 it lowers qty by one and removes only the
        // last cart entry with that id.
        viewModelScope.launch {
            val options = state.allMenuItemOptions[itemId]
            val item = state.allMenuItems.find { it.id == itemId } ?: return@launch
            // At qty 1 the menu item's own qty is not lowered, so it stays 1 while all its cart
            // entries are removed.
            if (item.qty == 1) {
                setState {
                    decreasedQtyRemove(itemId = itemId)
                }
                setState {
                    // The options are removed by their own id as the map key, and only when
                    // options were cached for the item.
                    decreasedQtyClear(options = options)
                }
                calcTotalCartPrice()
            } else {
                setState {
                    decreasedQtyDecrement(itemId = itemId)
                }
                setState {
                    // For example, a cart [7, 9, 7] decremented for item 7 becomes [7, 9], since
                    // only the last matching entry goes.
                    decreasedQtyUpdate(options = options, itemId = itemId)
                }
                calcTotalCartPrice()
            }
        }
    }

    // Options ==============================================================
    private fun getItemOptions(menuItemId: Int) {
        // Opens the options screen with a loader, recomputes totals, requests the item's options,
        // sorts them, then caches them under the menu item id and makes them the options being
        // edited.
        viewModelScope.launch {
            setState {
                optionsLoadingUpdate
            }
            calcTotalCartPrice()

            val result = getMenuItemOptionsUC.invoke(menuItemId)
            if (result is UseCaseResult.Success) {
                val options = result.data

                // Options and every subitem's options are shown in sorted order
                val sortedOptions = options.copy(
                    options = options.options.sortedBy { it.order },
                    subitems = options.subitems.map {
                        // Each subitem's own options are sorted by order too, not only the
                        // top-level options.
                        it.copy(options = it.options.sortedBy { option -> option.order })
                    }
                )
                // optionsLoadedUpdate stores them in allMenuItemOptions under menuItemId, so
                // reopening the item reuses them without a new request.
                setState {
                    optionsLoadedUpdate(menuItemId = menuItemId, options = sortedOptions)
                }
            } else if (result is UseCaseResult.Error) {
                setState {
                    // On failure the options screen is closed again and the error message is kept
                    // in itemOptionsState.
                    optionsErrorUpdate(errorMsg = result.message)
                }
            }
        }
    }

    // Show error message
    private fun showPlaceCloseErrorMessage() {
        // Cancelling the earlier job first keeps its pending hide step from cutting the new
        // message short.
        showPlaceCloseJob?.cancel()
        showPlaceCloseJob = viewModelScope.launch {
            setState {
                closeErrorStartUpdate
            }
            // The two one-second delays keep the message visible for about two seconds in total
            // before the flag is lowered.
            delay(1000)
            delay(1000)
            setState {
                closeErrorEndUpdate
            }
        }
    }

    private fun showPlaceNotReceiveOrdersErrorMessage() {
        // Same cancel-and-restart timing as showPlaceCloseErrorMessage, using its own job and
        // flag.
        showPlaceNotReceiveOrdersErrorJob?.cancel()
        showPlaceNotReceiveOrdersErrorJob = viewModelScope.launch {
            setState {
                notReceiveErrorStartUpdate
            }
            delay(1000)
            delay(1000)
            setState {
                notReceiveErrorEndUpdate
            }
        }
    }

    private fun showBusyPopUp() {
        // Raises showBusyPopUp for two seconds, then lowers it.
        viewModelScope.launch {
            setState { copy(showBusyPopUp = true) }
            delay(2000)
            setState { copy(showBusyPopUp = false) }
        }
    }
    private fun onClickAddCurrentMenuItemOptionsToCart(
        storeName: String,
        productName: String,
    ) {
        // Finds every Pick option that has no selected item, both in the item's own options and in
        // each subitem's options. When none are missing, the options are saved to the cart, the
        // per-item counts are updated and the add-to-cart event is sent; otherwise a validation
        // message naming the missing options shows for two seconds.
        viewModelScope.launch {
            val groupMenuItems = state.currentMenuItemOptions
            groupMenuItems.let {
                // Pick options without any selected item are still missing
                val mainItems = it.options
                    .filter { option ->
                        option.type == OptionType.Pick && option.options.all { opt -> !opt.isSelected }
                    }
                    .map { option ->
                        option.title
                    }
                // A missing subitem option is named with both the option title and the subitem
                // name, so two subitems with the same option title give separate entries.
                val subItems = it.subitems.flatMap { item ->
                    item.options
                        .filter { option ->
                            option.type == OptionType.Pick && option.options.all { opt -> !opt.isSelected }
                        }
                        .map { option ->
                            "${option.title} لـ ${item.name}"
                        }
                }
                // Main options come first in the list, then subitem options in subitem order.
                val totalMissingOptions =
                    mainItems + subItems
                if (totalMissingOptions.isEmpty()) {
                    saveCurrentMenuItemOptionsToCart()
                    handleMenuItemOrder()
                    createAddToCartEvent(storeName, productName)
                } else {
                    // For example, two missing options titled A and B are listed as "A - B" after
                    // the message prefix.
                    val message = "لم يتم تحديد الخيارات التالية: ${
                        totalMissingOptions.joinToString(" - ")
                    }"
                    setState {
                        copy(
                            showItemOptionSaveToCartValidationMessage = true,
                            saveToCartValidationMessage = message
                        )
                    }
                    // The message is hidden after two seconds by the same coroutine; nothing
                    // cancels an earlier one if the user taps again.
                    delay(2000)
                    setState {
                        copy(showItemOptionSaveToCartValidationMessage = false)
                    }
                }
            }
        }
    }
    private fun saveCurrentMenuItemOptionsToCart() {
        // Builds display lines for the selected additions of the item and of each subitem, then
        // appends one cart entry for the matching menu item with these lines, the chosen qty and
        // the full options, closes the options screen and recomputes totals.
        viewModelScope.launch {
            val groupMenuItems = state.currentMenuItemOptions
            val additionsList = mutableListOf<AddOnDetails>()
            // Options are walked in their stored order, which getItemOptions sorted by order.
            groupMenuItems.options.forEach { option ->
                option.options.forEach { item ->
                    if (item.isSelected) {
                        // Items of the same option are joined into one entry
                        if (additionsList.isNotEmpty() && additionsList.last().addOnType == option.title) {
                            // Merging looks only at the last entry. For example, option Sauce with
                            // selected X at qty 1 and Y at qty 2 gives one entry whose name is X,
                            // then the separator, then "2 Y", and whose quantity stays 1 from the
                            // first item.
                            val lastEntry = additionsList.last()
                            val updatedEntry = lastEntry.copy(
                                addOnName = "${lastEntry.addOnName}، ${
                                    if (item.qty > 1) "${item.qty} ${item.title}" else item.title
                                }"
                            )
                            additionsList[additionsList.lastIndex] = updatedEntry
                        } else {
                            // A new line starts for each option title that differs from the
                            // previous entry's; an item with qty above 1 is prefixed with its qty.
                            additionsList.add(
                                AddOnDetails(
                                    addOnType = option.title,
                                    addOnName = "${if (item.qty > 1) "${item.qty} ${item.title}" else item.title}",
                                    quantity = item.qty
                                )
                            )
                        }
                    }
                }
            }
            // Same merging for subitems, with the subitem name kept as each entry's title.
            val additionsListForSubitem =
                mutableListOf<SubItemAddOnDetails>()
            groupMenuItems.subitems.forEach { subitem ->
                subitem.options.forEach { option ->
                    option.options.forEach { item ->
                        if (item.isSelected) {
                            // Merging needs both the same option title and the same subitem name,
                            // so equal option titles on two subitems stay separate lines.
                            if (additionsListForSubitem.isNotEmpty() && additionsListForSubitem.last().addOnType == option.title && additionsListForSubitem.last().title == subitem.name) {
                                val lastEntry = additionsListForSubitem.last()
                                val updatedEntry = lastEntry.copy(
                                    addOnName = "${lastEntry.addOnName}، ${
                                        if (item.qty > 1) "${item.qty} ${item.title}" else item.title
                                    }"
                                )
                                additionsListForSubitem[additionsListForSubitem.lastIndex] =
                                    updatedEntry
                            } else {
                                additionsListForSubitem.add(
                                    SubItemAddOnDetails(
                                        title = subitem.name,
                                        addOnType = option.title,
                                        addOnName = "${
                                            if (item.qty > 1) "${item.qty} ${item.title}" else item.title
                                        }",
                                        quantity = item.qty
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The cart entry is taken from allMenuItems by the options' id; with no match, nothing
            // is appended, but the screen still closes and totals are recomputed.
            val matchedMenuItem = state.allMenuItems.firstOrNull {
                it.id == state.currentMenuItemOptions.id
            }
            matchedMenuItem?.let { menuItem ->
                setState {
                    // The saved qty is that of the options screen, and the full options object is
                    // kept on the entry for pricing in calcTotalCartPrice.
                    copy(
                        itemsAddedToCartList = itemsAddedToCartList + menuItem.copy(
                            selectedAddOns = additionsList,
                            selectedSubItemAddOns = additionsListForSubitem,
                            qty = state.currentMenuItemOptions.qty,
                            menuItemOptions = state.currentMenuItemOptions
                        )
                    )
                }
            }
            // Closing the options screen happens for both a matched and an unmatched item.
            setState { copy(isSubItemsScreenActive = false) }
            calcTotalCartPrice()
        }
    }
    private fun onClickPay() {
        // Guests get the login dialog and nothing is stored.
        if (state.isGuest) {
            setState { copy(showLoginDialog = true) }
            return
        }
        // closeTime is assigned by the when below on every path that continues past it; every
        // other path has already returned.
        val closeTime: String
        val closeOrOpen = state.placeCloseOrOpenStatus
        if (closeOrOpen is CloseOrOpen.Open || closeOrOpen is CloseOrOpen.OpenAllDay) {
            closeTime = when (closeOrOpen) {
                is CloseOrOpen.Open -> {
                    // For an Open place past its order cut-off, the not-receiving message is shown
                    // and pay stops before anything is stored.
                    if (!canPlaceReceiveOrdersNow(
                            closeOrOpen.closeTime,
                            state.placeDetails.place.timeUnitMinutesForNotReceiveOrders
                        )
                    ) {
                        showPlaceNotReceiveOrdersErrorMessage()
                        return
                    }
                    closeOrOpen.closeTime
                }

                else -> "0"
            }

        } else {
            // Closed or any other status shows the closed message and stops.
            showPlaceCloseErrorMessage()
            return
        }
        // The cart is stored before the navigation effect, so the cart screen can read it for this
        // place.
        viewModelScope.launch {
            addPlaceMenuDetailsCartUC(
                placeId,
                PlaceMenuDetails(
                    placeId = placeId,
                    merchantId = state.placeDetails.place.user.id,
                    merchantName = state.placeDetails.place.merchantName,
                    placeTitle = state.placeDetails.place.title,
                    placeLocationName = state.placeDetails.place.title,
                    placeLat = state.placeDetails.place.latitude,
                    placeLong = state.placeDetails.place.longitude,
                    categories = state.categories,
                    allMenuItems = state.allMenuItems,
                    selectedMenuItems = state.itemsAddedToCartList,
                    menuItemOptions = state.allMenuItemOptions
                )
            )
            // The effect carries the place id, the merchant's user id and the close time chosen
            // above.
            setEffect { PlaceDetailsUiEffect.NavigateToCartScreen(placeId, state.placeDetails.place.user.id, closeTime) }
        }

    }
    private fun onIncreaseOptionAdditionWithQuantityItem(
        optionId: Int,
        itemOptionId: Int,
    ) {
        // Adds one to the item's qty and marks it selected only while the selected items of that
        // option total below 9. For example, two items at qty 4 each total 8, so one more is
        // allowed; at 9 a snackbar shows and nothing changes.
        viewModelScope.launch {
            val qtyCount = getCountOfSelectedOptionsQty(optionId)
            if (qtyCount < 9) {
                setState {
                    copy(
                        currentMenuItemOptions = currentMenuItemOptions.copy(
                            options = currentMenuItemOptions.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    if (item.id != itemOptionId) item
                                    else item.copy(qty = item.qty + 1, isSelected = true)
                                })
                            }
                        )
                    )
                }
                calcAdditionAndTotalPrice()
            } else {
                setEffect { PlaceDetailsUiEffect.ShowSnackBar(R.string.you_have_reached_the_maximum_of_9_additions) }
            }
        }
    }

    /** Decreases the quantity of an addition-with-quantity item inside an option. */
    private fun onDecreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        // Lowers the item's qty by one without going below 0; at 0 the item is also deselected, so
        // it stops counting toward prices and the cap of 9.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        options = currentMenuItemOptions.options.map { option ->
                            if (option.id != optionId) option
                            else option.copy(options = option.options.map { item ->
                                if (item.id != itemOptionId) item
                                else {
                                    // coerceAtLeast keeps a repeated decrease at qty 0 from going
                                    // negative.
                                    val qty = (item.qty - 1).coerceAtLeast(0)
                                    item.copy(qty = qty, isSelected = qty > 0)
                                }
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Recalculate cart prices after any option/subitem selection change. */
    private fun calcAdditionAndTotalPrice() {
        // Adds price × qty over every selected item, in the options and in every subitem's
        // options, and stores the sum on the options being edited, then recomputes the cart total.
        // For example, a selected 2.0 at qty 3 plus a selected subitem 1.5 at qty 1 gives 7.5. The
        // base item price is only logged.
        viewModelScope.launch {
            val itemPrice = state.currentMenuItemOptions.price

            // Unselected items add nothing, even with a qty above 0.
            val optionsAdditionsPrice = state.currentMenuItemOptions.options.sumOf { option ->
                option.options
                    .filter { it.isSelected }
                    .sumOf { selectedItem ->
                        selectedItem.price * selectedItem.qty
                    }
            }

            val subItemsOptionsAdditionsPrice = state.currentMenuItemOptions.subitems.sumOf { subItem ->
                subItem.options.sumOf { option ->
                    option.options
                        .filter { it.isSelected }
                        .sumOf { selectedItem ->
                            selectedItem.price * selectedItem.qty
                        }
                }
            }

            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        optionsAndSubItemsOptionsAdditionsPrice = optionsAdditionsPrice + subItemsOptionsAdditionsPrice
                    )
                )
            }
            // The cart total is recomputed after the additions price is stored, since it reads
            // that price from state.
            calcTotalCartPrice()

            "itemPrice: $itemPrice, optionsAdditionsPrice: $optionsAdditionsPrice, subItemsOptionsAdditionsPrice: $subItemsOptionsAdditionsPrice".toLogW()
        }
    }

    /** Sums the quantities of the selected items in the given option. */
    private fun getCountOfSelectedOptionsQty(
        optionId: Int
    ) = state.currentMenuItemOptions.options
        .find { it.id == optionId }?.options
        ?.filter { it.isSelected }?.sumOf { it.qty } ?: 0

    /** Selects a pick item of an option. */
    private fun onSelectOptionPickItem(
        optionId: Int,
        itemOptionId: Int
    ) {
        // Single choice: every item of the option is set to selected only when its id matches.
        // Picking the same item again keeps it selected, and other options are untouched.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        options = currentMenuItemOptions.options.map { option ->
                            if (option.id != optionId) option
                            else option.copy(options = option.options.map { item ->
                                item.copy(isSelected = item.id == itemOptionId)
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Selects an addition-with-quantity item inside an option. */
    private fun onSelectOptionAdditionWithQuantityItem(
        optionId: Int,
        itemOptionId: Int
    ) {
        // Each call marks the item selected and adds one to its qty.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        options = currentMenuItemOptions.options.map { option ->
                            if (option.id != optionId) option
                            else option.copy(options = option.options.map { item ->
                                if (item.id != itemOptionId) item
                                else item.copy(isSelected = true, qty = item.qty + 1)
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Selects an addition-without-quantity item inside an option. */
    private fun onSelectOptionAdditionWithoutQuantityItem(
        optionId: Int,
        itemOptionId: Int
    ) {
        // Toggles only the selected flag; qty is left as it is and still multiplies the price
        // while selected.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        options = currentMenuItemOptions.options.map { option ->
                            if (option.id != optionId) option
                            else option.copy(options = option.options.map { item ->
                                if (item.id != itemOptionId) item
                                else item.copy(isSelected = !item.isSelected)
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Same as [onSelectOptionPickItem] but scoped to an option nested inside a subitem. */
    private fun onSelectSubItemOptionPickItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        // The subitem is matched by id first, then the option inside it, so the same option id in
        // another subitem is not changed.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        subitems = currentMenuItemOptions.subitems.map { subItem ->
                            if (subItem.id != subItemId) subItem
                            else subItem.copy(options = subItem.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    item.copy(isSelected = item.id == itemOptionId)
                                })
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Same as [onSelectOptionAdditionWithoutQuantityItem] but scoped to a subitem's option. */
    private fun onSelectSubItemOptionAdditionWithoutQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        // Toggles selection inside one subitem's option; qty is not changed.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        subitems = currentMenuItemOptions.subitems.map { subItem ->
                            if (subItem.id != subItemId) subItem
                            else subItem.copy(options = subItem.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    if (item.id != itemOptionId) item
                                    else item.copy(isSelected = !item.isSelected)
                                })
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Same as [onSelectOptionAdditionWithQuantityItem] but scoped to a subitem's option. */
    private fun onSelectSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        // Marks the item selected and adds one to its qty within the matched subitem and option.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        subitems = currentMenuItemOptions.subitems.map { subItem ->
                            if (subItem.id != subItemId) subItem
                            else subItem.copy(options = subItem.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    if (item.id != itemOptionId) item
                                    else item.copy(isSelected = true, qty = item.qty + 1)
                                })
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onIncreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        // Allowed while the selected quantities of that subitem option total below 9. Only qty is
        // raised; the selected flag is left as it is, so the item counts toward prices and the cap
        // only once it is selected.
        viewModelScope.launch {
            if (getCountOfSelectedSubitemOptionsQty(subItemId, optionId) < 9){
                setState {
                    copy(
                        currentMenuItemOptions = currentMenuItemOptions.copy(
                            subitems = currentMenuItemOptions.subitems.map { subitem ->
                                if (subitem.id != subItemId) subitem
                                else subitem.copy(options = subitem.options.map { option ->
                                    if (option.id != optionId) option
                                    else option.copy(options = option.options.map { item ->
                                        if (item.id != itemOptionId) item
                                        else item.copy(qty = item.qty + 1)
                                    })
                                })
                            }
                        )
                    )
                }
                calcAdditionAndTotalPrice()
            }else{
                setEffect { PlaceDetailsUiEffect.ShowSnackBar(R.string.you_have_reached_the_maximum_of_9_additions) }
            }
        }
    }

    private fun onDecreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        // Lowers qty by one down to 0 and deselects the item at 0, within the matched subitem and
        // option.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        subitems = currentMenuItemOptions.subitems.map { subitem ->
                            if (subitem.id != subItemId) subitem
                            else subitem.copy(options = subitem.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    if (item.id != itemOptionId) item
                                    else {
                                        val qty = (item.qty - 1).coerceAtLeast(0)
                                        item.copy(qty = qty, isSelected = qty > 0)
                                    }
                                })
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Returns 0 when the subitem or option is missing, or when nothing in it is selected.
     */
    private fun getCountOfSelectedSubitemOptionsQty(
        subItemId: Int, optionId: Int
    ): Int{
          var curQty = 0
        state.currentMenuItemOptions
            .subitems.find { it.id == subItemId }
            ?.options?.find {
            it.id == optionId
        }?.options?.filter {
           it.isSelected
        }
            ?.forEach {
                curQty += it.qty
            }
        return curQty

    }

    /**
     * Stores the user info on success; an error leaves userInfo as it was, and the comments route
     * then encodes that value.
     */
    private fun getUserInfo() {
        handleUseCaseResult(
            useCase = {
                getUserInfoUC()
            },
            onSuccess = { result ->
                setState { copy(userInfo = result) }
            },
            onError = {
            }

        )
    }
    //this function is used to generate an affiliate code at place details screen
    private fun generateAffiliateCode(placeId: Int) {
        // Runs on Dispatchers.IO. On success the generated code is emitted as a ShareText effect;
        // on failure it is only logged.
        viewModelScope.launch(Dispatchers.IO) {
            // showLoadingInScreen is reset on both Success and Error, so the loading indicator
            // never stays on after a reply.
            setState { copy(showLoadingInScreen = true) }
            val result = generateAffiliateCodeUC(null)
            when (result) {
                is UseCaseResult.Success -> {
                    setState { copy(showLoadingInScreen = false) }
                    setEffect {
                        // The generated code is shared as text; placeId is not sent to the use case.
                        PlaceDetailsUiEffect.ShareText(result.data.affiliateCode)
                    }
                }

                is UseCaseResult.Error -> {
                    "generateAffiliateCode - ${result.message}".toLogE()
                    setState { copy(showLoadingInScreen = false) }

                }
            }
        }
    }

    /**
     * The action name is used as both key and value. Website, for example, sends {"Website":
     * "Website", "Store name": name, "Store ID": id} under the event name "Traffic".
     */
    private fun createTrafficEvent(properties: String, storeName: String, storeId: Int) {
        val eventListener = HashMap<String, Any>()
        eventListener[properties] = properties
        eventListener["Store name"] = storeName
        eventListener["Store ID"] = storeId
        sendEvent(
            "Traffic",
            eventListener
        )
    }

    /**
     * Records the store and product names under "Add to cart"; the add-to-cart and options save
     * paths call it after the cart changes.
     */
    private fun createAddToCartEvent(storeName: String, productName: String) {
        val eventListener = HashMap<String, Any>()
        eventListener["Store name"] = storeName
        eventListener["product name"] = productName
        sendEvent(
            "Add to cart",
            eventListener
        )

    }

    /**
     * The single property repeats the event name as its key and value.
     */
    private fun createViewPlaceDetailsScreenEvent() {
        val  eventListener = HashMap<String,Any>()
        eventListener["af_view_place_detail"] = "af_view_place_detail".toString()
        sendEvent(
            "af_view_place_detail",eventListener
        )
    }
    /**
     * Sends the offer id under its own event name; OnClickOffer calls it before navigating.
     */
    private fun createClickOfferEvent(offerId:Int) {
        val  eventListener = HashMap<String,Any>()
        eventListener["Offer ID"] = offerId
        sendEvent(
            "af_click_offers_at_place",eventListener
        )
    }

    /**
     * Fire-and-forget: the use case runs in viewModelScope and its result is not read.
     */
    private fun sendEvent(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            userEventsUC(eventName, eventValues)
        }
    }
    //check that branch is busy or not
    private fun isBranchListener() {
        // The busy use case is given the place id and a callback, and each value it reports is
        // written to state for the OnClickAddMenuItem check.
        viewModelScope.launch(Dispatchers.IO) {
            // Each receiving-status value passed to the callback replaces isReceiving in state.
            isBranchBusy(placeId) { isBusy ->
                setState { copy(isReceiving = isBusy) }
            }
        }
    }
    /**
     * After the base cleanup, the cart is stored again only when setShouldReAddCart is set.
     * PlaceMenuDetails is built from positional arguments here, so they must stay in the same
     * order as its named parameters used in onEvent and onClickPay.
     */
    override fun onCleared() {
        super.onCleared()
        if (state.setShouldReAddCart) addPlaceMenuDetailsCartUC(
            placeId, PlaceMenuDetails(
                placeId,
                state.placeDetails.place.user.id,
                state.placeDetails.place.merchantName,
                state.placeDetails.place.title,
                state.placeDetails.place.title,
                state.placeDetails.place.latitude,
                state.placeDetails.place.longitude,
                state.categories,
                state.allMenuItems,
                state.itemsAddedToCartList,
                state.allMenuItemOptions
            )
        )
    }

    // ---- State updates named by the handlers above (each returns the next state) ----
    private val PlaceDetailsState.loginPrompt get() = copy(showLoginDialog = true)
    /**
     * Every guest prompt is the same login dialog; the separate names only tell the handlers
     * apart.
     */
    private val PlaceDetailsState.favoriteGuestPrompt get() = loginPrompt
    private val PlaceDetailsState.shareGuestPrompt get() = loginPrompt
    private val PlaceDetailsState.ratePlaceGuestPrompt get() = loginPrompt
    private val PlaceDetailsState.loveCommentGuestPrompt get() = loginPrompt
    private val PlaceDetailsState.replyGuestPrompt get() = loginPrompt
    private val PlaceDetailsState.addLikeReplyGuestPrompt get() = loginPrompt
    private val PlaceDetailsState.removeLikeReplyGuestPrompt get() = loginPrompt
    private val PlaceDetailsState.guestClickUpdate get() = loginPrompt
    /**
     * A function form with the same name as the property above: onClickAddItem uses the call and
     * onClickMenuItem uses the property, and both give the login prompt.
     */
    private fun PlaceDetailsState.guestClickUpdate() = loginPrompt
    private val PlaceDetailsState.guestQtyIncreasedUpdate get() = loginPrompt
    private val PlaceDetailsState.guestQtyDecreasedUpdate get() = loginPrompt
    /**
     * Only hides the dialog; other guest state is unchanged.
     */
    private val PlaceDetailsState.dismissLoginDialogState get() = copy(showLoginDialog = false)
    private val PlaceDetailsState.serviceMenuState get() = copy(showMenuServiceDialog = true)
    private val PlaceDetailsState.closeMenuDialogState get() = copy(showMenuServiceDialog = false)
    /**
     * Each press flips the flag, so the section opens and closes on alternate presses.
     */
    private val PlaceDetailsState.expandWorkingHoursState get() = copy(showWorkingHours = !showWorkingHours)
    private val PlaceDetailsState.expandOffersState get() = copy(expandOffers = !expandOffers)
    private val PlaceDetailsState.expandBranchesState get() = copy(expandBranches = !expandBranches)
    private val PlaceDetailsState.expandCommentsState get() = copy(expandComments = !expandComments)
    private fun PlaceDetailsState.selectTabState(event: UserPlaceDetailsEvent.OnSelectTab) = copy(placeDetailsSelectedTab = event.tab)
    /**
     * Filters against the view model's allMenuItems through getFilteredMenuItems' default
     * argument, not against the receiver's list.
     */
    private fun PlaceDetailsState.categoryClickedState(event: UserPlaceDetailsEvent.OnClickCategory, vm: UserPlaceDetailsVM) =
        copy(selectedCategory = event.category, menuItemsFilter = vm.getFilteredMenuItems(event.category))
    private val PlaceDetailsState.closeMenuItemOptionsState get() = copy(showCancelItemOptionsViewBottomSheet = true)
    /**
     * Closing the options screen also hides the confirmation sheet in the same update.
     */
    private val PlaceDetailsState.confirmCloseMenuItemOptionsState get() = copy(isSubItemsScreenActive = false, showCancelItemOptionsViewBottomSheet = false)
    private val PlaceDetailsState.dismissCloseMenuItemOptionsState get() = copy(showCancelItemOptionsViewBottomSheet = false)
    /**
     * Only stores the new filter flag; onEvent then calls filterComments, which reads it.
     */
    private fun PlaceDetailsState.filterCommentsState(event: UserPlaceDetailsEvent.OnCLickFilterCommentButton) = copy(isFilterCommentsByNew = event.isFilterByNew)
    private val PlaceDetailsState.clickClearCartState get() = copy(showConfirmClearCartDialog = true)
    private val PlaceDetailsState.dismissClearCartState get() = copy(showConfirmClearCartDialog = false)
    /**
     * Effect that navigates to the main screen for login.
     */
    private val loginEffect get() = PlaceDetailsUiEffect.NavToMainScreen
    /**
     * A refresh keeps isLoading false, as in the other loaders.
     */
    private fun PlaceDetailsState.loadingBranchesUpdate(isRefresh: Boolean) = copy(placeBranchesState = StateModel(isLoading = !isRefresh))
    /**
     * Branch open or closed status is recomputed from working hours when the list is stored.
     */
    private fun PlaceDetailsState.branchesLoadedUpdate(vm: UserPlaceDetailsVM, branches: List<BranchItem>) = copy(
        placeBranchesState = StateModel(isSuccess = true),
        placeBranches = vm.handleCloseOrOpenBranches(branches)
    )
    private fun PlaceDetailsState.branchesErrorUpdate(e: String) = copy(placeBranchesState = StateModel(isError = true, error = e))
    private fun PlaceDetailsState.filterCommentsLoadingUpdate() = copy(commentsState = StateModel(isLoading = true))
    private fun PlaceDetailsState.filterCommentsLoadedUpdate(response: CommentsResponse) = copy(commentsState = StateModel(isSuccess = true), comments = response)
    /**
     * The exception's message becomes the error text and may be null.
     */
    private fun PlaceDetailsState.filterCommentsErrorStateUpdate(e: Exception) = copy(commentsState = StateModel(isError = true, error = e.message))
    /**
     * Liking and removing a like share the same three updaters: loading while the request runs, a
     * toggle on success, and CommentLikeRemoveStateUpdate on failure.
     */
    private fun PlaceDetailsState.likeStartedUpdate(commentId: Int) = CommentLoadingStateUpdate(commentId)(this)
    private fun PlaceDetailsState.likeSucceededUpdate(commentId: Int) = CommentLikeToggleStateUpdate(commentId)(this)
    private fun PlaceDetailsState.likeFailedUpdate(commentId: Int) = CommentLikeRemoveStateUpdate(commentId)(this)
    private fun PlaceDetailsState.removeLikeStartedUpdate(commentId: Int) = CommentLoadingStateUpdate(commentId)(this)
    /**
     * The toggle serves both directions, so a successful removal flips the like back off.
     */
    private fun PlaceDetailsState.removeLikeSucceededUpdate(commentId: Int) = CommentLikeToggleStateUpdate(commentId)(this)
    private fun PlaceDetailsState.removeLikeFailedUpdate(commentId: Int) = CommentLikeRemoveStateUpdate(commentId)(this)
    /**
     * The reply flow reuses the screen-wide loader; success and failure both clear it.
     */
    private fun PlaceDetailsState.addReplyStartedUpdate() = copy(showLoadingInScreen = true)
    private fun PlaceDetailsState.addReplySucceededUpdate() = copy(showLoadingInScreen = false)
    private fun PlaceDetailsState.addReplyFailedUpdate() = copy(showLoadingInScreen = false)
    /**
     * The reply type, this view model and the comment id go to ReplyStateHandler, whose execute
     * result is returned.
     */
    private fun PlaceDetailsState.updateReplyState(replyType: String, commentId: Int, set: (PlaceDetailsState.() -> PlaceDetailsState) -> Unit) =
        ReplyStateHandler(replyType, this@UserPlaceDetailsVM, commentId).execute()
    /**
     * Shared by first load and retry; only the first load shows isLoading.
     */
    private fun PlaceDetailsState.menuLoadingUpdate(isRefresh: Boolean) = copy(menuAndCategoriesState = StateModel(isLoading = !isRefresh))
    /**
     * A restored menu selects its first stored category, while menuItemsFilter shows every item,
     * whatever that category is.
     */
    private fun PlaceDetailsState.cachedMenuUpdate(cart: PlaceMenuDetails) = copy(
        menuAndCategoriesState = StateModel(isSuccess = true), allMenuItems = cart.allMenuItems, menuItemsFilter = cart.allMenuItems,
        categories = cart.categories, selectedCategory = cart.categories.firstOrNull(), allMenuItemOptions = cart.menuItemOptions
    )
    /**
     * The stored selection replaces the cart list entirely.
     */
    private fun PlaceDetailsState.cachedCartUpdate(cart: PlaceMenuDetails) = copy(itemsAddedToCartList = cart.selectedMenuItems)
    /**
     * Used as the descending sort key for server menu items.
     */
    private fun menuItemSortKey(item: MenuItem) = item.isAvailable
    /**
     * A null order maps to Int.MAX_VALUE, so categories without an order sort after all ordered
     * ones.
     */
    private fun categorySortKey(category: CategoryItem) = category.order ?: Int.MAX_VALUE
    /**
     * The filter starts from the first category. After addAllAndOrderCategoriesToMenuCategories
     * this is the offer category when one was added, giving only offer items, else the All
     * category, giving every item.
     */
    private fun PlaceDetailsState.menuItemsAndCategoriesUpdate(items: List<MenuItem>, categories: Pair<List<CategoryItem>, Boolean>) = copy(
        menuAndCategoriesState = StateModel(isSuccess = true), allMenuItems = items,
        categories = categories.first, selectedCategory = categories.first.firstOrNull(),
        menuItemsFilter = categories.first.firstOrNull()?.let { getFilteredMenuItems(it, items) } ?: items
    )
    /**
     * Keeps the use case's error message for the retry UI.
     */
    private fun PlaceDetailsState.menuErrorUpdate(result: UseCaseResult.Error) = copy(menuAndCategoriesState = StateModel(isError = true, error = result.message))
    private fun PlaceDetailsState.allCategoryUpdate() = copy(selectedCategory = CategoryItem(isAllCategory = true))
    private fun PlaceDetailsState.offerCategoryUpdate() = copy(selectedCategory = CategoryItem(isOfferCategory = true))
    /**
     * Written only by calcTotalCartPrice, which computes both values from the cart.
     */
    private fun PlaceDetailsState.totalCartUpdate(quantity: Int, price: Double) = copy(selectedMenuItemsCartCount = quantity, cartTotalPrice = price)
    private fun PlaceDetailsState.menuItemOrderUpdate(counts: Map<Int, Int>) = copy(menuItemSelectedCount = counts)
    private fun PlaceDetailsState.dateTimeUpdate() = copy(currentDateTime = LocalDateTime.now())
    /**
     * isGuest takes the use case's value; guestErrorUpdate below treats a failed check as a guest.
     */
    private fun PlaceDetailsState.guestStatusUpdate(result: UseCaseResult.Success<Boolean>) = copy(isGuest = result.data)
    private fun PlaceDetailsState.guestErrorUpdate() = copy(isGuest = true)
    private fun PlaceDetailsState.optionsClickUpdate() = copy(isSubItemsScreenActive = true)
    /**
     * Opens the options screen while it shows a loader; the two aliases below give the same
     * update.
     */
    private val PlaceDetailsState.optionsLoadingUpdate get() = copy(itemOptionsState = StateModel(isLoading = true), isSubItemsScreenActive = true)
    private val PlaceDetailsState.loadingOptionsUpdate get() = optionsLoadingUpdate
    private val PlaceDetailsState.noOptionsLoadingUpdate get() = optionsLoadingUpdate
    /**
     * Adding the pair replaces any cached options for the same menu item id, so the latest fetch
     * wins.
     */
    private fun PlaceDetailsState.optionsLoadedUpdate(menuItemId: Int, options: MenuItemOptions) = copy(
        itemOptionsState = StateModel(isSuccess = true), currentMenuItemOptions = options,
        allMenuItemOptions = allMenuItemOptions + (menuItemId to options)
    )
    /**
     * A failed fetch closes the options screen and keeps the message in itemOptionsState.
     */
    private fun PlaceDetailsState.optionsErrorUpdate(errorMsg: String) = copy(itemOptionsState = StateModel(isError = true, error = errorMsg), isSubItemsScreenActive = false)
    /**
     * Adds change to qty only for entries with the matching id; other entries are kept unchanged,
     * and change may be negative.
     */
    private fun List<MenuItem>.withQty(itemId: Int, change: Int) = map { if (it.id == itemId) it.copy(qty = it.qty + change) else it }
    // The cart holds the item once per add; qty on the menu item counts them.
    private fun PlaceDetailsState.increasedQtyFirst(itemId: Int) = copy(allMenuItems = allMenuItems.withQty(itemId, 1), menuItemsFilter = menuItemsFilter.withQty(itemId, 1))
    /**
     * The entry is copied from the already updated allMenuItems item with qty forced to 1; when no
     * item has the id, listOfNotNull appends nothing.
     */
    private fun PlaceDetailsState.increasedQtySecond(options: MenuItemOptions?, itemId: Int) = copy(
        itemsAddedToCartList = itemsAddedToCartList + listOfNotNull(allMenuItems.find { it.id == itemId }?.copy(qty = 1, menuItemOptions = options))
    )
    /**
     * Removes every cart entry with the id, not just one.
     */
    private fun PlaceDetailsState.decreasedQtyRemove(itemId: Int) = copy(itemsAddedToCartList = itemsAddedToCartList.filter { it.id != itemId })
    private fun PlaceDetailsState.decreasedQtyClear(options: MenuItemOptions?) = copy(
        allMenuItemOptions = options?.let { allMenuItemOptions - it.id } ?: allMenuItemOptions
    )
    /**
     * Keeps both lists in step when the qty goes down by one.
     */
    private fun PlaceDetailsState.decreasedQtyDecrement(itemId: Int) = copy(allMenuItems = allMenuItems.withQty(itemId, -1), menuItemsFilter = menuItemsFilter.withQty(itemId, -1))
    /**
     * Removes only the last cart entry with the id; when none exists, the state is returned as it
     * is.
     */
    private fun PlaceDetailsState.decreasedQtyUpdate(options: MenuItemOptions?, itemId: Int): PlaceDetailsState {
        val last = itemsAddedToCartList.indexOfLast { it.id == itemId }
        return if (last < 0) this else copy(itemsAddedToCartList = itemsAddedToCartList.filterIndexed { index, _ -> index != last })
    }
    /**
     * Raised and lowered by showPlaceCloseErrorMessage around its two-second delay.
     */
    private val PlaceDetailsState.closeErrorStartUpdate get() = copy(showPlaceCloseError = true)
    private val PlaceDetailsState.closeErrorEndUpdate get() = copy(showPlaceCloseError = false)
    /**
     * Raised and lowered by showPlaceNotReceiveOrdersErrorMessage around its two-second delay.
     */
    private val PlaceDetailsState.notReceiveErrorStartUpdate get() = copy(showPlaceNotReceiveOrdersError = true)
    private val PlaceDetailsState.notReceiveErrorEndUpdate get() = copy(showPlaceNotReceiveOrdersError = false)
    /**
     * Empties the cart and its derived counts and totals in one update, and closes the
     * confirmation dialog.
     */
    private val PlaceDetailsState.clearCartState get() = copy(
        itemsAddedToCartList = emptyList(), menuItemSelectedCount = emptyMap(), selectedMenuItemsCartCount = 0,
        cartTotalPrice = 0.0, showConfirmClearCartDialog = false
    )
    /**
     * Sets qty to 1 on every item in both lists after the stored cart is removed.
     */
    private val PlaceDetailsState.removeServicesState get() = copy(
        allMenuItems = allMenuItems.map { it.copy(qty = 1) }, menuItemsFilter = menuItemsFilter.map { it.copy(qty = 1) }
    )
    /**
     * Writes the new favourite flag into a copy of the place and clears the loading flag in the
     * same update.
     */
    private fun PlaceDetailsState.favouriteDoneState(isFavourite: Boolean) = copy(
        isFavoriteLoading = false, placeDetails = placeDetails.copy(place = placeDetails.place.copy(isFavor = isFavourite))
    )
}
