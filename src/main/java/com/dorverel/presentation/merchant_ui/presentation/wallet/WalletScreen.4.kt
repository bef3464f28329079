package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Shows uiState.currentYearSelected on a button and lists uiState.yearsList in a menu. Picking a
 * year only reports it through onSelectYear, so the label changes only when the caller passes a
 * new uiState.
 */
@Composable
fun DropdownMenuYears(uiState: WalletUiState, onSelectYear: (Int) -> Unit) {

    // Hold the state for the expanded and collapsed state of the dropdown
    val (selected, onSelected) = remember {
        // No key is given, so the open or closed flag survives recomposition but resets to closed
        // when this leaves the composition.
        mutableStateOf(false)
    }

    // The menu is placed relative to this Box, so it opens at the button.
    Box(
        modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .background(Color.White)
    ) {
        // Show the button to launch the dropdown menu and select the year.
        Button(
            onClick = { onSelected(true) },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = primary
            )
        ) {
            UiText(
                modifier = Modifier.wrapContentSize(),
                text = "${uiState.currentYearSelected}",
                color = Color.Black,
                fontSize = 16.sp,
            )
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = "Open Menu",
                tint = Color.Black,
            )
        }

        // Show the dropdown menu with the list of years to select from.
        DropdownMenu(
            expanded = selected,
            onDismissRequest = { onSelected(false) },
            modifier = Modifier.background(Color.White)
        ) {
            // Items keep the order of yearsList, and an empty list opens an empty menu. The year
            // is reported before the menu closes.
            uiState.yearsList.forEach { item ->
                DropdownMenuItem(
                    text = {

                        UiText(
                            text = "$item",
                            color = Color.Black,
                            fontSize = 12.sp,
                        )
                    },
                    onClick = {
                        onSelectYear(item)
                        onSelected(false)
                    })
            }
        }
    }
}

// This is the top process that is shown on the top of the wallet screen.
@Composable
fun TopProcess(date: String) {
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        UiText(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 16.dp),
            text = date,
            color = Color.Black,
            fontSize = 12.sp,
            family = FontFamily(Font(R.font.bahij_semi_bold))
        )

        // The text has only start and top padding, so this spacer is the only gap below the date.
        Spacer(modifier = Modifier.height(8.dp))

    }
}
