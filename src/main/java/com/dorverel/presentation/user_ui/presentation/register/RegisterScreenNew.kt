package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.presentation.compose.ui.shared.Loading
import kotlinx.coroutines.flow.collectLatest

// Collects the register view model's effects, passes its state and events to the content,
// and shows the loading overlay on top.
@Composable
fun RegisterScreenContent(
    registerViewModel: RegisterViewModel = hiltViewModel(),
    navigateToScreen: (String) -> Unit,
    navigateUp: (String) -> Unit
) {
    val state = registerViewModel.state
// Keyed on Unit so collection starts once when the screen enters composition and is not restarted
// by recomposition; it stops when the screen leaves.
LaunchedEffect(key1 = Unit) {
        registerViewModel.effectFlow.collectLatest { effect ->
            when (effect) {
                is RegisterUiEffects.OnNavigateBack -> navigateUp
                is RegisterUiEffects.OnNavigateToScreen -> navigateToScreen(effect.route.route)
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        RegisterContentDetails(state, registerViewModel::onEvent)
        // Box draws later children on top, so Loading must stay after the content to overlay it.
        Loading(isLoading = state.registerState.isLoading)
    }
}
