package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MerchantHomeScreenShimmerUi() {
    val headerContainerHeight = remember {
        mutableStateOf(310.dp)
    }
    val merchantAvatarHeight = remember {
        mutableStateOf(155.dp)
    }
    val merchantAvatarOffset = remember {
        // Computed once from the initial values: 310 - 155 = 155.dp. It is not recomputed if
        // either state changes later.
        mutableStateOf(headerContainerHeight.value - merchantAvatarHeight.value)
    }
    val headerCardHeight = remember {
        // The card ends halfway down the avatar: 310 - 155 / 2 = 232.5.dp.
        mutableStateOf(headerContainerHeight.value - (merchantAvatarHeight.value / 2))
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            // Header Content
            MerchantHomeScreenShimmerHeader(
                headerContainerHeight = headerContainerHeight,
                headerCardHeight = headerCardHeight,
                merchantAvatarOffset = merchantAvatarOffset,
                merchantAvatarHeight = merchantAvatarHeight
            )
        }
        item {
            Spacer(Modifier.height(16.dp))
        }
        // Ten fixed placeholder rows, independent of any data.
        items(10) {
            MerchantHomeScreenShimmerList()
        }
        item {
            // A Spacer with only bottom padding still takes 74.dp of height, leaving room after
            // the last row.
            Spacer(modifier = Modifier.padding(bottom = 74.dp))
        }
    }
}
