/*
 * Supplies an app-wide fused location client, Geocoder and Places client. Each is @Singleton and
 * built from the application context, so none holds on to an Activity.
 */
package com.dorverel.di

import android.content.Context
import android.location.Geocoder
import com.dorverel.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocationModule {

    @Provides
    @Singleton
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    @Singleton
    fun provideGeocoder(@ApplicationContext context: Context): Geocoder = Geocoder(context)

    /**
     * Places must be initialized with the API key before a client can be created.
     */
    @Provides
    @Singleton
    fun providePlacesClient(@ApplicationContext context: Context): PlacesClient {
        // Initializes only when no earlier call has done so, so Places is set up at most once.
        if (!Places.isInitialized()) {
            // The key comes from the google_maps_key string resource.
            // initializeWithNewPlacesApiEnabled enables the new Places API for the clients created
            // after it.
            Places.initializeWithNewPlacesApiEnabled(context, context.getString(R.string.google_maps_key))
        }
        return Places.createClient(context)
    }
}
