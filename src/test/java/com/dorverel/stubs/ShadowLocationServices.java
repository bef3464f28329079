package com.dorverel.stubs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google Play services' location clients, for runs under Robolectric (tests only; registered for every
 * test in src/test/resources/robolectric.properties). Robolectric lacks Google Play services, whose fused location and
 * settings clients never answer there, so LocationServices.getFusedLocationProviderClient() and getSettingsClient()
 * answer clients that ask the device's LocationManager (Robolectric's: the providers enabled on it and the locations
 * last set on it). Only the members that the app calls answer; any other throws UnsupportedOperationException.
 * <ul>
 *   <li>getCurrentLocation(priority, token) and getLastLocation(): the newest location of the enabled providers, null
 *       when none is enabled or none has a location;
 *   <li>checkLocationSettings(request): succeeds when the GPS or the network provider is enabled, else fails with a
 *       ResolvableApiException whose resolution opens the device's location settings.
 * </ul>
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return client(FusedLocationProviderClient.class, context.getApplicationContext());
  }

  @Implementation
  protected static SettingsClient getSettingsClient(Context context) {
    return client(SettingsClient.class, context.getApplicationContext());
  }

  private static <T> T client(Class<T> type, Context context) {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      switch (method.getName() + "/" + method.getParameterCount()) {
        case "getCurrentLocation/2":
        case "getLastLocation/0":
          return Tasks.forResult(newestLocation(manager));
        case "checkLocationSettings/1":
          return checkLocationSettings(context, manager);
        case "toString/0":
          return "device " + type.getSimpleName();
        case "hashCode/0":
          return System.identityHashCode(proxy);
        case "equals/1":
          return proxy == args[0];
        default:
          throw new UnsupportedOperationException(method.getName() + " is not part of the stand-in");
      }
    }));
  }

  private static Location newestLocation(LocationManager manager) {
    Location newest = null;
    for (String provider : manager.getProviders(true)) {
      Location location = manager.getLastKnownLocation(provider);
      if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
    }
    return newest;
  }

  private static Object checkLocationSettings(Context context, LocationManager manager) {
    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
      return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
    }
    PendingIntent settings = PendingIntent.getActivity(context, 0,
        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
    return Tasks.forException(new ResolvableApiException(
        new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location is off", settings)));
  }
}
