/*
 * Checks the terms screen in two ways: rendered in a real ComponentActivity, where the web view is
 * found by walking the view tree and the address it loaded is read from its Robolectric shadow,
 * and hosted in ScreenHost, where its header text and back action are checked through the
 * semantics tree. The language is a global field that the first test changes, so it is set back
 * after every test.
 */
package com.dorverel.presentation.user_ui

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.user_ui.presentation.settings.TermsConditionsScreen
import com.dorverel.presentation.user_ui.presentation.settings.TermsScreenDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The terms page opens the terms of the app's language in its web view, under its header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsScreenTest {
    /**
     * APP_LANGUAGE_CODE is a global field, so the English set by a test would otherwise carry over
     * into later tests that run in the same process.
     */
    @After fun resetLanguage() { DeskCacheConstants.APP_LANGUAGE_CODE = "ar" }

    /**
     * Depth-first search that returns this view if it is a WebView, otherwise the first WebView
     * among its children, searched recursively; any other view gives null.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    @Test fun englishOpensTheEnglishTermsPage() {
        DeskCacheConstants.APP_LANGUAGE_CODE = DeskCacheConstants.LANGUAGE_CODE_EN
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen takes the activity itself, so it is set into a real ComponentActivity rather
        // than into ScreenHost.
        activity.setContent { TermsConditionsScreen(object : TermsScreenDelegate { override fun navigateUp() {} }, activity) }
        // Idling the main looper lets composition run, so the web view exists and has loaded its
        // page before it is looked up.
        shadowOf(activity.mainLooper).idle()
        val page = activity.window.decorView.webView()!!
        assertEquals("https://backend.app.example/terms.html", shadowOf(page).lastLoadedUrl)
    }

    // Above the page: the title and the back arrow, which goes back through the screen's delegate.
    @Test fun theHeaderHoldsTheTitleAndGoesBack() {
        var wentBack = 0
        val delegate = object : TermsScreenDelegate { override fun navigateUp() { wentBack++ } }
        val screen = ScreenHost { TermsConditionsScreen(delegate, LocalContext.current as Activity) }
        assertTrue(screen.texts().toString(), "Terms condition" in screen.texts())
        // single() also asserts that the back arrow is the only clickable node; its OnClick action
        // is called directly instead of through a touch.
        screen.nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, wentBack)
    }
}
