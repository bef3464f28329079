/*
 * Stateless pieces of the place home screen: the title bar, the tab strip with its order actions,
 * the closed-for-orders strip and the body of the logout dialog. Each takes plain values and
 * callbacks and keeps no state of its own. Taps go out either as PlaceHomeScreenUiEvent through
 * onEvent or through the given lambdas, and what is shown changes only when the caller passes new
 * values. The logout body derives both the countdown's visibility and the logout button's enabled
 * flag from the same counter.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.LottieComposition
import com.dorverel.R
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelActionButtonWithCustomData
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.noRippleClickable
import com.dorverel.presentation.compose.ui.theme.primary

/** Branch header: the place title, the notifications and the logout buttons on primary. */
@Composable
internal fun ScreenHeader(
    merchant: MerchantWithPlacesModel,
    onClickLogoutBtn: () -> Unit,
    onClickNotificationsIcon: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(primary).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left after the two buttons, which pushes them
        // to the end of the row.
        UiText(merchant.title, Modifier.weight(1f), color = Color.White, fontSize = 20.sp)
        // Notifications comes before logout in the row, and each icon is drawn by its shared
        // lambda.
        IconButton(onClick = onClickNotificationsIcon, content = placeHomeScreenLambda11)
        IconButton(onClick = onClickLogoutBtn, content = placeHomeScreenLambda10)
    }
}

/**
 * The three branch tabs (the selected one primary and underlined); on the orders tab, the redeem
 * button and, for a place with a menu, the browse products button below them.
 */
@Composable
internal fun ScreenTabs(
    haveMenu: Boolean,
    selectedTab: PlaceHomeTabs,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Tabs follow the declaration order of PlaceHomeTabs. A new entry also needs a title
        // below, because the when must cover every entry to compile.
        PlaceHomeTabs.entries.forEach { tab ->
            Column(
                modifier = Modifier.noRippleClickable { onEvent(PlaceHomeScreenUiEvent.OnClickTab(tab)) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val title = when (tab) {
                    PlaceHomeTabs.Orders -> R.string.current_orders
                    PlaceHomeTabs.PreviousOrders -> R.string.previous_orders
                    PlaceHomeTabs.Statistics -> R.string.places_data
                }
                // Only the selected tab's title is primary; the others are gray.
                UiText(
                    stringResource(title),
                    color = if (tab == selectedTab) primary else Color.Gray,
                    fontSize = 12.sp
                )
                // The underline animates in for the newly selected tab and out for the one that
                // was left.
                AnimatedVisibility(visible = tab == selectedTab, content = placeHomeScreenLambda13)
            }
        }
    }
    // The action row is composed only on the orders tab; the other two tabs get nothing below the
    // strip.
    if (selectedTab == PlaceHomeTabs.Orders) Row(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Redeem is always present on the orders tab and sends OnClickExchangeCouponButton.
        DorverelActionButtonWithCustomData(
            modifier = Modifier.weight(1f),
            colorStyle = DorverelButtonStyle.Primary,
            onClick = { onEvent(PlaceHomeScreenUiEvent.OnClickExchangeCouponButton) }
        ) { Text(text = stringResource(id = R.string.btn_redeem_title)) }
        // With haveMenu false, redeem is the only weighted child and fills the row. With true, the
        // two buttons split it evenly, less the 16 dp gap.
        if (haveMenu) DorverelActionButtonWithCustomData(
            modifier = Modifier.weight(1f),
            colorStyle = DorverelButtonStyle.Primary,
            onClick = { onEvent(PlaceHomeScreenUiEvent.OnClickBrowseProducts) }
        ) { Text(text = stringResource(id = R.string.btn_browse_products_title)) }
    }
}

/** Red strip telling that the place does not receive orders now. */
@Composable
internal fun NotReceiveOrdersRow(isVisible: Boolean) {
    // When not visible, nothing is composed, so the strip takes no space.
    if (isVisible) UiText(
        stringResource(R.string.place_do_not_receive_order_in_current_time),
        Modifier.fillMaxWidth().background(Color(0xFFFF3E1F)).padding(8.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        fontSize = 12.sp
    )
}

/** Logout dialog body: the animation, the question, the countdown, then logout (after it) and cancel. */
@Composable
internal fun LogoutConfirmDialogContent(
    composition: LottieComposition?,
    counter: Int,
    onClickLogout: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        LottieAnimation(composition, modifier = Modifier.size(80.dp))
        UiText(stringResource(R.string.are_you_sure_you_want_to_logout), textAlign = TextAlign.Center)
        // Visibility and enabled read the same counter. At 3 the count shows and logout is off; at
        // 0 the count hides and logout turns on; a negative value behaves like 0.
        AnimatedVisibility(visible = counter > 0) { LogoutConfirmDialogCount(counter) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            DorverelActionButton(
                modifier = Modifier.weight(1f),
                colorStyle = DorverelButtonStyle.Primary,
                enabled = counter <= 0,
                title = stringResource(R.string.logout),
                onClick = onClickLogout
            )
            // Cancel has no enabled flag, so the dialog can be left at any point of the countdown.
            DorverelActionButton(
                modifier = Modifier.weight(1f),
                colorStyle = DorverelButtonStyle.Primary,
                title = stringResource(R.string.cancel),
                onClick = onDismiss
            )
        }
    }
}
