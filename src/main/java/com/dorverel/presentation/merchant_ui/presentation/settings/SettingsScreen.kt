/*
 * Builds the merchant settings screen in Jetpack Compose and registers it as a navigation
 * destination. MerchantSettingsScreen gets a Hilt view model, turns each tap into a
 * MerchantSettingsUiEvent passed to vm.processEvent, and collects one-shot effects from
 * vm.effectFlow to navigate, open activities or log out. The stateless content layer draws a
 * Scaffold with a top bar, a bordered card of menu rows, and logout and delete buttons, then shows
 * a loading overlay driven by state.isLoading. Data therefore flows one way: clicks go up as
 * events, and the view model answers with state and effects.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.ContactUsActivity
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.DeliverySettings
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.EffectHandler
import com.dorverel.util.getActivity
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

/**
 * Adds the settings screen to the merchant nav graph under its route string, so navigating to
 * MerchantNavigationScreen.MerchantSettingsScreen.route composes it with a view model from
 * hiltViewModel().
 */
fun NavGraphBuilder.merchantSettingsScreenRoute() {
    composable(MerchantNavigationScreen.MerchantSettingsScreen.route) {
        MerchantSettingsScreen()
    }
}

/**
 * Connects the view model to the UI; the view model is a default parameter so a caller can supply
 * its own instance, otherwise Hilt scopes one to the current navigation entry.
 */
@Composable
internal fun MerchantSettingsScreen(
    vm: MerchantSettingsVM = hiltViewModel()
) {
    val context = LocalContext.current

    // EffectHandler hands each effect emitted on effectFlow to this lambda together with a
    // navigation controller; the when covers both common navigation effects and the
    // screen-specific ones.
    EffectHandler(vm.effectFlow) { effect, nav ->
        when (effect) {
            is CommonUiEffect.NavigateUp -> {
                // Both common effects go through the safe navigation helpers, passing along the
                // route carried by the effect.
                nav.navigateUpSafely(effect.route)
            }

            is CommonUiEffect.Navigate -> {
                nav.navigateSafely(effect.route)
            }

            is MerchantSettingsUiEffect.NavToContactUsActivity -> {
                // Contact us opens a separate activity rather than a nav destination, started from
                // the Compose LocalContext.
                val intent = Intent(context, ContactUsActivity::class.java)
                context.startActivity(intent)
            }

            is MerchantSettingsUiEffect.Logout -> {
                // Logout needs the hosting Activity so it can finish it; if getActivity() returns
                // null, nothing happens and the user stays on this screen.
                context.getActivity()?.let { merchantContext ->
                    val userActivityIntent = Intent(merchantContext, UserActivity::class.java)
                    // NEW_TASK together with CLEAR_TOP starts UserActivity as the root of a task
                    // and clears any of its instances already above it; the USER_TYPE extra is set
                    // to true for the receiving activity to read.
                    userActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    userActivityIntent.putExtra(DeskCacheConstants.USER_TYPE, true)

                    // finish() only schedules the merchant activity to close, so calling
                    // startActivity on it right afterward still works and the user lands in
                    // UserActivity with no merchant screen to go back to.
                    merchantContext.finish()
                    merchantContext.startActivity(userActivityIntent)
                }
            }

            // Delivery settings passes the DeliverySettings destination value straight to
            // navigate, not a route string through navigateSafely.
            MerchantSettingsUiEffect.NavToDeliverySettings -> {
                nav.navigate(DeliverySettings)
            }
        }
    }

    // Each callback wraps one event object, so the content composables never see the view model.
    // The rate event also carries the current Context for the view model to use.
    MerchantSettingsScreenContent(
        state = vm.state,
        onClickBack = { vm.processEvent(MerchantSettingsUiEvent.OnClickBack) },
        onClickEntityAccount = { vm.processEvent(MerchantSettingsUiEvent.OnClickEntityAccount) },
        onClickOffers = { vm.processEvent(MerchantSettingsUiEvent.OnClickOffers) },
        onClickLogout = { vm.processEvent(MerchantSettingsUiEvent.OnClickLogout) },
        onClickContactUs = { vm.processEvent(MerchantSettingsUiEvent.OnClickContactUs) },
        onClickChangeAppLang = { vm.processEvent(MerchantSettingsUiEvent.OnChangeAppLanguage) },
        onClickRateDorverel = { vm.processEvent(MerchantSettingsUiEvent.OnClickRateDorverel(context)) },
        onClickGifts = { vm.processEvent(MerchantSettingsUiEvent.OnClickGifts) },
        onClickDeleteCompany = { vm.processEvent(MerchantSettingsUiEvent.OnClickDeleteCompany) },
        onClickDeliverySettings =  { vm.processEvent(MerchantSettingsUiEvent.OnClickDeliverySettings) }
    )
}

/**
 * Stateless layout. It reads only isLoading from state, and everything else is fixed resources
 * plus the callbacks passed in.
 */
@Composable
private fun MerchantSettingsScreenContent(
    state: MerchantSettingsUiState,
    onClickBack: () -> Unit,
    onClickEntityAccount: () -> Unit,
    onClickOffers: () -> Unit,
    onClickLogout: () -> Unit,
    onClickContactUs: () -> Unit,
    onClickChangeAppLang: () -> Unit,
    onClickRateDorverel: () -> Unit,
    onClickGifts: () -> Unit,
    onClickDeleteCompany: () -> Unit,
    onClickDeliverySettings: () -> Unit
) {
    // White container and top bar, with primary as the default content colour for children that do
    // not set their own.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { merchantSettingsTitle() },
                navigationIcon = { merchantSettingsNavigationIcon(onClick = onClickBack) },
                colors =
                    TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.White,
                    ),
            )
        },
        containerColor = Color.White,
        contentColor = primary,
    ) {
        // The Scaffold's inner padding is passed down so the menu starts below the top bar instead
        // of under it.
        ScreenNavigationMenu(
            values = it,
            onClickEntityAccount = onClickEntityAccount,
            onClickOffers = onClickOffers,
            onClickLogout = onClickLogout,
            onClickContactUs = onClickContactUs,
            onClickChangeAppLang = onClickChangeAppLang,
            onClickRateDorverel = onClickRateDorverel,
            onClickGifts = onClickGifts,
            onClickDeleteCompany = onClickDeleteCompany,
            onClickDeliverySettings = onClickDeliverySettings
        )
    }
    // Loading is emitted after the Scaffold in the same parent and gets isLoading, so it is
    // composed over the settings content whenever a request is in progress.
    Loading(state.isLoading)
}

@Composable
private fun merchantSettingsTitle() {
    UiText(
        text = stringResource(R.string.settings),
        color = primary,
        fontSize = 20.sp,
    )
}

@Composable
private fun merchantSettingsNavigationIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // Direction is checked on every composition, so switching the app language to a
        // right-to-left locale flips the arrow without extra state.
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            Icon(Icons.Filled.ArrowBackIosNew, null, tint = primary)
        } else {
            // Mirror the back arrow for right-to-left layouts
            Icon(Icons.Filled.ArrowBackIosNew, null, modifier = Modifier.rotate(180.0f), tint = primary)
        }
    }
}

/**
 * Lays out the menu card and the two action buttons; all behaviour comes from the callbacks, and
 * the order of rows here is the order users see.
 */
@Composable
private fun ScreenNavigationMenu(
    values: PaddingValues,
    onClickEntityAccount: () -> Unit,
    onClickOffers: () -> Unit,
    onClickLogout: () -> Unit,
    onClickContactUs: () -> Unit,
    onClickChangeAppLang: () -> Unit,
    onClickRateDorverel: () -> Unit,
    onClickGifts: () -> Unit,
    onClickDeleteCompany: () -> Unit,
    onClickDeliverySettings: () -> Unit
) {
    // Scaffold padding is applied first, then 16dp horizontal and 36dp top. With the inner
    // Column's extra 16dp, the card sits 16 + 16 = 32dp from each side edge beyond the Scaffold
    // insets.
    Box(
        modifier =
            Modifier.background(color = Color.White)
                .padding(values)
                .padding(horizontal = 16.dp)
                .padding(top = 36.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp),
        ) {
            // The card has a 15dp rounded corner, a 1dp grey border and a 4dp shadow; the seven
            // rows inside are separated by HorizontalDivider calls between them, not after the
            // last one.
            Surface(
                shape = RoundedCornerShape(15.dp),
                color = Color.White,
                shadowElevation = 4.dp,
                border = BorderStroke(1.dp, Color(0xFFC3C3C3)),
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each row pairs a drawable and a string resource with one callback; adding a
                    // row means adding a divider plus a MenuItem, with a matching event wired
                    // through both parent composables.
                    MenuItem(
                        icon = painterResource(R.drawable.settings_menu_info),
                        title = stringResource(R.string.settings_menu_info),
                        clickable = onClickEntityAccount
                    )
                    HorizontalDivider()
                    MenuItem(
                        icon = painterResource(R.drawable.settings_menu_offers),
                        title = stringResource(R.string.settings_menu_offers),
                        clickable = onClickOffers
                    )

                    HorizontalDivider()
                    MenuItem(
                        icon = painterResource(R.drawable.settings_menu_gifts),
                        title = stringResource(R.string.settings_menu_gifts),
                        clickable = onClickGifts
                    )
                    HorizontalDivider()
                    MenuItem(
                        icon = painterResource(R.drawable.ic_delivery),
                        title = stringResource(R.string.delivery_settings),
                        clickable = onClickDeliverySettings
                    )
                    HorizontalDivider()
                    MenuItem(
                        icon = painterResource(R.drawable.settings_menu_language),
                        title = stringResource(R.string.settings_menu_language),
                        clickable = onClickChangeAppLang
                    )
                    HorizontalDivider()
                    MenuItem(
                        icon = painterResource(R.drawable.settings_menu_contact),
                        title = stringResource(R.string.settings_menu_contact),
                        clickable = onClickContactUs
                    )
                    HorizontalDivider()
                    MenuItem(
                        icon = painterResource(R.drawable.settings_menu_android_rate),
                        title = stringResource(R.string.settings_menu_rateus),
                        clickable = onClickRateDorverel
                    )
                }
            }
            // 30dp gap between the card and the primary logout button, then 20dp before the
            // outlined delete button.
            Spacer(modifier = Modifier.height(30.dp))

            DorverelActionButton(
                modifier = Modifier.fillMaxWidth(),
                colorStyle = DorverelButtonStyle.Primary,
                title = stringResource(R.string.logout),
                onClick = onClickLogout
            )

            Spacer(modifier = Modifier.height(20.dp))
            // Delete uses the white style with a 1dp primary-coloured border so it stands apart
            // from the filled logout button above.
            DorverelActionButton(
                modifier = Modifier.fillMaxWidth(),
                colorStyle = DorverelButtonStyle.White,
                title = stringResource(R.string.delete_entity),
                border = BorderStroke(1.dp, primary),
                onClick = onClickDeleteCompany
            )
        }
    }
}

/**
 * One full-width tappable row: icon box, bold title and a direction-aware chevron. The whole
 * 62dp-tall row is the click target, not just the text.
 */
@Composable
private fun MenuItem(
    icon: Painter,
    title: String,
    isWithoutBackground:Boolean = false,
    clickable: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(62.dp)
                .clickable(onClick = clickable),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The icon sits centred in a fixed 35dp box, so icons of different intrinsic sizes line up
        // in one column.
        Box(
            modifier = Modifier
                .size(35.dp)
                .let {
                    // Only when isWithoutBackground is true does the box get a tinted fill with
                    // 5dp rounded corners; with the default false the icon is drawn on the card's
                    // white.
                    if (isWithoutBackground)
                        it.background(Color(0xFFB7C7D5),RoundedCornerShape(5.dp))
                    else
                        it
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = icon,
                contentDescription = null
            )
        }

        // weight(1f) gives the title all width left after the 35dp box, the chevron and the 8dp
        // gaps, which pushes the chevron to the row's end edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )

        // The chevron must point toward the row's end. In left-to-right layouts that is the
        // forward arrow; in right-to-left layouts the end is on the left, so the back arrow is
        // used.
        val forwardIcon =
            if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                Icons.AutoMirrored.Filled.ArrowForwardIos
            } else {
                Icons.Default.ArrowBackIosNew
            }
        // The chevron has a fixed 24dp by 26dp size and no content description, the same as the
        // row's icon image.
        Icon(
            imageVector = forwardIcon,
            contentDescription = null,
            modifier = Modifier.height(24.dp).width(26.dp),
            tint = primary,
        )
    }
}
