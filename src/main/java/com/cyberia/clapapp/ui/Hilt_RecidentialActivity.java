package com.cyberia.clapapp.ui;

import android.os.Bundle;

/**
 * The base that Hilt's Gradle plugin would generate for RecidentialActivity: it injects the
 * activity from its activity component before onCreate.
 */
public abstract class Hilt_RecidentialActivity extends HiltEntryPointActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((RecidentialActivity_GeneratedInjector) generatedComponent()).injectRecidentialActivity((RecidentialActivity) this);
    super.onCreate(savedInstanceState);
  }
}
