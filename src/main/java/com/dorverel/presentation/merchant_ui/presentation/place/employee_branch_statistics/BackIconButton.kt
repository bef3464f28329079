/*
 * Draws a back-arrow icon button that runs the supplied callback when tapped. The class implements
 * a composable function type, so an instance can be passed directly into any slot that expects a
 * composable lambda.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class BackIconButton(private val onClickBack: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IconButton(
            onClick = onClickBack,
            content = {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        )
    }
}
