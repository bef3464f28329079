package com.dorverel.presentation.user_ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.user_ui.presentation.settings.TermsConditionsScreen
import com.dorverel.presentation.user_ui.presentation.settings.TermsScreenDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** U51: the terms page opens the terms of the app's language in its web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After fun resetLanguage() { DeskCacheConstants.APP_LANGUAGE_CODE = "ar" }

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    @Test fun englishOpensTheEnglishTermsPage() {
        DeskCacheConstants.APP_LANGUAGE_CODE = DeskCacheConstants.LANGUAGE_CODE_EN
        compose.setContent {
            TermsConditionsScreen(object : TermsScreenDelegate { override fun navigateUp() {} }, compose.activity)
        }
        compose.waitForIdle()
        val page = compose.activity.window.decorView.webView()!!
        assertEquals("https://backend.app.example/terms.html", shadowOf(page).lastLoadedUrl)
    }
}
