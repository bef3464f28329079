/*
 * Composable icon button that flips a shared masked flag on each click. It shows an eye icon while
 * the flag is true and a hide icon while it is false. The flag is a MutableState passed in by the
 * caller, so any composable that reads the same state recomposes when the button changes it. The
 * button also recomposes to swap its own icon.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary

class ChangePasswordVisibilityButton(private val valueMasked: MutableState<Boolean>
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            modifier = Modifier.size(18.dp),
            onClick = {
                // Toggle whether the password text is masked
                valueMasked.value = !valueMasked.value
            },
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color.Transparent,
                contentColor = primary
            )
        ) {
            Icon(
                imageVector = if (valueMasked.value) {
                    Icons.Sharp.RemoveRedEye
                } else {
                    Icons.Filled.HideSource
                },
                tint = primary,
                contentDescription = null
            )
        }
    }
}
