/*
 * Builds the merchant's create-offer form in Jetpack Compose and connects it to
 * OfferFormViewModel. OfferFormScreen reads the model's state and wraps every user action in an
 * OfferFormScreenEvent passed to processEvent. It also listens on effectFlow to show snackbars or
 * navigate up. OffersFormScreenContent provides the scaffold, and OfferForm draws each field from
 * OfferFromUiState, where a field carries a value and an isError flag. Which price inputs appear
 * depends on offerType. The only local state is which date field the picker dialog is serving,
 * plus the image picker launcher, so picked values reach the form only after the model writes them
 * back into its state.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.showSnackBarEffect
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.util.OfferType
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Title
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.util.FileUtils
import com.dorverel.util.toLogE
import androidx.compose.foundation.lazy.LazyColumn
import com.dorverel.presentation.compose.ui.shared.AutoCompleteWidgetExtended
import com.dorverel.presentation.compose.ui.shared.DorverelListItemButton
import com.dorverel.presentation.compose.ui.theme.primary

// Registers the offer form screen in the navigation graph.
fun NavGraphBuilder.offerFormScreenRoute() {
    // The route reads no navigation arguments, so OfferFormScreen runs with its default
    // hiltViewModel, which is tied to this back stack entry.
    composable(route = MerchantNavigationScreen.MerchantOffersCreateScreen.route) {
        OfferFormScreen()
    }
}

// Wires the view model's state and events to OffersFormScreenContent.
@Composable
internal fun OfferFormScreen(
    model: OfferFormViewModel = hiltViewModel()
) {
    // The state is read on every composition and handed down unchanged. Children never edit it, so
    // each visible value changes only after the model processes an event.
    val state = model.state

    // The current owner's lifecycle is handed to the model's ObserveLifecycleEvents extension from
    // this screen's composition.
    val lifecycleOwner = LocalLifecycleOwner.current
    model.ObserveLifecycleEvents(
        lifecycle = lifecycleOwner.lifecycle
    )
    // This context is shared by the snackbar effect and by the OnClickAddOffer event.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState across recompositions. The Scaffold's SnackbarHost is
    // given this same instance, so snackbars raised by effects appear in that host.
    val snackBarHostState = remember { SnackbarHostState() }
    // Both strings are resolved here during composition because stringResource is composable and
    // cannot be called inside the coroutines the effect handler launches.
    val snackBarSuccessMessage = stringResource(R.string.offer_created_successfully)
    val okMessage = stringResource(R.string.ok_value)


    // The when has three branches. A generic ShowSnackBar shows the effect's own message. Any
    // OfferFormUiEffect, whatever its subtype, shows the fixed success message. NavigateUp hands
    // its route to navigateUpSafely.
    EffectHandler(effects = model.effectFlow) { uiEffect, navHostController ->
        when (uiEffect) {
            is CommonUiEffect.ShowSnackBar -> {
                // Showing a snackbar suspends until it is dismissed, so it runs in a coroutine.
                // rememberCoroutineScope cancels that coroutine if this screen leaves composition.
                coroutineScope.launch {
                    showSnackBarEffect(snackBarHostState, uiEffect, context)
                }
            }

            is OfferFormUiEffect -> {
                coroutineScope.launch {
                    // The view model itself is passed in, so whatever follows the user's answer to
                    // the success snackbar is decided by handleSnackBarResult together with the
                    // model.
                    handleSnackBarResult(
                        snackBarHostState = snackBarHostState,
                        snackBarSuccessMessage = snackBarSuccessMessage,
                        okMessage = okMessage,
                        offerFormVM = model,
                    )
                }
            }

            is CommonUiEffect.NavigateUp -> navHostController.navigateUpSafely(uiEffect.route)
        }
    }

    // Every callback only wraps its argument in the matching event; no input is checked here. The
    // date callback's isStartTime becomes the event's isFromDate flag, and the add-offer click
    // carries the Activity context captured above.
    OffersFormScreenContent(
        uiState = state,
        hostState = snackBarHostState,
        onClickBack = { model.processEvent(OfferFormScreenEvent.OnClickBack) },
        onImageUpdate = { image ->
            model.processEvent(
                OfferFormScreenEvent.OnImageUpdate(
                    imageUri = image,
                )
            )
        },
        onTitleChange = { title ->
            model.processEvent(
                OfferFormScreenEvent.OnTitleChange(
                    title = title
                )
            )
        },
        onTermsChange = { terms ->
            model.processEvent(
                OfferFormScreenEvent.OnTermsChange(
                    terms = terms
                )
            )
        },
        onAllPlacesUpdate = {
            model.processEvent(
                OfferFormScreenEvent.OnAllPlacesUpdate
            )
        },
        onPlaceClick = { placeId ->
            model.processEvent(
                OfferFormScreenEvent.OnPlaceClick(
                    placeId = placeId
                )
            )
        },
        onOfferTypeChange = { type ->
            model.processEvent(
                OfferFormScreenEvent.OnOfferTypeChange(
                    offerType = type
                )
            )
        },
        onProductNameChange = { name ->
            model.processEvent(
                OfferFormScreenEvent.OnProductNameChange(
                    productName = name
                )
            )
        },
        onPriceBeforeChange = { oldPrice ->
            model.processEvent(
                OfferFormScreenEvent.OnPriceBeforeChange(
                    priceBefore = oldPrice
                )
            )
        },
        onPriceAfterChange = { finalPrice ->
            model.processEvent(
                OfferFormScreenEvent.OnPriceAfterChange(
                    priceAfter = finalPrice
                )
            )
        },
        onDiscountPercentChange = { discountPercent ->
            model.processEvent(
                OfferFormScreenEvent.OnDiscountPercentChange(
                    discountPercent = discountPercent
                )
            )
        },
        onMealPriceChange = { mealPrice ->
            model.processEvent(
                OfferFormScreenEvent.OnMealPriceChange(
                    price = mealPrice
                )
            )
        },
        onPrimeOfferChange = { isPrime ->
            model.processEvent(
                OfferFormScreenEvent.OnPrimeOfferChange(
                    primeOffer = isPrime
                )
            )
        },
        onDorverelSpecialChange = { isSpecial ->
            model.processEvent(
                OfferFormScreenEvent.OnDorverelSpecialChange(
                    dorverelSpecial = isSpecial
                )
            )
        },
        onClickAddOffer = {
            model.processEvent(
                OfferFormScreenEvent.OnClickAddOffer(
                    context = context
                )
            )
        },
        onDatePickerTimeChange = { isStartTime, time ->
            model.processEvent(
                OfferFormScreenEvent.OnDatePickerTimeChange(
                    isFromDate = isStartTime,
                    date = time
                )
            )
        },
        onClickChooseFromMenu = {
            model.processEvent(
                OfferFormScreenEvent.OpenMenuBottomSheet
            )
        }
    )

    // The bottom sheet is composed only while the model's isMenuDialogOpen flag is set. The
    // "choose from the menu" label in OfferForm raises that flag through OpenMenuBottomSheet, and
    // events from inside the sheet go through the same processEvent.
    if (state.isMenuDialogOpen) {
        MenuBottomSheet(
            state = state,
            onEvent = { model.processEvent(it) }
        )
    }
}

// Offer form scaffold: app bar with back navigation, snackbar host, and the
// form body with a loading overlay on top.
@Composable
private fun OffersFormScreenContent(
    uiState: OfferFromUiState,
    hostState: SnackbarHostState,
    onClickBack: () -> Unit,
    onImageUpdate: (Uri) -> Unit,
    onTitleChange: (String) -> Unit,
    onTermsChange: (String) -> Unit,
    onAllPlacesUpdate: () -> Unit,
    onPlaceClick: (Long) -> Unit,
    onOfferTypeChange: (OfferType) -> Unit,
    onProductNameChange: (String) -> Unit,
    onPriceBeforeChange: (String) -> Unit,
    onPriceAfterChange: (String) -> Unit,
    onDiscountPercentChange: (String) -> Unit,
    onMealPriceChange: (String) -> Unit,
    onPrimeOfferChange: (Boolean) -> Unit,
    onDorverelSpecialChange: (Boolean) -> Unit,
    onClickAddOffer: () -> Unit,
    onDatePickerTimeChange: (isActive: Boolean, time: String) -> Unit,
    onClickChooseFromMenu: () -> Unit
) {
    // The scaffold's content lambda receives padding for the top bar. That padding is forwarded to
    // OfferForm so the scrolling column starts below the bar.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { OfferFormScreenTitle() },
                navigationIcon = { OfferFormNavigationIcon(onClickBack) }
            )
        },
        snackbarHost = { SnackbarHost(hostState = hostState) },
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            OfferForm(
                uiState = uiState,
                paddingValues = paddingValues,
                onImageUpdate = onImageUpdate,
                onTitleChange = onTitleChange,
                onTermsChange = onTermsChange,
                onAllPlacesUpdate = onAllPlacesUpdate,
                onPlaceClick = onPlaceClick,
                onOfferTypeChange = onOfferTypeChange,
                onProductNameChange = onProductNameChange,
                onPriceBeforeChange = onPriceBeforeChange,
                onPriceAfterChange = onPriceAfterChange,
                onDiscountPercentChange = onDiscountPercentChange,
                onMealPriceChange = onMealPriceChange,
                onPrimeOfferChange = onPrimeOfferChange,
                onDorverelSpecialChange = onDorverelSpecialChange,
                onClickAddOffer = onClickAddOffer,
                onDatePickerTimeChange = onDatePickerTimeChange,
                onClickChooseFromMenu = onClickChooseFromMenu
            )
        }
        // isLoading also disables the create button inside OfferForm, so a second tap cannot send
        // another add-offer event while a request is shown as running.
        Loading(uiState.isLoading)
    }
}

/**
 * Draws the scrolling form. The opt-in is needed for rememberDatePickerState, DatePicker and
 * DatePickerDialog. The date dialog sits outside the Column and is controlled by the local
 * showDatePicker pair. Image picking goes through the launcher, and every other input is forwarded
 * to the callbacks without local copies. Field visibility follows state: the preview appears only
 * when an image is set, and the price, percentage and meal-price inputs each appear only for their
 * OfferType.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OfferForm(
    uiState: OfferFromUiState,
    paddingValues: PaddingValues,
    onImageUpdate: (Uri) -> Unit,
    onTitleChange: (String) -> Unit,
    onTermsChange: (String) -> Unit,
    onAllPlacesUpdate: () -> Unit,
    onPlaceClick: (Long) -> Unit,
    onOfferTypeChange: (OfferType) -> Unit,
    onProductNameChange: (String) -> Unit,
    onPriceBeforeChange: (String) -> Unit,
    onPriceAfterChange: (String) -> Unit,
    onDiscountPercentChange: (String) -> Unit,
    onMealPriceChange: (String) -> Unit,
    onPrimeOfferChange: (Boolean) -> Unit,
    onDorverelSpecialChange: (Boolean) -> Unit,
    onClickAddOffer: () -> Unit,
    onDatePickerTimeChange: (Boolean, String) -> Unit,
    onClickChooseFromMenu: () -> Unit
) {
    /* ---------- Date/time handling ---------- */
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = System.currentTimeMillis())
    // first holds the field the dialog writes to and second holds whether it is open. Tapping "to"
    // sets (TO_DATE, true). Closing copies with second = false and keeps first, which is harmless
    // because every opening sets both parts.
    var showDatePicker by remember { mutableStateOf(Pair<DateFields?, Boolean>(null, false)) }

    /*image uploading*/
    val context = LocalContext.current
    // A cancelled pick gives null and is ignored. A picked content URI is copied to a file by
    // FileUtils, and the form receives a file URI for that copy. If the copy returns null, the
    // pick is dropped without any message.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        if (it != null) {
            val file = FileUtils.convertUriImageToFile(context, it)
            if (file != null) {
                onImageUpdate.invoke(Uri.fromFile(file))
            }
        }
    }

    // spacedBy(16.dp) puts 16dp between every pair of children, including Spacers. The 20dp Spacer
    // above the button therefore leaves 16 + 20 + 16 = 52dp between the dorverel switch row and
    // the button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        /*offer title validation*/
        DorverelTextField(
            value = uiState.title.value,
            onValueChange = onTitleChange,
            placeHolder = { Text(text = stringResource(id = R.string.offer_title)) },
            isError = uiState.title.isError,
            leadingIcon = { Icon(imageVector = Icons.Default.Title, contentDescription = null) },
        )

        /*offer terms validation*/
        DorverelTextField(
            value = uiState.terms.value,
            onValueChange = onTermsChange,
            placeHolder = { Text(text = stringResource(id = R.string.terms_and_conditions_offer)) },
            singleLine = false,
            minLines = 4,
            isError = uiState.terms.isError,
            leadingIcon = { Icon(imageVector = Icons.Default.Description, contentDescription = null) },
        )

        /* image picker */
        if (uiState.image.value != null) {
            // The preview shows only once the state holds an image. It uses the same 130dp height
            // as the places row below.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(130.dp),
                shape = RoundedCornerShape(5.dp),
                shadowElevation = 4.dp, border = BorderStroke(
                    width = 1.dp,
                    color = Primary
                ),
            ) {
                // AsyncImage loads the file URI produced by the picker callback. Crop fills the
                // 130dp frame and trims the overflow instead of letterboxing.
                AsyncImage(
                    model = uiState.image.value,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        /*places validation*/
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weights 0.7 and 0.3 split the width left after the 16dp gap. On a 360dp screen with
            // 16dp side padding, that is 328 − 16 = 312dp, giving 218.4dp for places and 93.6dp
            // for the image tile.
            OfferPlacesPicker(
                modifier = Modifier
                    .weight(0.7f)
                    .fillMaxHeight(),
                state = uiState,
                onAllPlacesUpdate = onAllPlacesUpdate,
                onPlaceClick = onPlaceClick
            )

            // The tile's contentColor is white, but the label and icon inside set Primary
            // themselves, so they stay visible on the surface.
            Surface(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(5.dp),
                shadowElevation = 4.dp, border = BorderStroke(
                    width = 1.dp,
                    color = Primary
                ),
                contentColor = Color.White,
            ) {
                // The label takes its natural height at the top, and the weighted IconButton below
                // it takes the rest of the tile's height.
                Column(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.offer_image),
                        color = Primary,
                        style = MaterialTheme.typography.labelMedium
                    )

                    // The system photo picker opens with a default PickVisualMediaRequest, and its
                    // result arrives in the launcher callback above.
                    IconButton(
                        onClick = {
                            launcher.launch(PickVisualMediaRequest())
                        }, modifier = Modifier
                            .fillMaxWidth()
                            .weight(.1f, true)

                    ) {
                        Icon(
                            imageVector = Icons.Default.AddPhotoAlternate,
                            contentDescription = null,
                            tint = Primary,
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(0.9f, true)
                        )
                    }
                }
            }
        }

        /* required field messages for places and image */
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // These boxes repeat the 0.7/0.3 weights and the 16dp gap of the row above, so each
            // "required" message sits under its own tile.
            Box(
                modifier = Modifier
                    .weight(0.7f)
                    .wrapContentHeight()
            ) {
                if (uiState.places.isError) {
                    "places: ${uiState.places.isError}".toLogE()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(id = R.string.required_field),
                            color = Color.Red,
                            fontSize = 11.sp,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            // The image error comes from the model's image.isError. Nothing here checks whether a
            // preview is shown.
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .wrapContentHeight()
            ) {
                // Only the message is shown here. The image tile itself keeps its normal border
                // when it is in error.
                if (uiState.image.isError) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(id = R.string.required_field),
                            color = Color.Red,
                            fontSize = 11.sp,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }

        /*Validation date*/
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The field is read-only and its onValueChange does nothing, so its text changes only
            // through the date dialog. Both the edit icon and a tap on the field open the dialog
            // for FROM_DATE.
            DorverelTextField(
                modifier = Modifier.weight(0.5f),
                value = uiState.fromDate.value,
                onValueChange = {},
                placeHolder = { Text(text = stringResource(id = R.string.from_offer)) },
                isError = uiState.fromDate.isError,
                textAlign = TextAlign.Center,
                readOnly = true,
                trailingIcon = {
                    IconButton(
                        onClick = { showDatePicker = Pair(DateFields.FROM_DATE, true) },
                        modifier = Modifier.size(18.dp, 18.dp)
                    ) {
                        // The 18dp IconButton shrinks the default touch target. The field's own
                        // onClick covers the rest of the field.
                        Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                    }
                },
                leadingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                onClick = { showDatePicker = Pair(DateFields.FROM_DATE, true) }
            )

            /* picker for time validation*/
            DorverelTextField(
                modifier = Modifier.weight(0.5f),
                value = uiState.toDate.value,
                onValueChange = {},
                placeHolder = { Text(text = stringResource(id = R.string.to_offer)) },
                isError = uiState.toDate.isError,
                textAlign = TextAlign.Center,
                readOnly = true,
                trailingIcon = {
                    IconButton(
                        onClick = { showDatePicker = Pair(DateFields.TO_DATE, true) },
                        modifier = Modifier.size(18.dp, 18.dp)
                    ) {
                        // Same as the "from" field, but both triggers target TO_DATE, so the
                        // dialog result goes to toDate.
                        Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                    }
                },
                leadingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                onClick = { showDatePicker = Pair(DateFields.TO_DATE, true) }
            )
        }

        /* offer type selection */
        OfferTypeSelect(
            type = uiState.offerType.value,
            onValueChange = onOfferTypeChange,
            isError = uiState.offerType.isError
        )

        /*product name / choose from menu*/
        DorverelTextField(
            value = if (uiState.isAllProductsSelected) stringResource(id = R.string.all_products_) else uiState.productName.value,
            onValueChange = onProductNameChange,
            placeHolder = { Text(text = stringResource(id = R.string.product_name)) },
            isError = if (uiState.isAllProductsSelected) false else uiState.productName.isError,
            readOnly = uiState.currentMerchantData.haveMenu,
            trailingIcon = {
                if (uiState.currentMerchantData.haveMenu) {
                    // The label is drawn only for merchants with a menu. The product field is then
                    // read-only, so the product can be set only through the menu sheet. While
                    // isAllProductsSelected is set, the field shows the "all products" text and
                    // never shows an error.
                    UiText(
                        text = stringResource(id = R.string.choose_from_the_menu),
                        modifier = Modifier
                            .background(Primary, RoundedCornerShape(5.dp))
                            .padding(8.dp)
                            .clickable { onClickChooseFromMenu() },
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            },
            leadingIcon = { Icon(imageVector = Icons.Default.ShoppingCart, contentDescription = null) }
        )

        /*Price fields*/
        if (uiState.offerType.value == OfferType.Price) {
            // The row is shown only for the Price type. Switching type removes these inputs from
            // composition, but their values stay in the model's state.
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement =
                Arrangement.spacedBy(16.dp), verticalAlignment =
                Alignment.Top
            ) {
                // With a menu, the old price is read-only. Once it holds a value it is tinted with
                // Primary at 0.15 alpha, marking it as filled in rather than typed. The decimal
                // keyboard changes only the keyboard; any string still reaches
                // onPriceBeforeChange.
                DorverelTextField(
                    modifier = Modifier.weight(0.5f),
                    value = uiState.priceBefore.value,
                    onValueChange = onPriceBeforeChange, placeHolder = {
                        Text(text = stringResource(id = R.string.price_before))
                    },
                    isError = uiState.priceBefore.isError,
                    textAlign = TextAlign.Center,
                    readOnly = uiState.currentMerchantData.haveMenu,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    background = if (uiState.priceBefore.value.isNotEmpty() &&
                        uiState.currentMerchantData.haveMenu
                    ) Primary.copy(0.15f) else Color.White,
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_tag1),
                            contentDescription = null
                        )
                    }
                )

                // The new price stays editable even for menu merchants, so only the discounted
                // price is typed by hand.
                DorverelTextField(
                    modifier = Modifier.weight(0.5f),
                    value = uiState.priceAfter.value,
                    onValueChange = onPriceAfterChange,
                    placeHolder = { Text(text = stringResource(id = R.string.price_after)) },
                    isError = uiState.priceAfter.isError,
                    textAlign = TextAlign.Center,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_tag2),
                            contentDescription = null
                        )
                    }
                )
            }
        }

        /*discount percent*/
        if (uiState.offerType.value == OfferType.Percentage) {
            // The weights add up to 1.0: spacer 0.2, field 0.4, "%" cell 0.2, spacer 0.2. The two
            // inner cells use fill = false, so they can be narrower than their share while the
            // spacers still take theirs.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(0.2f))
                // salesPercentage is nullable and shows as an empty string when null. Only the
                // left corners are rounded so the field joins the "%" cell, whose right corners
                // are rounded.
                DorverelTextField(
                    modifier = Modifier.weight(0.4f, false),
                    value = uiState.salesPercentage.value?.toString() ?: "",
                    onValueChange = onDiscountPercentChange,
                    placeHolder = { Text(text = stringResource(id = R.string.sales_percentage)) },
                    isError = uiState.salesPercentage.isError,
                    textAlign = TextAlign.Center,
                    shape = RoundedCornerShape(5.dp, 0.dp, 0.dp, 5.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    leadingIcon = {
                        Icon(painter = painterResource(id = R.drawable.ic_tag3), contentDescription = null)
                    }
                )
                // This cell is a read-only empty field that only draws "%" through its
                // placeholder. Typing into it does nothing.
                DorverelTextField(
                    modifier = Modifier.weight(0.2f, false),
                    value = "",
                    onValueChange = {},
                    readOnly = true,
                    textAlign = TextAlign.Center,
                    shape = RoundedCornerShape(0.dp, 5.dp, 5.dp, 0.dp),
                    placeHolder = { Text(text = "%") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                Spacer(modifier = Modifier.weight(0.2f))
            }
        }

        /* Specified price payment*/
        if (uiState.offerType.value == OfferType.Specified) {
            // The row is shown only for the Specified type, with the meal-price field centred
            // between two 0.2 spacers.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(0.2f))
                // The leading text adds getTotalMealPrice() from the state to the validation
                // message. It is recomputed on every composition, so it follows whatever the model
                // stores.
                DorverelTextField(modifier = Modifier.weight(0.6f),
                    value = uiState.mealPrice.value, onValueChange = onMealPriceChange,
                    isError = uiState.mealPrice.isError, textAlign = TextAlign.Center,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    placeHolder = { Text(text = stringResource(id = R.string.enter_meal_price)) },
                    leadingIcon = {
                        Text(
                            text = stringResource(id = R.string.meal_price_add_new_offer_validtion_message) + " " + uiState.getTotalMealPrice(),
                        )
                    },

                    )

                Spacer(modifier = Modifier.weight(0.2f))
            }
        }

        /*Prime offer*/

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text column is the only weighted child, so it takes all the width the Switch's
            // own size leaves free, and the switch stays at the end.
            Column(
                modifier = Modifier.weight(.1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.is_prime_offer),
                    color = Primary,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = stringResource(id = R.string.is_prime_offer_desc),
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The switch holds no local state. It flips only after onPrimeOfferChange reaches the
            // model and primeOffer changes.
            Switch(
                checked = uiState.primeOffer.value,
                onCheckedChange = onPrimeOfferChange
            )
        }
        /* Dorverel special offer */
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This uses the same layout as the prime row: weighted text on the left and the switch
            // at its natural width on the right.
            Column(
                modifier = Modifier.weight(.1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.is_dorverel_spical_offer),
                    style = MaterialTheme.typography.labelLarge,
                    color = Primary
                )
                Text(
                    text = stringResource(id = R.string.is_dorverel_spical_offer_desc),
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // This switch also shows only dorverelSpecial from the state and waits for the model
            // to store the new value.
            Switch(
                checked = uiState.dorverelSpecial.value,
                onCheckedChange = onDorverelSpecialChange
            )
        }
        // This spacer adds to the column's 16dp spacing on both sides; the total gap is traced at
        // the column above.
        Spacer(modifier = Modifier.height(20.dp))

        //add new offer
        Button(onClick = onClickAddOffer,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(52.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(Primary, Color.White),
            enabled = !uiState.isLoading
        ) { Text(text = stringResource(id = R.string.createNewOffer)) }
        // The trailing spacer plus the 16dp spacing leave 32dp under the button at the end of the
        // scroll.
        Spacer(modifier = Modifier.height(16.dp))
    }


    /* Date picker dialog */
    if (showDatePicker.second) {
        // The same 5dp corner radius used across the form is given to the dialog.
        val shape = RoundedCornerShape(5.dp)
        // The picked day goes to the field that opened the dialog, as yyyy-MM-dd. The picker
        // starts on the current time, so a selection normally exists.
        DatePickerDialog(onDismissRequest = {
            showDatePicker = showDatePicker.copy(second = false)
        }, confirmButton = {
            DorverelActionButton(
                title = stringResource(id = R.string.select_date),
                colorStyle = DorverelButtonStyle.Primary,
                onClick = {
                    datePickerState.selectedDateMillis?.also {
                        // selectedDateMillis is midnight UTC of the picked day. Formatting in UTC
                        // keeps that day; a zone five hours west of UTC would print the day
                        // before. Locale.ENGLISH keeps the digits ASCII. Any first value other
                        // than FROM_DATE, null included, counts as the "to" date.
                        onDatePickerTimeChange(showDatePicker.first == DateFields.FROM_DATE, SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it)))
                    }
                    showDatePicker = showDatePicker.copy(second = false)
                })
        }, dismissButton = {
            DorverelActionButton(
                title = stringResource(id = R.string.cancel),
                onClick = {
                    showDatePicker = showDatePicker.copy(second = false)
                })
        }, shape = shape, content = {
            DatePicker(datePickerState)
        })
    }//date pick end
}

/**
 * Shows the places box. A header button with the place count toggles all places through
 * onAllPlacesUpdate. Below it, a lazy list built by offerPlacesItems sends a place's id through
 * onPlaceClick when it is tapped. Selection state is read from OfferFromUiState, so the box only
 * reflects what the model stores.
 */
@Composable
private fun OfferPlacesPicker(
    modifier: Modifier = Modifier,
    state: OfferFromUiState,
    onAllPlacesUpdate: () -> Unit,
    onPlaceClick: (Long) -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        contentColor = Color.White,
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, color = primary)
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header's selected look follows the model's isAllPlacesSelected, not a local
            // toggle.
            val allPlacesSelected =
                state.isAllPlacesSelected
            // The count in the title is myPlaces.size, for example "(3)" for three places,
            // whatever is selected.
            DorverelListItemButton(
                modifier = Modifier.fillMaxWidth(),
                colorStyle = DorverelButtonStyle.White,
                selected = allPlacesSelected,
                title = "${stringResource(R.string.all_places)} (${state.myPlaces.size})",
                onClick = {
                    onAllPlacesUpdate()
                }
            )
            // The outer form scrolls vertically, and a LazyColumn under unbounded height fails to
            // measure. This one is bounded by the 130dp row, and weight gives it the height left
            // under the header.
            LazyColumn(
                modifier = Modifier.weight(0.1f)
            ) {
                offerPlacesItems(
                    state = state,
                    onUpdate = onPlaceClick
                )
            }
        }
    }
}


/**
 * Offers the three discount types in a dropdown. A null type shows the "discount type" hint and a
 * known type shows its label. Picking an entry calls onValueChange with that OfferType, and
 * isError shows the required-field message.
 */
@Composable
private fun OfferTypeSelect(
    type: OfferType?,
    onValueChange: (OfferType) -> Unit,
    isError: Boolean = false
) {
    // The map is rebuilt on every composition because its labels come from stringResource. Its
    // insertion order, Price then Percentage then Specified, is the order of the dropdown entries.
    val typeLabels = mapOf(
        Pair(OfferType.Price, stringResource(id = R.string.price_discount)),
        Pair(OfferType.Percentage, stringResource(id = R.string.percent_discount)),
        Pair(OfferType.Specified, stringResource(id = R.string.make_discounted_meal)),
    )


    // Only the OfferType of the chosen pair goes back, and the label text is rebuilt from
    // typeLabels on the next composition.
    AutoCompleteWidgetExtended(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        listHeight = 130.dp,
        text = {
            Text(text = typeLabels[type] ?: stringResource(id = R.string.discount_type))
        },
        items = typeLabels.toList(),
        onPicked = {
            onValueChange(it.first)
        },
        isError = isError,
        error = { Text(text = stringResource(id = R.string.required_field)) },
        onItem = { Text(text = it.second) }
    )
}

/**
 * Shows the screen's fixed title in Primary using the titleMedium style.
 */
@Composable
private fun OfferFormScreenTitle() {
    Text(text = stringResource(id = R.string.add_new_offer), color = Primary, style = MaterialTheme.typography.titleMedium)
}

// A close icon, not an arrow; each tap calls onClickBack.
@Composable
private fun OfferFormNavigationIcon(onClickBack: () -> Unit) {
    // The icon has no content description, so the button carries no spoken label.
    IconButton(onClick = onClickBack) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = Primary)
    }
}
