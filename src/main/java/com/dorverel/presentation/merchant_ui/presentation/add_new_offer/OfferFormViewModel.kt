/*
 * Drives the merchant's offer form: it holds an OfferFromUiState, changes it through processors
 * registered per screen event, and submits the finished offer through the use cases. Loading runs
 * as a chain at creation: merchant places, then the merchant's own data, then the menu when the
 * merchant has one. Menu items carry an isSelected flag in allMenuItems, and each selection change
 * rebuilds menuItemsFilter for the current category and rewrites productName from the selected
 * names. Submission flags every field, checks the dates, creates the offer, uploads the image for
 * the new offer id, and then emits a success effect.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import android.content.Context
import androidx.core.net.toFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.merchant.menu.MenuCategory
import com.dorverel.domain.model.merchant.menu.MenuItem
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.usecase.merchant_uc.offer_form.CreateOfferUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.GetAllMenuItemsWithCategoriesUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.GetMerchantPlacesIdAndTitleUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.MerchantMeUC
import com.dorverel.domain.usecase.merchant_uc.offer_form.UploadOfferImageUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.OfferType
import com.dorverel.util.isDateGreaterThanOrEqualNow
import com.dorverel.util.isEndDateGreaterThanOrEqual
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import javax.inject.Inject
import kotlinx.coroutines.launch

class OfferFormViewModel @Inject constructor(
    private val getMerchantPlacesIdAndTitleUC: GetMerchantPlacesIdAndTitleUC,
    private val createOfferUC: CreateOfferUC,
    private val uploadOfferImageUC: UploadOfferImageUC,
    private val merchantMeUC: MerchantMeUC,
    private val getAllMenuItemsWithCategoriesUC: GetAllMenuItemsWithCategoriesUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OfferFormScreenEvent, OfferFromUiState>(savedStateHandle) {

    /**
     * Starts the loading chain as soon as the view model exists, so places, merchant data and menu
     * are fetched before the user interacts.
     */
    init {
        getMerchantPlacesTitlesAndIds()
    }

    /**
     * Every field starts at its default in OfferFromUiState, with no places loaded and no menu
     * items selected.
     */
    override fun initialState() = OfferFromUiState()

    /**
     * Registers one processor per event class; each handler below only runs once it has been
     * registered here.
     */
    override fun setupEventProcessors() {
        onClickBack()
        onImageUpdate()
        onTitleChange()
        onTermsChange()
        onAllPlacesUpdate()
        onPlaceClick()
        onOfferTypeChange()
        onProductNameChange()
        onPriceBeforeChange()
        onPriceAfterChange()
        onDiscountPercentChange()
        onMealPriceChange()
        onPrimeOfferChange()
        onDorverelSpecialChange()
        onDatePickerTimeChange()
        onClickAddOffer()
        onConfirmCreateOffer()
        onDismissMenuDialog()
        onClickAllMenuItems()
        onClickMenuCategory()
        onClickMenuItem()
        openMenuBottomSheet()
    }

    /**
     * Back leaves the form through the offers-create route, the same one OnConfirmCreateOffer
     * uses.
     */
    private fun onClickBack() = registerEventProcessor(OfferFormScreenEvent.OnClickBack::class.java) {
        navigateUp(
            MerchantNavigationScreen.MerchantOffersCreateScreen.route
        )
    }

    /**
     * Picking an image clears its error at once, because any chosen image counts as input.
     */
    private fun onImageUpdate() = registerEventProcessor(OfferFormScreenEvent.OnImageUpdate::class.java) { event ->
        setState { copy(image = image.copy(value = event.imageUri, isError = false)) }
    }

    private fun onTitleChange() = registerEventProcessor(OfferFormScreenEvent.OnTitleChange::class.java) { event ->
        setState { copy(title = state.title.copy(value = event.title)) }
        // The error flag is set in a second step that validates the title read back from state
        // after the new value was written.
        setState { copy(title = state.title.copy(isError = !state.title.isValid())) }
    }

    private fun onTermsChange() = registerEventProcessor(OfferFormScreenEvent.OnTermsChange::class.java) { event ->
        setState { copy(terms = state.terms.copy(value = event.terms)) }
        // Same two-step pattern as the title: store the text, then flag the field from its own
        // isValid.
        setState { copy(terms = state.terms.copy(isError = !state.terms.isValid())) }
    }

    /**
     * Toggles "all places" and replaces the whole selection rather than merging it.
     */
    private fun onAllPlacesUpdate() = registerEventProcessor(OfferFormScreenEvent.OnAllPlacesUpdate::class.java) {
        // The flag is flipped first because the next step reads the new value to decide between
        // filling and clearing.
        setState { copy(isAllPlacesSelected = !isAllPlacesSelected) }
        // When the flag is now on, every loaded place id is selected, e.g. myPlaces with ids 4 and
        // 7 gives {4, 7}; when it is off the set becomes empty.
        setState {
            copy(
                places = state.places.copy(
                    value = if (state.isAllPlacesSelected) state.myPlaces.map { it.id }.toSet() else emptySet()
                )
            )
        }
        // Clearing all places makes the field invalid, so turning the toggle off shows the error
        // immediately.
        setState { copy(places = state.places.copy(isError = !state.places.isValid())) }
    }

    /**
     * Toggles one place id in the selected set.
     */
    private fun onPlaceClick() = registerEventProcessor(OfferFormScreenEvent.OnPlaceClick::class.java) { event ->
        viewModelScope.launch {
            // A mutable copy is built so membership can be flipped without touching the stored
            // set.
            val selectedPlaces = state.places.value.toMutableList()
            // Clicking a selected place removes it, otherwise it is added, e.g. {3} plus a click
            // on 3 gives an empty set.
            if (event.placeId in selectedPlaces) selectedPlaces.remove(event.placeId)
            else selectedPlaces.add(event.placeId)
            // An empty selection is flagged here directly instead of through places.isValid.
            setState { copy(places = places.copy(value = selectedPlaces.toSet(), isError = selectedPlaces.isEmpty())) }
        }
    }

    /**
     * Changing the offer type resets the menu selection, since each type selects items
     * differently.
     */
    private fun onOfferTypeChange() = registerEventProcessor(OfferFormScreenEvent.OnOfferTypeChange::class.java) { event ->
        viewModelScope.launch {
            setState { copy(offerType = offerType.copy(value = event.offerType, isError = false)) }
            // Clears every selected item, which also empties productName through
            // updateSelectedMenuItems.
            unSelectAllItems()
        }
    }

    private fun onProductNameChange() = registerEventProcessor(OfferFormScreenEvent.OnProductNameChange::class.java) { event ->
        setState { copy(productName = state.productName.copy(value = event.productName)) }
        // Product name is validated in a second step, like title and terms.
        setState { copy(productName = state.productName.copy(isError = !state.productName.isValid())) }
    }

    private fun onPriceBeforeChange() = registerEventProcessor(OfferFormScreenEvent.OnPriceBeforeChange::class.java) { event ->
        setState { copy(priceBefore = priceBefore.copy(value = event.priceBefore)) }
        // Validity comes from the state's own price check, run on the state that already holds the
        // new text.
        setState { copy(priceBefore = priceBefore.copy(isError = !isPriceBeforeValid())) }
    }

    private fun onPriceAfterChange() = registerEventProcessor(OfferFormScreenEvent.OnPriceAfterChange::class.java) { event ->
        setState { copy(priceAfter = priceAfter.copy(value = event.priceAfter)) }
        // Same pattern as priceBefore, using the state's priceAfter check.
        setState { copy(priceAfter = priceAfter.copy(isError = !isPriceAfterValid())) }
    }

    /**
     * The percentage is stored as Int, parsed from the typed text.
     */
    private fun onDiscountPercentChange() =
        registerEventProcessor(OfferFormScreenEvent.OnDiscountPercentChange::class.java) { event ->
            setState { copy(salesPercentage = salesPercentage.copy(value = event.discountPercent.toIntOrNull())) }
            // Non-numeric input such as "15a" is stored as null and then judged by
            // isSalesPercentageValid.
            setState { copy(salesPercentage = salesPercentage.copy(isError = !isSalesPercentageValid())) }
        }

    private fun onMealPriceChange() = registerEventProcessor(OfferFormScreenEvent.OnMealPriceChange::class.java) { event ->
        setState { copy(mealPrice = mealPrice.copy(value = event.price)) }
        // Meal price keeps the raw text; it is parsed to Double only when the offer is created.
        setState { copy(mealPrice = mealPrice.copy(isError = !isMealPriceValid())) }
    }

    /**
     * Prime offer value is stored and then checked with its own isValid.
     */
    private fun onPrimeOfferChange() = registerEventProcessor(OfferFormScreenEvent.OnPrimeOfferChange::class.java) { event ->
        setState { copy(primeOffer = primeOffer.copy(value = event.primeOffer)) }
        setState { copy(primeOffer = primeOffer.copy(isError = !primeOffer.isValid())) }
    }

    /**
     * The special flag follows the same store-then-validate pattern.
     */
    private fun onDorverelSpecialChange() = registerEventProcessor(OfferFormScreenEvent.OnDorverelSpecialChange::class.java) { event ->
        setState { copy(dorverelSpecial = dorverelSpecial.copy(value = event.dorverelSpecial)) }
        setState { copy(dorverelSpecial = dorverelSpecial.copy(isError = !dorverelSpecial.isValid())) }
    }

    /**
     * One event serves both date pickers; isFromDate picks the field to update.
     */
    private fun onDatePickerTimeChange() =
        registerEventProcessor(OfferFormScreenEvent.OnDatePickerTimeChange::class.java) { event ->
            when (event.isFromDate) {
                // Start date: only the field's own isValid runs here, while comparisons against
                // now and the end date wait for submission.
                true -> {
                    setState { copy(fromDate = fromDate.copy(value = event.date)) }
                    setState { copy(fromDate = fromDate.copy(isError = !fromDate.isValid())) }
                }

                else -> {
                    // Any other value of isFromDate, including false, updates the end date.
                    setState { copy(toDate = toDate.copy(value = event.date)) }
                    setState { copy(toDate = toDate.copy(isError = !toDate.isValid())) }
                }
            }
        }

    /**
     * Confirming after a successful creation leaves the form through the same route as back.
     */
    private fun onConfirmCreateOffer() = registerEventProcessor(OfferFormScreenEvent.OnConfirmCreateOffer::class.java) {
        navigateUp(MerchantNavigationScreen.MerchantOffersCreateScreen.route)
    }

    /**
     * The context is passed on only to load snackbar strings for the date errors.
     */
    private fun onClickAddOffer() = registerEventProcessor(OfferFormScreenEvent.OnClickAddOffer::class.java) { event ->
        offerFormValidator(event.context)
    }

    /**
     * Closing the menu dialog keeps the current item selection.
     */
    private fun onDismissMenuDialog() = registerEventProcessor(OfferFormScreenEvent.OnDismissMenuDialog::class.java) {
        setState { copy(isMenuDialogOpen = false) }
    }

    /**
     * Acts as a toggle: when all products are flagged selected it clears them, otherwise it
     * selects every item.
     */
    private fun onClickAllMenuItems() = registerEventProcessor(OfferFormScreenEvent.OnClickAllMenuItems::class.java) {
        if (state.isAllProductsSelected) unSelectAllItems() else selectAllItems()
    }

    /**
     * Changing the category only rebuilds the visible list; selections in allMenuItems stay as
     * they are.
     */
    private fun onClickMenuCategory() = registerEventProcessor(OfferFormScreenEvent.OnClickMenuCategory::class.java) { event ->
        viewModelScope.launch {
            setState {
                copy(
                    selectedMenuCategory = event.menuCategory,
                    menuItemsFilter = filterMenuItems(state.allMenuItems, event.menuCategory.id)
                )
            }
        }
    }

    /**
     * Item clicks follow the rules of the current offer type; with no type set, or any other type,
     * the click does nothing.
     */
    private fun onClickMenuItem() = registerEventProcessor(OfferFormScreenEvent.OnClickMenuItem::class.java) { event ->
        when (state.offerType.value) {
            // Price offers allow one item at a time and copy its price into priceBefore.
            OfferType.Price -> selectOneMenuItemInPriceOffer(event.item)
            // Percentage offers toggle the clicked item independently of the others.
            OfferType.Percentage -> selectOneMenuItemInPercentageOffer(event.item)
            // Specified offers toggle items and also keep isAllProductsSelected in step.
            OfferType.Specified -> selectOneMenuItemInSpecificOffer(event.item)
            else -> {}
        }
    }


    // Category id 0 stands for "all categories"
    fun filterMenuItems(menuItems: List<MenuItem>, categoryId: Int): List<MenuItem> {
        // An item is kept when any of its categories matches, e.g. with id 5 an item in categories
        // [2, 5] stays, so an item can appear under several categories.
        return if (categoryId != 0) {
            menuItems.filter { it.categories.any { category -> category.id == categoryId } }
        } else menuItems
    }

    /**
     * The menu sheet needs an offer type first, because item clicks are handled per type.
     */
    private fun openMenuBottomSheet() = registerEventProcessor(OfferFormScreenEvent.OpenMenuBottomSheet::class.java) {
        if (state.offerType.value != null) setState { copy(isMenuDialogOpen = true) }
        else showSnackBar("Please select an offer type first")
    }

    /**
     * Toggles only the clicked item; other selections are left as they are.
     */
    private fun selectOneMenuItemInPercentageOffer(menu: MenuItem) {
        viewModelScope.launch {
            // Items are matched by id, so the item from the filtered list toggles its entry in the
            // full list.
            val updatedMenuItems = state.allMenuItems.map {
                if (it.id == menu.id) {
                    it.copy(isSelected = !it.isSelected)
                } else it
            }
            // Both lists are written together so the visible list shows the new flag under the
            // current category.
            setState {
                copy(
                    allMenuItems = updatedMenuItems,
                    menuItemsFilter = filterMenuItems(updatedMenuItems, selectedMenuCategory.id)
                )
            }
            // Refreshes productName from the new selection.
            updateSelectedMenuItems()
        }
    }

    /**
     * Keeps a single selected item and mirrors its price into priceBefore.
     */
    private fun selectOneMenuItemInPriceOffer(menuItem: MenuItem) {
        viewModelScope.launch {
            // The prior state is captured before the toggle, since the toggle changes what this
            // check would see.
            val wasSelected = state.allMenuItems.any { it.id == menuItem.id && it.isSelected }
            // Selects the clicked item and clears every other selection.
            updateListOnMenuItemSelectedForPriceOfferType(menuItem.id)
            // Clicking the already selected item clears priceBefore; otherwise it gets the item's
            // price as text, e.g. 12.5 becomes "12.5".
            setState { copy(priceBefore = priceBefore.copy(value = if (wasSelected) "" else menuItem.price.toString())) }
        }
    }

    /**
     * Toggles the clicked item for specified offers.
     */
    private fun selectOneMenuItemInSpecificOffer(menu: MenuItem) {
        viewModelScope.launch {
            val updatedMenuItems = state.allMenuItems.map {
                if (it.id == menu.id) {
                    it.copy(isSelected = !it.isSelected)
                } else it
            }
            setState {
                copy(
                    allMenuItems = updatedMenuItems,
                    menuItemsFilter = filterMenuItems(updatedMenuItems, state.selectedMenuCategory.id)
                )
            }
            // The all-products flag is true only when every item in the full list is selected, so
            // deselecting one item turns it off.
            setState { copy(isAllProductsSelected = allMenuItems.all { it.isSelected }) }
            updateSelectedMenuItems()
        }
    }

    /**
     * Single-choice toggle: the clicked item flips and all others become unselected, e.g. with A
     * selected, a click on B leaves only B and a second click on B leaves none.
     */
    fun updateListOnMenuItemSelectedForPriceOfferType(menuItemId: Int) {
        viewModelScope.launch {
            val updatedMenuItems = state.allMenuItems.map {
                if (it.id == menuItemId) {
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it.copy(isSelected = false)
                }
            }
            setState {
                copy(
                    allMenuItems = updatedMenuItems,
                    menuItemsFilter = filterMenuItems(updatedMenuItems, state.selectedMenuCategory.id)
                )
            }
            updateSelectedMenuItems()
        }
    }

    /**
     * Clears every selection in the full list, not only the visible items.
     */
    fun unSelectAllItems() {
        viewModelScope.launch {
            val updatedMenuItems = state.allMenuItems.map {
                it.copy(isSelected = false)
            }
            setState {
                copy(
                    allMenuItems = updatedMenuItems,
                    menuItemsFilter = filterMenuItems(updatedMenuItems, state.selectedMenuCategory.id)
                )
            }
            // Resets the all-products flag so the next "all items" click selects again.
            setState { copy(isAllProductsSelected = false) }
            // With nothing selected, productName becomes an empty string.
            updateSelectedMenuItems()
        }
    }

    /**
     * Builds productName from the selected item names, replacing any text typed into that field.
     */
    private fun updateSelectedMenuItems() {
        viewModelScope.launch {
            val selectedMenuItemsString =
                state.allMenuItems.filter { it.isSelected }.map { it.name }.let {
                    // More than three names are cut to three plus a marker, e.g. [A, B, C, D]
                    // gives "A, B, C, ..."; three or fewer are joined in full, and none gives "".
                    if (it.size > 3) {
                        it.take(3).joinToString(", ") + ", ..."
                    } else {
                        it.joinToString(", ")
                    }
                }
            setState { copy(productName = productName.copy(value = selectedMenuItemsString)) }
        }
    }

    /**
     * Selects every item in the full list, including those hidden by the current category filter.
     */
    private fun selectAllItems() {
        viewModelScope.launch {
            val updatedMenuItems = state.allMenuItems.map {
                it.copy(isSelected = true)
            }
            setState {
                copy(
                    allMenuItems = updatedMenuItems,
                    menuItemsFilter = filterMenuItems(updatedMenuItems, state.selectedMenuCategory.id)
                )
            }
            // Marks all products selected so the next "all items" click clears them.
            setState { copy(isAllProductsSelected = true) }
            updateSelectedMenuItems()
        }
    }


    /**
     * First step of the loading chain; the merchant data is requested only after the places
     * arrive.
     */
    private fun getMerchantPlacesTitlesAndIds() {
        // isLoading is cleared once the places arrive; the later merchant and menu calls do not
        // set it again.
        setState { copy(isLoading = true) }
        handleUseCaseResult(
            useCase = { getMerchantPlacesIdAndTitleUC.invoke() },
            onSuccess = {
                setState { copy(isLoading = false, myPlaces = it) }
                getMerchantMe()
            },
            onError = {
                setState { copy(isLoading = false, error = it) }
                showSnackBar(it)
            }
        )
    }

    /**
     * The menu is fetched only when the merchant reports having one; otherwise allMenuItems keeps
     * its initial value.
     */
    private fun getMerchantMe() {
        handleUseCaseResult(
            useCase = { merchantMeUC.invoke() },
            onSuccess = {
                setState { copy(currentMerchantData = it) }
                if (it.haveMenu) getMenuData(state.currentMerchantData.id)
            },
            onError = {
                setState { copy(isLoading = false, error = it) }
                showSnackBar(it)
            }
        )
    }

    /**
     * Runs on submit: flags every field, logs each check, then decides between creating the offer
     * and showing one date message.
     */
    private fun offerFormValidator(context: Context) {
        // Every field is flagged first so all errors show at once, even when several fields fail.
        validateInputs()
        "isFormValid: ${isFormValid()}".toLogE()
        "uiState.title.isValid(): ${state.title.isValid()}".toLogE()
        "uiState.terms.isValid(): ${state.terms.isValid()}".toLogE()
        "uiState.places.isValid(): ${state.places.isValid()}".toLogE()
        "uiState.image.isValid(): ${state.image.isValid()}".toLogE()
        "uiState.fromDate.isValid(): ${state.fromDate.isValid()}".toLogE()
        "uiState.toDate.isValid(): ${state.toDate.isValid()}".toLogE()
        "uiState.toDate.isValid(): ${state.toDate.isValid()}".toLogE()
        "uiState.offerType.isValid(): ${state.offerType.isValid()}".toLogE()
        "uiState.offerType.isValid(): ${state.offerType.isValid()}".toLogE()
        "uiState.isPriceBeforeValid(): ${state.isPriceBeforeValid()}".toLogE()
        "uiState.isPriceAfterValid(): ${state.isPriceAfterValid()}".toLogE()
        "uiState.isSalesPercentageValid(): ${state.isSalesPercentageValid()}".toLogE()
        "uiState.productName.isValid(): ${state.productName.isValid()}".toLogE()
        "uiState.isMealPriceValid(): ${state.isMealPriceValid()}".toLogE()
        "uiState.dorverelSpecial.isValid(): ${state.dorverelSpecial.isValid()}".toLogE()
        "uiState.primeOffer.isValid(): ${state.primeOffer.isValid()}".toLogE()
        // When any field check fails, nothing beyond the field flags happens.
        if (isFormValid()) {
            // All three date rules must hold for creation: end date not before now, end date not
            // before start date, and start date not before now.
            if (
                isDateGreaterThanOrEqualNow(state.toDate.value) &&
                isEndDateGreaterThanOrEqual(
                    state.fromDate.value,
                    state.toDate.value
                ) &&
                isDateGreaterThanOrEqualNow(state.fromDate.value)
            ) createOffer()
            else if (!isDateGreaterThanOrEqualNow(state.toDate.value)) {
                // Messages follow a fixed priority, so only the first failing rule is reported.
                showSnackBar(context.getString(R.string.end_date_must_be_greater_than_or_equal_current_date))
            } else if (
                !isEndDateGreaterThanOrEqual(
                    state.fromDate.value,
                    state.toDate.value
                )
            ) {
                // Reached only when the end date is not before now but is earlier than the start
                // date.
                showSnackBar(context.getString(R.string.end_date_must_be_greater_than_or_equal_start_date))
            } else if (!isDateGreaterThanOrEqualNow(state.fromDate.value)) {
                // Reached when both end-date rules pass, e.g. a start date of yesterday with an
                // end date of tomorrow.
                showSnackBar(context.getString(R.string.start_date_must_be_greater_than_or_equal_current_date))
            }
        }


    }

    /**
     * Sends the form to the create use case, converting text fields and deriving item and category
     * lists from the menu selection.
     */
    private fun createOffer() {
        setState { copy(isLoading = true) }
        handleUseCaseResult(
            useCase = {
                createOfferUC.invoke(
                    title = state.title.value,
                    terms = state.terms.value,
                    places = state.places.value.toList(),
                    fromDate = state.fromDate.value,
                    toDate = state.toDate.value,
                    offerType = state.offerType.value?.code,
                    priceBefore = if (state.offerType.value?.code == 2) {
                        // For offer type code 2 the price before is the sum of the selected items'
                        // prices, e.g. 10 and 15.5 give 25.5, and the typed text is ignored.
                        state.allMenuItems.filter { it.isSelected }.sumOf { it.price }
                    } else {
                        // Other types parse the typed text; a value that is not a number is sent
                        // as null.
                        state.priceBefore.value.toDoubleOrNull()
                    },
                    priceAfter = state.priceAfter.value.toDoubleOrNull(),
                    salesPercentage = state.salesPercentage.value,
                    productName = state.productName.value,
                    mealPrice = state.mealPrice.value.toDoubleOrNull(),
                    dorverelSpical = state.dorverelSpecial.value,
                    primeOffer = state.primeOffer.value,
                    itemId = state.allMenuItems.filter { it.isSelected }.map { it.id },
                    categoryId = state.allMenuItems.asSequence()
                        .filter { it.isSelected }
                        .map { it.categories }
                        .flatten()
                        .map { it.id }.toSet().toList()
                )
            },
            onSuccess = {
                onCreateOfferSuccess(it)
            },
            onError = {
                setState { copy(isLoading = false, error = it) }
                showSnackBar(it)
            }
        )
    }

    // A failed image upload still completes the offer creation
    fun onCreateOfferSuccess(offer: OfferModel) {
        // The image is uploaded only after creation, because the upload needs the new offer's id.
        if (state.image.value != null) {
            // toFile accepts only file-scheme URIs, so the chosen image must be a local file URI.
            handleUseCaseResult(
                useCase = {
                    val imageFile = (state.image.value!!).toFile()
                    uploadOfferImageUC.invoke(
                        offerId = offer.id,
                        image = imageFile
                    )
                },
                onSuccess = {
                    onCreateOfferAndImageSuccess(it)
                },
                onError = {
                    onCreateOfferAndImageSuccess(Unit)
                }
            )
        } else {
            // With no image, the offer is already complete and success is reported directly.
            onCreateOfferAndImageSuccess(Unit)
        }
    }

    /**
     * The Unit parameter lets the upload result be passed straight in; its value is not used.
     */
    fun onCreateOfferAndImageSuccess(unit: Unit) {
        setState { copy(isLoading = false) }
        // Success is sent as a one-time effect rather than as state.
        setEffect { OfferFormUiEffect.ShowSuccessMessageForCreateOffer }
    }

    /**
     * Loads the merchant's menu and prepares both item lists and the category list for the dialog.
     */
    private fun getMenuData(merchantId: Int) {
        handleUseCaseResult(
            useCase = {
                getAllMenuItemsWithCategoriesUC.invoke(merchantId)

            },
            onSuccess = {
                it.menuItems.forEach { item ->
                    item.toLogW()
                }
                setState {
                    // Items that already have an offer are removed from both lists, so they cannot
                    // be picked again.
                    copy(
                        isLoading = false,
                        allMenuItems = filterMenuItemsFromHasOffer(it.menuItems),
                        menuItemsFilter = filterMenuItemsFromHasOffer(it.menuItems),
                        menuCategory = addAllToMenuCategories(it.categories)
                    )
                }
            },
            onError = {
                setState { copy(isLoading = false, error = it) }
                showSnackBar(it)
            }
        )

    }

    /**
     * Keeps only items whose hasOffer is false.
     */
    fun filterMenuItemsFromHasOffer(menuItems: List<MenuItem>): List<MenuItem> {
        return menuItems.filter { !it.hasOffer }
    }

    // Prepends the "all" category (id 0) to the list
    fun addAllToMenuCategories(categories: List<MenuCategory>): List<MenuCategory> {
        // The cast requires a java.util.ArrayList; the entry is then inserted into the passed list
        // itself, so the caller's list changes too.
        return try {
            val newList = categories as java.util.ArrayList
            newList.add(0, MenuCategory(id = 0, name = "", true))
            newList
        } catch (e: Exception) {
            e.toLogE()
            categories
        }
    }

    /**
     * A single setState updates every error flag together, using the same checks as isFormValid.
     */
    private fun validateInputs() {
        setState {
            copy(
                title = state.title.copy(isError = !state.title.isValid()),
                terms = state.terms.copy(isError = !state.terms.isValid()),
                places = state.places.copy(isError = !state.places.isValid()),
                image = state.image.copy(isError = !state.image.isValid()),
                fromDate = state.fromDate.copy(isError = !state.fromDate.isValid()),
                toDate = state.toDate.copy(isError = !state.toDate.isValid()),
                offerType = state.offerType.copy(isError = !state.offerType.isValid()),
                priceBefore = state.priceBefore.copy(isError = !isPriceBeforeValid()),
                priceAfter = state.priceAfter.copy(isError = !state.isPriceAfterValid()),
                salesPercentage = state.salesPercentage.copy(isError = !state.isSalesPercentageValid()),
                productName = state.productName.copy(isError = !state.productName.isValid()),
                mealPrice = state.mealPrice.copy(isError = !state.isMealPriceValid()),
                dorverelSpecial = state.dorverelSpecial.copy(isError = !state.dorverelSpecial.isValid()),
                primeOffer = state.primeOffer.copy(isError = !state.primeOffer.isValid())
            )
        }
    }

    /**
     * Must list the same checks as validateInputs; a field missing here could still show an error
     * while the form passes.
     */
    private fun isFormValid(): Boolean {
        return state.title.isValid() &&
                state.terms.isValid() &&
                state.places.isValid() &&
                state.image.isValid() &&
                state.fromDate.isValid() &&
                state.toDate.isValid() &&
                state.offerType.isValid() &&
                state.isPriceBeforeValid() &&
                state.isPriceAfterValid() &&
                state.isSalesPercentageValid() &&
                state.productName.isValid() &&
                state.isMealPriceValid() &&
                state.dorverelSpecial.isValid() &&
                state.primeOffer.isValid()
    }

    /**
     * Has no body; events are handled by the processors registered in setupEventProcessors.
     */
    override fun onEvent(event: OfferFormScreenEvent) {
    }
}
