/*
 * Renders the gift branches screen in Jetpack Compose: a header with the gift image and company
 * card, the gift's branch rows, an expand toggle, and a terms card with an action button.
 * GiftsBranchesScreen reads GiftBranchesVM state and sends user actions to it as
 * GiftBranchesScreenEvent values through onEvent. It also collects the view model's one-off
 * effects and passes each to handleGiftBranchEffect with navController and giftId. Two remembered
 * flags are shared by BranchesForGift and BottomGiftSection. BranchesForGift raises the
 * more-than-three flag while drawing the collapsed list, and only then does BottomGiftSection show
 * the toggle that flips the expanded flag, which decides how many rows BranchesForGift draws.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.offer.formatEndDate
import com.dorverel.util.PullToRefreshScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Takes the view model from Hilt by default, so callers normally pass only navController and
 * giftId. giftId is not read here except to hand it on with each effect.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun GiftsBranchesScreen(
    giftsVM: GiftBranchesVM = hiltViewModel(),
    navController: NavHostController,
    giftId: Int

) {

    // Read on every recomposition. All sections below take their data from this state's gifts and
    // giftBranches results, whose data may be null.
    val uiState = giftsVM.state


    // Gives the view model the lifecycle of the current LocalLifecycleOwner so it can react to
    // that owner's lifecycle events.
    giftsVM.ObserveLifecycleEvents(
        lifecycle = LocalLifecycleOwner.current.lifecycle,
    )


    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()


    // These flags are held with remember, so they survive recomposition but start again at false,
    // false and 0 when the screen leaves composition. They are passed down as MutableState so
    // child composables can write them.
    val isBranchesBigger3 = remember { mutableStateOf(false) }
    val isBranchesExpanded = remember { mutableStateOf(false) }
    val timesClickedOnExpandBranches = remember { mutableIntStateOf(0) }



    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves. collectLatest cancels an unfinished handleGiftBranchEffect call if a newer
    // effect arrives.
    LaunchedEffect(key1 = Unit) {
        giftsVM.effectFlow.collectLatest { effect ->

            handleGiftBranchEffect(effect, navController, giftId)

        }
    }




    // A pull gesture reloads the branches by calling prepareBranches in a coroutine tied to this
    // screen's composition, so the call is cancelled if the screen leaves composition mid-refresh.
    PullToRefreshScreen(
        onRefresh = {
            coroutineScope.launch {
                giftsVM.prepareBranches()
            }
        }
    ) {

        LazyColumn(
            modifier = Modifier
                .background(BackgroundGray)
                .fillMaxSize()
        ) {

            // Header and title share one lazy item, so they scroll as a unit above the branch
            // rows.
            item {

                GiftHeader(uiState = uiState, giftsVM = giftsVM)

                // Falls back to an empty title while the gift or its company name is null.
                TopSection(
                    title = uiState.gifts.data?.gift?.companyName ?: ""
                )
            }

            // Each branch becomes one lazy item keyed by its id. Ids must be non-null and distinct
            // within the list, because LazyColumn rejects duplicate keys.
            itemsIndexed(
                items = uiState.giftBranches.data ?: emptyList(),
                key = { _, item ->
                    item.id!!
                }
            ) { index, item ->

                BranchesForGift(
                    giftsVM,
                    isBranchesExpanded,
                    isBranchesBigger3,
                    index = index,
                    item = item,
                    branches = uiState.giftBranches.data ?: emptyList()
                )
            }

            // Sits directly under the branch rows. Its card, rounded only at the bottom, closes
            // the top-rounded TopSection card above the rows.
            item {
                BottomGiftSection(isBranchesBigger3, isBranchesExpanded, timesClickedOnExpandBranches)
            }


            // The button only raises OnButtonClicked; what follows is left to the view model.
            item {
                Conditions(uiState = uiState, onButtonClicked = {
                    giftsVM.onEvent(GiftBranchesScreenEvent.OnButtonClicked)
                })
            }
        }
    }

}

/**
 * Draws one branch row or nothing, depending on index and the shared flags. Each drawn row sends
 * OnItemClicked to the view model with the id the row reports.
 */
@Composable
fun BranchesForGift(
    giftsVM: GiftBranchesVM,
    isBranchesExpanded: MutableState<Boolean>,
    isBranchesBigger3: MutableState<Boolean>,
    index: Int,
    item: Data,
    branches: List<Data>,
) {

    // Expanded shows every branch; collapsed with more than three branches shows indices 0..2.
    // With 10 branches that is 3 rows collapsed and 10 expanded.
    if (isBranchesExpanded.value) {

        ListItemGiftBranch(
            currentItem = item,
            onItemClicked = { giftsVM.onEvent(GiftBranchesScreenEvent.OnItemClicked(id = it)) }
        )
    } else {
        if (branches.size > 3) {

            // Written during composition, and nothing in this file sets it back to false. Once
            // four or more branches have been drawn collapsed, the toggle in BottomGiftSection
            // stays visible. With exactly three branches the flag stays false and no toggle
            // appears.
            isBranchesBigger3.value = true

            // Items at index 3 and above emit no UI but keep their slot and key in the lazy list,
            // so expanding only fills in existing items.
            if (index <= 2) {
                ListItemGiftBranch(
                    currentItem = item,
                    onItemClicked = { giftsVM.onEvent(GiftBranchesScreenEvent.OnItemClicked(id = it)) }
                )
            }
        } else {
            ListItemGiftBranch(
                currentItem = item,
                onItemClicked = { giftsVM.onEvent(GiftBranchesScreenEvent.OnItemClicked(id = it)) }
            )
        }
    }
}

/**
 * Builds the top of the screen: a full-width 230dp cover image, a round back button over it, and a
 * white card below the image with the logo, company name, arrow and expiry line. A LARGE_MARGIN
 * spacer follows.
 */
@Composable
fun GiftHeader(uiState: GiftBranchesUiState, giftsVM: GiftBranchesVM) {

    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {

        val (image, appLogo, backIcon) = createRefs()

        // The app logo is shown while the image loads and when loading fails.
        AsyncImage(
            model = uiState.gifts.data?.gift?.image,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .height(230.dp)
                .fillMaxWidth(),
            placeholder = painterResource(id = R.drawable.app_logo),
            error = painterResource(id = R.drawable.app_logo),
            contentScale = ContentScale.Crop,
        )

        // Linked to both parent start and parent end, so the 40dp back button is centred
        // horizontally at the top of the image. Clicking it sends OnClickBack.
        Box(
            modifier = Modifier
                .constrainAs(backIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .clickable { giftsVM.onEvent(GiftBranchesScreenEvent.OnClickBack) },
            contentAlignment = Alignment.Center
        ) {

            // The same arrow is drawn in both branches. Under a right-to-left layout it is rotated
            // 180 degrees so that it points the other way.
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

        // Its top is linked to the image's bottom, so the card starts where the 230dp image ends.
        Card(
            modifier = Modifier
                .constrainAs(appLogo) {
                    top.linkTo(image.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(13.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {

                // Fixed at 76dp. The name sits 25dp from the top with the expiry line directly
                // below it, so longer text gets no extra height.
                ConstraintLayout(
                    modifier = Modifier
                        .height(76.dp)
                        .fillMaxWidth()
                ) {
                    val (startOfferIcon, branchName, icon, offerRemainingDate) = createRefs()

                    // Uses the logo of the first branch in the list. No placeholder or error
                    // painter is set, so nothing is drawn while branches are null or empty or when
                    // loading fails.
                    AsyncImage(
                        model = uiState.giftBranches.data?.firstOrNull()?.logo,
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(startOfferIcon) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(start = MEDIUM_MARGIN, end = SMALL_MARGIN)
                            .size(40.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )

                    Text(
                        modifier = Modifier
                            .constrainAs(branchName) {
                                top.linkTo(parent.top, margin = 25.dp)
                                start.linkTo(startOfferIcon.end)
                            }
                            .padding(start = VERY_SMALL_MARGIN),
                        text = uiState.gifts.data?.gift?.companyName ?: "",
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),

                        )


                    // Decorative arrow with no click handler, pinned to the card's end edge.
                    Icon(
                        modifier = Modifier
                            .constrainAs(icon) {
                                top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            }
                            .padding(start = MEDIUM_MARGIN, end = SMALL_MARGIN)
                            .size(20.dp)
                            .clip(CircleShape),
                        painter = painterResource(id = R.drawable.icon_arrow_right),
                        contentDescription = null,
                        tint = Yellow
                    )

                    // The expiry line appears only once the gift object is present. A missing
                    // expiryDate is passed to formatEndDate as an empty string.
                    uiState.gifts.data?.gift?.let {

                        Text(
                            modifier = Modifier
                                .constrainAs(offerRemainingDate) {
                                    top.linkTo(branchName.bottom)
                                    start.linkTo(branchName.start)
                                }
                                .padding(start = VERY_SMALL_MARGIN),
                            text = " ${stringResource(id = R.string.offer_valid_to)} " + formatEndDate(
                                it.expiryDate ?: ""
                            ),
                            color = Color.Gray,
                            fontFamily = FontFamily(Font(R.font.bahij_bold))
                        )
                    }
                }
            }
        }


    }

    // Emitted after the ConstraintLayout in the same lazy item, adding LARGE_MARGIN of space
    // before TopSection.
    Spacer(modifier = Modifier.height(LARGE_MARGIN))

}


/**
 * Shows the company name as the heading of the branch list. Only the top corners are rounded, so
 * the card forms the upper edge of the rows beneath it.
 */
@Composable
fun TopSection(
    title: String,
) {

    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {

        Text(
            modifier = Modifier
                .padding(start = MEDIUM_MARGIN, top = SMALL_MARGIN, bottom = SMALL_MARGIN),
            text = title,
            color = Color.Black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),

            )
    }

}


/**
 * Closes the branch list with a 30dp card whose bottom corners are rounded. Without the toggle it
 * remains an empty strip of the same height.
 */
@Composable
fun BottomGiftSection(
    isItemsBigger3: MutableState<Boolean>,
    isItemsExpanded: MutableState<Boolean>,
    timesClickedOnExpandButton: MutableIntState,
) {

    Card(
        modifier = Modifier
            .height(30.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(bottomStart = 13.dp, bottomEnd = 13.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {

        // Reads the flag that BranchesForGift writes during composition. Toggling isItemsExpanded
        // makes every BranchesForGift item recompose, switching the list between three rows and
        // all rows.
        if (isItemsBigger3.value) {

            Icon(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = SMALL_MARGIN)
                    .clickable {
                        // Each click flips between the three-row and full views and adds one to
                        // the click count.
                        timesClickedOnExpandButton.intValue++
                        isItemsExpanded.value = !isItemsExpanded.value
                    },
                painter = painterResource(id = R.drawable.icon_arrow_down),
                contentDescription = "",
                tint = Yellow
            )
        }


    }

}


/**
 * Shows the terms card: a title, the coupon expiry date, the gift's condition text and a button
 * that calls onButtonClicked.
 */
@Composable
fun Conditions(uiState: GiftBranchesUiState, onButtonClicked: () -> Unit,) {

    val context = LocalContext.current

    // CONDITIONS SECTION
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(13.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = LARGE_MARGIN)
        ) {

            Text(
                modifier = Modifier.padding(start = MEDIUM_MARGIN, top = SMALL_MARGIN),
                text = context.getString(R.string.terms_condition),
                color = Color.Black,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {


                Text(
                    modifier = Modifier.padding(start = LARGE_MARGIN, top = MEDIUM_MARGIN),
                    text = ". ${context.getString(R.string.offer_valid_to)}",
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )

                // Takes the date from the log's couponExpiredAt, not from the gift's expiryDate
                // used in the header, so the two lines can differ. Empty when log or the field is
                // null.
                Text(
                    modifier = Modifier.padding(top = MEDIUM_MARGIN, start = VERY_SMALL_MARGIN),
                    text = uiState.gifts.data?.log?.couponExpiredAt?.let { formatEndDate(it) } ?: "",
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )
            }

            // The condition is prefixed with a dot as a bullet. With no gift or condition, only
            // the dot and space are shown.
            Text(
                modifier = Modifier.padding(start = LARGE_MARGIN, top = SMALL_MARGIN),
                text = ". ${uiState.gifts.data?.gift?.condition ?: ""}",
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Secondary-style button that spans the card width minus LARGE_MARGIN on each side.
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = LARGE_MARGIN, top = LARGE_MARGIN, end = LARGE_MARGIN),
                colorStyle = DorverelButtonStyle.Secondary,
                title = stringResource(id = R.string.get),
                onClick = { onButtonClicked() }
            )
        }
    }
}
