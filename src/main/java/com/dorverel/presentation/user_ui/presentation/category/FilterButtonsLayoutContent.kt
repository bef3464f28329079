/*
 * Emits three filter buttons into a caller-owned ConstraintLayoutScope, each chained after the one
 * before it. After each composition it takes a snapshot of the scope's constraints and hands it to
 * the animation state. The first snapshot fills both start and end, and every later snapshot is
 * sent through recompositionChannel. The caller owns all of the shared state passed in (tracker,
 * source ref, scope, channel, start and end), and this function only writes to it.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import kotlinx.coroutines.channels.Channel

/**
 * activeButtonTag is compared with string resource ids, so passing R.string.most_used, most_rated
 * or nearest picks the highlighted button, and any other value leaves none active.
 */
@Composable
fun FilterButtonsLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSourceRef: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    recompositionChannel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    activeButtonTag: Int,
    context: Context,
    uiState: CategoryUiState,
    categoryId: Int?,
    onSearchIconClicked: (Int?, Int?, Int?) -> Unit,
    onFilterClicked: (Int?, Int?, Int?) -> Unit,
    onActiveFilterChanged: (activeButtonTag: Int) -> Unit
) {

    // Writes to the tracker on every composition of this content, so code that reads
    // contentTracker can tell that the content ran again.
    contentTracker.value = Unit
    // Changes the source only while it is still Unknown, so a value that was already set elsewhere
    // is kept.
    if (compositionSourceRef.value == CompositionSource.Unknown) {
        compositionSourceRef.value = CompositionSource.Content
    }

    with(scope) {
        // Clears the refs and constraints from the previous pass before new ones are created, so a
        // recomposition does not add to stale ones.
        reset()
        val (mostUsedRef, mostRatedRef, nearestRef) = createRefs()

        CustomButton(
            isActive = activeButtonTag == R.string.most_used,
            title = context.getString(R.string.most_used),
            modifier = Modifier.constrainAs(
                ref = mostUsedRef,
                constrainBlock = filterButtonsMostUsedConstraint
            ),
            onClick = filterButtonsMostUsedClick(
                uiState,
                categoryId,
                onSearchIconClicked,
                onFilterClicked,
                onActiveFilterChanged
            )
        )

        CustomButton(
            isActive = activeButtonTag == R.string.most_rated,
            title = context.getString(R.string.most_rated),
            modifier = Modifier.constrainAs(
                ref = mostRatedRef,
                constrainBlock = remember(mostUsedRef) { filterButtonsConstraintFrom(mostUsedRef) }
            ),
            onClick = filterButtonsMostRatedClick(
                uiState,
                categoryId,
                onSearchIconClicked,
                onFilterClicked,
                onActiveFilterChanged
            )
        )

        CustomButton(
            isActive = activeButtonTag == R.string.nearest,
            title = context.getString(R.string.nearest),
            modifier = Modifier.constrainAs(
                ref = nearestRef,
                constrainBlock = remember(mostRatedRef) { filterButtonsConstraintFrom(mostRatedRef) }
            ),
            onClick = filterButtonsNearestClick(
                uiState,
                categoryId,
                onSearchIconClicked,
                onFilterClicked,
                onActiveFilterChanged
            )
        )
    }

    // Keyed on scope and channel, so the same callback is reused across recompositions until
    // either one changes.
    val onConstraintsChanged: () -> Unit = remember(scope, recompositionChannel) {
        {
            // The container is cloned so that the next reset of the scope does not change a
            // snapshot already stored or sent.
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

            // The first pass seeds both states; later passes are sent to the channel.
            when {
                start.value == null || end.value == null -> {
                    start.value = rawConstraintSet
                    end.value = start.value
                }

                else -> {
                    // trySend never suspends, and its result is not checked, so a full or closed
                    // channel does not receive this snapshot.
                    recompositionChannel.trySend(rawConstraintSet)
                }
            }
        }
    }
    // SideEffect runs after each composition that is applied, so the snapshot holds the
    // constraints set in that same pass.
    SideEffect(onConstraintsChanged)
}
