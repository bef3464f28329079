/*
 * Draws one comment list item with a ConstraintLayout assembled by hand from a Measurer, a
 * ConstraintLayoutScope and a MultiMeasureLayout. ConstraintLayoutContent declares the constraints
 * into the shared scope and gets two ways to force a new measure pass. One is the contentRemeasure
 * state. The other is the onRemeasureRequested callback, which flips a flag read by the measure
 * policy and marks the constraint set dirty. Each measure pass solves the constraints first and
 * then places the children with the results of that solve.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.ScreenState

/**
 * All six fields are passed unchanged to ConstraintLayoutContent.
 */
private class SPListItemCommentContent(
    private val currentItem: CommentData,
    private val context: Context,
    private val apiDate: String,
    private val likeActionState: Map<Int, ScreenState>,
    private val uiState: CommentsState,
    private val onEvent: (CommentsEvent) -> Unit,
) {
    @Composable
    fun ColumnScope.invoke() {
        val localDensity = LocalDensity.current
        // Remembered without keys, so the density captured on the first composition is kept
        // afterward.
        val currentMeasurer = remember { Measurer(localDensity) }
        // The same scope instance feeds both the content, which writes constraints into it, and
        // createSet, which reads them.
        val state = remember { ConstraintLayoutScope() }
        // Only writes to this flag matter: each toggle invalidates the measure policy that reads
        // it.
        var remeasureRemember by remember { mutableStateOf(false) }
        val createSet = remember { ConstraintSetForInlineDsl(state) }
        // neverEqualPolicy makes every assignment of Unit count as a change, so each write forces
        // a remeasure.
        val contentRemeasure = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // The policy is rebuilt only if currentMeasurer changes; 257 is constant and is the same
        // value passed to performMeasure.
        val measurePolicy = remember(currentMeasurer, 257) {
            MeasurePolicy { measurables, constraints ->
                // Reading both states ties the measure pass to content and helper changes.
                contentRemeasure.value
                // Solves the constraints in createSet against the incoming constraints and returns
                // the resulting container size.
                val layoutSize = currentMeasurer.performMeasure(
                    constraints,
                    layoutDirection,
                    createSet,
                    measurables,
                    257,
                )
                remeasureRemember
                layout(layoutSize.width, layoutSize.height) {
                    // Uses the positions computed by performMeasure above, so it must run after
                    // it.
                    with(currentMeasurer) { performLayout(measurables) }
                }
            }
        }

        // Remembered so that the content receives the same lambda instance on every recomposition.
        val onRemeasureRequested = remember {
            {
                remeasureRemember = !remeasureRemember
                // Tells the measure pass that the constraint set has changed, so the constraints
                // are not treated as up to date.
                createSet.knownDirty = true
            }
        }

        // MultiMeasureLayout lets the solver measure children more than once in one pass.
        MultiMeasureLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .semantics { designInfoProvider = currentMeasurer },
            content = {
                ConstraintLayoutContent(
                    contentRemeasure,
                    state,
                    onRemeasureRequested,
                    currentItem,
                    context,
                    apiDate,
                    likeActionState,
                    uiState,
                    onEvent,
                )
            },
            measurePolicy = measurePolicy,
        )
    }
}
