/*
 * Draws the entry screen as a full-size constraint layout on the secondary colour. It holds a
 * splash image, language and WhatsApp icons stacked at the top-left, and two stacked action
 * buttons above a skip link at the bottom. Clicks become MainScreenUIEvent values passed to the
 * view model's onEvent, except the WhatsApp icon, which calls the context extension directly.
 * Navigation flows back the other way: the view model emits CommonUiEffect.Navigate on effectFlow,
 * and the screen hands the route to navigateToScreen.
 */
package com.dorverel.presentation.user_ui.presentation.main_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.sendToDorverelWhatsApp
import kotlinx.coroutines.flow.collectLatest

@Composable
fun MainScreen(
    manager: SharedPrefManager?,
    vm: MainScreenVM = hiltViewModel(),
    navigateToScreen: (String) -> Unit,
) {
        // Keyed on Unit, so the collector starts once when the screen enters composition and is
        // cancelled when it leaves; recomposition does not restart it. collectLatest cancels the
        // handling of a previous effect if a new one arrives before that handling finishes.
        LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest { event ->
            when (event) {
                is CommonUiEffect.Navigate -> navigateToScreen(event.route)
            }
        }
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(secondary)
    ) {
        // All references are created up front so constraints can point at composables declared
        // later, as the users button does with business.
        val (splash, language, whatsapp, users, business, skip) = createRefs()
        // The Android context is read once here so click handlers can pass it into events and
        // resolve string resources.
        val context = LocalContext.current

        Image(
            painter = painterResource(R.drawable.dorverel_splash),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(splash) {
                    // Anchored to the absolute left, so the splash stays on the physical left edge
                    // in right-to-left layouts, unlike the icons, which use start.
                    absoluteLeft.linkTo(parent.absoluteLeft)
                    top.linkTo(parent.top)
                }
                .wrapContentSize(),
            contentScale = ContentScale.Crop,
        )

        Image(
            painter = painterResource(R.drawable.ic_language),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(language) {
                    start.linkTo(parent.start, margin = SMALL_MARGIN)
                    // A fixed 40 dp from the top; the WhatsApp icon is chained below this one
                    // rather than to the parent, so moving this icon moves both.
                    top.linkTo(parent.top, margin = 40.dp)
                }
                .clickable {
                    vm.onEvent(MainScreenUIEvent.ChangeLanguage(context))
                }
                .size(50.dp),
            contentScale = ContentScale.Crop,
        )

        Image(
            painter = painterResource(R.drawable.ic_whats_app),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(whatsapp) {
                    start.linkTo(parent.start, margin = SMALL_MARGIN)
                    top.linkTo(language.bottom, margin = SMALL_MARGIN)
                }
                .clickable {
                    context.sendToDorverelWhatsApp()
                }
                .size(50.dp),
            contentScale = ContentScale.Crop,
        )

        DorverelActionButton(
            modifier = Modifier
                .constrainAs(business) {
                    // The bottom controls form a chain upward from the skip link: skip sits 40 dp
                    // above the parent bottom, business sits LARGE_MARGIN above skip, and users
                    // sits directly on top of business.
                    bottom.linkTo(skip.top, margin = LARGE_MARGIN)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN,
                ),
            contentColor = Color.White,
            containerColor = DorverelButtonStyle.Primary,
            title = context.getString(R.string.manage_business),
        ) {
            vm.onEvent(MainScreenUIEvent.NavigateToMerchantActivity(context))
        }

        Text(
            text = context.getString(R.string.skip) + " >>",
            modifier = Modifier
                .constrainAs(skip) {
                    bottom.linkTo(parent.bottom, margin = 40.dp)
                    end.linkTo(parent.end, margin = LARGE_MARGIN)
                }
                .clickable {
                    // manager is forwarded as given, including when it is null, so handling of a
                    // missing manager is left to the view model.
                    vm.onEvent(MainScreenUIEvent.OnSkipClicked(context, manager))
                },
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )

        DorverelActionButton(
            modifier = Modifier
                .constrainAs(users) {
                    // No constraint margin here; the gap between the two buttons comes only from
                    // the MEDIUM_MARGIN bottom padding in this modifier.
                    bottom.linkTo(business.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN,
                    bottom = MEDIUM_MARGIN
                ),
            contentColor = Color.White,
            containerColor = DorverelButtonStyle.Secondary,
            title = context.getString(R.string.users),
        ) {
            // Unlike the other events, this one carries neither the context nor the manager.
            vm.onEvent(MainScreenUIEvent.LoginAsUser)
        }
    }
}
