/*
 * Shows a store-suggestion form whose four text fields read their values from the view model's
 * state and report every keystroke back to it as an event. Taps on the back card, the send button
 * and the login dialog also become events. One-off effects from the view model are collected once
 * per composition: one pops back by route, the other restarts UserActivity. Flags in the state
 * decide whether the thank-you banner and the login dialog are drawn over the form.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store

import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.compose.ui.shared.LoginDialog
import com.dorverel.presentation.compose.ui.shared.StyledIcon
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.compose.ui.theme.white
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.getActivity

import kotlinx.coroutines.flow.collectLatest

@Composable
fun SuggestStoreScreen(
    vm: SuggestStoreVM = hiltViewModel(),
    navigateUp: (String) -> Unit
) {
    val state = vm.state
    val context = LocalContext.current
    // The Unit key starts this collector once when the screen enters composition and cancels it
    // when the screen leaves, so recompositions do not start a second collector.
    LaunchedEffect(Unit) {
        // The when below is a statement, so any effect type other than the two handled cases is
        // silently ignored.
        vm.effectFlow.collectLatest { uiEffect ->
            when (uiEffect) {
                is CommonUiEffect.NavigateUp -> {
                    // The route carried by the effect is passed on unchanged; the caller's
                    // navigateUp decides what to do with it.
                    navigateUp(uiEffect.route)
                }

                is SuggestStoreUiEffect.NavToMainScreen -> {
                    //finish activity
                    val activity = context.getActivity()
                    // If the context does not resolve to an activity, the effect is dropped and
                    // nothing happens.
                    activity?.let {
                        val intent = Intent(activity, UserActivity::class.java).apply {
                            // With CLEAR_TOP, an existing UserActivity in the task has every
                            // activity above it removed instead of a second copy being stacked on
                            // top.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // Only the key and the value true are set here; whatever reads
                            // USER_TYPE decides what the flag means.
                            putExtra(DeskCacheConstants.USER_TYPE, true)
                        }
                        // The current activity is finished before the new one is started; both
                        // calls use the same activity reference, which is still usable after
                        // finish().
                        activity.finish()
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }


    // The top bar is wrapped in a white Column so that the 30 sdp spacer above the app bar keeps
    // the same background as the bar itself.
    Scaffold(topBar = { Column(modifier = Modifier.background(Color.White)) {
        Spacer(modifier = Modifier.height(30.sdp))
        SuggestTopAppBar { vm.onEvent(it) } } }) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // Modifier order matters: background comes before padding, so white fills the 16 sdp
            // margin too. imePadding comes before verticalScroll, so the scroll viewport shrinks
            // when the keyboard opens and the lower fields can still be scrolled into view.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(white)
                    .padding(16.sdp)
                    .imePadding()
                    .verticalScroll(rememberScrollState())
            )
            {
                // Store name and city pass their error flags from the state, so only these two
                // fields can show the required-field message.
                SuggestItem(
                    title = stringResource(id = R.string.store_name),
                    placeHolder = stringResource(id = R.string.enter_store_name),
                    textValue = state.storeName,
                    isError = state.storeNameError,
                    updateText = { vm.onEvent(SuggestStoreUiEvents.UpdateStoreName(it)) }
                )

                Spacer(modifier = Modifier.height(16.sdp))

                SuggestItem(
                    title = stringResource(id = R.string.city),
                    placeHolder = stringResource(id = R.string.enter_city_name),
                    textValue = state.city,
                    isError = state.cityNameError,
                    updateText = { vm.onEvent(SuggestStoreUiEvents.UpdateStoreCity(it)) }
                )

                Spacer(modifier = Modifier.height(16.sdp))

                // No isError is passed, so this field keeps SuggestItem's default of false and
                // never shows the required-field text.
                SuggestItem(
                    title = stringResource(id = R.string.store_number),
                    placeHolder = stringResource(id = R.string.enter_store_number),
                    textValue = state.number,
                    updateText = { vm.onEvent(SuggestStoreUiEvents.UpdateStoreNumber(it)) }
                )

                Spacer(modifier = Modifier.height(16.sdp))
                // The notes field passes Int.MAX_VALUE as maxLines so it grows with its text, and
                // sets a 170 sdp minimum height so it starts as a tall box rather than one line.
                SuggestItem(
                    title = stringResource(id = R.string.commets_store_suggest),
                    placeHolder = stringResource(id = R.string.enter_comments_store_suggest),
                    textValue = state.notes,
                    modifier = Modifier.defaultMinSize(minHeight = 170.sdp),
                    maxLines = Int.MAX_VALUE,
                    updateText = { vm.onEvent(SuggestStoreUiEvents.UpdateStoreNotes(it)) }
                )
                Spacer(modifier = Modifier.height(28.sdp))

                // Despite its name, this value holds the send label; the busy look comes from
                // isBusy below.
                val loading = stringResource(id = R.string.send)
                val isLoading = state.screenState.isLoading

                // The button is disabled once the screen state reports success, so a second
                // suggestion cannot be sent from the same screen. While the request runs, isBusy
                // reflects isLoading.
                DorverelActionButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentColor = Color.White,
                    containerColor = DorverelButtonStyle.Secondary,
                    enabled = !state.screenState.isSuccess,
                    title = loading,
                    isBusy = isLoading, onClick = {
                        vm.onEvent(SuggestStoreUiEvents.SendSuggestion)
                    },
                )
            }

            // Drawn after the scrolling Column inside the same Box, so the banner sits on top of
            // the form at the bottom edge. Because padding comes before height, the row takes 16 +
            // 48 + 16 = 80 sdp of height, and the rounded background covers only the inner 48.
            if (state.showSnackbarMessage) {
                Row(
                    modifier = Modifier
                        .padding(16.sdp)
                        .height(48.sdp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(secondary, RoundedCornerShape(10.sdp))
                        .clip(RoundedCornerShape(10.sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two equal weight spacers split the leftover width, which centres the
                    // thank-you text horizontally.
                    Spacer(modifier = Modifier.weight(1f))
                    UiText(
                        stringResource(id = R.string.thanks_for_your_suggestion),
                        color = Color.White
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

            // The dialog stays on screen for as long as the state flag is true. Dismissing it
            // sends OnDismissLoginDialog, and the trailing lambda sends OnClickLogin.
            if (state.showLoginDialog) {
                LoginDialog(
                    onDismiss = { vm.onEvent(SuggestStoreUiEvents.OnDismissLoginDialog) }
                ) { vm.onEvent(SuggestStoreUiEvents.OnClickLogin) }
            }
        }
    }
}


/**
 * The screen's title beside the back card. Tapping the card sends OnClickBack to the view model.
 */
@Composable
fun SuggestTopAppBar(onEvent: (SuggestStoreUiEvents) -> Unit) {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.suggest_new_store),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        },
        navigationIcon = {
            Row(verticalAlignment = Alignment.Top) {
                // The 16 sdp spacer insets the 38 sdp back card from the start edge. Inside the
                // card, the 18-size icon is surrounded by 8 sdp of padding.
                Spacer(modifier = Modifier.width(16.sdp))
                Card(
                    onClick = { onEvent(SuggestStoreUiEvents.OnClickBack) },
                    modifier = Modifier.size(38.sdp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                    content = {
                        StyledIcon(
                            modifier = Modifier
                                .background(Color.White)
                                .padding(8.sdp),
                            resId = R.drawable.navigate_back,
                            contentDescription = "Back news",
                            size = 18
                        )
                    })
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.White
        )
    )
}


/**
 * Renders a title above an outlined text field. The caller's modifier is applied only to the
 * field, with fillMaxWidth added after it. The default maxLines of 1 keeps ordinary fields to one
 * visible line.
 */
@Composable
fun SuggestItem(
    title: String,
    placeHolder: String,
    textValue: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    isError: Boolean = false,
    updateText: (String) -> Unit,
) {
    Column {
        UiText(text = title, fontSize = 16.ssp)
        Spacer(modifier = Modifier.height(8.sdp))

        val shape = RoundedCornerShape(10.sdp)
        // Focused and unfocused borders use the same grey, so focus is not shown by a border
        // colour change. In the error state the default error colours still apply.
        val colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Color(0xFFD8DADC),
            unfocusedBorderColor = Color(0xFFD8DADC),
        )

        OutlinedTextField(
            modifier = modifier.fillMaxWidth(),
            value = textValue,
            onValueChange = { updateText.invoke(it) },
            placeholder = {
                UiText(
                    text = placeHolder,
                    color = Color(0xFFD8DADC),
                    fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                )
            },
            supportingText = {
                if (isError) {
                    // This text is emitted only when isError is true; otherwise the supportingText
                    // slot is left empty.
                    Text(stringResource(id = R.string.required_field), color = customRed)
                }
            },

            isError = isError,
            maxLines = maxLines, shape = shape, colors = colors
        )
    }
}
