/*
 * Declares the method through which a component injects dependencies into a RecidentialActivity.
 */
package com.cyberia.clapapp.ui;

public interface RecidentialActivity_GeneratedInjector {
  void injectRecidentialActivity(RecidentialActivity recidentialActivity);
}
