/*
 * Draws an offer's detail page with Jetpack Compose: a pull-to-refresh lazy list filled by
 * offerDetailsContent, an image header with an overlapping info card, a terms card with a claim
 * button and bottom sheet, and paged branch rows. OfferDetailsScreen keeps three remembered values
 * for the branch list: whether there are more than three branches, whether the list is expanded,
 * and a tap counter. It passes them down so BranchesForOffer and BottomOfferSection can read and
 * write the same state. Refresh, back presses, sheet dismissals and the offer's buttons go to
 * OfferDetailsScreenDelegate, and the screen redraws from the next OfferDetailsScreenUiState.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.VerifyPhoneNumberBottomSheet
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.util.PullToRefreshScreen
import com.dorverel.util.apiErrorMessage
import kotlinx.coroutines.launch

/**
 * Root composable for the page. It draws from uiState alone and hands every user action to the
 * delegate. Besides the list, it adds a phone verification sheet, a dimming layer and a back
 * handler on top, each driven by a flag or state in uiState.
 */
@Composable
fun OfferDetailsScreen(
    uiState: OfferDetailsScreenUiState,
    delegate: OfferDetailsScreenDelegate
) {

    // Starts false. The remember calls keep these three values across recompositions, but they
    // reset when the screen leaves composition. All three go to offerDetailsContent together.
    val isBranchesBigger3 = remember { mutableStateOf(false) }
    val isBranchesExpanded = remember { mutableStateOf(false) }
    // Stays 0 until the first tap on the expand arrow. After that tap it is 1, and the next tap
    // navigates instead of expanding.
    val timesClickedOnExpandBranches = remember { mutableIntStateOf(0) }
    val localContext = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The refresh runs in a coroutine from rememberCoroutineScope. That scope is cancelled when
    // this composable leaves composition, which also cancels any refresh still running.
    PullToRefreshScreen(
        onRefresh = {
            coroutineScope.launch {
                delegate.onRefreshOfferDetails()
            }
        }) {

        // Fills the screen with the gray background, so rows that don't cover the full width show
        // gray around them.
        LazyColumn(
            modifier = Modifier
                .background(BackgroundGray)
                .fillMaxSize(),
        ) {
            offerDetailsContent(
                uiState = uiState,
                delegate = delegate,
                localContext = localContext,
                isBranchesExpanded = isBranchesExpanded,
                isBranchesBigger3 = isBranchesBigger3,
                timesClickedOnExpandBranches = timesClickedOnExpandBranches
            )

        }

    }

    // VerifyPhone BS
    if (uiState.showVerifyPhoneBottomSheet) {
        // The two handlers are passed by position, so their order has to match the parameter order
        // of VerifyPhoneNumberBottomSheet. The sheet stays composed only while
        // showVerifyPhoneBottomSheet is true.
        VerifyPhoneNumberBottomSheet(
            delegate::onDismissVerifyPhoneBottomSheet,
            delegate::onClickVerifyPhone
        )
    }

    // Loading
    if (uiState.affiliateCodeState is ScreenState.Loading) {
        // Composed after the list, so this 30% black layer is drawn over the whole page while the
        // affiliate code request is loading. It has no content of its own.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black.copy(alpha = 0.3f),
            content = {}
        )
    }

    // Handle back press
    BackHandler {
        // System back goes to the same delegate call as the back arrow in OfferHeader, so both
        // paths behave the same.
        delegate.onBackClicked()
    }

}

/**
 * A 30dp strip with only the bottom corners rounded, which closes off the branch list from below.
 * It holds just the expand arrow, and only while isItemsBigger3 is true.
 */
@Composable
fun BottomOfferSection(
    isItemsBigger3: MutableState<Boolean>, isItemsExpanded: MutableState<Boolean>,
    timesClickedOnExpandButton: MutableIntState, delegate: OfferDetailsScreenDelegate,
    branches: List<Data>
) {
    Card(
        modifier = Modifier
            .height(30.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(
            bottomEnd = 13.dp,
            bottomStart = 13.dp
        ),
        colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        // With three or fewer branches nothing sets this flag, so the card shows as an empty strip
        // with no arrow.
        if (isItemsBigger3.value) {
            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_down), contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = SMALL_MARGIN)
                    .clickable {
                        // The first tap expands the list and sets the counter to 1; a tap on the
                        // expanded list opens the full list, where branches past the sixth are.
                        if (timesClickedOnExpandButton.intValue == 1) {
                            delegate.navToSeeMore()
                        } else {
                            isItemsExpanded.value = true
                            // Nothing here sets the counter back to 0. Once it is 1, each later
                            // tap navigates for as long as this state is remembered.
                            timesClickedOnExpandButton.intValue = 1
                        }
                    },
                tint = Yellow
            )

        }
    }

}

/**
 * Terms card with a heading, a validity row with the end date, the terms text, then either a
 * notice or the claim button. It also hosts the offer sheet, which shows while uiState.isSheetOpen
 * is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Conditions(
    delegate: OfferDetailsScreenDelegate,
    uiState: OfferDetailsScreenUiState
) {
    val localContext = LocalContext.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(13.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        // Remembered here, inside the card, so the same sheet state is reused across
        // recompositions while the sheet is opened and closed by the flag.
        val sheetState = rememberModalBottomSheetState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = LARGE_MARGIN)
        ) {
            Text(
                text = localContext.getString(R.string.terms_condition),
                modifier = Modifier.padding(
                    start = MEDIUM_MARGIN,
                    top = SMALL_MARGIN
                ),
                color = Color.Black,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Label and date sit side by side, each capped at one line. The date follows the label
            // with only VERY_SMALL_MARGIN between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {

                Text(
                    text = ". ${localContext.getString(R.string.offer_valid_to)}",
                    modifier = Modifier.padding(
                        start = LARGE_MARGIN,
                        top = MEDIUM_MARGIN
                    ),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )

                // endDate is turned into text with toString() before formatEndDate gets it, so
                // formatEndDate always works on a String.
                Text(
                    text = formatEndDate(uiState.offer.endDate.toString()),
                    modifier = Modifier.padding(
                        start = VERY_SMALL_MARGIN,
                        top = MEDIUM_MARGIN
                    ),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )
            }

            val offerTerms = uiState.offer.offerTerms
            // The list layout is used when CRLF or the "<,>" separator is present; the pieces are cut at "<,>".
            // Terms with neither fall to the single-line branch.
            if (offerTerms != null && (offerTerms.contains("\r\n") || offerTerms.contains("<,>"))) { //Termsandcondition will be having next line or separator or not
                // Worked example: "Valid once<,>Not with cashback" yields two rows, " . Valid
                // once" and " . Not with cashback". Text like "A\r\nB" with no separator yields
                // one piece, so the whole text is one bulleted Text and the line break inside it
                // stays.
                val lines = offerTerms.split("<,>") //Split the string on the "<,>" separator
                lines.forEach { line ->
                    Text( //print the corresponding line
                        text = " . ${
                            line.trim()
                        }", //trim() removes any leading or trailing whitespace
                        modifier = Modifier.padding(
                            start = LARGE_MARGIN, top = SMALL_MARGIN
                        ),
                        color = Color.Gray,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Start
                    )
                }
            } else {
                // A null value becomes an empty Text. Because of maxLines = 1, long single-part
                // terms are cut to their first line.
                Text(
                    text = offerTerms.orEmpty(),
                    modifier = Modifier.padding(
                        start = LARGE_MARGIN,
                        top = SMALL_MARGIN
                    ),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
            // Offers without cashback are only available when preparing an order
            if(uiState.offer.availableCashback == 0){
                // Only an exact value of 0 picks this branch. Any other value, including a
                // negative one, shows the button. The notice and the button get the same top
                // padding from changeButtonPadding(uiState), so either one sits at the same
                // offset.
                UiText(
                    text = stringResource(R.string.this_offer_is_only_available_on_prepare_your_order),
                    modifier = Modifier
                        .padding(
                            start = MEDIUM_MARGIN,
                            top = changeButtonPadding(uiState),
                            end = MEDIUM_MARGIN
                        )
                        .fillMaxWidth(), textAlign = TextAlign.Center
                )
            } else {
                // Shows its loading state while offerCodeState is FormState.Fetching. A click
                // passes the context and the whole current uiState to the delegate.
                DorverelActionButton(
                    modifier = Modifier
                        .padding(
                            start = MEDIUM_MARGIN,
                            top = changeButtonPadding(uiState),
                            end = MEDIUM_MARGIN
                        )
                        .fillMaxWidth(),
                    style = DorverelButtonStyle.Secondary,
                    text = localContext.getString(R.string.get_custom),
                    isLoading = uiState.offerCodeState == FormState.Fetching,
                    onClick = { delegate.onGetCustomOffer(localContext, uiState) }
                )
            }

            if (uiState.isSheetOpen)
                // The sheet is removed only when a later uiState has isSheetOpen set to false.
                // Dismissal just reports to the delegate with the current state. Its height is
                // capped at 60% of the available height.
                ModalBottomSheet(
                    onDismissRequest = { delegate.onDismissSheet(uiState) },
                    modifier = Modifier.fillMaxHeight(.6f),
                    sheetState = sheetState,
                    containerColor = Color.White
                ) { offerSheetContent(uiState, localContext, delegate) }
        }
    }

}

/**
 * Called once per branch row. It decides whether the row at index is drawn, based on the expanded
 * flag and the size of the full list. Example collapsed with five branches: indices 0–2 are drawn
 * and the more-than-three flag is set. Expanded: all five are drawn, because five is under the
 * six-row limit.
 */
@Composable
fun BranchesForOffer(
    isBranchesExpanded: MutableState<Boolean>, isBranchesBigger3: MutableState<Boolean>,
    index: Int, item: Data, branches: List<Data>, delegate: OfferDetailsScreenDelegate
) {
    if (isBranchesExpanded.value) {
        // Expanded mode shows indices 0 to 5, so at most six branches. With eight branches, the
        // other two are in the full list that the arrow opens next.
        if (index <= 5) {
            ListItemOffer(item, delegate)
        }
    } else {
        if (branches.size > 3) {
            // The arrow in BottomOfferSection reads this flag. It is set by any row call that sees
            // more than three branches, and nothing here sets it back to false.
            isBranchesBigger3.value = true
            // Collapsed mode with more than three branches shows the first three, indices 0, 1 and
            // 2.
            if (index <= 2) {
                ListItemOffer(item, delegate)
            }
        } else {
            // With three or fewer branches every row is drawn and the flag is left unchanged,
            // whatever the expanded state.
            ListItemOffer(item, delegate)
        }
    }

}

/**
 * Header built with ConstraintLayout: a 230dp image box with back and share buttons, and an info
 * card laid over the image's lower part. The card's content comes from offerHeaderCardContent.
 */
@Composable
fun OfferHeader(uiState: OfferDetailsScreenUiState, delegate: OfferDetailsScreenDelegate) {
    val localContext = LocalContext.current
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        val (offerImage, card) = createRefs()
        // The Box stacks the image and two buttons. The back button has no align modifier, so it
        // sits at the top start corner, and the share button is moved to the top end.
        Box(modifier = Modifier
            .constrainAs(offerImage) {
                top.linkTo(parent.top)
            }
            .height(230.dp)
            .fillMaxWidth()) {
            // app_logo is shown both while the image loads and when it fails. Crop fills the whole
            // 230dp box, trimming the image if its shape doesn't match.
            AsyncImage(
                model = uiState.offer.offerImage,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )

            // Back Button
            Box(
                modifier = Modifier
                    .padding(start = MEDIUM_MARGIN, top = 40.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                    .clickable { delegate.onBackClicked() },
                contentAlignment = Alignment.Center
            ) {
                // The arrow is mirrored by hand for right-to-left layouts
                if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = Color.White
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(180f)
                            .size(30.dp),
                        tint = Color.White
                    )
                }
            }

            // Passes the whole offer object to the delegate for sharing. The button uses the same
            // 40dp size and half-black circle as the back button.
            IconButton(
                onClick = { delegate.onShareOfferClicked(uiState.offer) },
                modifier = Modifier
                    .padding(top = 40.dp, end = 16.dp)
                    .align(Alignment.TopEnd)
                    .size(40.dp)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
            ) {
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }

        // Card-Offer Info
        Card(
            modifier = Modifier
                .constrainAs(card) {
                    top.linkTo(offerImage.bottom)
                    bottom.linkTo(offerImage.bottom)
                    // Both the card's top and bottom are linked to the image's bottom, so there is
                    // no space between the anchors. Bias 1f then puts the card's bottom edge on
                    // that line. Example: a 120dp card starts 110dp down the 230dp image.
                    verticalBias = 1f
                }
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(13.dp),
            colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        ) { offerHeaderCardContent(uiState, localContext) }

    }

}


/**
 * Error block of a fixed height that centers a message above a retry button. The retry button only
 * calls onRetryRequest, and nothing else happens here on a click.
 */
@Composable
fun ErrorOfferUI(
    errorMessage: String = "", height: Dp, context: Context, onRetryRequest: () -> Unit
) {

    Column(
        modifier = Modifier
            .height(height)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // errorMessage defaults to an empty string. It is passed to apiErrorMessage together with
        // the context to get the text that is shown.
        Text(
            text = apiErrorMessage(errorMessage, context),
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        Button(
            onClick = { onRetryRequest.invoke() },
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = SMALL_MARGIN),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Yellow)
        ) {
            Text(
                text = context.getString(R.string.try_again_button),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }

    }
}
