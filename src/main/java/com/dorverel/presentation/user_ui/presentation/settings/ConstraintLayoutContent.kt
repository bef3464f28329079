/*
 * Composes a terms page inside a constraint layout: a header with a clickable back area, and below
 * it a web view whose page depends on the app language. After each composition, the current
 * constraints are cloned into a RawConstraintSet. The first set goes to the start and end state
 * holders, and later sets go to the channel, so the caller can follow layout changes.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.app.DeskCacheConstants
import kotlinx.coroutines.channels.Channel

@Composable
fun ConstraintLayoutContent(
    contentTracker: androidx.compose.runtime.MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: androidx.compose.runtime.MutableState<RawConstraintSet?>,
    end: androidx.compose.runtime.MutableState<RawConstraintSet?>,
    activity: Activity,
    delegate: TermsScreenDelegate,
) {
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content; a value set earlier is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resetting first clears what the previous pass left in the scope, so createRefs starts fresh.
    scope.reset()
    val (container, webViewRef) = scope.createRefs()
    val constrainAsModifier = with(scope) {
        Modifier.constrainAs(container) {
            top.linkTo(parent.top)
        }
    }
    Box(
        modifier = constrainAsModifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val (header, backButton) = createRefs()
            Box(modifier = Modifier.constrainAs(header, ConstrainTopStartEnd))
            // This box is placed by ConstrainTopStartMargin and calls delegate.navigateUp when
            // clicked.
            Box(
                modifier = Modifier
                    .constrainAs(backButton, ConstrainTopStartMargin)
                    .clickable(onClick = NavigateUpAction(delegate))
            )
        }
    }
    // The web view hangs below the header container. The English page loads only when the app
    // language code equals the English code; any other code gets the other page.
    WebViewPage(
        activity = activity,
        url = if (DeskCacheConstants.APP_LANGUAGE_CODE == DeskCacheConstants.LANGUAGE_CODE_EN) "https://dev-backend.example/terms.html" else "https://dev-backend.example/terms-ar.html",
        modifier = with(scope) { Modifier.constrainAs(webViewRef) { top.linkTo(container.bottom) } }
            .padding(
                bottom = 300.dp
            )
    )
    SideEffect(effect = remember<() -> Unit>(channel, scope) {
        // The first pass seeds both start and end; later passes send the new set to the channel
        {
            // Cloning means later changes to the scope's container object do not alter this
            // snapshot.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                end.value = start.value
            } else {
                // trySend never suspends; if the channel cannot take the set now, this snapshot is
                // dropped.
                channel.trySend(constraintSet)
            }
        }
    })
}
