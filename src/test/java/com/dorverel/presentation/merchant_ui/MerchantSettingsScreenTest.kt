package com.dorverel.presentation.merchant_ui

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity
import com.dorverel.presentation.navigation.merchant.DeliverySettings
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.stubs.server.StubServer
import com.dorverel.stubs.server.Who
import com.dorverel.util.SharedPrefManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** M23 settings: the delivery-settings row opens M24, which shows the merchant's prices. */
@RunWith(RobolectricTestRunner::class)
class MerchantSettingsScreenTest {
    private val server = StubServer.start(port = 8470)

    @After fun stop() = server.stop()

    @Test fun deliverySettingsRowOpensTheMerchantsDeliverySettings() {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val prefs = SharedPrefManager(ApplicationProvider.getApplicationContext())
        prefs.addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, server.store.signIn(Who.MERCHANT, 2))
        prefs.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, DeskCacheConstants.UserType.partner.name)
        val activity = Robolectric.buildActivity(MerchantHomeActivity::class.java).setup().get()
        idle()
        val nav = MerchantHomeActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(activity) as NavHostController
        nav.navigate(MerchantNavigationScreen.MerchantSettingsScreen.route)
        idle()
        val row = nodes(activity).first { activity.getString(R.string.delivery_settings) in texts(it) && SemanticsActions.OnClick in it.config }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 10_000
        while (nodes(activity).none { "10.0" in texts(it) } && System.currentTimeMillis() < end) idle()
        assertEquals(DeliverySettings::class.qualifiedName, nav.currentDestination?.route)
        assertEquals(true, nodes(activity).any { "10.0" in texts(it) })
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }

    private fun nodes(activity: MerchantHomeActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: android.view.View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> all(v.semanticsOwner.rootSemanticsNode)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(activity.window.decorView)
    }

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
