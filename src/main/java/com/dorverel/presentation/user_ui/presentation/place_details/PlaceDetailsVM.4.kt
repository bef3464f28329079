package com.dorverel.presentation.user_ui.presentation.place_details

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.domain.usecase.user_uc.GenerateAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.util.checkBranchPeriod
import com.dorverel.util.dayNumber
import com.dorverel.util.generatePlaceShareLink
import com.dorverel.util.getDeviceTime
import com.dorverel.util.shareText
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class PlaceDetailsVM @Inject constructor(
    private val generateAffiliateCodeUC: GenerateAffiliateCodeUC,
    private val getMenuItemsAndCategoriesUC: GetMenuItemsAndCategoriesUC,
    private val getPlaceMenuDetailsCartUC: GetPlaceMenuDetailsCartUC,

    ) : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())
    val uiState: StateFlow<PlaceDetailsScreenUiState> = _uiState.asStateFlow()

    /**
     * Entries are only ever appended, so calling prepareSubBranchInfo again for the same place
     * adds another entry.
     */
    private var places = ArrayList<Places>()

    private fun prepareSubBranchInfo(workingHours: List<PlaceDetailsWorkingHours>?, placeId: Int) {
        val day = dayNumber(LocalDateTime.now().dayOfWeek.toString())
        // The status stays "close" when there are no working hours or none for today.
        var subBranchStatus = "close"

        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

        // getDeviceTime() and every closeTime must match HH:mm:ss, or LocalTime.parse throws
        // DateTimeParseException.
        val time = LocalTime.parse(getDeviceTime(), timeFormatter)
        if (!workingHours.isNullOrEmpty()) {
            for (i in workingHours.indices) {
                // The loop does not stop at the first match, so if several entries share today's
                // day number, the last one sets the state and the status.
                if (workingHours[i].day == day.toInt()) {
                    _uiState.update { state ->
                        state.copy(
                            isTwentyFourHour = workingHours[i].is24h,
                            isClosed = workingHours[i].isClosed
                        )
                    }

                    // The second period is checked only after today's first close time has passed
                    // and the entry has a second period. Otherwise the first period is checked,
                    // including before opening.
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

        // This reads the state just written above. If no entry matched today, the isClosed and
        // isTwentyFourHour flags from earlier calls are still in place. A place is recorded only
        // when it is open today and not open 24 hours.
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

    fun generateAffiliateCode(placeId: Int, context: Context) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    generateAffiliateState = ScreenState.Loading
                )
            }
            // The use case is called with a null argument for every place, so placeId affects only
            // the share link.
            when (val result = generateAffiliateCodeUC(null)) {
                is UseCaseResult.Success -> {
                    _uiState.update { state ->
                        state.copy(
                            affiliateCode = result.data.affiliateCode,
                            generateAffiliateState = ScreenState.Success
                        )
                    }

                    // If place is null, Kotlin's string template writes "null" inside the
                    // parentheses. The share link uses the code just returned, not the earlier
                    // state.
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
                            generateAffiliateState = ScreenState.Error(message = result.message)
                        )
                    }
                }
            }
        }
    }

    fun getMenuItemsAndCategories(
        merchantId: Int, placeId: Int
    ) {

        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    formState = FormState.Fetching
                )
            }
            // A non-null cart snapshot wins over the network, and the fetch below is skipped.
            val menuItemsAndCategories = getPlaceMenuDetailsCartUC(placeId)
            menuItemsAndCategories?.let {
                _uiState.update { state ->
                    state.copy(
                        formState = FormState.Success(null),

                        allMenuItems = menuItemsAndCategories.allMenuItems,
                        categories = menuItemsAndCategories.categories,

                        menuItemOptions = menuItemsAndCategories.menuItemOptions,

                        selectedCategory = menuItemsAndCategories.categories.firstOrNull()
                            ?: CategoryItem(),

                        selectedMenuItems = menuItemsAndCategories.selectedMenuItems
                    )
                }
                // This uses the same first category chosen for selectedCategory, or an empty
                // CategoryItem when there are no categories.
                _uiState.update { state ->
                    state.copy(
                        visibleMenuItems = getFilteredMenuItems(
                            menuItemsAndCategories.categories.firstOrNull() ?: CategoryItem()
                        ),
                    )
                }
                // The totals are recalculated only after the restored selections and options are
                // in state.
                calcTotalCartPrice()
                handleMenuItemOrder()
                return@launch
            }
            when (val response = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
                is UseCaseResult.Success -> {
                    val categoryAndDefaultCategory =
                        addAllAndOrderCategoriesToMenuCategories(
                            response.data.items,
                            response.data.categories
                        )

                    _uiState.update { state ->
                        state.copy(
                            formState = FormState.Success(null),
                            allMenuItems = response.data.items,
                            visibleMenuItems = if (categoryAndDefaultCategory.second) {
                                response.data.items.filter { it.hasOffer }
                            } else {
                                response.data.items
                            },
                            categories = categoryAndDefaultCategory.first,
                            selectedMenuItemOptions = MenuItemOptions(),
                            menuItemOptions = emptyMap(),
                            cartItemsCount = 0,
                            totalCartPrice = 0.0
                        )
                    }
                    handleMenuItemOrder()
                }

                is UseCaseResult.Error -> {
                    _uiState.update { state ->
                        state.copy(
                            formState = FormState.Error(message = response.message),
                        )
                    }
                }

            }
        }
    }
}
