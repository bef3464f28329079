package com.dorverel.app;

/**
 * The service component fills the service's injected fields through this.
 */
public interface NotificationAlertService_GeneratedInjector {
  void injectNotificationAlertService(NotificationAlertService notificationAlertService);
}
