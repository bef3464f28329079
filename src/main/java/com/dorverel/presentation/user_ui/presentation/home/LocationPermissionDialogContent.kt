/*
 * Draws the location-permission prompt as a white, padded, centred column: a location icon, grey
 * explanatory text and a full-width button that runs the caller's callback.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.MyButton

/**
 * Keeps no state. Whatever enabling means is supplied as onCLickEnable and passed unchanged to the
 * button's onClick.
 */
@Composable
internal fun LocationPermissionDialogContent(
    onCLickEnable: () -> Unit
) {
    // spacedBy adds 16dp between every pair of children, spacers included, so each 8dp Spacer
    // leaves 16 + 8 + 16 = 40dp between its neighbours.
    Column(
        Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This zero-size spacer still takes a spacedBy gap, so the icon sits 16dp padding + 16dp
        // gap = 32dp from the top edge.
        Spacer(Modifier)

        Image(painter = painterResource(id = R.drawable.ic_location_yelllow), contentDescription = "location")

        Spacer(modifier = Modifier.height(8.dp))

        UiText(
            stringResource(id = R.string.must_open_gps_and_give_permission_des),
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF9B9B9B),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Horizontal padding insets the full-width button 16dp on each side inside the column's
        // own padding.
        MyButton(
            title = stringResource(id = R.string.enable_permission),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = onCLickEnable
        )

        // Matches the top spacer, leaving 32dp below the button.
        Spacer(Modifier)
    }
}
