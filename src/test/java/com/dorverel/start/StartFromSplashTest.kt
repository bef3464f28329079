package com.dorverel.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.app.DeskCacheConstants.UserType
import com.dorverel.presentation.SplashActivity
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.stubs.server.StubServer
import com.dorverel.stubs.server.Who
import com.dorverel.util.SharedPrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README, "Start"): the stubs/ server on this machine, then SplashActivity under Robolectric,
 * following each activity that it starts, as the stored user type says (guest, or a seeded user, merchant or branch).
 * Prints the text of the screen reached and saves its screenshot to target/start/<type>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFromSplashTest {
    private val server = StubServer.start(port = 8470)

    @After fun stop() = server.stop()

    @Test fun guestReachesTheWelcomeScreen() = assertReaches(UserType.guest, UserActivity::class.java, R.string.manage_business)

    @Test fun userReachesTheHome() = assertReaches(UserType.user, UserActivity::class.java, R.string.current_orders)

    @Test fun merchantReachesTheHome() = assertReaches(UserType.partner, MerchantHomeActivity::class.java, R.string.places_stats)

    /** The branch home names the branch that signed in. */
    @Test fun branchReachesItsHome() {
        val (activity, texts) = startAs(UserType.place)
        assertEquals(MerchantHomeActivity::class.java, activity.javaClass)
        assertTrue(texts.toString(), server.store.table("places").first()["title"] in texts)
    }

    private fun assertReaches(type: UserType, host: Class<out Activity>, shown: Int) {
        val (activity, texts) = startAs(type)
        assertEquals(host, activity.javaClass)
        assertTrue(texts.toString(), activity.getString(shown) in texts)
    }

    /** Stores [type] as a sign-in does, starts SplashActivity and follows the activities it starts. */
    private fun startAs(type: UserType): Pair<Activity, List<String>> {
        val prefs = SharedPrefManager(ApplicationProvider.getApplicationContext())
        val account = when (type) {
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
            if (type == UserType.place) prefs.addStringToSharedPrederances(DeskCacheConstants.PLACE_ID_KEY, id.toString())
        }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity ?: next
            if (next != null && activity.isFinishing) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                next = null
            }
            if (activity !is SplashActivity && System.currentTimeMillis() > end - 17_000) break
            Thread.sleep(50)
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        val shown = texts(root)
        println("START (${type.name}) reached ${activity.javaClass.simpleName}:\n" + shown.joinToString("\n") { "  $it" })
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start").apply { mkdirs() }.resolve("${type.name}.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return activity to shown
    }

    /** The text that the window's views and Compose nodes show, in tree order. */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is android.widget.TextView && view.isShown -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
            node.children.flatMap { nodeTexts(it) }
}
