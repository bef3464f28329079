package com.dorverel.presentation.navigation

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dorverel.app.Constants
import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.presentation.compose.runComposeWorkLeftByEarlierTests
import com.dorverel.data.local.objects.PlacesCarts
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity
import com.dorverel.presentation.navigation.merchant.MerchantNavGraph
import com.dorverel.presentation.navigation.user.NavGraph
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.stubs.PlacesOnJava17Runner
import com.dorverel.stubs.server.StubServer
import com.dorverel.stubs.server.Who
import com.dorverel.util.SharedPrefManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Locale
import javax.inject.Provider

/**
 * Every route of both graphs opens its screen: each destination of the graph that the host activity composes is
 * navigated to with seeded arguments, and must become the current destination without the composition failing.
 */
@RunWith(PlacesOnJava17Runner::class)
class EveryRouteOpensTest {
    private val server = StubServer.start(port = 8470)

    // A frame moves the clock on 16 ms, as on a device (a screen whose animation never ends still never lets the
    // looper idle: each frame it asks for runs at once).
    @Before fun frames() {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        runComposeWorkLeftByEarlierTests()
    }

    @After fun stop() = server.stop()

    /** Seeded values for the routes' arguments, by argument name. */
    private val arguments = mapOf(
        "place_id" to "1", "offerId" to "1", "category_name" to "Food", "category_id" to "1", "place_name" to "Place",
        "user_rate" to "4", "user_name" to "User", "user_image" to "none", "city_id" to "1", "gift_id" to "1",
        "qr_code" to "QR1", "opened_at" to "2026-12-01", "expired_at" to "30", "gift_name" to "Gift",
        "banner_id" to "1", "from_register" to "false", "merchant_id" to "1", "order_id" to "1", "wallet" to "false",
        "coupon_type" to "CASHBACK", "can_receive_orders" to "true", "entry_amount" to "10.0", "entry_id" to "1",
        "invoice_number" to "INV1", "logId" to "1", "order_type" to "Order", "percentage" to "10",
        "result_message" to "Done", "transaction_date" to "2026-12-01", "transaction_id" to "1", "user_id" to "1",
        "email" to "user@dorverel.test", "resetPasswordView" to "Email"
    )

    @Test
    fun everyUserRouteOpensItsScreen() {
        signIn(Who.USER, "user", DeskCacheConstants.UserType.user.name)
        // The gallery routes show the images that the place details leave in Constants.
        Constants.sliderImages += "http://127.0.0.1:8470/images/slide.png"
        Constants.menuImages += "http://127.0.0.1:8470/images/menu.png"
        // The cart screen opens on the cart that the place details store before navigating. Without one it keeps
        // its loading shimmer, and Robolectric's choreographer, which moves its clock on a frame whenever a frame is
        // asked for, then never runs out of frames to run.
        PlacesCarts().addPlaceMenuDetailsCart(1, PlaceMenuDetails(placeId = 1, merchantId = 1))
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        idle()
        lateinit var nav: NavHostController
        activity.setContent {
            DorverelTheme {
                nav = rememberNavController()
                NavGraph(activity, nav, PaddingValues(), false, activity.sharedPrefManager, activity.gsc, null, null, null)
            }
        }
        assertEquals(emptyList<String>(), openAll { nav })
    }

    @Test
    fun everyMerchantRouteOpensItsScreen() {
        signIn(Who.MERCHANT, "partner", DeskCacheConstants.UserType.partner.name)
        val activity = Robolectric.buildActivity(MerchantHomeActivity::class.java).setup().get()
        // The map picker names the point its camera rests on with the app's Geocoder, the device's service (here
        // Robolectric's, which finds nothing unless told): without an address its card's spinner turns for good and
        // the looper never idles.
        val component = (activity.application as GeneratedComponentManagerHolder).generatedComponent()
        val geocoder = ReflectionHelpers.getField<Provider<Geocoder>>(component, "provideGeocoderProvider").get()
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { thoroughfare = "Olaya St"; locality = "Riyadh" }))
        val field = MerchantHomeActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
        assertEquals(emptyList<String>(), openAll { field.get(activity) as NavHostController })
    }

    private fun signIn(who: Who, type: String, storedType: String) {
        val account = server.store.table("users").first { it["type"] == type }
        val prefs = SharedPrefManager(ApplicationProvider.getApplicationContext())
        prefs.addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, server.store.signIn(who, (account["id"] as Number).toInt()))
        prefs.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, storedType)
    }

    /** Navigates to each destination in turn; returns the routes that failed, with why. */
    private fun openAll(nav: () -> NavHostController): List<String> {
        val crashes = mutableListOf<Throwable>()
        val given = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        idle()
        val failures = mutableListOf<String>()
        for (destination in destinations(nav().graph)) {
            val pattern = destination.route!!
            // Path arguments take the seeded values; optional query arguments are given only where a value is seeded.
            val path = Regex("\\{([^}]+)\\}").replace(pattern.substringBefore('?')) { arguments.getValue(it.groupValues[1]) }
            val query = pattern.substringAfter('?', "").split('&').map { it.substringBefore('=') }
                .mapNotNull { name -> arguments[name]?.let { "$name=$it" } }
            val route = path + if (query.isEmpty()) "" else query.joinToString("&", "?")
            try {
                nav().navigate(route)
                idle()
                if (nav().currentDestination?.route != pattern) failures += "$pattern: at ${nav().currentDestination?.route}"
            } catch (e: Throwable) {
                failures += "$pattern: $e"
            }
            crashes.forEach { failures += "$pattern: $it" }
            crashes.clear()
        }
        Thread.currentThread().uncaughtExceptionHandler = given // the later tests' crashes are theirs
        return failures
    }

    private fun destinations(graph: NavGraph): List<NavDestination> =
        graph.flatMap { if (it is NavGraph) destinations(it) else listOfNotNull(it.takeIf { d -> d.route != null }) }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}
