/*
 * Hosts the merchant area as one Compose activity that chooses a start route from the stored token
 * and user type, then composes the themed navigation graph with a bottom bar. The nav controller
 * is created during composition and stored in a field, which ties its use to composition order.
 * State saved under "nav_state" is read back in onCreate and given to the controller. getLocation
 * lets callers receive a single fix from the fused location client, which is created before
 * composition starts.
 */
package com.dorverel.presentation.merchant_ui.presentation

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.presentation.compose.ui.shared.SetBarColors
import com.dorverel.presentation.compose.ui.shared.LocalNavigationProvider
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.BottomBar
import com.dorverel.presentation.navigation.merchant.MerchantNavGraph
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MerchantHomeActivity : Hilt_MerchantHomeActivity() {

    /**
     * Hilt injects this inside super.onCreate, so onCreate can read it only after that call.
     */
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Assigned only inside the composition lambda, so it is unset until setContent first composes.
     */
    private lateinit var navController: NavHostController

    /**
     * Location provider client
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Whether precise location access was granted by the user
     */
    private var locationServiceIsGranted = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Only precise location counts as granted
        locationServiceIsGranted = when {
            // Example: if the user picks approximate location, the map holds coarse true and fine
            // false, so the flag stays false.
            permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> true
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> false
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Null on a fresh launch; set only when onSaveInstanceState stored a controller state
        // earlier.
        val savedNavState = savedInstanceState?.getBundle("nav_state")

        // Determine start destination based on token and user type
        val startDestination = if (sharedPreferenceManager.getUserToken().isNotEmpty()) {
            // Example: a non-empty token with user type "place" opens the place home, while an
            // empty token or any unmatched type opens login.
            when (sharedPreferenceManager.getUserType()) {
                DeskCacheConstants.UserType.partner.name -> MerchantNavigationScreen.MerchantHomeScreen.route
                DeskCacheConstants.UserType.place.name -> MerchantNavigationScreen.MerchantPlaceHomeScreen.route
                else -> MerchantNavigationScreen.MerchantLoginScreen.route
            }
        } else {
            MerchantNavigationScreen.MerchantLoginScreen.route
        }

        setContent {
            CompositionLocalProvider(
                LocalNavigationProvider provides rememberNavController()
            ) {
                DorverelTheme {
                    // Runs on each recomposition of this lambda, reassigning the field and
                    // restoring the same saved bundle again.
                    navController = LocalNavigationProvider.current
                    navController.restoreState(savedNavState)

                    Scaffold(
                        bottomBar = { BottomBar(navController = navController) }
                    ) {
                        SetBarColors(
                            primary,
                            primary,
                            primary,
                            primary
                        )

                        MerchantNavGraph(
                            navController = navController,
                            startDestination = startDestination
                        )
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If state is saved before composition assigned the controller, reading it would throw, so
        // nothing is stored in that case.
        if (::navController.isInitialized) {
            // Save the navigation state
            outState.putBundle("nav_state", navController.saveState())
        }
    }

    /**
     * Get user's current location and pass the location information to the callback listener
     * @param lastKnown: Use the last known location instead of requesting the current one
     * @param onLocation: Location callback listener that fires after getting the user's current/last available location
     */
    fun getLocation(lastKnown: Boolean = false, onLocation: (Location) -> Unit) {
        Log.d(this::class.java.name, "location is requested")
        // The cached fix can be null, for example with no recent location on the device, and then
        // onLocation is never called.
        if (lastKnown) {
            fusedLocationClient.lastLocation.addOnSuccessListener {
                if (it != null) onLocation(it)
            }
            // Returning here keeps a cached-location request from also triggering a fresh
            // high-accuracy request.
            return
        }
        // A null cancellation token means the request cannot be cancelled from here, and
        // onLocation runs only through the success listener.
        fusedLocationClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY,
            null,
        ).addOnSuccessListener {
            onLocation(it)
        }
    }

}
