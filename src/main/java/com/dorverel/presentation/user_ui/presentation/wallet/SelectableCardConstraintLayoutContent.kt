/*
 * Builds the content of a ConstraintLayout that shows two tappable options, a replace icon at the
 * top right and a log icon at the top left, each with a caption centred beneath it. The option
 * picked by state.isLogActive is drawn in yellow and the other in black or dark. Every tap on an
 * icon or its caption sends NavigateToLog: true for log and false for replace. Each pass marks the
 * content tracker, clears the scope and creates four fresh refs. After the pass is applied, it
 * snapshots the container's constraints into start and end, or into the channel.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import kotlinx.coroutines.channels.Channel

@Composable
fun SelectableCardConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<androidx.constraintlayout.compose.CompositionSource?>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet?>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    state: UserWalletUiState,
    onEvent: (UserWalletUIEvent) -> Unit
) {
    // The measure policy reads this tracker. Assigning it on each recomposition lets measurement
    // see that the content ran again, depending on the equality policy of the state.
    contentTracker.value = Unit

    // Only an Unknown source is switched to Content; any source already set is left as it is.
    if (compositionSource.value == androidx.constraintlayout.compose.CompositionSource.Unknown) {
        compositionSource.value = androidx.constraintlayout.compose.CompositionSource.Content
    }
    // Clears the refs and constraints from the previous pass, so createRefs starts fresh and old
    // links do not pile up in the container.
    scope.reset()
    // The four names bind in order to the refs that createRefs returns.
    val (replaceImageRef, logImageRef, replaceTextRef, logTextRef) = scope.createRefs()

    with(scope) {
        Image(
            painter = if (state.isLogActive)
                painterResource(id = R.drawable.ic_replace_black)
            else
                painterResource(id = R.drawable.ic_replace_yellow),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(replaceImageRef) {
                    top.linkTo(anchor = parent.top, margin = MEDIUM_MARGIN)
                    // Uses this.end because the end parameter, a MutableState, would otherwise
                    // shadow the anchor of ConstrainScope. The replace icon sits 40dp in from the
                    // parent's end.
                    this.end.linkTo(anchor = parent.end, margin = 40.dp)
                }
                .clickable(onClick = { onEvent.invoke(UserWalletUIEvent.NavigateToLog(false)) }),
            contentScale = ContentScale.Crop
        )
        // One font family is shared by both captions and is rebuilt on each recomposition.
        val fontFamily = FontFamily(Font(R.font.bahij_bold))
        Text(
            text = stringResource(id = R.string.user_replace),
            modifier = Modifier
                .constrainAs(replaceTextRef) {
                    // Linking both horizontal edges to the icon's start and end centres the
                    // caption under it, SMALL_MARGIN below.
                    top.linkTo(anchor = replaceImageRef.bottom, margin = SMALL_MARGIN)
                    this.end.linkTo(anchor = replaceImageRef.end)
                    this.start.linkTo(anchor = replaceImageRef.start)
                }
                .clickable(onClick = { onEvent.invoke(UserWalletUIEvent.NavigateToLog(false)) }),
            color = if (state.isLogActive) Color.Black else Yellow,
            fontSize = 14.sp,
            fontFamily = fontFamily
        )

        Image(
            painter = if (state.isLogActive)
                painterResource(id = R.drawable.ic_log_yellow)
            else
                painterResource(id = R.drawable.ic_log_dark),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(logImageRef) {
                    top.linkTo(
                        anchor = parent.top, margin = MEDIUM_MARGIN
                    )
                    // Mirrors the replace icon: the log icon sits 40dp in from the parent's start,
                    // at the same top margin.
                    this.start.linkTo(anchor = parent.start, margin = 40.dp)
                }
                .clickable(onClick = { onEvent.invoke(UserWalletUIEvent.NavigateToLog(true)) }),
            contentScale = ContentScale.Crop
        )

        Text(
            text = stringResource(id = R.string.user_log),
            modifier = Modifier
                .constrainAs(logTextRef) {
                    top.linkTo(anchor = logImageRef.bottom, margin = SMALL_MARGIN)
                    this.end.linkTo(anchor = logImageRef.end)
                    this.start.linkTo(anchor = logImageRef.start)
                }
                .clickable(onClick = { onEvent.invoke(UserWalletUIEvent.NavigateToLog(true)) }),
            color = if (state.isLogActive) Yellow else Color.Black,
            fontSize = 14.sp,
            fontFamily = fontFamily
        )
    }
    // Runs after the composition is applied, so the container already holds every constraint set
    // above.
    SideEffect {
        // The first set becomes both start and end; later sets are sent through the channel.
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both get the same snapshot, so start and end match and no
        // transition is pending.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend never suspends, which suits SideEffect because it is not a coroutine.
            channel.trySend(set)
        }
    }
}
