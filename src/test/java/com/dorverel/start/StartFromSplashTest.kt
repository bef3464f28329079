package com.dorverel.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.app.DeskCacheConstants.UserType
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.local.shared_preference.SharedPreferencesDataSource
import com.dorverel.di.SharedPreferencesModule
import com.dorverel.presentation.SplashActivity
import com.dorverel.presentation.compose.runComposeWorkLeftByEarlierTests
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.stubs.server.StubServer
import com.dorverel.stubs.server.Rec
import com.dorverel.stubs.server.Who
import com.dorverel.stubs.server.int
import com.dorverel.stubs.server.num
import com.dorverel.util.SharedPrefManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Locale
import javax.inject.Provider

/**
 * The program's start (README, "Start"): the stubs/ server on this machine, then SplashActivity under Robolectric,
 * following each activity that it starts, as the stored user type says (guest, or a seeded user, merchant or branch).
 * Prints the text of the screen reached and saves its screenshot to target/start/<type>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFromSplashTest {
    private val server = StubServer.start(port = 8470)

    @Before fun composeGoesOn() {
        runComposeWorkLeftByEarlierTests()
        // Frames come every 16 ms of the looper's clock, as on a device: a screen that animates on (the home's welcome
        // notice) then leaves the looper idle between its frames.
        ShadowChoreographer.setPaused(true); ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After fun stop() = server.stop()

    /** The guest's welcome screen: "Manage business" opens the merchant side. */
    @Test fun guestReachesTheWelcomeScreen() {
        val activity = assertReaches(UserType.guest, UserActivity::class.java, R.string.manage_business)
        assertTrue(click(activity.window.decorView, activity.getString(R.string.manage_business)))
        idle()
        assertEquals(MerchantHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** The user's device has the location permission and a location in the seeded city: the home shows its sections,
     *  and, as the device's geocoder names the city's country, the welcome gift that is in Sara's wallet. */
    @Test fun userReachesTheHome() {
        val (activity, texts) = startAs(UserType.user, server.store.table("categories").first()["name"] as String)
        assertEquals(UserActivity::class.java, activity.javaClass)
        assertTrue(texts.toString(), activity.getString(R.string.current_orders) in texts)
        assertTrue(texts.toString(), server.store.table("categories").first()["name"] in texts)
        val notice = awaitText(activity, activity.getString(R.string.limited_time_offer))
        assertTrue(notice.toString(), notice.any { it.startsWith(activity.getString(R.string.you_have) + " 10.0 " + activity.getString(R.string.sar)) })
    }

    /** A user who has just registered in Riyadh (phone verified) is promised the country's welcome gift, with its amounts. */
    @Test fun newUserSeesTheWelcomeGift() {
        val user = synchronized(server.store) { server.store.add("users", linkedMapOf("type" to "user", "first_name" to "Nour",
            "email" to "nour@dorverel.test", "country_id" to 1, "is_otp_verified" to 1, "balance" to 0.0)) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val (_, texts) = startAs(UserType.user, app.getString(R.string.dorverel_loves_you), user = user, picture = "user-new")
        val gift = server.store.table("welcome").first { it.int("country_id") == 1 }
        assertTrue(texts.toString(), texts.any { it.startsWith(app.getString(R.string.will_gift_you)) &&
            " ${gift.num("value")} " in it && " ${gift.num("min_value_buy")} " in it })
        assertTrue(texts.toString(), texts.none { "null" in it })
    }

    /** Without the permission the home asks for it: "Enable permission" and the permission request lead to its sections. */
    @Test fun userEnablesLocationFromTheHome() {
        val (activity, _) = startAs(UserType.user, null, grantLocation = false)
        val end = System.currentTimeMillis() + 10_000 // the home asks once its first frames are drawn
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(50)
        }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The home also asks for notifications as it starts; the user answers that request first.
        shadowOf(activity).lastRequestedPermission?.takeIf { Manifest.permission.POST_NOTIFICATIONS in it.requestedPermissions }?.let {
            ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false) // as the platform's answer does
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { -1 })
        }
        assertTrue(click(dialog, activity.getString(R.string.enable_permission)))
        repeat(5) { idle(); Thread.sleep(50) }
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val granted = IntArray(request.requestedPermissions.size) // PERMISSION_GRANTED is 0
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
        val texts = awaitText(activity, activity.getString(R.string.categories)) // shown once the location is had
        assertTrue(texts.toString(), activity.getString(R.string.categories) in texts)
    }

    @Test fun merchantReachesTheHome() {
        assertReaches(UserType.partner, MerchantHomeActivity::class.java, R.string.places_stats)
    }

    /** The branch home names the branch that signed in. */
    @Test fun branchReachesItsHome() {
        val title = server.store.table("places").first()["title"] as String
        val (activity, texts) = startAs(UserType.place, title)
        assertEquals(MerchantHomeActivity::class.java, activity.javaClass)
        assertTrue(texts.toString(), title in texts)
    }

    private fun assertReaches(type: UserType, host: Class<out Activity>, shown: Int): Activity {
        val (activity, texts) = startAs(type, ApplicationProvider.getApplicationContext<Application>().getString(shown))
        assertEquals(host, activity.javaClass)
        assertTrue(texts.toString(), activity.getString(shown) in texts)
        return activity
    }

    /**
     * Stores [type] as a sign-in does, starts SplashActivity and follows the activities it starts; the screen reached may
     * still be loading, so it waits for [awaited] (ten seconds at most).
     */
    private fun startAs(type: UserType, awaited: String?, grantLocation: Boolean = true, user: Rec? = null,
                        picture: String = type.name + if (grantLocation) "" else "-asked"): Pair<Activity, List<String>> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SharedPrefManager(app)
        val androidId = "5a1e0c3b9d2f4e61"
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        val account = user ?: when (type) {
            UserType.user -> server.store.table("users").first { it["type"] == "user" }
            UserType.partner -> server.store.table("users").first { it["type"] == "partner" }
            UserType.place -> server.store.table("places").first()
            else -> null
        }
        if (account != null) {
            val id = (account["id"] as Number).toInt()
            val who = mapOf(UserType.user to Who.USER, UserType.partner to Who.MERCHANT, UserType.place to Who.PLACE)[type]!!
            prefs.addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, server.store.signIn(who, id))
            prefs.addStringToSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, type.name)
            if (type == UserType.place) {
                // as branch login does: the server keeps the device's id for the session check, the app the place id
                account["session_uuid"] = androidId
                SharedPreferenceManager(SharedPreferencesDataSource(
                    SharedPreferencesModule.provideEncryptedSharedPreferences(app))).savePlaceId(id)
            }
        }
        if (type == UserType.user) {
            if (grantLocation) {
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            val city = server.store.table("cities").first()
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = (city["latitude"] as Number).toDouble(); longitude = (city["longitude"] as Number).toDouble()
                    time = System.currentTimeMillis()
                })
            // The device's geocoder names the city's country for that location, as a phone there does.
            val country = server.store.table("countries").first { it.int("id") == city.int("country_id") }["name"] as String
            shadowOf(appGeocoder(app)).setFromLocation(listOf(Address(Locale.ENGLISH).apply {
                latitude = (city["latitude"] as Number).toDouble(); longitude = (city["longitude"] as Number).toDouble()
                locality = city["name"] as String; countryName = country
            }))
        }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle()
            next = shadowOf(activity).nextStartedActivity ?: next
            if (next != null && activity.isFinishing) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                next = null
            }
            if (activity !is SplashActivity && System.currentTimeMillis() > end - 17_000) break
            Thread.sleep(50)
        }
        val shown = awaitText(activity, awaited)
        val root = activity.window.decorView
        println("START (${type.name}) reached ${activity.javaClass.simpleName}:\n" + shown.joinToString("\n") { "  $it" })
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start").apply { mkdirs() }.resolve("$picture.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return activity to shown
    }

    /** Runs the main looper for 50 ms of its clock. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The app's Geocoder: the one that its Hilt component holds (LocationModule.provideGeocoder). */
    private fun appGeocoder(app: Application): Geocoder {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val provider = component.javaClass.getDeclaredField("provideGeocoderProvider").apply { isAccessible = true }.get(component)
        return (provider as Provider<*>).get() as Geocoder
    }

    /** Idles the main looper for a second, and on while [text] isn't shown (ten seconds at most); the texts shown. */
    private fun awaitText(activity: Activity, text: String?): List<String> {
        val start = System.currentTimeMillis()
        var shown: List<String>
        do {
            idle()
            Thread.sleep(50)
            shown = texts(activity.window.decorView)
            val waited = System.currentTimeMillis() - start
        } while (waited < 1_000 || text != null && text !in shown && waited < 10_000)
        return shown
    }

    /** The text that the window's views and Compose nodes show, in tree order. */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is android.widget.TextView && view.isShown -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    /** Clicks the innermost clickable Compose node that shows [text]; false if there is none. */
    private fun click(view: View, text: String): Boolean = when (view) {
        is ViewRootForTest -> clickNode(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
    }

    private fun clickNode(node: SemanticsNode, text: String): Boolean = node.children.any { clickNode(it, text) } ||
        (text in nodeTexts(node) && node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true)

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
            node.children.flatMap { nodeTexts(it) }
}
