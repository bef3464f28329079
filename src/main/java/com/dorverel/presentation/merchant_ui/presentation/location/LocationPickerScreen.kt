/*
 * Renders a map-based location picker: a full-screen map with a fixed center pin, a place search
 * box with suggestions, a get-location button, and a card showing the picked point's coordinates
 * and address. LocationPickerScreen reads state from its view model and forwards the content
 * callbacks as LocationPickerUiEvent values. LocationPickerScreenContent keeps only the camera,
 * map settings and focus state that it remembers itself. The two paths feed each other through the
 * view model: each camera stop reports its target upward, and each new uiState.location animates
 * the camera. Confirming a location writes the result to a shared holder before the view model
 * hears of it.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.MapLocation
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.presentation.navigation.merchant.rememberPlaceLocationPickerResult
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely
import com.dorverel.base.CommonUiEffect
import com.dorverel.util.toLogD

/**
 * Sample suggestions with ids "1" to "16" that feed PreviewPlacesAutoComplete. Every entry carries
 * the same distance label, so the rows differ only in their address texts.
 */
var mockPlaces = listOf(
    AutoCompletePlace(
        placeId = "1",
        primaryAddress = "Omar Wokrk 3",
        secondaryAddress = "Omar work 3",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "2",
        primaryAddress = "Omar Home 2",
        secondaryAddress = "Omar home 2",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "3",
        primaryAddress = "Omar Madina 3",
        secondaryAddress = "Omar Madina 3",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "4",
        primaryAddress = "Omar Sport 3",
        secondaryAddress = "Omar Sport 3",
        distance = "1.3 km"
    ), AutoCompletePlace(
        placeId = "5",
        primaryAddress = "Dorverel Wokrk 3",
        secondaryAddress = "Dorverel work 3",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "6",
        primaryAddress = "Dorverel Home 2",
        secondaryAddress = "Dorverel home 2",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "7",
        primaryAddress = "Dorverel Madina 3",
        secondaryAddress = "Dorverel Madina 3",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "8",
        primaryAddress = "Dorverel Sport 3",
        secondaryAddress = "Dorverel Sport 3",
        distance = "1.3 km"
    ), AutoCompletePlace(
        placeId = "9",
        primaryAddress = "Karim Wokrk 3",
        secondaryAddress = "Karim work 3",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "10",
        primaryAddress = "Karim Home 2",
        secondaryAddress = "Karim home 2",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "11",
        primaryAddress = "Karim Madina 3",
        secondaryAddress = "Karim Madina 3",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "12",
        primaryAddress = "Karim Sport 3",
        secondaryAddress = "Karim Sport 3",
        distance = "1.3 km"
    ), AutoCompletePlace(
        placeId = "13",
        primaryAddress = "Hadi Wokrk 3",
        secondaryAddress = "Hadi work 3",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "14",
        primaryAddress = "Hadi Home 2",
        secondaryAddress = "Hadi home 2",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "15",
        primaryAddress = "Hadi Madina 3",
        secondaryAddress = "Hadi Madina 3",
        distance = "1.3 km"
    ),
    AutoCompletePlace(
        placeId = "16",
        primaryAddress = "Hadi Sport 3",
        secondaryAddress = "Hadi Sport 3",
        distance = "1.3 km"
    ),
)

// Navigation
fun NavGraphBuilder.locationPickerScreenRoute() {
    // Registers the picker under the merchant map-picker route. The view model comes from the
    // hiltViewModel default, so it is scoped to this navigation back stack entry.
    composable(route = MerchantNavigationScreen.MerchantPlaceFormMapPickerScreen.route) {
        LocationPickerScreen()
    }
}

/**
 * Connects the view model to the stateless content. Each UI callback becomes one
 * LocationPickerUiEvent, and navigation reacts to the view model's effects.
 */
@Composable
fun LocationPickerScreen(
    vm: LocationPickerScreenVM = hiltViewModel(),
) {
    val state = vm.state
    val lifecycleOwner = LocalLifecycleOwner.current

    // Attaches the view model to the current lifecycle owner's lifecycle through
    // ObserveLifecycleEvents.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)
    // Only CommonUiEffect.NavigateUp is acted on here, by navigating up with the route the effect
    // carries. Any other effect arriving on effectFlow is received and ignored.
    EffectHandler(effects = vm.effectFlow) { effect, navController ->
        if (effect is CommonUiEffect.NavigateUp) navController.navigateUpSafely(effect.route)
    }

    // In onLocationPicked the MapLocation is stored in rememberPlaceLocationPickerResult before
    // OnLocationPicked is sent. That order means the value is already in place when the view model
    // reacts to the event.
    LocationPickerScreenContent(
        uiState = state,
        onCameraMove = {
            vm.processEvent(LocationPickerUiEvent.OnCameraMove(it))
        },
        onMapClick = {
            vm.processEvent(LocationPickerUiEvent.OnMapClick(it))
        },
        onQueryChange = {
            vm.processEvent(LocationPickerUiEvent.OnQueryChange(it))
        },
        onSelectPlace = {
            vm.processEvent(LocationPickerUiEvent.OnSelectPlace(it))
        },
        onClickGetLocation = {
            vm.processEvent(LocationPickerUiEvent.OnClickGetLocation)
        },
        onLocationPicked = {
            rememberPlaceLocationPickerResult.value = it
            vm.processEvent(LocationPickerUiEvent.OnLocationPicked)
        }
    )
}

// Body
@Composable
fun LocationPickerScreenContent(
    uiState: LocationPickerScreenUiState,
    onCameraMove: (LatLng) -> Unit,
    onMapClick: (LatLng) -> Unit,
    onQueryChange: (String) -> Unit,
    onSelectPlace: (AutoCompletePlace) -> Unit,
    onClickGetLocation: () -> Unit,
    onLocationPicked: (MapLocation) -> Unit,
) {

    // rememberSaveable with CameraPositionState.Saver keeps the camera position across
    // configuration changes. On first creation the default target is kept and the zoom is set to
    // 10.
    val cameraPositionState: CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(position.target, 10f)
        }
    }

    // Keyed on isMoving, so this runs on first composition and again each time the camera starts
    // or stops. While moving it returns early, so onCameraMove fires only with the resting target.
    // For example, a drag that ends reports the point under the center pin once.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving) return@LaunchedEffect
        "Camera is moved".toLogD()
        onCameraMove(cameraPositionState.position.target)
    }

    // Runs on first composition and whenever uiState.location changes, flying the camera to that
    // point at zoom 20 over 1000 ms. The animation flips isMoving to true and back to false, so
    // the effect above then reports the new target to the view model.
    LaunchedEffect(uiState.location) {
        cameraPositionState.animate(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(uiState.location, 20f)
            ),
            durationMs = 1000
        )
    }

    // Turns off the map toolbar, the built-in my-location button and the zoom controls. The screen
    // supplies its own get-location button instead.
    var uiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            )
        )
    }
    // Shows the device location layer on a normal map. The Maps SDK requires the location
    // permission to be granted whenever isMyLocationEnabled is true.
    var properties by remember {
        mutableStateOf(MapProperties(isMyLocationEnabled = true, mapType = MapType.NORMAL))
    }

    // Bottom-center alignment for the whole layered screen.
    Box(
        contentAlignment = Alignment.BottomCenter
    ) {
        // Centering puts the pin image exactly over the middle of the map. That middle is the
        // camera target reported by onCameraMove.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Taps are forwarded as raw LatLng values. The camera is not moved here; any camera
            // change comes back through uiState.location.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = properties,
                uiSettings = uiSettings,
                onMapClick = {
                    onMapClick.invoke(it)
                }
            )

            // Drawn above the map and fixed in place. Dragging the map moves the ground under the
            // pin, which is how a point is chosen.
            Image(
                painterResource(id = R.drawable.pin_svgrepo_com),
                contentDescription = "Map picker",
                modifier = Modifier.size(92.dp)
            )

            // Overlay column that stacks the search box at the top and the action group beneath
            // it, above the map and the pin.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Search text and suggestions come from uiState. Edits and picks go straight back
                // through the callbacks, so the field shows only what the view model returns.
                PlacesAutoComplete(
                    query = uiState.query,
                    queryResult = uiState.queryResult,
                    onQueryChange = onQueryChange,
                    onSelect = onSelectPlace
                )
                // A weighted spacer that takes the free height between the search box and the
                // bottom group.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A 32 dp button in the primary color that asks the view model for the device
                    // location through onClickGetLocation.
                    IconButton(
                        onClick = onClickGetLocation,
                        modifier = Modifier.size(32.dp, 32.dp),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = primary,
                            contentColor = Color.White
                        ),
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_bullseye),
                                contentDescription = "GetLocation",
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The card keeps at least 100 dp of height, so its size stays steady while it
                    // switches between the details and the loading row.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .heightIn(min = 100.dp),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                        border = BorderStroke(width = 1.dp, color = Color(0xFFF5F5F5)),
                        colors = CardDefaults.cardColors(containerColor = Color.White)
                    ) {
                        // Details appear only when the camera is at rest and a place has been
                        // picked. During a drag, or before the first pick, the loading row shows
                        // instead. This check is what makes the !! reads below hold within this
                        // composition.
                        if (!cameraPositionState.isMoving && uiState.pickedPlace != null) {
                            Column(
                                modifier = Modifier
                                    .padding(8.dp)
                                    .fillMaxWidth()
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Latitude and longitude are pushed to opposite edges by
                                    // SpaceBetween and printed unformatted.
                                    Text(
                                        "Lat: ${uiState.pickedPlace!!.location.latitude}",
                                        color = Color.Gray,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                    Text(
                                        "Lng: ${uiState.pickedPlace!!.location.longitude}",
                                        color = Color.Gray,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }

                                // The picked place's address, full width and right-aligned.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(8.dp),
                                    text = uiState.pickedPlace!!.address,
                                    color = Color.Gray,
                                    textAlign = TextAlign.Right,
                                    style = MaterialTheme.typography.bodySmall
                                )
                                // Builds a PickLocationAction from the callback, the camera state
                                // and the UI state, then invokes it at once on each click.
                                Button(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(45.dp),
                                    onClick = {
                                        PickLocationAction(onLocationPicked, cameraPositionState, uiState)()
                                    },
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = primary,
                                        contentColor = Color.White,
                                        disabledContainerColor = Color.Gray,
                                        disabledContentColor = Color.DarkGray
                                    ),
                                    shape = RoundedCornerShape(5.dp),
                                    enabled = true,
                                    content = {
                                        Text(
                                            text = "Location",
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal
                                        )
                                    }
                                )
                            }
                        } else {
                            // Shown while the camera moves or no place is picked. It is at least
                            // 130 dp tall, with the spinner and the loading text centered 4 dp
                            // apart.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 130.dp),
                                horizontalArrangement = Arrangement.spacedBy(
                                    space = 4.dp,
                                    alignment = Alignment.CenterHorizontally
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CircularProgressIndicator(
                                    color = Color.Gray
                                )
                                Text(text = stringResource(id = R.string.loading))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Search field with a suggestion list that is visible only while the field holds focus. Focus is
 * the single switch between typing and browsing.
 */
@Composable
fun PlacesAutoComplete(
    query: String,
    queryResult: List<AutoCompletePlace>,
    onQueryChange: (String) -> Unit,
    onSelect: (AutoCompletePlace) -> Unit
) {
    // The focus state below is written by onFocusChanged and read by AnimatedVisibility to show or
    // hide the suggestions.
    val focusRequester = remember { FocusRequester() }
    // Clearing focus through this manager hides the suggestions and dismisses the keyboard.
    val focusManager = LocalFocusManager.current
    var isFocused = remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(5.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            // The field is controlled: value is the query passed in, and each keystroke goes only
            // to onQueryChange, so text appears only once the caller passes back the new query.
            // The leading back arrow force-clears focus and then sends an empty query, which
            // closes the list and empties the field.
            OutlinedTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Records every focus change. Losing focus for any reason collapses the
                        // list.
                        isFocused.value = it.isFocused
                    }
                    .fillMaxWidth(),
                value = query,
                onValueChange = onQueryChange,
                shape = RoundedCornerShape(5.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = primary,
                    focusedContainerColor = Color.White,
                ),
                placeholder = {
                    Text("Search for a place")
                },
                singleLine = true,
                leadingIcon = {
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = {
                            focusManager.clearFocus(true)
                            onQueryChange("")
                        }
                    ) {
                        Icon(
                            painterResource(id = R.drawable.ic_arrow_left),
                            contentDescription = "Back",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                },
                keyboardActions = KeyboardActions(onDone = {

                })
            )

            // Animates the suggestion list in and out as focus is gained or lost. While unfocused,
            // nothing is drawn even if queryResult is non-empty.
            AnimatedVisibility(visible = isFocused.value) {
                // The list scrolls vertically once its rows exceed the available height.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // One clickable row per result, drawn in the order the list gives.
                    queryResult.forEach {
                        Column(
                            modifier = Modifier
                                .clickable {
                                    // Focus is cleared first, so the list collapses before
                                    // onSelect reports the chosen place.
                                    focusManager.clearFocus(true)
                                    onSelect(it)
                                }
                                .padding(8.dp)
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A 24 dp yellow circle holding a 12 dp location icon.
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clip(CircleShape)
                                        .background(Color.Yellow),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.LocationOn,
                                        contentDescription = null,
                                        tint = Color.Black,
                                        modifier = Modifier.size(12.dp)
                                    )
                                }
                                Spacer(modifier = Modifier.width(8.dp))
                                // Primary address in bold above the grey secondary address.
                                Column {
                                    Text(it.primaryAddress, fontWeight = FontWeight.Bold)
                                    Text(it.secondaryAddress, color = Color.Gray)
                                }
                                // Weighted spacer that pushes the distance badge to the row's end.
                                Spacer(modifier = Modifier.weight(1f))
                                // Percent 50 corners give the distance badge fully rounded ends
                                // around its padded text.
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(percent = 50))
                                        .background(Color.Black)
                                        .padding(horizontal = 8.dp, vertical = 4.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(it.distance, color = Color.White, fontSize = 12.sp)
                                }
                            }
                            // Thin divider under each suggestion row.
                            HorizontalDivider(modifier = Modifier.padding(2.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview with the sample list and no-op callbacks. The field starts unfocused, so only the search
 * box with its query text is drawn until it gains focus.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPlacesAutoComplete() {
    DorverelTheme {
        PlacesAutoComplete(
            query = "Search for a place",
            queryResult = mockPlaces,
            onQueryChange = { },
            onSelect = { }
        )
    }
}
