/*
 * Runs the place details screen. It loads the place header, branches, comments and rating, works
 * out whether the main branch is open, and keeps an in-memory menu cart that can be saved through
 * the cart use cases. Each change goes into one PlaceDetailsScreenUiState held in a StateFlow and
 * is applied with copy inside update. One-off events such as the login dialog and snackbars go out
 * on a separate SharedFlow. The screen starts the loads with initHeader and initPlaceDetails.
 * loadHeader loads the menu for places that have one, and loadPlaceDetails computes the branch
 * status and then asks for the next open or close time. Menu interactions edit
 * currentMenuItemOptions, then recompute the addition price and the cart total from the cart
 * entries. Many helpers launch their own coroutine and read _uiState.value, so each one sees
 * whatever the updates before it have already written.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.GenerateAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.IsUserEditCartUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.presentation.compose.ui.shared.FormState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.dayNumber
import com.dorverel.util.getDeviceTime
import com.dorverel.util.mapToPlaceDetailsWorkingHours
import java.time.LocalDate
import java.time.LocalDateTime
import android.annotation.SuppressLint
import android.content.Context
import com.dorverel.R
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.util.checkBranchPeriod
import com.dorverel.util.generatePlaceShareLink
import com.dorverel.util.shareText
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.menu.OptionType
import com.dorverel.presentation.user_ui.presentation.cart.AddOnDetails
import com.dorverel.presentation.user_ui.presentation.cart.SubItemAddOnDetails
import kotlinx.coroutines.delay
import com.dorverel.util.ActiveTab
import com.dorverel.util.toLogE
import com.dorverel.util.canPlaceReceiveOrdersNow
import com.dorverel.util.toLogW
import com.dorverel.util.customLog
import kotlinx.coroutines.Dispatchers




/**
 * Hilt injects the use cases and the SavedStateHandle. Besides being a ViewModel, the class is a
 * DefaultLifecycleObserver, so onStart runs only while it is registered with a lifecycle. It also
 * implements MenuInteractions, whose overrides below are the menu and cart callbacks.
 */
@HiltViewModel
class PlaceDetailsVM @Inject constructor(
    private val userUseCase: UserUseCase,
    private val generateAffiliateCodeUC: GenerateAffiliateCodeUC,
    private val getMenuItemsAndCategoriesUC: GetMenuItemsAndCategoriesUC,
    private val getMenuItemOptionsUC: GetMenuItemOptionsUC,
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    private val getPlaceMenuDetailsCartUC: GetPlaceMenuDetailsCartUC,
    private val isUserEditCartUC: IsUserEditCartUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val userEventsUC: UserEventsUC,
    private val getPlaceDetailsUC: GetPlaceDetailsUC,
    private val branchBusyUC: BranchBusyUC,
    savedStateHandle: SavedStateHandle
) : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    /**
     * This flow has no replay and no extra buffer. An emit therefore waits until every current
     * collector has taken the effect, and an effect emitted while nobody collects is lost.
     */
    private val _effect: MutableSharedFlow<PlaceDetailsUiEffect> = MutableSharedFlow()
    val effect: SharedFlow<PlaceDetailsUiEffect> = _effect

    /**
     * Every screen field lives in this single immutable state. Code below replaces it with copy
     * inside update and never changes it in place.
     */
    private val _uiState: MutableStateFlow<PlaceDetailsScreenUiState> =
        MutableStateFlow(PlaceDetailsScreenUiState())
    val uiState: StateFlow<PlaceDetailsScreenUiState> = _uiState.asStateFlow()

    /**
     * Branch entries added here are sent with each nextCloseOrOpenTime request. Entries are
     * appended to the list, not replaced.
     */
    var places: ArrayList<Places> = arrayListOf()

    /**
     * The place id comes from the navigation argument "place_id". If the argument is missing,
     * checkNotNull throws IllegalStateException and the ViewModel cannot be created.
     */
    private val placeId: Int = checkNotNull(savedStateHandle["place_id"])
    /**
     * These hold the running timers of the two temporary error banners, so that a timer can be
     * cancelled or replaced while it is still running.
     */
    private var showPlaceCloseJob: Job? = null
    private var showPlaceNotReceiveOrdersErrorJob: Job? = null

    /**
     * Both calls launch coroutines and return at once. The guest flag therefore starts at its
     * default until checkIsUserGuest gets a result.
     */
    init {
        checkIsUserGuest()

        startCurrentDateTimeCounter()
    }

    /**
     * Called on each start of the observed lifecycle. It sends the view analytics event and makes
     * the menu visible. It reloads the menu only when the header already says the place has a menu
     * (haveMenu == 1) and the merchant user is known. If the header has not loaded yet, nothing is
     * reloaded here, and loadHeader takes the same decision once it succeeds.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        createViewPlaceDetailsScreenEvent()
        // The menu is made visible on each start, whether or not a menu is then loaded.
        _uiState.update { it.copy(shouldMenuBeVisible = true) }

        uiState.value.placeDetails.place?.user?.let { user ->
            if (user.haveMenu == 1) {
                // When the cart is in edit mode, the menu is always reloaded. Otherwise it is
                // fetched only when items or categories are still empty, so an existing cart
                // survives a return to the screen.
                uiState.value.placeDetails.place?.user?.id?.let { merchantId ->
                    if (isUserEditCartUC.invoke(placeId = placeId)) {
                        // Edit cart
                        getMenuItemsAndCategories(merchantId, placeId)
                    } else {
                        // Add to cart
                        if (uiState.value.allMenuItems.isEmpty() || uiState.value.categories.isEmpty()) {
                            getMenuItemsAndCategories(merchantId, placeId)
                        }
                    }
                }
            }
        }
    }

    /**
     * When setShouldReAddCart is set, the current menu, options and cart are saved as a
     * PlaceMenuDetails snapshot before the ViewModel goes away. getMenuItemsAndCategories reads
     * that snapshot back first the next time it runs.
     */
    override fun onCleared() {
        super.onCleared()

        if (uiState.value.setShouldReAddCart) {
            // Missing merchant data falls back to id 0 and empty strings. The place title fills
            // both placeLocationName and placeTitle.
            addPlaceMenuDetailsCartUC.invoke(
                placeId = placeId,
                placeMenuDetails = PlaceMenuDetails(
                    placeId = placeId,
                    merchantId = uiState.value.placeDetails.place?.user?.id ?: 0,
                    merchantName = this._uiState.value.placeDetails.place?.merchantName ?: "",
                    placeLocationName = this._uiState.value.placeDetails.place?.title ?: "",
                    placeTitle = this._uiState.value.placeDetails.place?.title ?: "",
                    placeLat = this._uiState.value.placeDetails.place?.latitude ?: "",
                    placeLong = this._uiState.value.placeDetails.place?.longitude ?: "",
                    categories = this._uiState.value.categories,
                    allMenuItems = this._uiState.value.allMenuItems,
                    selectedMenuItems = this._uiState.value.itemsAddedToCartList,
                    menuItemOptions = this._uiState.value.allMenuItemOptions,
                )
            )
        }
    }

    /**
     * Reloads the comments sorted by one of two filters. filterStatus true selects the "new"
     * filter and false the "old" one. Only one enabled flag is true at a time, and only the chosen
     * filter's FormState moves to Fetching, Success or Error. The other filter's state stays as it
     * was.
     */
    fun initFilterComments(placeId: Int, filterStatus: Boolean = false) {
        viewModelScope.launch {
            // The flags flip before the request finishes, so the filter buttons change at once,
            // even if the request later fails.
            _uiState.update {
                if (filterStatus) {
                    it.copy(
                        isFilterByOldEnabled = false,
                        isFilterByNewEnabled = true,
                        filterByNewState = FormState.Fetching,
                    )
                } else {
                    it.copy(
                        filterByOldState = FormState.Fetching,
                        isFilterByOldEnabled = true,
                        isFilterByNewEnabled = false,
                    )
                }
            }

            // On success the whole placeComments value is replaced, so local like changes are
            // overwritten by the server's list.
            when (val result = userUseCase.filterComments(placeId, filterStatus)) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        if (filterStatus) {
                            it.copy(
                                placeComments = result.data,
                                filterByNewState = FormState.Success(null),
                            )
                        } else it.copy(placeComments = result.data, filterByOldState = FormState.Success(null))
                    }
                }

                is UseCaseResult.Error -> {
                    // On failure the previous comments stay on screen, and only the chosen filter
                    // shows the error.
                    _uiState.update {
                        if (filterStatus) {
                            it.copy(filterByNewState = FormState.Error(message = result.message)) // Show error message
                        } else it.copy(filterByOldState = FormState.Error(message = result.message)) // Show error message
                    }
                }
            }
        }
    }

    /**
     * Launches loadHeader in viewModelScope. The swipe flag decides whether the header shows a
     * loading state again.
     */
    fun initHeader(placeId: Int, deviceUuid: String, isSwipeToRefreshAction: Boolean = false) {
        viewModelScope.launch {
            loadHeader(isSwipeToRefreshAction, placeId)
        }
    }

    /**
     * isFavor changes only after the server confirms. During the request only favoriteState shows
     * loading, and a failure leaves isFavor untouched.
     */
    fun addToFavorite(placeId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(favoriteState = FormState.Fetching)
            }
            // The same favoriteState is used by removeFromFavorite.
            when (val result = userUseCase.addToFavorite(placeId)) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(
                            favoriteState = FormState.Success(null),
                            placeDetails = it.placeDetails.copy(
                                place = it.placeDetails.place.copy(
                                    isFavor = true
                                )
                            )
                        )
                    }
                }

                is UseCaseResult.Error -> _uiState.update {
                    it.copy(favoriteState = FormState.Error(message = result.message))
                }
            }
        }
    }

    /**
     * Mirrors addToFavorite. isFavor is set to false only once the request succeeds.
     */
    fun removeFromFavorite(placeId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(favoriteState = FormState.Fetching)
            }
            // This shares favoriteState with addToFavorite, so both actions show
            // through one loading, success or error state.
            when (val result = userUseCase.removeFromFavorite(placeId)) {
                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(
                            favoriteState = FormState.Success(null),
                            placeDetails = it.placeDetails.copy(
                                place = it.placeDetails.place.copy(
                                    isFavor = false
                                )
                            )
                        )
                    }
                }
                is UseCaseResult.Error -> _uiState.update {
                    it.copy(favoriteState = FormState.Error(message = result.message))
                }
            }
        }
    }


    /**
     * Launches loadPlaceDetails, which loads branches, comments and rating together.
     */
    fun initPlaceDetails(placeId: Int, isSwipeToRefreshAction: Boolean = false) {
        viewModelScope.launch {
            loadPlaceDetails(isSwipeToRefreshAction, placeId)
        }
    }

    /**
     * Tracks loading for each comment in likeActionState, keyed by commentId, so that several
     * likes can be in flight at once. The entry is removed whether or not the request succeeds.
     * Only a success changes the comment locally.
     */
    fun addLikeOnComment(placeId: Int, commentId: Int) {
        viewModelScope.launch {
            _uiState.update {
                // Adding the pair to the map replaces any earlier entry for the same comment, so a
                // comment never holds two loading markers.
                it.copy(likeActionState = (it.likeActionState + (commentId to ScreenState.Loading)).toMutableMap())
            }

            // This call uses placeId and commentId. removeLikeOnComment sends only the commentId.
            val result = userUseCase.addLike(placeId, commentId)
            // The loading marker is cleared before the result is checked, so an error just stops
            // the spinner without changing the comment.
            _uiState.update {
                it.copy(likeActionState = it.likeActionState.filterKeys { key -> key != commentId }.toMutableMap())
            }

            // A like_count of null stays null. Top-level comments and their replies are both
            // matched against the same commentId.
            if (result is UseCaseResult.Success) {
                // Mark the matching comment or reply as liked and bump its like count locally
                _uiState.update { state ->
                    state.copy(
                        placeComments = state.placeComments.copy(
                            comment = state.placeComments.comment?.let { comment ->
                                comment.copy(
                                    data = comment.data?.map { commentData ->
                                        commentData.copy(
                                            like = if (commentData.id == commentId) true else commentData.like,
                                            like_count = commentData.like_count?.let { count ->
                                                count + (if (commentData.id == commentId) 1 else 0)
                                            },
                                            replies = commentData.replies?.map { reply ->
                                                reply.copy(
                                                    like = if (reply.id == commentId) true else reply.like,
                                                    like_count = reply.like_count?.let { count ->
                                                        count + (if (reply.id == commentId) 1 else 0)
                                                    }
                                                )
                                            }
                                        )
                                    }
                                )
                            }
                        )
                    )
                }
            }
        }
    }



    //==========================================================================
    //  Comment like actions
    //==========================================================================

    /**
     * Removes like on comment
     * @param commentId of the corresponding comment/reply
     */
    fun removeLikeOnComment(commentId: Int) {
        // Removes a like with the same loading-marker pattern as addLikeOnComment. The marker is
        // set, the request runs, the marker is removed, and only a success changes the data.
        viewModelScope.launch {
            // A mutable copy of the map is changed and put into the new state. The map in the old
            // state is left as it was.
            _uiState.update {
                it.copy(
                    likeActionState = it.likeActionState.toMutableMap().apply {
                        this[commentId] = ScreenState.Loading
                    }
                )
            }

            // A failed request changes nothing but the loading marker.
            val result = userUseCase.removeLike(commentId)

            _uiState.update {
                it.copy(
                    likeActionState = it.likeActionState.toMutableMap().apply {
                        this.remove(commentId)
                    }
                )
            }

            // Example: a reply with like_count 4 becomes 3 with like false. Every other comment
            // and reply is subtracted 0 and keeps its count. A null count stays null.
            if (result is UseCaseResult.Success) {
                _uiState.update {
                    it.copy(
                        placeComments = it.placeComments.copy(
                            comment = it.placeComments.comment?.copy(
                                data = it.placeComments.comment.data?.map { comment ->
                                    comment.copy(
                                        like = if (comment.id == commentId) false else comment.like,
                                        like_count = comment.like_count?.minus(
                                            if (comment.id == commentId) 1 else 0
                                        ),
                                        replies = comment.replies?.map { reply ->
                                            reply.copy(
                                                like = if (reply.id == commentId) false else reply.like,
                                                like_count = reply.like_count?.minus(
                                                    if (reply.id == commentId) 1 else 0
                                                )
                                            )
                                        }
                                    )
                                }
                            )
                        )
                    )
                }
            }
        }
    }

    //==========================================================================
    //  Comment reply actions
    //==========================================================================

    /**
     * Add reply on a comment
     * @param parentId of corresponding comment
     * @param comment reply
     */
    fun addReplyOnComment(parentId: Int, comment: String, placeId: Int) {
        // Posts a reply. On success the comments are reloaded with the filter that is currently in
        // use, so the new reply appears in the same order the user was viewing.
        viewModelScope.launch {
            _uiState.update { it.copy(addReplyState = FormState.Fetching) }

            // parentId is the comment being answered, and placeId goes with it to the use case.
            val result = userUseCase.addReply(parentId, comment, placeId)
            when (result) {
                is UseCaseResult.Error -> {
                    _uiState.update { it.copy(addReplyState = FormState.Error(message = result.message)) }
                }

                is UseCaseResult.Success -> {
                    _uiState.update { it.copy(addReplyState = FormState.Success(null)) }
                    // If the old filter's last load succeeded, the old order is reloaded. In every
                    // other case, including when the old filter was never loaded, the "new" filter
                    // is used.
                    if (uiState.value.filterByOldState is FormState.Success<*>) {
                        initFilterComments(placeId)
                    } else {
                        initFilterComments(placeId, true)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Requests the next opening or closing time for today's day and the device time.
     */
    fun nextCloseOrOpenTime() {
        // Asks the use case for the next status change. It passes today's day number, the device
        // time and the branch list in places, and stores the answer in branchStatusResponse.
        // branchNextOpenOrCloseTimeState follows the request through Fetching, Success or Error.
        viewModelScope.launch {
            _uiState.update { it.copy(branchNextOpenOrCloseTimeState = FormState.Fetching) }
            // dayNumber receives the weekday's enum name, such as "MONDAY", and its result is sent
            // as a string.
            val day = dayNumber(LocalDateTime.now().dayOfWeek.toString()).toString()
            val time = getDeviceTime()

            // The whole places list is sent, with every entry it holds at this moment.
            val response = userUseCase.nextCloseOrOpenTime(day, time, places)
            when (response) {
                is UseCaseResult.Error -> {
                    _uiState.update { it.copy(branchNextOpenOrCloseTimeState = FormState.Error(message = response.message)) }
                }

                is UseCaseResult.Success -> {
                    _uiState.update {
                        it.copy(
                            branchStatusResponse = response.data,
                            branchNextOpenOrCloseTimeState = FormState.Success(null)
                        )
                    }
                    uiState.value.branchStatusResponse.workingHours
                    uiState.value.placeBranches.branch
                }

                else -> {}
            }
        }
    }

    // Sets the open/close status of the place and today's working hours.
    private fun prepareBranchInfo2() {
        // Turns the main place's working hours into a CloseOrOpen result and stores it in two
        // forms. mainBranchStatus is a status string, and closeOrOpenStatus keeps the full result.
        // Only "open" and "24" let the menu, cart and pay actions go ahead. This method reads
        // placeDetails, so it works with whatever header loadHeader has stored so far.
        val open = callIsPlaceOpenNowForFirstTime(uiState.value.placeDetails.place.workingHours)
        when (open) {
            is CloseOrOpen.Close -> {
                // nextStatusChangeTime is written only for the Close and Open cases. The all-day
                // cases keep the earlier value.
                _uiState.update { it.copy(mainBranchStatus = "close", nextStatusChangeTime = open.openTime) }
            }

            CloseOrOpen.CloseAllDay -> {
                _uiState.update { it.copy(mainBranchStatus = "close_all_day") }
            }

            is CloseOrOpen.Open -> {
                _uiState.update { it.copy(mainBranchStatus = "open", nextStatusChangeTime = open.closeTime) }
            }

            CloseOrOpen.OpenAllDay -> {
                _uiState.update { it.copy(mainBranchStatus = "24") }
            }

            else -> {}
        }

        // Picks today's working-hours entry by comparing the day field with dayNumber's result
        // converted to Int. If no entry matches, todayWorkingHours is stored as null.
        val day = dayNumber(LocalDate.now().dayOfWeek.name)
        val workingHours =
            uiState.value.placeDetails.place.workingHours.find { it.day == day.toInt() }
                ?.let(::mapToPlaceDetailsWorkingHours)

        // closeOrOpenStatus keeps the full CloseOrOpen result. onClickPay and onClickAddItem read
        // Open.closeTime from it for the order cut-off check.
        _uiState.update {
            it.copy(
                closeOrOpenStatus = open,
                todayWorkingHours = workingHours
            )
        }
    }



    private fun prepareSubBranchInfo(workingHours: List<PlaceDetailsWorkingHours>?, placeId: Int) {
        val day = dayNumber(LocalDateTime.now().dayOfWeek.toString())
        var subBranchStatus = "close"

        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

        val time = LocalTime.parse(getDeviceTime(), timeFormatter)
        if (!workingHours.isNullOrEmpty()) {
            for (i in workingHours.indices) {
                if (workingHours[i].day == day.toInt()) {
                    _uiState.update { state ->
                        state.copy(
                            isTwentyFourHour = workingHours[i].is24h,
                            isClosed = workingHours[i].isClosed
                        )
                    }

                    if (time.isAfter(
                            LocalTime.parse(
                                workingHours[i].closeTime,
                                timeFormatter
                            )
                        ) && workingHours[i].isSecondPeriod == 1
                    ) {
                        _uiState.update { state ->
                            state.copy(
                                isSecondPeriod = "1"
                            )
                        }
                        subBranchStatus = checkBranchPeriod(workingHours, false)
                    } else {
                        _uiState.update { state ->
                            state.copy(
                                isSecondPeriod = "0"
                            )
                        }
                        subBranchStatus = checkBranchPeriod(workingHours, true)
                    }
                }
            }
        }

        _uiState.update { state ->
            state.copy(
                subBranchStatus = subBranchStatus
            )
        }

        if (uiState.value.isClosed == "0" && uiState.value.isTwentyFourHour == false) {
            places.add(
                Places(
                    placeId,
                    if (uiState.value.subBranchStatus == "close") "off" else "on",
                    uiState.value.isSecondPeriod
                )
            )
        }
    }

    /**
     * Requests an affiliate code and, on success, opens the share sheet. The share text is two
     * string resources, the merchant name in parentheses, and the link built from the place id and
     * the code. affiliateCodeState follows the request as Loading, Success or Error.
     */
    fun generateAffiliateCode(placeId: Int, context: Context) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    affiliateCodeState = ScreenState.Loading
                )
            }
            // The use case is called with no offer id (empty) for every place, so placeId affects only
            // the share link.
            when (val result = generateAffiliateCodeUC("")) {
                is UseCaseResult.Success -> {
                    _uiState.update { state ->
                        state.copy(
                            affiliateCode = result.data.affiliateCode,
                            affiliateCodeState = ScreenState.Success
                        )
                    }

                    // The Context comes with each call and is used only here, so the ViewModel
                    // holds no reference to it.
                    context.shareText(
                        context.getString(R.string.dorverel_i_recommend_this_shop_to_you) + " " +
                                context.getString(R.string.like) +
                                " (${uiState.value.placeDetails.place?.merchantName}) \n " +
                                generatePlaceShareLink(placeId, result.data.affiliateCode)
                    )
                }

                is UseCaseResult.Error -> {
                    _uiState.update { state ->
                        state.copy(
                            affiliateCodeState = ScreenState.Error(message = result.message)
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the menu, with the locally saved cart snapshot taking priority. If a snapshot exists,
     * its categories, items, options and cart are restored, the first category is selected, and no
     * network call is made. Otherwise the menu is fetched, the "all" and offer categories are
     * added, and the option cache, cart count and total are reset.
     */
    fun getMenuItemsAndCategories(
        merchantId: Int, placeId: Int
    ) {

        // menuState moves to Fetching at the start, even when the saved snapshot then answers
        // without a network call.
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    menuState = FormState.Fetching
                )
            }
            // A non-null result means the cart use case holds a saved PlaceMenuDetails for this
            // place.
            val menuItemsAndCategories = getPlaceMenuDetailsCartUC(placeId)
            menuItemsAndCategories?.let {
                _uiState.update { state ->
                    state.copy(
                        menuState = FormState.Success(null),

                        allMenuItems = menuItemsAndCategories.allMenuItems,
                        categories = menuItemsAndCategories.categories,

                        allMenuItemOptions = menuItemsAndCategories.menuItemOptions,

                        selectedCategory = menuItemsAndCategories.categories.firstOrNull()
                            ?: CategoryItem(),

                        itemsAddedToCartList = menuItemsAndCategories.selectedMenuItems
                    )
                }
                // This is a separate update because getFilteredMenuItems reads
                // uiState.value.allMenuItems. The restored items must already be in the state
                // before filtering.
                _uiState.update { state ->
                    state.copy(
                        menuItemsFilter = getFilteredMenuItems(
                            menuItemsAndCategories.categories.firstOrNull() ?: CategoryItem()
                        ),
                    )
                }
                // Recomputes the cart count, the total and the per-item selected counts from the
                // restored cart entries.
                calcTotalCartPrice()
                handleMenuItemOrder()
                return@launch
            }
            // Runs only when no saved snapshot exists, because the branch above returns from the
            // launch.
            when (val response = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
                is UseCaseResult.Success -> {
                    // The helper may also change selectedCategory. When it reports true, the offer
                    // category was added and selected, so the first list below shows only items
                    // with offers to match.
                    val categoryAndDefaultCategory =
                        addAllAndOrderCategoriesToMenuCategories(
                            response.data.items,
                            response.data.categories
                        )

                    // The option cache, cart count and total are reset here. itemsAddedToCartList
                    // is not changed by this update.
                    _uiState.update { state ->
                        state.copy(
                            menuState = FormState.Success(null),
                            allMenuItems = response.data.items,
                            menuItemsFilter = if (categoryAndDefaultCategory.second) {
                                response.data.items.filter { it.hasOffer }
                            } else {
                                response.data.items
                            },
                            categories = categoryAndDefaultCategory.first,
                            currentMenuItemOptions = MenuItemOptions(),
                            allMenuItemOptions = emptyMap(),
                            selectedMenuItemsCartCount = 0,
                            cartTotalPrice = 0.0
                        )
                    }
                    // Rebuilds the per-item selected counts from the cart entries currently in the
                    // state.
                    handleMenuItemOrder()
                }

                is UseCaseResult.Error -> {
                    _uiState.update { state ->
                        state.copy(
                            menuState = FormState.Error(message = response.message),
                        )
                    }
                }

            }
        }
    }



    /**
     * Prepends the "all" category when missing and, if no offer category exists yet but some
     * item has an offer, prepends the offer category. The flag is true only when the offer
     * category was added here.
     */
    private fun addAllAndOrderCategoriesToMenuCategories(
        items: List<MenuItem>,
        categories: List<CategoryItem>,
    ): Pair<List<CategoryItem>, Boolean> {
        // Works on a copy, so the caller's category list is not changed.
        val updatedCategories = categories.toMutableList()
        val hasAllCategory = updatedCategories.any { it.isAllCategory }

        // Example: categories [Drinks, Meals] with no "all" category become [All, Drinks, Meals],
        // and All is selected.
        if (!hasAllCategory) {
            updatedCategories.add(
                0, CategoryItem(isAllCategory = true)
            )
            // selectedCategory is updated here as a side effect. When an offer category is added
            // below, that update overwrites this one.
            _uiState.update {
                it.copy(
                    selectedCategory = CategoryItem(isAllCategory = true)
                )
            }
        }

        // If the server already sent an offer category, nothing more is added and false is
        // returned, so the caller shows every item.
        if (updatedCategories.any { it.isOfferCategory }) {
            return updatedCategories to false
        }

        // Example: if one of three items has hasOffer, the list becomes [Offer, All, Drinks,
        // Meals] and true is returned. If no item has hasOffer, it stays [All, Drinks, Meals].
        val offerItems = items.filter { it.hasOffer }

        if (offerItems.isEmpty()) {
            return updatedCategories to false
        }

        updatedCategories.add(
            0, CategoryItem(isOfferCategory = true)
        )

        // The selected offer category uses id -1. getFilteredMenuItems checks the isOfferCategory
        // flag, not the id.
        _uiState.update {
            it.copy(
                selectedCategory = CategoryItem(id = -1, isOfferCategory = true)
            )
        }

        return updatedCategories to true

    }

    /**
     * Selecting a category and filtering the list happen in one update, so the highlight and the
     * shown items change together.
     */
    override fun onCLickCategory(category: CategoryItem) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    selectedCategory = category,
                    menuItemsFilter = getFilteredMenuItems(category)
                )
            }
        }
    }

    /**
     * Closing the options screen first asks for confirmation through a bottom sheet. The screen
     * closes only in onConfirmCloseMenuItemOptionsView.
     */
    override fun onCloseMenuItemOptionsView() {
        _uiState.update { it.copy(showCancelItemOptionsViewBottomSheet = true) }
    }

    /**
     * Hides the sheet and the options screen. The total is recomputed from the cart entries, whose
     * own stored options do not include edits that were never saved.
     */
    override fun onConfirmCloseMenuItemOptionsView() {
        _uiState.update {
            it.copy(
                showCancelItemOptionsViewBottomSheet = false,
                isSubItemsScreenActive = false
            )
        }
        calcTotalCartPrice()
    }

    /**
     * Hides only the sheet, so the options screen and its unsaved selections stay.
     */
    override fun onDismissCloseMenuItemOptionsView() {
        _uiState.update { it.copy(showCancelItemOptionsViewBottomSheet = false) }
    }

    /**
     * Opens the options screen for a tapped item. A guest gets the login dialog, and a place that
     * is not "open" or "24" shows the closed banner. Only items with hasOptions go further, so
     * tapping an item without options does nothing here. Cached options are reused when present;
     * otherwise they are fetched.
     */
    override fun onClickMenuItem(menuItem: MenuItem) {

        // Guest status comes from checkIsUserGuest, which treats an error as a guest.
        if (uiState.value.isGuest) {
            viewModelScope.launch {
                _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog)
            }
            return
        }

        // Any mainBranchStatus other than "open" or "24" blocks the action, including "close",
        // "close_all_day" and the state's starting value.
        if (
            uiState.value.mainBranchStatus != "open" &&
            uiState.value.mainBranchStatus != "24"
        ) {
            showPlaceCloseErrorMessage()
            return
        }

        // An item with options is added to the cart only through the options screen and
        // onClickAddCurrentMenuItemOptionsToCart.
        if (menuItem.hasOptions) {
            // A quantity above zero means the item is already in the cart, so the cached options
            // open with that quantity.
            if (menuItem.qty > 0) {

                // allMenuItemOptions is keyed by menu item id. It is filled by getItemOptions,
                // increasedQty and a restored cart snapshot.
                if (_uiState.value.allMenuItemOptions[menuItem.id] != null) {

                    _uiState.update {
                        it.copy(
                            isSubItemsScreenActive = true,
                            currentMenuItemOptions = _uiState.value.allMenuItemOptions[menuItem.id]!!.copy(
                                qty = menuItem.qty
                            )
                        )
                    }
                    calcTotalCartPrice()

                } else {
                    _uiState.update { it.copy(isSubItemsScreenActive = true) }
                    getItemOptions(menuItemId = menuItem.id)
                }

            } else {

                // With a quantity of zero, the cached options open with their own stored quantity.
                if (_uiState.value.allMenuItemOptions[menuItem.id] != null) {

                    _uiState.update {
                        it.copy(
                            isSubItemsScreenActive = true,
                            currentMenuItemOptions = _uiState.value.allMenuItemOptions[menuItem.id]!!
                        )
                    }
                    calcTotalCartPrice()

                } else {
                    _uiState.update { it.copy(isSubItemsScreenActive = true) }
                    getItemOptions(menuItemId = menuItem.id)
                }


            }
        }

    }

    /**
     * Single-choice selection. The chosen item in the option becomes selected and every sibling is
     * deselected. Tapping the selected item again keeps it selected. Other options are left alone.
     */
    override fun onSelectOptionPickItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            // Only currentMenuItemOptions changes. The change reaches the cart only when the
            // options are saved.
            _uiState.update {
                it.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(
                        options = _uiState.value.currentMenuItemOptions.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(
                                    options = option.options.map { itemOption ->
                                        if (itemOption.id == itemOptionId) {
                                            itemOption.copy(isSelected = true)
                                        } else {
                                            itemOption.copy(isSelected = false)
                                        }
                                    }
                                )
                            } else {
                                option
                            }
                        }
                    )
                )
            }
            // Recomputes the additions price, which then recomputes the cart total.
            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Multi-choice option without quantities. Each tap flips only the tapped item's isSelected.
     */
    override fun onSelectOptionAdditionWithoutQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(
                        options = _uiState.value.currentMenuItemOptions.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(
                                    options = option.options.map { itemOption ->
                                        if (itemOption.id == itemOptionId) {
                                            // The quantity is not touched, so a flipped item keeps
                                            // whatever qty it had.
                                            itemOption.copy(isSelected = !itemOption.isSelected)
                                        } else {
                                            itemOption
                                        }
                                    }
                                )
                            } else {
                                option
                            }
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }



    /**
     * Multi-choice option with quantities. Selecting keeps the current qty, and deselecting resets
     * qty to 1 so a later selection starts from one.
     */
    override fun onSelectOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {

        viewModelScope.launch {

            _uiState.update { state ->
                state.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(options =
                    _uiState.value.currentMenuItemOptions.options.map { option ->

                        if (option.id == optionId) option.copy(options = option.options.map { item ->

                            if (item.id == itemOptionId) if (item.isSelected) item.copy(
                                isSelected = false,
                                qty = 1
                            ) else item.copy(isSelected = true)

                            else item
                        })

                        else option
                    })
                )
            }

            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Adds one to an addition's quantity. The limit of 9 counts the summed quantities of the
     * option's selected items, not the number of distinct items. Example: with two selected items
     * at qty 4 and 5, the sum is 9, so the request is refused with a snackbar.
     */
    override fun onIncreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {

        viewModelScope.launch {

            // At most 9 additions may be selected for one option
            if (getCountOfSelectedOptionsQty(optionId) < 9) {

                // The tapped item's qty goes up by one, and its isSelected flag is not changed.
                _uiState.update { state ->
                    state.copy(
                        currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(options =
                        _uiState.value.currentMenuItemOptions.options.map { option ->

                            if (option.id == optionId) option.copy(options = option.options.map { item ->

                                if (item.id == itemOptionId) item.copy(qty = item.qty + 1)

                                else item
                            })

                            else option
                        })
                    )
                }

                calcAdditionAndTotalPrice()

            } else _effect.emit(
                PlaceDetailsUiEffect.ShowSnackBar(
                    R.string.you_have_reached_the_maximum_of_9_additions
                )
            )
        }
    }

    /**
     * Lowers an addition's quantity. At qty 1 the item is deselected and keeps qty 1, so it never
     * reaches 0. Example: 3 becomes 2, while 1 becomes unselected.
     */
    override fun onDecreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {

        viewModelScope.launch {

            _uiState.update { state ->
                state.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(options =
                    _uiState.value.currentMenuItemOptions.options.map { option ->

                        if (option.id == optionId) option.copy(options = option.options.map { item ->

                            if (item.id == itemOptionId) if (item.qty == 1) item.copy(isSelected = false) else item.copy(
                                qty = item.qty - 1
                            )

                            else item
                        })

                        else option
                    })
                )

            }

            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Stores the free-text note on the current item's options. No price is recomputed, because the
     * note does not affect it.
     */
    override fun onChangeNote(note: String) {

        _uiState.update { state ->
            state.copy(currentMenuItemOptions = state.currentMenuItemOptions.copy(note = note))
        }
    }

    /**
     * Same single-choice rule as onSelectOptionPickItem, applied only within the subitem whose id
     * matches subItemId.
     */
    override fun onSelectSubItemOptionPickItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {

        viewModelScope.launch {

            _uiState.update { state ->
                state.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems =
                _uiState.value.currentMenuItemOptions.subitems.map { subitem ->

                    if (subitem.id == subItemId) subitem.copy(options = subitem.options.map { option ->

                        if (option.id == optionId) option.copy(options = option.options.map { item ->

                            if (item.id == itemOptionId)
                                item.copy(isSelected = true)

                            else item.copy(isSelected = false)

                        })

                        else option
                    })

                    else subitem
                })
                )
            }

            calcAdditionAndTotalPrice()
        }
    }



    /**
     * Flips one addition inside one subitem's option. Quantities and all other subitems stay as
     * they are.
     */
    override fun onSelectSubItemOptionAdditionWithoutQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems = _uiState.value.currentMenuItemOptions.subitems.map { sub ->
                    if (sub.id == subItemId) {
                        sub.copy(options = sub.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(options = option.options.map { opt ->
                                    if (opt.id == itemOptionId) {
                                        opt.copy(isSelected = !opt.isSelected)
                                    } else {
                                        opt
                                    }
                                })
                            } else {
                                option
                            }
                        })
                    } else {
                        sub
                    }
                })
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Subitem version of the quantity-addition toggle. Selection keeps qty, and deselection resets
     * it to 1.
     */
    override fun onSelectSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems = _uiState.value.currentMenuItemOptions.subitems.map { sub ->
                    if (sub.id == subItemId) {
                        sub.copy(options = sub.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(options = option.options.map { opt ->
                                    if (opt.id == itemOptionId) {
                                        // The selection state decides the branch, so the same tap
                                        // alternates between adding and removing the addition.
                                        if (opt.isSelected) {
                                            // Deselecting resets the quantity back to 1
                                            opt.copy(isSelected = false, qty = 1)
                                        } else {
                                            opt.copy(isSelected = true)
                                        }
                                    } else {
                                        opt
                                    }
                                })
                            } else {
                                option
                            }
                        })
                    } else {
                        sub
                    }
                })
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Raises a subitem addition's quantity under the same limit of 9, summed over the selected
     * items of that subitem's option. An item that is not selected is left unchanged.
     */
    override fun onIncreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // The count looks only at the given subitem and option. If either is missing it is 0,
            // so the update runs and finds nothing to change.
            if (getCountOfSelectedSubitemOptionsQty(subItemId, optionId) < 9) {
                _uiState.update {
                    it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems = _uiState.value.currentMenuItemOptions.subitems.map { sub ->
                        if (sub.id == subItemId) {
                            sub.copy(options = sub.options.map { option ->
                                if (option.id == optionId) {
                                    option.copy(options = option.options.map { opt ->
                                        if (opt.id == itemOptionId) {
                                            // Only a selected addition can be raised, so its
                                            // quantity grows only while it is part of the price.
                                            if (opt.isSelected) {
                                                opt.copy(qty = opt.qty + 1)
                                            } else {
                                                opt
                                            }
                                        } else {
                                            opt
                                        }
                                    })
                                } else {
                                    option
                                }
                            })
                        } else {
                            sub
                        }
                    })
                    )
                }
                calcAdditionAndTotalPrice()
            } else {
                _effect.emit(PlaceDetailsUiEffect.ShowSnackBar(R.string.you_have_reached_the_maximum_of_9_additions))
            }
        }
    }

    /**
     * Lowers a subitem addition. A selected item at qty 1 is deselected, a higher qty drops by
     * one, and an unselected item is left as it is.
     */
    override fun onDecreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(subitems = _uiState.value.currentMenuItemOptions.subitems.map { sub ->
                    if (sub.id == subItemId) {
                        sub.copy(options = sub.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(options = option.options.map { opt ->
                                    if (opt.id == itemOptionId) {
                                        // Unselected items are skipped, so their stored qty stays
                                        // at 1 or wherever it was left.
                                        if (opt.isSelected) {
                                            if (opt.qty == 1) {
                                                opt.copy(isSelected = false)
                                            } else {
                                                opt.copy(qty = opt.qty - 1)
                                            }
                                        } else {
                                            opt
                                        }
                                    } else {
                                        opt
                                    }
                                })
                            } else {
                                option
                            }
                        })
                    } else {
                        sub
                    }
                })
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Raises the quantity of the item being configured, with no upper bound. The cart total is
     * then recomputed from the cart entries.
     */
    override fun onIncreaseCurrentMenuItemOptionsQty() {
        _uiState.update {
            it.copy(currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(qty = _uiState.value.currentMenuItemOptions.qty + 1)
            )
        }
        calcTotalCartPrice()
    }


    /**
     * The quantity cannot go below 1. At 1 the call does nothing, and no total is recomputed.
     */
    override fun onDecreaseCurrentMenuItemOptionsQty() {
        if (_uiState.value.currentMenuItemOptions.qty > 1) {
            _uiState.update {
                it.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(
                        qty = _uiState.value.currentMenuItemOptions.qty - 1
                    )
                )
            }
            calcTotalCartPrice()
        }
    }

    /**
     * Validates and saves the configured item. Each Pick option with no selection, on the item or
     * on any subitem, is listed by title, and a subitem's options are tagged with the subitem
     * name. With nothing missing, the item is saved, the per-item counts are rebuilt and the
     * add-to-cart analytics event is sent. Otherwise the listed titles are joined with " - " into
     * a message that shows for 2 seconds.
     */
    override fun onClickAddCurrentMenuItemOptionsToCart(storeName: String, productName: String) {
        viewModelScope.launch {

            // required (Pick) options that have no selection yet, for the item and for each subitem
            val missingOptions = uiState.value.currentMenuItemOptions.options
                .filter { it.type == OptionType.Pick && it.options.none { it.isSelected } }
                .map { it.title } + uiState.value.currentMenuItemOptions.subitems
                .flatMap { subitem ->
                    subitem.options
                        .filter { it.type == OptionType.Pick && it.options.none { it.isSelected } }
                        .map { "${it.title} لـ ${subitem.name}" }
                }

            // Only Pick options are required. Addition options may stay empty.
            if (missingOptions.isEmpty()) {
                saveCurrentMenuItemOptionsToCart()
                handleMenuItemOrder()
                createAddToCartEvent(storeName, productName)
            } else {
                // The message and its visibility flag are set together, and both are cleared
                // together after the delay.
                _uiState.update {
                    it.copy(
                        saveToCartValidationMessage = "لم يتم تحديد الخيارات التالية: ${missingOptions.joinToString(" - ")}",
                        showItemOptionSaveToCartValidationMessage = true
                    )
                }
                // The delay suspends only this coroutine, so the screen stays usable while the
                // message shows.
                delay(2000)
                _uiState.update {
                    it.copy(
                        saveToCartValidationMessage = null,
                        showItemOptionSaveToCartValidationMessage = false
                    )
                }
            }
        }
    }

    /**
     * Turns the current selections into cart add-on summaries and appends the item to the cart.
     * Selected items of the same option merge into one AddOnDetails. A quantity above 1 is written
     * before the name. Example: option "Sauces" with Ketchup at qty 1 and Mayo at qty 2 gives
     * addOnName "Ketchup" then "، 2 Mayo" in one entry. That entry has addOnType "Sauces" and
     * keeps quantity 1 from the first item, because the merge changes only the name.
     */
    private fun saveCurrentMenuItemOptionsToCart() {
        viewModelScope.launch {
            // Options are walked one after another, so comparing with the last entry groups each
            // option's items into one summary.
            val addToCartList: MutableList<AddOnDetails> = mutableListOf()
            _uiState.value.currentMenuItemOptions.options
                .forEach { option ->
                    option.options.filter { it.isSelected }
                        .forEach { selectedOption ->
                            if (addToCartList.isNotEmpty() && addToCartList.last().addOnType == option.title) {
                                // Only addOnName changes on a merge. quantity keeps the value of
                                // the first merged item.
                                addToCartList[addToCartList.lastIndex] =
                                    addToCartList[addToCartList.lastIndex].copy(
                                        addOnName =
                                        "${addToCartList[addToCartList.lastIndex].addOnName}، ${if (selectedOption.qty > 1) "${selectedOption.qty} ${selectedOption.title}" else selectedOption.title}",
                                    )
                            } else {
                                // A new entry starts when the option title differs from the last
                                // entry's type.
                                addToCartList.add(
                                    AddOnDetails(
                                        addOnName = if (selectedOption.qty > 1) "${selectedOption.qty} ${selectedOption.title}" else selectedOption.title,
                                        addOnType = option.title,
                                        quantity = selectedOption.qty
                                    )
                                )
                            }
                        }
                }
            // Subitem summaries merge only when both the option title and the subitem name match
            // the last entry, so equal option titles under different subitems stay apart.
            val subAddToCartList: MutableList<SubItemAddOnDetails> = mutableListOf()
            _uiState.value.currentMenuItemOptions.subitems.forEach { subitem ->
                subitem.options.forEach { option ->
                    option.options.filter { it.isSelected }.forEach { selectedOption ->
                        if (subAddToCartList.isNotEmpty() && subAddToCartList.last().addOnType == option.title && subAddToCartList.last().title == subitem.name) {
                            // Merging works as for the item's own options: names are appended and
                            // the first quantity is kept.
                            subAddToCartList[subAddToCartList.lastIndex] =
                                subAddToCartList[subAddToCartList.lastIndex].copy(
                                    addOnName = "${subAddToCartList[subAddToCartList.lastIndex].addOnName}، ${if (selectedOption.qty > 1) "${selectedOption.qty} ${selectedOption.title}" else selectedOption.title}",
                                )
                        } else {
                            subAddToCartList.add(
                                SubItemAddOnDetails(
                                    addOnName = if (selectedOption.qty > 1) "${selectedOption.qty} ${selectedOption.title}" else selectedOption.title,
                                    addOnType = option.title,
                                    title = subitem.name,
                                    quantity = selectedOption.qty
                                )
                            )
                        }
                    }
                }
            }

            // The menu item is found by the id of the current options. This relies on the options
            // id being the menu item id, the same key allMenuItemOptions uses.
            val menuItem = uiState.value.allMenuItems.find {
                it.id == uiState.value.currentMenuItemOptions.id
            }

            // If no menu item matches, nothing goes into the cart, but the options screen still
            // closes below.
            if (menuItem != null) {
                // Each save appends a new entry, even for an item already in the cart. The same
                // item can therefore appear several times with different add-ons, and
                // handleMenuItemOrder adds their quantities together.
                _uiState.update {
                    it.copy(
                        itemsAddedToCartList = it.itemsAddedToCartList + menuItem.copy(
                            menuItemOptions = it.currentMenuItemOptions,
                            selectedAddOns = addToCartList,
                            selectedSubItemAddOns = subAddToCartList,
                            qty = it.currentMenuItemOptions.qty,
                        )
                    )
                }
            }

            // The screen closes only after the cart entry is written.
            _uiState.update {
                it.copy(
                    isSubItemsScreenActive = false,
                )
            }

            // The filter is rebuilt separately because getFilteredMenuItems reads uiState.value,
            // which must already hold the updated state.
            _uiState.update {
                it.copy(
                    menuItemsFilter = getFilteredMenuItems(uiState.value.selectedCategory)
                )
            }

            // Launches a recompute of the count and total from the updated cart entries.
            calcTotalCartPrice()
        }
    }


    /**
     * Goes to payment by saving the cart snapshot. A guest gets the login dialog, and a closed
     * place shows the banner. While the place is Open, the order cut-off is checked against the
     * close time and the place's minute value. Then the snapshot, built the same way as in
     * onCleared, is saved and the cart list is collapsed.
     */
    override fun onClickPay() {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
            return
        }
        // This string check comes before the cut-off check. Closed, all-day-closed and
        // not-yet-computed statuses never reach the time comparison.
        if (uiState.value.mainBranchStatus != "open" && uiState.value.mainBranchStatus != "24") {
            showPlaceCloseErrorMessage()
            return
        }
        // Only a CloseOrOpen.Open result carries a closeTime. For the other results, including
        // OpenAllDay, the cut-off check is skipped.
        val closeOrOpenStatus = uiState.value.closeOrOpenStatus
        if (closeOrOpenStatus is CloseOrOpen.Open) {
            val closeTime = closeOrOpenStatus.closeTime
            val defaultTime =
                uiState.value.placeDetails.place!!.timeUnitMinutesForNotReceiveOrders
            // canPlaceReceiveOrdersNow decides from the close time and
            // timeUnitMinutesForNotReceiveOrders whether orders are still taken. A false result
            // shows the not-receiving-orders banner and stops.
            if (!canPlaceReceiveOrdersNow(
                    placeCloseTime = closeTime,
                    timeUnitMinutesForNotReceiveOrders = defaultTime
                )
            ) {
                showPlaceNotReceiveOrdersErrorMessage()
                return
            }
        }
        toLogE("placeDetails: ${_uiState.value.placeDetails.place}")
        toLogE("placeId: $placeId")
        // The snapshot is saved in a coroutine. The cart list collapses only after the save call
        // returns.
        viewModelScope.launch {
            // The snapshot includes categories, all items, the cart entries and the option cache,
            // so getMenuItemsAndCategories can restore the full menu from it.
            addPlaceMenuDetailsCartUC(
                placeId,
                PlaceMenuDetails(
                    placeId = placeId,
                    merchantId = uiState.value.placeDetails.place?.user?.id ?: 0,
                    merchantName = _uiState.value.placeDetails.place?.merchantName
                        ?: "",
                    placeLocationName = _uiState.value.placeDetails.place?.title ?: "",
                    placeTitle = _uiState.value.placeDetails.place?.title ?: "",
                    placeLat = _uiState.value.placeDetails.place?.latitude ?: "",
                    placeLong = _uiState.value.placeDetails.place?.longitude ?: "",
                    categories = _uiState.value.categories,
                    allMenuItems = _uiState.value.allMenuItems,
                    selectedMenuItems = _uiState.value.itemsAddedToCartList,
                    menuItemOptions = _uiState.value.allMenuItemOptions
                )
            )
            // Only the expanded flag changes. The cart entries stay in the state after payment
            // starts.
            _uiState.update {
                it.copy(
                    isItemsAddedToCartListExpanded = false
                )
            }
        }
    }

    // Managing menu items
    override fun onClickTab(tab: ActiveTab) {
        _uiState.update { it.copy(activeTab = tab) }
    }

    /**
     * Adds an item from the list. The guard chain is the same as onClickPay: guest, then branch
     * status, then order cut-off. An item with options opens the options screen and always fetches
     * fresh options. An item without options is appended to the cart as it stands, and the counts,
     * total and analytics are updated.
     */
    override fun onClickAddItem(storeName: String, menuItem: MenuItem) {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
            return
        }
        if (uiState.value.mainBranchStatus != "open" && uiState.value.mainBranchStatus != "24") {
            showPlaceCloseErrorMessage()
            return
        }

        // Check close or not
        val closeOrOpenStatus = uiState.value.closeOrOpenStatus
        // The same cut-off rule as onClickPay: it applies only while the place is Open and has a
        // close time.
        if (closeOrOpenStatus is CloseOrOpen.Open) {
            val closeTime = closeOrOpenStatus.closeTime
            val defaultTime =
                uiState.value.placeDetails.place!!.timeUnitMinutesForNotReceiveOrders
            if (!canPlaceReceiveOrdersNow(
                    placeCloseTime = closeTime,
                    timeUnitMinutesForNotReceiveOrders = defaultTime
                )
            ) {
                showPlaceNotReceiveOrdersErrorMessage()
                return
            }
        }

        // Items with options reach the cart only after configuration and validation in
        // onClickAddCurrentMenuItemOptionsToCart.
        if (menuItem.hasOptions) {
            // Show Item Options Dialog
            _uiState.update { it.copy(isSubItemsScreenActive = true) }
            getItemOptions(menuItem.id)
        } else {
            // The menu item object is appended as it is, keeping its own qty and price fields.
            _uiState.update {
                it.copy(
                    itemsAddedToCartList = it.itemsAddedToCartList + menuItem
                )
            }
            calcTotalCartPrice()
            handleMenuItemOrder()
            createAddToCartEvent(storeName, menuItem.name)
        }
    }

    /**
     * Checks guest status and branch status, then adds one unit through increasedQty. Unlike
     * onClickAddItem, it does not check the order cut-off.
     */
    override fun onMenuItemQtyIncreased(itemId: Int) {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
            return
        }

        if (uiState.value.mainBranchStatus != "open" && uiState.value.mainBranchStatus != "24") {
            showPlaceCloseErrorMessage()
            return
        }
        increasedQty(itemId)
    }

    /**
     * Same guards as onMenuItemQtyIncreased, then removes one unit through decreasedQty.
     */
    override fun onMenuItemQtyDecreased(itemId: Int) {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
            return
        }
        if (uiState.value.mainBranchStatus != "open" && uiState.value.mainBranchStatus != "24") {
            showPlaceCloseErrorMessage()
            return
        }
        decreasedQty(itemId)
    }

    /**
     * Reopens the options screen for a cart item. Nothing happens when the item's options are not
     * in allMenuItemOptions. A guest gets the login dialog, and a closed place gets the banner.
     */
    override fun onClickEditMenuItem(menuItem: MenuItem) {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
        } else {
            if (uiState.value.mainBranchStatus == "open" || uiState.value.mainBranchStatus == "24") {
                // The cached options open with the item's list quantity, so the options screen
                // shows the quantity the item has in the menu list.
                if (_uiState.value.allMenuItemOptions[menuItem.id] != null) {
                    _uiState.update {
                        it.copy(isSubItemsScreenActive = true, currentMenuItemOptions = _uiState.value.allMenuItemOptions[menuItem.id]!!.copy(qty = menuItem.qty))
                    }
                    calcTotalCartPrice()
                }
            } else {
                showPlaceCloseErrorMessage()
            }
        }
    }

    /**
     * Returns the items for a category from uiState.value.allMenuItems, so callers must store new
     * items before calling it. The "all" category returns every item, the offer category returns
     * items with hasOffer, and any other category returns items that list its id. Example: a
     * category with id 5 returns items whose categories include id 5.
     */
    private fun getFilteredMenuItems(category: CategoryItem): List<MenuItem> {
        return when {
            category.isAllCategory -> uiState.value.allMenuItems
            // The offer check comes before the id check, so the offer category's id -1 is never
            // compared.
            category.isOfferCategory -> uiState.value.allMenuItems.filter {
                it.hasOffer
            }

            else -> uiState.value.allMenuItems.filter { item ->
                item.categories.any { cat ->
                    cat.id == category.id
                }
            }
        }
    }

    /**
     * Adds one unit of an item. The item's list qty rises by one, and the cart gains a new entry
     * of qty 1 that carries the cached options, or null if none are cached. If options are cached,
     * their qty is set to the new list qty. Example: qty 2 becomes 3, a qty-1 entry is appended,
     * and the cached options get qty 3.
     */
    private fun increasedQty(itemId: Int) {
        viewModelScope.launch {
            // The options are read before the update, so the new cart entry carries the options as
            // they were cached.
            val menuItemOption = _uiState.value.allMenuItemOptions[itemId]
            // The cart gains one unit of the item, which the count and the total read.
            _uiState.update { state ->
                state.copy(allMenuItems = _uiState.value.allMenuItems.map {
                    if (it.id == itemId) it.copy(qty = it.qty + 1) else it
                }, itemsAddedToCartList = state.itemsAddedToCartList + listOfNotNull(
                    state.allMenuItems.find { it.id == itemId }?.copy(qty = 1, menuItemOptions = menuItemOption)))
            }

            // This update reads it.allMenuItems, which already holds the raised qty. The cache is
            // keyed by option.id, the same id as the menu item.
            _uiState.update {
                it.copy(
                    menuItemsFilter = getFilteredMenuItems(uiState.value.selectedCategory),
                    allMenuItemOptions = menuItemOption?.let { option ->
                        it.allMenuItemOptions + (option.id to option.copy(qty = it.allMenuItems.firstOrNull { it.id == itemId }?.qty ?: 1))
                    } ?: it.allMenuItemOptions
                )
            }
            calcTotalCartPrice()
            handleMenuItemOrder()
        }
    }

    /**
     * Removes one unit of an item. At list qty 1, every cart entry of that item goes away and its
     * cached options are dropped. At a higher qty, only the item's last cart entry loses one unit.
     * An item not in allMenuItems is ignored.
     */
    private fun decreasedQty(itemId: Int) {
        viewModelScope.launch {
            // The cached options are read before any update, so both branches work from the value
            // cached before this change.
            val menuItemOption = _uiState.value.allMenuItemOptions[itemId]
            val menuItem = _uiState.value.allMenuItems.firstOrNull { it.id == itemId }

            menuItem?.let {
                // This branch runs when the list quantity is exactly 1. It removes every cart
                // entry with this id, however many units each one holds.
                if (it.qty == 1) {
                    // The list qty becomes 0, and filtering by id removes all matching cart
                    // entries.
                    _uiState.update { state ->
                        state.copy(allMenuItems = _uiState.value.allMenuItems.map {
                            if (it.id == itemId) it.copy(qty = it.qty - 1) else it
                        }, itemsAddedToCartList = state.itemsAddedToCartList.filter { it.id != itemId })
                    }

                    // Last unit removed: drop the item's options from the cart
                    _uiState.update { state->
                        state.copy(
                            menuItemsFilter = getFilteredMenuItems(uiState.value.selectedCategory),
                            allMenuItemOptions = menuItemOption?.let { state.allMenuItemOptions - it.id } ?: state.allMenuItemOptions
                        )
                    }
                    calcTotalCartPrice()
                    handleMenuItemOrder()
                } else {
                    // The cart loses one unit: its last entry of the item goes down by one, or
                    // goes when it held a single unit.
                    val last = _uiState.value.itemsAddedToCartList.indexOfLast { it.id == itemId }
                    // Example: entries for the item [qty 2, qty 1] with list qty 3. The last entry
                    // drops to 0 and is removed, leaving [qty 2] and list qty 2. With a single
                    // entry of qty 3, the result is [qty 2].
                    _uiState.update { state ->
                        state.copy(allMenuItems = _uiState.value.allMenuItems.map {
                            if (it.id == itemId) it.copy(qty = it.qty - 1) else it
                        }, itemsAddedToCartList = state.itemsAddedToCartList.mapIndexedNotNull { index, entry ->
                            if (index != last) entry else entry.copy(qty = entry.qty - 1).takeIf { it.qty > 0 }
                        })
                    }
                    // The cached options follow the new list quantity. takeIf with the fallback
                    // keeps the stored qty at least 1, so a 0 is saved as 1.
                    _uiState.update {
                        it.copy(
                            menuItemsFilter = getFilteredMenuItems(uiState.value.selectedCategory),
                            allMenuItemOptions = menuItemOption?.let { option ->
                                it.allMenuItemOptions + (option.id to option.copy(qty = it.allMenuItems.firstOrNull { it.id == itemId }?.qty?.takeIf { it != 0 } ?: 1))
                            } ?: it.allMenuItemOptions
                        )
                    }
                    calcTotalCartPrice()
                    handleMenuItemOrder()
                }
            }
        }
    }




    /**
     * Fetches the options of one menu item, sorts them, and makes them both the current options
     * and the cached entry for that item. A cached entry is replaced each time. On error, only
     * itemOptionsState changes and the current options stay as they were.
     */
    private fun getItemOptions(menuItemId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    itemOptionsState = FormState.Fetching,
            ) }

            // The cart total is recomputed before the request. The result does not depend on the
            // options being fetched.
            calcTotalCartPrice()

            val result = getMenuItemOptionsUC(menuItemId)
            when (result) {
                is UseCaseResult.Success -> {
                    // Options are sorted by id so the order on screen does not depend on the order
                    // the server sent them.
                    val sortedOptions = result.data.options
                        .sortedBy { it.id }
                    // Each subitem's options are sorted the same way. The subitems themselves keep
                    // the order they arrived in.
                    val sortedSubItems = result.data.subitems
                        .map {
                            val sortedOptions = it.options
                                .sortedBy { option -> option.id }
                            it.copy(options = sortedOptions)
                        }
                    val sortedMenuItemOptions = result.data.copy(
                        options = sortedOptions,
                        subitems = sortedSubItems
                    )

                    // The cache key is the requested menuItemId, so the key matches the id that
                    // onClickMenuItem looks up.
                    _uiState.update {
                        it.copy(
                            itemOptionsState = FormState.Success(null),
                            currentMenuItemOptions = sortedMenuItemOptions,
                            allMenuItemOptions = _uiState.value.allMenuItemOptions + (menuItemId to sortedMenuItemOptions)
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update {
                        it.copy(
                            itemOptionsState = FormState.Error(
                                message = result.message
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds up the price of every selected addition times its qty, across the item's options and
     * all subitem options, and stores the sum in optionsAndSubItemsOptionsAdditionsPrice. The base
     * item price is not part of this sum. Example: Cheese 2.0 at qty 2 plus a subitem Sauce 1.5 at
     * qty 1 gives 5.5.
     */
    private fun calcAdditionAndTotalPrice() {
        viewModelScope.launch {

            val itemPrice = _uiState.value.currentMenuItemOptions.price
            // Unselected items count for nothing, however large their stored qty.
            val optionsAdditionsPrice = _uiState.value.currentMenuItemOptions.options
                .sumOf { option ->
                    option.options
                        .filter { it.isSelected }
                        .sumOf { item -> item.price * item.qty }
                }
            // Subitems add to the same sum. They have no separate price field.
            val subItemsOptionsAdditionsPrice = _uiState.value.currentMenuItemOptions.subitems
                .sumOf { subitem ->
                    subitem.options
                        .sumOf { option ->
                            option.options
                                .filter { it.isSelected }
                                .sumOf { item -> item.price * item.qty }
                        }
                }

            // Only the additions price is written. calcTotalCartPrice later adds the base price
            // and multiplies by quantity for cart entries.
            _uiState.update {
                it.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(
                        optionsAndSubItemsOptionsAdditionsPrice = optionsAdditionsPrice + subItemsOptionsAdditionsPrice,
                    )
                )
            }

            calcTotalCartPrice()

            (
                "itemPrice: $itemPrice," +
                        " optionsAdditionsPrice: $optionsAdditionsPrice," +
                        " subItemsOptionsAdditionsPrice: $subItemsOptionsAdditionsPrice"
            ).toLogW()
        }
    }

    /**
     * Returns the summed qty of the selected items in the given option of the current item. If the
     * option is missing, the result is 0.
     */
    private fun getCountOfSelectedOptionsQty(optionId: Int): Int {

        val allOptions = _uiState.value.currentMenuItemOptions.options

        val option = allOptions.find { it.id == optionId }
        // Example: selected items at qty 3 and 2 give 5, and a further selected item at qty 4
        // would bring the sum to 9, the limit.
        return option?.options?.filter { it.isSelected }?.sumOf { it.qty } ?: 0
    }

    /**
     * Same sum as getCountOfSelectedOptionsQty, limited to one subitem. A missing subitem or
     * option gives 0.
     */
    private fun getCountOfSelectedSubitemOptionsQty(subItemId: Int, optionId: Int): Int {

        val allSubItems = _uiState.value.currentMenuItemOptions.subitems
        val allOptions = allSubItems
            .find { it.id == subItemId }
            ?.options
        val option = allOptions
            ?.find { it.id == optionId }
        return option
            ?.options
            ?.filter { it.isSelected }
            ?.sumOf { it.qty } ?: 0
    }


    // Items with options: (itemPrice + itemOptionsAndSubItemsOptionsAdditionsPrice) * qty
    private fun calcTotalCartPrice() {
        // Recomputes the cart count and total from itemsAddedToCartList only. The count is the sum
        // of entry quantities.
        viewModelScope.launch {

            // Example: entries at qty 2 and 3 give a count of 5, whatever the item ids are.
            val selectedMenuItemsCount = _uiState.value.itemsAddedToCartList
                .sumOf { it.qty }

            var itemsWithOptionsTotalPrice = 0.0
            val allMenuItems = _uiState.value.allMenuItemOptions.values.toMutableList()
            val listWithOptionItems = _uiState.value.itemsAddedToCartList

            // Example: a burger entry with option price 10, additions 3 and qty 2 adds 26. A soda
            // at price 2 with newPrice 1.5 and qty 3 adds 4.5. The total is 30.5.
            for (item in listWithOptionItems) {
                // An entry with options is priced from its own stored menuItemOptions. If that is
                // null, the entry adds nothing to the total.
                if (item.hasOptions) {
                    val menuItemOptions = item.menuItemOptions
                    if (menuItemOptions != null) {
                        itemsWithOptionsTotalPrice +=
                            (menuItemOptions.price + menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty
                    }
                } else {
                    // A newPrice above zero replaces price. A null, zero or negative newPrice
                    // falls back to the regular price.
                    itemsWithOptionsTotalPrice += (item.newPrice?.takeIf { it > 0.0 }
                        ?: item.price) * item.qty
                }
            }

            _uiState.update {
                it.copy(
                    selectedMenuItemsCartCount = selectedMenuItemsCount,
                    cartTotalPrice = itemsWithOptionsTotalPrice,
                )
            }

            (
                "totalPrice: $itemsWithOptionsTotalPrice," +
                        " selectedMenuItemsCount: $selectedMenuItemsCount"
            ).toLogW()
        }
    }

    /**
     * Shows the closed banner for 2 seconds. The earlier timer is cancelled first, so repeated
     * taps restart the window and an old timer cannot hide a newer banner early.
     */
    private fun showPlaceCloseErrorMessage() {
         // Cancelling a finished job, or a null one, does nothing.
         showPlaceCloseJob?.cancel()
         showPlaceCloseJob = viewModelScope.launch {

            _uiState.update {
                it.copy(
                    showPlaceCloseError = true
                )
            }

            // Two one-second delays make the 2-second display time. The delays can be cancelled,
            // so cancel() can stop the banner's timer partway.
            repeat(2) {
                delay(1000)
            }

            _uiState.update {
                it.copy(
                    showPlaceCloseError = false
                )
            }
        }
    }




    /**
     * Shows the not-receiving-orders banner for 2 seconds. The new timer job replaces the stored
     * handle.
     */
    private fun showPlaceNotReceiveOrdersErrorMessage() {
        showPlaceNotReceiveOrdersErrorJob = viewModelScope.launch {
            _uiState.update {
                it.copy(
                    showPlaceNotReceiveOrdersError = true
                )
            }
            delay(1000)
            delay(1000)
            _uiState.update {
                it.copy(showPlaceNotReceiveOrdersError = false)
            }
        }
    }

    /**
     * Builds the add-to-cart analytics event. The "Store name" and "product name" keys and the
     * event name are sent exactly as written here.
     */
    private fun createAddToCartEvent(storeName: String, productName: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["Store name"] = storeName
        eventValues["product name"] = productName
        sendCartEvents("Add to cart", eventValues)
    }

    private fun createViewPlaceDetailsScreenEvent() {
        val eventValues = HashMap<String, Any>()
        eventValues["af_view_place_detail"] = "af_view_place_detail"
        sendCartEvents("af_view_place_detail", eventValues)
    }

    /**
     * Sends the event through userEventsUC and logs the values once that call returns. Both steps
     * run in a coroutine, so callers do not wait.
     */
    private fun sendCartEvents(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            userEventsUC.invoke(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }

    /**
     * Loads the guest flag once, at creation. An error counts as a guest, so every gated action
     * shows the login dialog when the check fails.
     */
    private fun checkIsUserGuest() {
        viewModelScope.launch {
            isUserGuestUC.invoke().let {
                when (it) {
                    is UseCaseResult.Success -> {
                        _uiState.update { state ->
                            state.copy(
                                isGuest = it.data
                            )
                        }
                    }
                    is UseCaseResult.Error -> {
                        // Treating an error as a guest blocks cart actions rather than allowing
                        // them.
                        _uiState.update { state ->
                            state.copy(isGuest = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds menuItemSelectedCount from the cart entries. Example: entries id 7 at qty 1, id 7 at
     * qty 2 and id 9 at qty 1 give {7: 3, 9: 1}.
     */
    private fun handleMenuItemOrder() {
        viewModelScope.launch {
            // Total quantity of cart items per menu item id
            val groupByIdQty = _uiState.value.itemsAddedToCartList.groupBy {
                it.id
            }.mapValues { (_, items) ->
                items.sumOf { it.qty }
            }
            _uiState.update { state ->
                state.copy(
                    menuItemSelectedCount = groupByIdQty
                )
            }
        }
    }

    /**
     * Refreshes currentDateTime every 10 seconds, so screen text that depends on the time stays
     * current. The first update comes 10 seconds after creation.
     */
    private fun startCurrentDateTimeCounter() {
        viewModelScope.launch {
            // The loop ends when viewModelScope is cancelled, because delay throws
            // CancellationException.
            while (true){
                delay(10000)
                _uiState.update { state ->
                    state.copy(currentDateTime = LocalDateTime.now())
                }
            }
        }
    }

    /**
     * Asks branchBusyUC whether this place is busy and shows the popup through its callback when
     * it is. The screen's own placeId field is used.
     */
    fun checkIfBusy() {
        viewModelScope.launch(Dispatchers.Main) {
            // The popup shows only when the callback reports true. A false result does nothing.
            branchBusyUC.invoke(placeId) { isBusy ->
                if (isBusy) showBusyPopUp()
            }
        }
    }

    /**
     * Shows the busy popup for 10 seconds, then hides it. The previous timer is not cancelled
     * first.
     */
    override fun showBusyPopUp() {
        viewModelScope.launch(Dispatchers.Main) {
            _uiState.update {
                it.copy(showBusyPopUp = true)
            }
            delay(10000)
            _uiState.update {
                it.copy(showBusyPopUp = false)
            }
        }
    }

    /**
     * Loads the place header into placeDetails. Fetching is shown only on swipe-to-refresh or on
     * the first load (Idle), so other reloads keep the current header visible. A place with a menu
     * then loads the menu by the same rule as onStart. Any other place switches to the comments
     * tab.
     */
    private suspend fun loadHeader(isSwipeToRefreshAction: Boolean, placeId: Int) {
        // A swipe always shows loading. A plain reload after the first load skips it.
        if (isSwipeToRefreshAction) {
            _uiState.update { it.copy(placeDetailsState = FormState.Fetching) }
        } else if (uiState.value.placeDetailsState is FormState.Idle) {
            _uiState.update { it.copy(placeDetailsState = FormState.Fetching) }
        }
        // Even a failed result is handled only when it is UseCaseResult.Error.
        val result = getPlaceDetailsUC(placeId)
        if (result is UseCaseResult.Success) {
            _uiState.update {
                it.copy(
                    placeDetails = result.data,
                    placeDetailsState = FormState.Success(null)
                )
            }

            val placeDetails = result.data
            // haveMenu == 1 marks a place with a menu. Every other value is treated as no menu and
            // opens the comments tab.
            val isRestaurant = placeDetails.place?.user?.haveMenu == 1
            if (isRestaurant) {
                val user = uiState.value.placeDetails.place?.user
                if (user != null) {
                    // In edit-cart mode the menu is always reloaded. Otherwise it loads only when
                    // items or categories are still empty.
                    val shouldClearMenu = isUserEditCartUC(placeId)
                    if (shouldClearMenu) {
                        getMenuItemsAndCategories(user.id, placeId)
                    } else if (uiState.value.allMenuItems.isEmpty() || uiState.value.categories.isEmpty()) {
                        getMenuItemsAndCategories(user.id, placeId)
                    }
                }
            } else {
                // A place without a menu has no menu tab to show, so comments become the active
                // tab.
                _uiState.update { it.copy(activeTab = ActiveTab.COMMENTS) }
            }
        } else if (result is UseCaseResult.Error) {
            _uiState.update { it.copy(placeDetailsState = FormState.Error(message = result.message)) }
        }
    }

    /**
     * Loads branches, comments and rating one after another and commits them only if all three
     * succeed. On failure, the first error is shown in the order branches, comments, rating. On
     * success, the main branch status is derived and the next open or close time is requested.
     */
    private suspend fun loadPlaceDetails(isSwipeToRefreshAction: Boolean, placeId: Int) {

        if (isSwipeToRefreshAction) {
            _uiState.update { it.copy(screenState = FormState.Fetching) }
        } else if (uiState.value.screenState is FormState.Idle) {
            _uiState.update { it.copy(screenState = FormState.Fetching) }
        }

        // The three requests run one after another in this coroutine, not in parallel.
        val placeBranches = userUseCase.placeBranches(placeId)
        val comments =
            userUseCase.filterComments(placeId, uiState.value.isFilterByNewEnabled)
        val placeRate = userUseCase.placeRate(placeId)

        // One state update stores all three results, so the screen never shows a partial mix.
        if (placeBranches is UseCaseResult.Success && comments is UseCaseResult.Success && placeRate is UseCaseResult.Success) {
            _uiState.update {
                it.copy(
                        placeBranches = placeBranches.data,
                        placeComments = comments.data,
                        placeRate = placeRate.data,
                        screenState = FormState.Success(null)
                    )
            }

            // prepareBranchInfo2 reads working hours from placeDetails, which loadHeader fills.
            // The two loads run on their own, so the status is computed from whatever header is
            // already stored.
            prepareBranchInfo2()
            uiState.value.placeBranches.branch

            // nextCloseOrOpenTime starts its own coroutine, so this function returns without
            // waiting for it.
            nextCloseOrOpenTime()
        } else if (placeBranches is UseCaseResult.Error) {
            // A branch error hides any comment or rating error, because only one message is
            // stored.
            _uiState.update {
                it.copy(screenState = FormState.Error(message = placeBranches.message))
            }
        } else if (comments is UseCaseResult.Error) {
            _uiState.update {
                it.copy(screenState = FormState.Error(message = comments.message))
            }
        } else if (placeRate is UseCaseResult.Error) {
            _uiState.update {
                it.copy(screenState = FormState.Error(message = placeRate.message))
            }
        }
    }
}
