package com.dorverel.stubs;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the camera-update part of Google Maps' renderer, for runs under Robolectric (tests only; registered for
 * every test in src/test/resources/robolectric.properties). The renderer comes with Google Play services, which
 * Robolectric lacks, so CameraUpdateFactory is never handed its delegate; here newCameraPosition() answers an update
 * that holds the position it is given. With no renderer no map becomes ready, so nothing applies the update.
 */
@Implements(CameraUpdateFactory.class)
public class ShadowCameraUpdateFactory {
  @Implementation
  protected static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
    return ReflectionHelpers.callConstructor(
        CameraUpdate.class, ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(cameraPosition)));
  }
}
