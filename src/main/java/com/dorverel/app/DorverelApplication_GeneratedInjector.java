package com.dorverel.app;

/**
 * The singleton component fills the application's injected fields through this.
 */
public interface DorverelApplication_GeneratedInjector {
  void injectDorverelApplication(DorverelApplication dorverelApplication);
}
