package com.dorverel.stubs;

import com.dorverel.stubs.keystore.AndroidKeyStoreStandIn;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before it creates the Application (listed in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin), so the app's
 * encrypted preferences find an "AndroidKeyStore" provider.
 */
public final class KeyStoreStandInPlugin implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    AndroidKeyStoreStandIn.install();
  }
}
