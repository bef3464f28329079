/*
 * Lays out the cart page as one Scaffold whose content is a single Column, stacked top to bottom:
 * a title, a banner image loaded with Coil, a pickup/delivery switch, the cart item list and the
 * payment breakdown. Messages go through snackBarHostState into the Scaffold's snackbar host,
 * which draws them green with white text. The view model comes from Koin. The list's scroll state
 * is created here and passed down to CartItemsList, so the screen, not the list, owns it.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.dorverel.R
import org.koin.androidx.compose.koinViewModel

/**
 * Destination screen for the cart; the navigator and language arguments are supplied by the
 * navigation setup that routes to it.
 */
@Composable
@Destination
fun CartScreen(
  navigator: DestinationsNavigator,
  navController: NavController = rememberNavController(),
  defaultLang: String
) {
  // koinViewModel returns the same CartVM on every recomposition for as long as the owning
  // ViewModelStoreOwner lives, so state in it outlives this composable's recompositions.
  val viewModel: CartVM = koinViewModel()
  // Hard cast: the screen must be hosted where LocalContext is an Activity itself. A wrapped
  // context throws ClassCastException here.
  val activity = LocalContext.current as Activity
  // remember keeps one host across recompositions; a new host each pass would drop snackbars
  // already queued or showing.
  val snackBarHostState = remember { SnackbarHostState() }
  val coroutineScope = rememberCoroutineScope()
  // rememberLazyListState is saveable, so the list's scroll position survives recomposition and
  // configuration changes while this screen stays in composition.
  val listState = rememberLazyListState()

  // Runs on every recomposition, but setLogs(" ") is called only while getLogs() returns null, so
  // later passes leave the value alone.
  if (activity.getLogs() == null) activity.setLogs(" ")

  // The snackbar slot wraps each message in a full-width Snackbar, so every message from
  // snackBarHostState gets the same green and white styling.
  Scaffold(
      snackbarHost = { 
          SnackbarHost(hostState = snackBarHostState) { data ->
              Snackbar(snackbarData = data,
                  modifier = Modifier
                      .fillMaxWidth(), containerColor = Color.Green, contentColor = Color.White)
          }
      },
      bottomBar = {

      }
  ) {
   // The Scaffold's content padding is applied to this Box so the column below starts inside the
   // area the Scaffold leaves free.
   Box(
       modifier = Modifier
           .fillMaxSize()
           .padding(it)
           .padding(it.calculateBottomPadding())
           .background(color = white)
   ) {
       // Horizontal padding of 8.dp applies to every child; the title adds its own 8.dp on top, so
       // it sits 16.dp from the edges.
       Column(
           modifier = Modifier
               .fillMaxSize()
               .padding(horizontal = 8.dp)
       ) {
           Text(
               text = "Cart",
               style = headline5Style,
               color = black,
               modifier = Modifier
                   .fillMaxWidth()
                   .wrapContentHeight()
                   .padding(horizontal = 8.dp)
           )

           //image
           AsyncImage(
               model = ImageRequest.Builder(LocalContext.current).data(data = "https://cdn.dribbble.com/userupload/4935093/file/original-1eb9153934caa33481be55db6203add4.jpg?compress=1&resize=1007x608%5Dhttps://cdn.dribbble.com/userupload/4935093/file/original-1eb9153934caa33481be55db6203add4.jpg?compress=1&resize=1007x608&vertical=center").crossfade(true)
                   .build(),
               contentDescription = "img",
               modifier = Modifier
                   .fillMaxWidth()
                   .height(200.dp)
                   .padding(horizontal = 25.dp, vertical = 5.dp)
                   .clip(RoundedCornerShape(6)),
               contentScale = ContentScale.FillBounds,
               error = painterResource(id = R.drawable.logo)
           )

           //delivery toggle
           DeliverySelectionSwitch(
               onPickupClick = {},
               onDeliveryClick = {}
           )

           //cart items
           CartItemsList(state = listState)

           //payment breakUp
           CartCheckoutPaymentData(onClick = {})

       }
   }
  }
}
