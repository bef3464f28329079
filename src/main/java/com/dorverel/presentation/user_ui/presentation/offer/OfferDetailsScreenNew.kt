package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.LoginDialog
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.lazy.LazyColumn
import com.dorverel.presentation.compose.ui.shared.DorverelProgressIndicator
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.VerifyPhoneNumberBottomSheet
import com.dorverel.presentation.compose.ui.theme.BackgroundGray

@Composable
fun OfferDetailsScreenContent(
    model: OfferDetailsViewModel = hiltViewModel(),
    navigateUp: (route: String) -> Unit,
    navigate: (route: String) -> Unit,
    navigateWithPopUp: (route: String, currentRoute: String, isInclusive: Boolean) -> Unit,
) {
    val state = model.state
    val context = LocalContext.current
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so collection starts once and survives recompositions. The handler is
        // built once from the state and context values read at that moment. collectLatest cancels
        // the handling of one effect when the next one arrives.
        model.effectFlow.collectLatest(OfferDetailsEffectHandler(navigateUp,navigate,navigateWithPopUp,state,context)::invoke)
    }

    // Pull-to-refresh and the retry button send separate events, both to the view model, which
    // owns the reload.
    RefresherScreen(onSwiped = { model.onEvent(OfferDetailsEvents.OnSwipeToRefresh) }, indicatorColor = yellow) {
        // screenState chooses between the placeholder, the success content and the retry view.
        ScreenContentHandler(
            state = state.screenState,
            shimmerContent = emptyStateContent,
            screenContent = offerSuccessContent(state, model), onRetry = { model.onEvent(OfferDetailsEvents.OnSwipeToRefresh) },
            retryActionButtonStyle = DorverelButtonStyle.Secondary
        )
    }
    // Drawn after the refresher so the dialog sits above the screen content. Both callbacks only
    // send events, so hiding the dialog depends on the view model clearing showLoginDialog.
    if(state.showLoginDialog){
        LoginDialog(
            onDismiss = { model.onEvent(OfferDetailsEvents.OnDismissLoginDialog)},
            onClickLogin = { model.onEvent(OfferDetailsEvents.OnLoginClickedLoginDialog) },
           )
    }
    // Redeeming with an unverified phone opens the verify sheet; sharing covers the screen while the
    // affiliate link is generated.
    if (state.showVerifyBottomSheet) {
        VerifyPhoneNumberBottomSheet(DismissVerifyPhoneNumberSheetAction(model), VerifyPhoneNumberAction(model))
    }
    Loading(isLoading = state.showGenerateAffiliateProgressIndicator)

}

/**
 *  [OfferHeaderNew] is the header of the offer detail screen. It contains the image of the offer,
 *  the back arrow, the top end button and a card with the offer details.
 *
 *  @param [state] is the state of the screen
 *  @param [onEvent] is a lambda function which is triggered when an event is sent from the screen
 */
@Composable
fun OfferHeaderNew(
    state: OfferDetailsUiState,
    onEvent: (OfferDetailsEvents) -> Unit,
) {
    val context = LocalContext.current
          ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
       ) {
        // The card is positioned relative to the image reference through offerCardConstraints, so
        // the image must be constrained first.
        val (offerImage, offerCardDetails) = createRefs()
                Box(
                    modifier = Modifier
                        .constrainAs(offerImage,OfferHeaderConstrainAs)  // constrain to top of parent
                        .height(230.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Placeholder and error both use the app logo, so the 230dp header is never
                    // blank while loading or when the image is missing or fails. Crop fills the
                    // box without letterboxing.
                    AsyncImage(
                        model = state.offerDetails.offerImage,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(id = R.drawable.app_logo),
                        error = painterResource(id = R.drawable.app_logo),
                        contentScale = ContentScale.Crop
                    )

                            // Clipping before the click handler keeps the ripple inside the 40dp
                            // circle, so the whole back button, not only the icon, reacts to taps.
                            Box(Modifier
                                .padding(top = 40.dp, start = MEDIUM_MARGIN)
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                                .clickable {
                                    onEvent(OfferDetailsEvents.OnBackClicked)
                                }, contentAlignment = Alignment.Center)
                                {
                                    // In right-to-left layouts the arrow is rotated 180 degrees so
                                    // that it points toward the start edge.
                                    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                                        Icon(
                                            modifier = Modifier.size(30.dp),
                                            imageVector = Icons.Filled.ArrowBackIosNew,
                                            contentDescription = null,
                                            tint = Color.White
                                        )
                                    } else {
                                        Icon(
                                            modifier = Modifier
                                                .rotate(180f)
                                                .size(30.dp),
                                            imageVector = Icons.Filled.ArrowBackIosNew,
                                            contentDescription = null,
                                            tint = Color.White
                                        )
                            }
                        }

                    // The top-end button shares the offer.
                    IconButton(
                        onClick = OfferHeaderShareClick(state, onEvent),
                        modifier = Modifier
                            .padding(top = 40.dp, end = 16.dp)
                            .align(Alignment.TopEnd)
                            .size(40.dp) // Adjust the icon button size
                            .background(Color.Black.copy(alpha = 0.5f), CircleShape),
                        content = {
                            Icon(modifier = Modifier.size(30.dp), painter = painterResource(id = R.drawable.icon_back_footer), contentDescription = null, tint = Color.White)
                        }
                    )
                }

                Card(shape = RoundedCornerShape(13.dp), colors = CardDefaults.cardColors(
                    containerColor = Color.White,
                ),modifier = Modifier
                    .constrainAs(offerCardDetails,OfferHeaderBranchImageConstraints(offerImage))
                    .wrapContentHeight()
                    .fillMaxWidth(), elevation = CardDefaults.cardElevation(
                    defaultElevation = 5.dp)
                ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = MEDIUM_MARGIN, vertical = MEDIUM_MARGIN),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The thumbnail falls back to the app logo on load or error. It is
                            // clipped to rounded corners with a white background behind
                            // transparent areas.
                            AsyncImage(
                                model = state.offerDetails.offerImage,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(60.dp)
                                    .align(Alignment.CenterVertically)
                                    .clip(RoundedCornerShape(10.dp)).background(Color.White),
                                placeholder = painterResource(id = R.drawable.app_logo),
                                error = painterResource(id = R.drawable.app_logo),
                                contentScale = ContentScale.Crop,
                            )
                            // This spacer and the Column's own MEDIUM_MARGIN padding together set
                            // the gap between the thumbnail and the texts.
                            Spacer(modifier = Modifier.size(SMALL_MARGIN))
                            Column(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(MEDIUM_MARGIN),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start,
                            ) {

                                // A fixed 35dp height with top padding reserves room for a single
                                // category line, which is ellipsized when too long.
                                Row(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .height(35.dp)
                                        .padding(top = MEDIUM_MARGIN),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // The offer model carries no categories, so the label is empty and the row
                                    // keeps its fixed 35dp height.
                                    val engName = ""
                                    Text(
                                        modifier = Modifier.fillMaxWidth(),
                                        text = engName,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                        color = Color.Gray
                                    )
                                }

                            // Children are packed at the start in left-to-right layouts and at the
                            // end otherwise.
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = if(LocalLayoutDirection.current == LayoutDirection.Ltr) Arrangement.Start else Arrangement.End){
                                Text(modifier = Modifier
                                    .wrapContentWidth(),
                                    text = formatStartDate(state.offerDetails.startDate),
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.bahij_medium)),
                                    color = Color.Gray)
                                Spacer(Modifier.size(4.dp))
                                Icon(
                                    modifier = Modifier.size(width = 7.dp, height = 15.dp),
                                    painter = painterResource(id = R.drawable.logo_parallel),
                                    contentDescription = "parallel",
                                )

                                Spacer(Modifier.size(4.dp))
                                // The end date goes through toString before formatting, while the
                                // start date is passed to formatStartDate as it is.
                                Text(modifier = Modifier
                                    .wrapContentWidth(),
                                    text = formatEndDate(state.offerDetails.endDate.toString()),
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                    color = Color.Black)
                            }

                            }
                        }
                        // The title and the offer's description, across the card under the logo and dates.
                        with(OfferHeaderColumnContent(state, context)) { Content() }
                    }

            }
}

/**
 *  [branchesList] is the list of branches of the offer. It adds the branches as items of the
 *  enclosing lazy list. It also contains the expand button if the list has more than 3 branches
 *  to expand the list.
 *
 *  @param [state] is the state of the screen
 *  @param [onEvent] is a lambda function which is triggered when an event is sent from the screen
 */
fun LazyListScope.branchesList(
    state: OfferDetailsUiState, onEvent: (OfferDetailsEvents) -> Unit
) {

    // The branches header is emitted on every path, even when there are no branches.
    item {
        branchesHeaderContent()
    }

    // If the list has at most 3 branches then display all the branches
    if (state.branchesList.size <= 3) {
        // With three or fewer branches (including none) every branch is shown and no expand button
        // is added.
        items(state.branchesList) {    ListItemOfferNew(it, onEvent)

        }
    }
    // If the list is more than 3 branches then display only 3 branches and add an expand button below to expand the list
    else if (!state.isBranchListExpanded) {
        // Every branch still gets a lazy item, but items from index 3 on emit nothing, so only the
        // first three rows are visible.
        itemsIndexed(state.branchesList) { index, branch ->
            if (index < 3) {
                ListItemOfferNew(branch, onEvent)
            } else return@itemsIndexed
        }
        item {
            // Both this button and the arrow inside it send the same expand event.
            ExpandBranchesList(state) {
                onEvent(OfferDetailsEvents.ExpandBranchesList)
            }
        }
    }
    // After the list is expanded and total size is of 6 do not show the expand button at the bottom
    else if (state.isBranchListExpanded && state.branchesList.size == 6) {
        // When the list is expanded and holds exactly six branches, every row is drawn and no
        // expand button is added.
        itemsIndexed(state.branchesList) { index, branch ->
            if (index < 6) {
                ListItemOfferNew(branch, onEvent)
            } else return@itemsIndexed
        }
    }
    // When the list is expanded and its size is not 6 then show the expand button at the bottom
    else if (state.isBranchListExpanded) {
        // When the list is expanded and does not hold exactly six branches, rows with index 0
        // through 6 are drawn, so at most seven rows appear, and the expand button stays below
        // them.
        itemsIndexed(state.branchesList) { index, branch ->
            if (index <= 6) {
                ListItemOfferNew(branch, onEvent)
            } else return@itemsIndexed
        }
        item {
            ExpandBranchesList(state) {
                onEvent(OfferDetailsEvents.ExpandBranchesList)
            }
        }
    }

}


/**
 *  [ExpandBranchesList] contains expand icon button for the expand view of multiple branches of a listed place.
 *
 *  @param [state] is the state of the screen
 *  @param [onEvent] is a lambda function which is triggered when an event is sent from the screen
 */
@Composable
fun ExpandBranchesList(
    state: OfferDetailsUiState, onEvent: (OfferDetailsEvents) -> Unit,
) {
    Card(
        shape = RoundedCornerShape(
            bottomEnd = 13.dp,
            bottomStart = 13.dp,
        ), colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ), modifier = Modifier
            .height(30.dp)
            .fillMaxWidth(), elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp,
        )
    ) {
        // The arrow is drawn only for more than three branches. Without it the card still takes
        // its 30dp height, and only the icon is clickable, not the whole card.
        if (state.branchesList.size > 3) {

            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_down),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = SMALL_MARGIN)
                    .clickable {
                        onEvent(OfferDetailsEvents.ExpandBranchesList)
                    },
                tint = yellow,
            )
        }
    }
}

/**
 *  [ConditionsNew] is the conditions of the offer. It contains the terms and conditions of the offer.
 *  It also contains the button to get the custom offer by the user, or a note when the offer has no
 *  available cashback.
 *
 *  @param [state] is the state of the screen
 *  @param [onEvent] is a lambda function which is triggered when an event is sent from the screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConditionsNew(
    state: OfferDetailsUiState, onEvent: (OfferDetailsEvents) -> Unit
) {
    val context = LocalContext.current
    Card(
        shape = RoundedCornerShape(13.dp), colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ), modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp,
        )
    ) {

        val sheetState = rememberModalBottomSheetState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = LARGE_MARGIN)

        ) {
            Text(
                modifier = Modifier.padding(
                    start = MEDIUM_MARGIN,
                    top = SMALL_MARGIN,
                ),
                text = context.getString(R.string.terms_condition),
                color = Color.Black,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Row (modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()){
                Text(
                    modifier = Modifier.padding(
                        start = LARGE_MARGIN,
                        top = MEDIUM_MARGIN
                    ),
                    text = ". " + context.getString(R.string.offer_valid_to),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    color = Color.Gray,
                    maxLines = 1
                )
                Text(
                    modifier = Modifier.padding(
                        start = VERY_SMALL_MARGIN,
                        top = MEDIUM_MARGIN
                    ),
                    text = formatEndDate(state.offerDetails.endDate.toString()),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    color = Color.Gray,
                    maxLines = 1,

                )
            }

            val terms = state.offerDetails.offerTerms
            // The terms are split when they contain a CRLF pair or the "<,>" marker, and the split
            // is on the "<,>" marker, not on the line break. Trimming each piece drops the line
            // breaks, so "A<,>B\r\n" renders as " . A" and " . B".
            if (terms != null && (terms.contains("\r\n") || terms.contains("<,>"))){
                terms.split("<,>").forEach {
                    val newTerms = " . ${it.trim()}"
                    Text(
                        modifier = Modifier.padding(
                            start = LARGE_MARGIN,
                            top = SMALL_MARGIN
                        ),
                        text = newTerms,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = Color.Gray,
                        textAlign = TextAlign.Start
                    )
                }
            }
            else{
                // Terms without a CRLF or "<,>" are shown as a single line that may be cut off, and
                // null terms show as an empty line.
                Text(
                    modifier = Modifier.padding(
                        start = LARGE_MARGIN,
                        top = SMALL_MARGIN
                    ),
                    text = terms ?: "",
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    color = Color.Gray,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
            // Only a cashback of exactly zero swaps the button for the note. Any other value,
            // negative included, shows the button.
            if(state.offerDetails.availableCashback==0){
                UiText(text = stringResource(R.string.this_offer_is_only_available_on_prepare_your_order),
                    modifier = Modifier
                        .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, top = changeButtonPadding(state))
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center)
            }else {
                // The button shows its loader while offerCodeState is loading. Its click lambda
                // comes from getCustomClick, built from onEvent.
                DorverelActionButton(
                    modifier = Modifier
                        .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, top = changeButtonPadding(state))
                        .fillMaxWidth(),
                    title = context.getString(R.string.get_custom),
                    isBusy = state.offerCodeState.isLoading,
                    colorStyle = DorverelButtonStyle.Secondary,
                    onClick = { onEvent(OfferDetailsEvents.OnRedeemButtonClicked) }
                )
            }
        }
    }
}


/**
 *  [RedeemCodeBottomSheet] shows the offer code content in a modal bottom sheet, handling the
 *  loading and error states of the offer code request.
 *
 *  @param [state] is the state of the screen
 *  @param [onEvent] is a lambda function which is triggered when an event is sent from the screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RedeemCodeBottomSheet(
    state: OfferDetailsUiState, onEvent: (OfferDetailsEvents) -> Unit
) {

    // The sheet state is remembered here rather than inside the success content, so it is not
    // recreated when offerCodeState moves between loading, error and success.
    val sheetState = rememberModalBottomSheetState()
    val context = LocalContext.current
    // The modal sheet is composed only in the success state. Loading and error fall back to the
    // placeholder and retry, and retry resends the redeem event.
    ScreenContentHandler(
        state = state.offerCodeState,
        shimmerContent = redeemCodePlaceholder,
        screenContent = {
            ModalBottomSheet(
                onDismissRequest = RedeemCodeDismissClick(onEvent),
                sheetState = sheetState,
                containerColor = Color.White
            ) {
               RedeemCodeSheetContent(state,onEvent,context)
            }
        },
        onRetry = {
            onEvent(OfferDetailsEvents.OnRedeemButtonClicked)
        }
    )
}

/** Shown while the offer loads. */
private val emptyStateContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { DorverelProgressIndicator() }
}

/** The loaded offer: header, branches, conditions, and the redeem sheet when it is open. */
private fun offerSuccessContent(state: OfferDetailsUiState, model: OfferDetailsViewModel): @Composable () -> Unit = {
    LazyColumn(modifier = Modifier.fillMaxSize().background(BackgroundGray)) {
        item { OfferHeaderNew(state, OfferHeaderEventHandler(model)) }
        item { Spacer(modifier = Modifier.height(MEDIUM_MARGIN)) }
        branchesList(state, BranchesEventHandler(model))
        item { Spacer(modifier = Modifier.height(MEDIUM_MARGIN)) }
        item { ConditionsNew(state, ConditionsEventHandler(model)) }
    }
    if (state.showRedeemCodeBottomSheet) RedeemCodeBottomSheet(state, model::onEvent)
}

/** Title above the offer's branches. */
@Composable
private fun branchesHeaderContent() {
    Text(
        modifier = Modifier.padding(start = MEDIUM_MARGIN, top = SMALL_MARGIN, bottom = SMALL_MARGIN),
        text = stringResource(R.string.offer_valid_in_branches),
        color = Color.Black,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}

/** Covers the screen while the offer code loads. */
private val redeemCodePlaceholder: @Composable () -> Unit = { Loading(isLoading = true) }

/** Keeps the first 10 characters (the date part of a date-time), like [formatEndDate]. */
fun formatStartDate(date: String) = if (date.length >= 10) date.substring(0, 10) else date

/**
 * Keeps the first 10 characters. A 19-character value becomes its first 10 characters, while
 * anything shorter is returned unchanged.
 */
fun formatEndDate(date: String) = if (date.length >= 10) date.substring(0, 10) else date

/**
 * Null terms give the smaller 30dp gap, and any non-null terms, even empty, give 50dp.
 */
fun changeButtonPadding(uiState: OfferDetailsScreenUiState) =
    if (uiState.offer.offerTerms == null) 30.dp else 50.dp

/**
 * This overload tests for an empty string rather than null, so null terms here get 50dp.
 */
fun changeButtonPadding(uiState: OfferDetailsUiState) =
    if (uiState.offerDetails.offerTerms == "") 30.dp else 50.dp


/**
 * Keeps at most the first 6 characters. An 8-character code shows its first 6, and shorter codes
 * are returned as is.
 */
fun formatQrCode(qrCode: String) = if (qrCode.length >= 6) qrCode.substring(0, 6) else qrCode

