/*
 * Declares the hook through which a SplashActivity receives its injected members.
 */
package com.dorverel.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
