/*
 * ViewModel for a map-based location picker: map clicks, camera moves, search text and prediction
 * picks become UI state holding a camera location, a picked place with readable address text, and
 * a list of autocomplete results. Search text is stored in state and pushed into _queryFlow, and a
 * debounced collector started in onStart hands it to queryFlowForAutoComplete. That function keeps
 * a response only while its query still equals state.query. Map clicks and camera moves
 * reverse-geocode into pickedPlace, while choosing a prediction fetches place details and sets
 * both pickedPlace and location.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.dorverel.base.BaseViewModel
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class LocationPickerScreenVM @Inject constructor(
    private val placesClient: PlacesClient,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val geocoder: Geocoder,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<LocationPickerUiEvent, LocationPickerScreenUiState>(savedStateHandle) {
    /**
     * Being a StateFlow, an emit equal to the current value is dropped, so retyping identical text
     * starts no new search; the initial empty string also passes through the debounce once the
     * collector starts.
     */
    private val _queryFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Kept so a later onStart can tell whether a collector is already running.
     */
    private var queryCollectorJob: Job? = null

    override fun initialState(): LocationPickerScreenUiState {
        return LocationPickerScreenUiState()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start of the owner, so returning to the screen asks for a fresh fix.
        requestMyLocation(false)
        initQueryFlowCollector()
    }

    /**
     * Registers one processor per event type; onEvent below is empty, so any event type not
     * registered here is ignored.
     */
    override fun setupEventProcessors() {
        onMapClick()
        onQueryChange()
        onSelectPlace()
        onCameraMove()
        onClickGetLocation()
        onLocationPicked()
    }

    override fun onEvent(event: LocationPickerUiEvent) {}

    private fun onMapClick() = registerEventProcessor(
        eventClass = LocationPickerUiEvent.OnMapClick::class.java,
    ) { event ->
        updateLocation(event.latLng)
    }

    private fun onQueryChange() = registerEventProcessor(
        eventClass = LocationPickerUiEvent.OnQueryChange::class.java,
    ) { event ->
        startAutoCompleteRequest(event.query)
    }

    private fun onSelectPlace() = registerEventProcessor(
        eventClass = LocationPickerUiEvent.OnSelectPlace::class.java,
    ) { event ->
        autoCompletePlaceSelect(event.autoCompletePlace)
    }

    private fun onCameraMove() = registerEventProcessor(
        eventClass = LocationPickerUiEvent.OnCameraMove::class.java,
    ) { event ->
        decodeLocation(event.latLng)
    }

    private fun onClickGetLocation() = registerEventProcessor(
        eventClass = LocationPickerUiEvent.OnClickGetLocation::class.java,
    ) {
        requestMyLocation(false)
    }

    private fun onLocationPicked() = registerEventProcessor(
        eventClass = LocationPickerUiEvent.OnLocationPicked::class.java,
    ) {
        navigateUp(MerchantNavigationScreen.MerchantPlaceFormMapPickerScreen.route)
    }

    private fun initQueryFlowCollector() {
        // A second running collector would send every debounced query to the Places API twice.
        if (queryCollectorJob?.isActive == true) return
        queryCollectorJob = viewModelScope.launch {
            // Only search once typing has paused for a second
            _queryFlow.debounce(1000).collect {
                // Typing "ca", "caf", "cafe" with under a second between keys sends only "cafe"
                // here.
                queryFlowForAutoComplete(it)
            }
        }
    }

    private fun requestMyLocation(isLastKnown: Boolean) {

        // True reads the cached lastLocation; false asks for a new high-accuracy fix. Every call
        // in this class passes false.
        if (isLastKnown) {
            fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                setState {
                    copy(
                        location = LatLng(
                            it.latitude,
                            it.longitude
                        )
                    )
                }
            }
        } else {
            fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener {
                    // getCurrentLocation can deliver null when no fix is available; location then
                    // keeps its previous value.
                    if (it != null) setState {
                        copy(
                            location = LatLng(
                                it.latitude,
                                it.longitude
                            )
                        )
                    }
                }
        }
    }

    private fun updateLocation(location: LatLng) {
        // Clears pickedPlace first, so if geocoding finds nothing the old address is not shown
        // beside the new point.
        setState { copy(pickedPlace = null, location = location) }
        decodeLocation(location)
    }


    private fun startAutoCompleteRequest(query: String) {
        // The old list is emptied at once, so stale predictions disappear while the debounce is
        // still waiting.
        setState { copy(query = query, queryResult = emptyList()) }
        viewModelScope.launch {
            // emit is a suspend function, hence the coroutine.
            _queryFlow.emit(query)
        }
    }

    private fun autoCompletePlaceSelect(selectedPlace: AutoCompletePlace) {
        // Only these fields are filled in the fetched Place.
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.DISPLAY_NAME,
            Place.Field.LOCATION,
            Place.Field.FORMATTED_ADDRESS
        )

        val request = FetchPlaceRequest.newInstance(selectedPlace.placeId, placeFields)
        placesClient.fetchPlace(request)
            .addOnSuccessListener {
                // A place without coordinates leaves state unchanged.
                it.place.location?.let { location ->
                    setState {
                        copy(
                            pickedPlace = PickedPlaceLocation(it.place.formattedAddress!!,location),
                            location = location
                        )
                    }
                }
            }.addOnFailureListener { exception ->
                if (exception is ApiException) {
                    exception.message?.toLogE()
                }
            }
    }


    private fun decodeLocation(location: LatLng) {
        try {
            // Asks for at most one result; this call runs on the caller's thread.
            val result: List<Address>? = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )

            if (!result.isNullOrEmpty()) {
                val address = result[0]
                val sb = StringBuilder()
                // When the address has no lines the index is -1 and the loop does not run.
                for (i in 0..address.maxAddressLineIndex) {
                    sb.append(address.getAddressLine(i)).append("\n")
                }
                // Missing parts become empty strings but their separators are still added, so the
                // text always ends with ", ".
                sb.append(address.premises ?: "").append(", ")
                sb.append(address.subAdminArea ?: "").append("\n")
                sb.append(address.locality ?: "").append(", ")
                sb.append(address.adminArea ?: "").append(", ")
                sb.append(address.countryName ?: "").append(", ")
                sb.append(address.subLocality ?: "").append(", ")
                sb.append(address.thoroughfare ?: "").append(", ")

                // Only pickedPlace changes here; location is left as is, so camera moves do not
                // rewrite it.
                setState {
                    copy(
                        pickedPlace = PickedPlaceLocation(sb.toString(),location)
                    )
                }
            }

        } catch (e: IOException) {
            // Only IOException is caught; on it state stays as it was.
            e.toString().toLogE()
        }
    }


    internal fun queryFlowForAutoComplete(query: String) {
        // A fresh token is made for every request, so no two searches share a session.
        val token = AutocompleteSessionToken.newInstance()
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setOrigin(state.location)
                .setCountries("SA", "EG")
                .setSessionToken(token)
                .setQuery(query).build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                if (query != state.query) return@addOnSuccessListener
                response.autocompletePredictions.forEach { place ->
                    place.placeId.toLogD()
                    place.getPrimaryText(null).toString().toLogD()
                    // Predictions with no distance are skipped and never reach queryResult.
                    place.distanceMeters?.toInt()?.let { distance ->


                        setState {
                            // Each prediction is appended with its own setState, so the list grows
                            // one item at a time; 1234 metres becomes "1.2" kilometres, formatted
                            // in the default locale.
                            copy(
                                queryResult = queryResult + AutoCompletePlace(
                                    placeId = place.placeId,
                                    primaryAddress = place.getPrimaryText(null).toString(),
                                    secondaryAddress = place.getSecondaryText(null).toString(),
                                    distance = "%.1f".format(distance/1000f),
                                )
                            )
                        }

                    }
                }
            }.addOnFailureListener { exception ->
                if (exception is ApiException) {
                    ("PlaceDto not found: " + exception.statusCode).toLogE()
                    // Only ApiException failures clear the list; other failures leave it
                    // unchanged.
                    setState {
                        copy(
                            queryResult = emptyList()
                        )
                    }
                }

            }
    }
}
