/*
 * Shows a scrollable guide for the nearby offers feature and turns its two taps into either going
 * back or opening the system app-details settings page. The stateful entry point gets the view
 * model, ties it to the lifecycle and collects its one-shot effects. The stateless content only
 * forwards events through a callback, so the preview can render it with a no-op lambda. A click
 * flows through vm.onEvent and returns as an effect that the entry point handles.
 */
package com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.navigateUpSafely
import com.dorverel.util.toLogE
import kotlinx.coroutines.flow.collectLatest

@Composable
fun NearbyOffersFeatureScreen(navController: NavHostController) {
    // Captured during composition so the effect collector can later build the settings intent and
    // start it.
    val context: Context = LocalContext.current
    val vm: NearbyOffersFeatureVM = hiltViewModel()
    // Gives the view model the host lifecycle; what it does on each lifecycle event is decided
    // inside that extension.
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest {
            when (it) {
                NearbyOffersFeatureEffect.Back -> {
                    // Passes this screen's route along with the up navigation, so the helper knows
                    // which destination is being left.
                    navController.navigateUpSafely(MainUserNavigation.NearbyOffersFeature.route)
                }

                NearbyOffersFeatureEffect.OpenAppSettings -> {
                    // startActivity can throw, for example when no activity handles the intent;
                    // the error is only logged, so the tap then does nothing visible.
                    try {
                        // A package: URI built from this app's package name makes the settings
                        // page open on this app's own details, where the permissions described
                        // below can be changed.
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", context.packageName, null)
                            // NEW_TASK lets startActivity succeed even when the composition
                            // context is not an Activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.let { intent ->
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        "requestAllTimeLocationPermissions - $e".toLogE()
                    }
                }
            }
        }
    }

    // The method reference keeps the content free of any view model, so it only needs an event
    // callback.
    NearbyOffersFeatureScreenContent(vm::onEvent)
}


/**
 * The Box lets the settings button overlay the scrolling column rather than scroll with it.
 */
@Composable
fun NearbyOffersFeatureScreenContent(onEvent: (NearbyOffersFeatureEvent) -> Unit) {

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The white background is applied before the padding, so the horizontal padding area is
        // also white.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.getSdp())
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.getSdp()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 38 sdp square card is the back control; its click sends OnClickBack.
                Card(
                    onClick = { onEvent(NearbyOffersFeatureEvent.OnClickBack) },
                    modifier = Modifier.size(38.getSdp()),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.getSdp()
                    ),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = "Icon Button",
                            modifier = Modifier.padding(10.getSdp()),
                        )
                    }
                )
                // weight(1f) gives the title all the width left after the card, so it is centred
                // in that remaining space and not across the full row.
                UiText(
                    text = stringResource(id = R.string.nearby_offers_feature),
                    modifier = Modifier.weight(1f),
                    fontSize = 20.getSsp(),
                    textAlign = TextAlign.Center
                )
            }

            // No contentScale is set here, so the Image default of Fit applies inside the 200 sdp
            // height.
            Image(
                painter = painterResource(id = R.drawable.offer_image),
                contentDescription = "offer image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.getSdp())
            )
            Spacer(modifier = Modifier.height(16.getSdp()))

            // Section headings use UiText defaults, while body paragraphs below set 14 ssp and the
            // bahij_plain font.
            UiText(
                text = stringResource(R.string.what_is_nearby_offers),
                modifier = Modifier.fillMaxWidth()
            )

            // A new FontFamily is built on each composition of this block.
            UiText(
                text = stringResource(R.string.nearby_offers_explanation),
                modifier = Modifier
                    .fillMaxWidth(),
                fontSize = 14.getSsp(),
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_plain
                    )
                )
            )

            UiText(
                text = stringResource(R.string.how_to_enable),
                modifier = Modifier.fillMaxWidth()
            )
            // This text explains the location permission step, and the screenshot below
            // illustrates it.
            UiText(
                text = stringResource(R.string.location_permission),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.getSsp(),
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_plain
                    )
                )

            )
            Spacer(modifier = Modifier.height(16.getSdp()))

            // Fit keeps the screenshot's aspect ratio inside the fixed 300 sdp box, leaving blank
            // space at the sides or top if the ratios differ.
            Image(
                painter = painterResource(id = R.drawable.image_location_permissions_all_time),
                contentDescription = "offer image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.getSdp()),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(16.getSdp()))

            // This text explains the notification permission step, followed by its screenshot.
            UiText(
                text = stringResource(R.string.notification_permission),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.getSsp(),
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_plain
                    )
                )

            )
            Spacer(modifier = Modifier.height(16.getSdp()))

            Image(
                painter = painterResource(id = R.drawable.image_notification_permissions_enable),
                contentDescription = "offer image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.getSdp()),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(16.getSdp()))

            // This text explains the pause-app-activity step, followed by its screenshot.
            UiText(
                text = stringResource(R.string.pause_app_note),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.getSsp(),
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.bahij_plain
                    )
                )
            )
            Spacer(modifier = Modifier.height(16.getSdp()))

            Image(
                painter = painterResource(id = R.drawable.image_pause_app_activity_disable),
                contentDescription = "offer image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.getSdp()),
                contentScale = ContentScale.Fit
            )
            // The 100 sdp tail lets the last screenshot scroll clear of the button that overlays
            // the bottom corner.
            Spacer(modifier = Modifier.height(100.getSdp()))
        }

        // It is declared after the Column, so it draws on top of it. It is pinned to the bottom
        // end, and its click sends OnClickAppSettings, which returns as the OpenAppSettings
        // effect.
        Button(
            onClick = {
                onEvent(NearbyOffersFeatureEvent.OnClickAppSettings)
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.getSdp()),
            colors = ButtonDefaults
                .buttonColors(containerColor = secondary),
            content = {
                UiText(text = stringResource(id = R.string.open_settings))
            }
        )
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun ScreenPreview() {
    // The empty trailing lambda drops every event, so the preview shows the layout only.
    NearbyOffersFeatureScreenContent {

    }
}
