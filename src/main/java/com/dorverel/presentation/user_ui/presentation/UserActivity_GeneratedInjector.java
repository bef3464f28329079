/*
 * Declares the injection entry point for UserActivity's dependencies.
 */
package com.dorverel.presentation.user_ui.presentation;

public interface UserActivity_GeneratedInjector {
  void injectUserActivity(UserActivity userActivity);
}
