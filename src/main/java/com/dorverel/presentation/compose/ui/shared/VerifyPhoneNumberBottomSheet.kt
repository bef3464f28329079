/*
 * Shows a modal bottom sheet that asks the user to activate their mobile number, with an icon, a
 * title, a description and a verify button. VerifyPhoneNumberBottomSheet and TestBottomSheet lay
 * out the same content and pass dismissal and verify clicks straight to the caller's callbacks.
 * Neither one hides itself, so whether the sheet is shown depends on whether the caller keeps
 * composing it. They differ only in sheet state and container color, and the preview shows the
 * first over a white background.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R

// Renders nothing.
private val lambda1: @Composable (() -> Unit) = {
}

// Renders nothing.
private val lambda2: @Composable (() -> Unit) = {
}

/**
 * A modal bottom sheet that is presented from the bottom of the screen.
 *
 * @param onDismiss Executes when the sheet wants to be dismissed.
 * @param onClickVerify Executes when verify button on sheet is clicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerifyPhoneNumberBottomSheet(
    onDismiss: () -> Unit,
    onClickVerify: () -> Unit
) {
    // Setting skipPartiallyExpanded to true makes the sheet open straight to full expansion with
    // no half-height stop. The empty dragHandle lambda removes the default handle bar.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
        dragHandle = {}
    ) {
        // fillMaxHeight(0.4f) takes 40% of the height available inside the sheet. For example,
        // 800dp available gives 320dp, and the 16dp padding on each side leaves 288dp for content.
        // SpaceAround then shares the leftover space evenly around the three children.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Grouping the icon and title in their own column keeps them together as one child, so
            // SpaceAround does not push them apart.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_phone_number_yellow),
                    contentDescription = "phone number",
                    modifier = Modifier.size(32.dp)
                )
                // The Spacer has no size of its own, so 8dp of padding on every side gives a 16dp
                // gap between the icon and the title.
                Spacer(modifier = Modifier.padding(8.dp))
                UiText(text = stringResource(id = com.dorverel.R.string.please_activate_the_mobile_number))
            }
            // The description is drawn smaller than the title, in the bahij_plain font, with a
            // 15sp line height to keep wrapped lines close together.
            UiText(
                text = stringResource(id = com.dorverel.R.string.please_activate_the_mobile_number_des),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                lineHeight = 15.sp
            )
            // Clicks go to onClickVerify unchanged, and the button does not close the sheet.
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth(),
                title = stringResource(id = com.dorverel.R.string.verify),
                colorStyle = DorverelButtonStyle.Secondary,
                shape = RoundedCornerShape(10.dp),
                onClick = onClickVerify
            )
        }
    }
}

/**
 * Builds the same layout as VerifyPhoneNumberBottomSheet, but with skipPartiallyExpanded false the
 * sheet can rest half-expanded. Its container color is left unset, so the Material default is used
 * instead of white.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestBottomSheet(
    onDismiss: () -> Unit,
    onClickVerify: () -> Unit
) {

    val state = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    var isSheetOpen by rememberSaveable {
        mutableStateOf(false)
    }

    val scaffoldState = rememberBottomSheetScaffoldState()
    val scope = rememberCoroutineScope()


    // Uses the locally remembered state, so expansion is tracked across recompositions of this
    // composable.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_phone_number_yellow),
                    contentDescription = "phone number",
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.padding(8.dp))
                UiText(text = stringResource(id = com.dorverel.R.string.please_activate_the_mobile_number))
            }
            UiText(
                text = stringResource(id = com.dorverel.R.string.please_activate_the_mobile_number_des),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                lineHeight = 15.sp
            )
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth(),
                title = stringResource(id = com.dorverel.R.string.verify),
                colorStyle = DorverelButtonStyle.Secondary,
                shape = RoundedCornerShape(10.dp),
                onClick = onClickVerify
            )
        }
    }
}

/**
 * Puts the sheet inside a full-size white Box with no-op callbacks, so dismissing or pressing
 * verify in the preview does nothing.
 */
@Preview
@Composable
private fun ActivateMobileNumberBottomSheetPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        VerifyPhoneNumberBottomSheet(
            onDismiss = {},
            onClickVerify = {}
        )
    }
}
