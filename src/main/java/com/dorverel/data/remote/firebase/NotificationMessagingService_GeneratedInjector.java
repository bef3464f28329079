package com.dorverel.data.remote.firebase;

/**
 * Declares the hook through which a NotificationMessagingService receives its injected members.
 */
public interface NotificationMessagingService_GeneratedInjector {
  void injectNotificationMessagingService(
      NotificationMessagingService notificationMessagingService);
}
