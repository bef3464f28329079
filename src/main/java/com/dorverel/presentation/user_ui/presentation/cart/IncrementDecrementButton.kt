package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Quantity stepper: decrement, the count, increment. Each button is enabled only while enabled is
// set and the count can still move towards minCount or maxCount.
@Composable
fun IncrementDecrementButton(
    modifier: Modifier,
    count: Int,
    minCount: Int,
    maxCount: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    enabled: Boolean,
    incrementContent: @Composable () -> Unit,
    decrementContent: @Composable () -> Unit,
    countContent: @Composable (Int) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onDecrement, enabled = enabled && count > minCount, content = decrementContent)
        countContent(count)
        IconButton(onClick = onIncrement, enabled = enabled && count < maxCount, content = incrementContent)
    }
}
