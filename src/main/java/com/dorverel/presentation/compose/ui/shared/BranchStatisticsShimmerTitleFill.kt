package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BranchStatisticsShimmerTitleFill(
        private val titleText: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(createRef: ConstrainScope) {
            createRef.top.linkTo(titleText.bottom)
            createRef.start.linkTo(titleText.start)
            createRef.end.linkTo(createRef.parent.end)
            // fillToConstraints stretches the width from titleText's start to the parent's end.
            createRef.width = Dimension.fillToConstraints
        }
    }
