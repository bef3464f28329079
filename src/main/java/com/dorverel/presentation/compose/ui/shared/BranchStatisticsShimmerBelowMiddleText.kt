package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BranchStatisticsShimmerBelowMiddleText(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
    
) : (ConstrainScope) -> Unit {
        /**
         * Stacks below middleText but aligns its start with upperText, not middleText.
         */
        override fun invoke(createRef: ConstrainScope) {
            createRef.top.linkTo(middleText.bottom)
            createRef.start.linkTo(upperText.start)
        }
    }
