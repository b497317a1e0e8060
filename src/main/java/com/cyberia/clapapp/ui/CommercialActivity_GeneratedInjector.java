/*
 * Declares the method through which a component injects dependencies into a CommercialActivity.
 */
package com.cyberia.clapapp.ui;

public interface CommercialActivity_GeneratedInjector {
  void injectCommercialActivity(CommercialActivity commercialActivity);
}
