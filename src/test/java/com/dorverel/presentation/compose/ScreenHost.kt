package com.dorverel.presentation.compose

import android.content.ContextWrapper
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Shows a screen in an activity, as the app's activities do, and reads and taps it through its semantics (as the
 *  accessibility services do). The main looper runs with its clock going on, so pending work and frames go ahead
 *  whatever other tests of the same run have left waiting. */
class ScreenHost(content: @Composable () -> Unit) {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) }

    init { runComposeWorkLeftByEarlierTests(); idle() }

    fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The merged nodes on screen, the activity's and then those of the windows it opened (bottom sheets): a clickable
     *  row holds the texts and descriptions inside it. */
    fun nodes(): List<SemanticsNode> = (listOf(activity.window.decorView) + sheets()).flatMap { roots(it) }.flatMap { all(it) }

    private fun sheets(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().filter { v ->
            v !== activity.window.decorView && generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
    }

    fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the first clickable node whose texts or descriptions hold [label]. */
    fun tap(label: String) {
        nodes().first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label))
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun roots(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> listOf(v.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
}

/**
 * Compose runs its main-thread coroutines (the snapshot manager's, the recomposers') on one AndroidUiDispatcher for the
 * whole JVM. A test that ends while the dispatcher has a run posted leaves it waiting for ever: Robolectric drops the
 * post with the looper's queue, and the dispatcher posts no other while it waits, so in the later tests no screen
 * follows its state. This does the dropped run (and frame), so that the next dispatch posts again.
 */
fun runComposeWorkLeftByEarlierTests() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val run = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    (run as Choreographer.FrameCallback).doFrame(System.nanoTime())
}
