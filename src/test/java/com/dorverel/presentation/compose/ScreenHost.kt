package com.dorverel.presentation.compose

import android.app.Activity
import android.content.Context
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
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Shows a screen in an activity, as the app's activities do, and reads and taps it through its semantics (as the
 *  accessibility services do). The main looper runs with its clock going on, so pending work and frames go ahead
 *  whatever other tests of the same run have left waiting. */
class ScreenHost(content: @Composable () -> Unit) {
    private val activity = run {
        // Frames come only as the clock goes on: else each frame moves the clock itself, and while a screen left by
        // an earlier test animates without end, idling never runs out of frames.
        ShadowChoreographer.setPaused(true); ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) }
    }

    init { runComposeWorkLeftByEarlierTests(); idle() }

    fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The merged nodes on screen, in the activity's window and in the windows that it opened (a bottom sheet's,
     *  a dialog's): a clickable row holds the texts and descriptions inside it, unless [merged] is false. */
    fun nodes(merged: Boolean = true): List<SemanticsNode> = windows().flatMap { roots(it, merged) }.flatMap { all(it) }

    /** The clickable nodes in the order they are drawn, for controls that have no text or description. */
    fun clickables() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the first clickable node whose texts or descriptions hold [label]. */
    fun tap(label: String) = tap(clickables().first { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
    })

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into a text field's node, as a keyboard sets the field's text. */
    fun type(node: SemanticsNode, text: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Compose lays out its changes when its view draws, which a Robolectric window doesn't do; a layout request on the
     *  Compose views does it, as the next frame on a device does (so that text fields' layouts hold what was typed). */
    fun layOut() {
        windows().flatMap { composeViews(it) }.forEach { it.view.requestLayout() }
        idle()
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().filter { it === activity.window.decorView || it.context.activity() === activity }
    }

    private tailrec fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }

    private fun composeViews(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun roots(v: View, merged: Boolean): List<SemanticsNode> =
        composeViews(v).map { if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode }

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
