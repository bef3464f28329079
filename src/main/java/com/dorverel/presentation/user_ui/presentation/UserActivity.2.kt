package com.dorverel.presentation.user_ui.presentation

import androidx.compose.runtime.staticCompositionLocalOf

import com.facebook.CallbackManager

/**
 * Reading this local outside a provider throws, so the Facebook login screens must sit under one
 * that supplies a CallbackManager.
 */
val LocalFacebookCallbackManager = staticCompositionLocalOf<CallbackManager> {
    error("No CallbackManager provided")
}
