/*
 * Shows one comment list item in a constraint layout that is wired up by hand. It remembers a
 * Measurer, a ConstraintLayoutScope and an inline-DSL constraint set, then passes them to
 * MultiMeasureLayout with a custom measure policy. ConstraintLayoutContent gets the scope, a
 * never-equal content tracker and a callback that marks constraints dirty, along with the comment,
 * context, like states and event handler. The measure policy reads the tracker and a toggled flag,
 * so writes to either from the content or the callback trigger another measure pass through the
 * Measurer.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * A composable ColumnScope lambda written as a class, so the comment, like-state map and event
 * callback are held as fields for each invocation.
 */
internal class SPListItemCommentContent(
    private val currentItem: CommentData,
    private val context: Context,
    private val likeActionState: Map<Int, ScreenState>,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            val modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
            // These values are remembered without keys, so the Measurer, scope and constraint set
            // are created once per item and kept across recompositions.
            val density = LocalDensity.current
            val measurer = remember { Measurer(density) }
            val scope = remember { ConstraintLayoutScope() }
            // Only flips of this Boolean matter. markConstraintsDirty toggles it so that
            // measurement is invalidated.
            val remeasureRequesterState =
                remember { mutableStateOf(false) }
            val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
            // Because of neverEqualPolicy, writing Unit again still counts as a change, so every
            // write re-runs readers such as the measure policy.
            val contentTracker = remember {
                mutableStateOf(
                    Unit,
                    neverEqualPolicy()
                )
            }
            // The key is the Measurer plus the constant 257, which also goes to performMeasure.
            // The policy object is rebuilt only when the Measurer changes.
            val policy = remember(measurer, 257) {
                object : MeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints
                    ): MeasureResult {
                        // Reading the state values subscribes the measure pass to their changes
                        val needsUpdate = contentTracker.value
                        // The return inside run leaves measure itself with the layout result.
                        run {
                            // Measures the children against the incoming constraints and layout
                            // direction using the constraint set, and yields the container size.
                            val layoutSize = measurer.performMeasure(
                                constraints,
                                layoutDirection,
                                constraintSet,
                                measurables,
                                257
                            )
                            val needsRemeasure = remeasureRequesterState.value
                            return layout(
                                layoutSize.width,
                                layoutSize.height
                            ) {
                                // Places the children at the positions computed by the
                                // performMeasure call above, so it must run after that call.
                                with(measurer) { performLayout(measurables) }
                            }
                        }
                    }
                }
            }
            // Remembered without keys, so ConstraintLayoutContent gets the same lambda instance
            // each time. The flag flip invalidates measurement and setKnownDirty flags the
            // constraint set.
            val markConstraintsDirty: () -> Unit = remember {
                {
                    remeasureRequesterState.value = !remeasureRequesterState.value
                    constraintSet.setKnownDirty(true)
                }
            }
            // Exposes the Measurer through the designInfoProvider semantics property, and the
            // lambda is recreated only when the Measurer changes.
            val designInfo: SemanticsPropertyReceiver.() -> Unit = remember(measurer) {
                {
                    designInfoProvider = measurer
                }
            }
            // MultiMeasureLayout lets a child be measured more than once in a single pass.
            MultiMeasureLayout(
                modifier = modifier.semantics(mergeDescendants = false, properties = designInfo),
                content = ConstraintLayoutContent(
                    contentTracker,
                    scope,
                    markConstraintsDirty,
                    currentItem,
                    context,
                    likeActionState,
                    onEvent
                ),
                measurePolicy = policy
            )
        }
    }

    companion object {
        /**
         * These helpers read and write a String state directly. A read made during composition or
         * measurement subscribes that caller to later writes.
         */
        private fun readStateValue(state: MutableState<String>): String = state.value

        private fun writeStateValue(state: MutableState<String>, s: String) {
            state.value = s
        }
    }
}
