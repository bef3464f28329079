package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.presentation.compose.ui.theme.primary

// Adds the create-place button and one numbered row per place to the lazy list.
private fun LazyListScope.placesDataList(
    places: List<MerchantPlacesModelUiState>,
    navToCreatePlaceScreen: () -> Unit,
    navToPlaceEditScreen: (Long) -> Unit,
    onVisibilityChanged: (Long) -> Unit,
    onClickCopyPlaceId: (Long) -> Unit,
    onPlaceShowPasswordChange: (Long) -> Unit
) {
    // The button sits between two 16.dp spacers, so the first row starts 84.dp below the top of
    // the list (16 + 52 + 16).
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item {
        Button(
            onClick = navToCreatePlaceScreen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(52.dp),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = primary
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
            border = BorderStroke(1.dp, primary)
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Rows are numbered from 1, so the first place shows as 1. With an empty list, only the
    // spacer, button and spacer appear. Items have no keys, so row state follows list position.
    itemsIndexed(places) { index, place ->
        PlaceDataListRow(
            index + 1,
            place,
            onVisibilityChanged,
            navToPlaceEditScreen,
            onClickCopyPlaceId,
            onPlaceShowPasswordChange
        )
    }
}

// Adds the create-place button and one numbered statistics row per place to the lazy list.
private fun LazyListScope.placesStatisticsList(
    places: List<MerchantPlacesModelUiState>,
    navToCreatePlaceScreen: () -> Unit,
    navToPlaceStatisticsScreen: (Long, String) -> Unit,
    onVisibilityChanged: (Long) -> Unit
) {
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item {
        Button(
            onClick = navToCreatePlaceScreen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(52.dp),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = primary
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
            border = BorderStroke(1.dp, primary)
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Numbering is the same as in the data list: index 0 shows as 1.
    itemsIndexed(places) { index, place ->
        PlaceStatisticsListRow(
            index + 1,
            place,
            onVisibilityChanged,
            { id, name -> navToPlaceStatisticsScreen(id, name) }
        )
    }
}
