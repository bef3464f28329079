package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.BackgroundGray

// A bordered field showing the chosen gender that opens a drop-down menu of genders.
@Composable
fun GenderDropDownMenu(
        modifier: Modifier,
        state: RegisterUiState,
        onEvent: (RegisterUiEvents) -> Unit,
) {
    // The open flag is held in remember, so it survives recomposition but resets to closed when
    // the activity is recreated.
    val isContextMenuVisible = remember {
        mutableStateOf(false)
    }
    // Labels are resolved here because stringResource is composable and cannot be called inside
    // the click lambdas that send them.
    val male=stringResource(R.string.male)
    val female=stringResource(R.string.female)
    ConstraintLayout(
        modifier = modifier
            .clickable {

                // A tap anywhere on the bordered field opens the menu.
                isContextMenuVisible.value = true
            }
            .fillMaxWidth(1f)
            .height(55.dp)
            .border(1.dp, Color.Gray, RoundedCornerShape(5.dp))
    ) {
        // The label's end is linked to the icon's start so a long gender text cannot run under the
        // arrow.
        val (trailingIcon, smallText) = createRefs()
        // With no gender chosen yet, the field shows the male label.
        Text(
            text = if (state.gender == "") male else state.gender,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = Modifier
                .constrainAs(smallText) {
                    top.linkTo(parent.top, 14.dp)
                    start.linkTo(parent.start, 14.dp)
                    end.linkTo(trailingIcon.start, 3.dp)
                    width = Dimension.wrapContent
                }
                .clickable {
                    // The label carries its own click so a tap on the text opens the menu as well.
                    isContextMenuVisible.value = true
                }
        )
        IconButton(modifier = Modifier.constrainAs(trailingIcon) {
            end.linkTo(parent.end, 2.dp)
            top.linkTo(parent.top)
        },

            onClick = {
                isContextMenuVisible.value = false
            }) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = Color.Gray
            )
        }
        // The menu anchors to this field. It shows while the local flag is true, and a tap outside
        // closes it through onDismissRequest.
        DropdownMenu(
            expanded = isContextMenuVisible.value,
            onDismissRequest = {
                isContextMenuVisible.value = false
            },
            modifier = Modifier.background(color = BackgroundGray)
        ) {

            DropdownMenuItem(text = {
                Column() {
                    Text(
                        text = male,
                        color = Color.Black,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        text = female,
                        color = Color.Black,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            },
                onClick = {
                    onEvent(RegisterUiEvents.GenderChanged(male))
                    isContextMenuVisible.value = false
                })
        }
    }
}

/**
 * Opt-in is required because ModalBottomSheet is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePickSheet(
        onCameraClick: () -> Unit,
        onGalleryClick: () -> Unit,
        onCancel: () -> Unit,
        state: RegisterUiState,
) {
    // The sheet stays on screen for as long as isImagePickerVisible is true. A swipe or an outside
    // tap only calls onCancel, so the caller must clear the flag for the sheet to close.
    if (state.isImagePickerVisible) {
        ModalBottomSheet(
            modifier = Modifier.fillMaxWidth(1f),
            onDismissRequest = onCancel
        ) {
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .clickable {
                            // Only the small icon takes the tap. The label beside it does not
                            // respond.
                            onCameraClick.invoke()
                        }
                        .size(18.dp),
                    imageVector = Icons.Filled.PhotoCamera,
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = stringResource(id = R.string.using_camera),
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .clickable {
                            // As with the camera row, only the icon is clickable here.
                            onGalleryClick.invoke()
                        }
                        .size(18.dp),
                    imageVector = Icons.Filled.PhotoLibrary,
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = stringResource(id = R.string.open_gallery),
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

        }
    }
}
