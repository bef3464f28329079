/*
 * Declares the hook through which a MerchantHomeActivity receives its injected members.
 */
package com.dorverel.presentation.merchant_ui.presentation;

public interface MerchantHomeActivity_GeneratedInjector {
  void injectMerchantHomeActivity(MerchantHomeActivity merchantHomeActivity);
}
