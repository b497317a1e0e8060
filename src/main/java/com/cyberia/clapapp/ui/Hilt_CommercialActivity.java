package com.cyberia.clapapp.ui;

import android.os.Bundle;

/**
 * The base that Hilt's Gradle plugin would generate for CommercialActivity: it injects the
 * activity from its activity component before onCreate.
 */
public abstract class Hilt_CommercialActivity extends HiltEntryPointActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((CommercialActivity_GeneratedInjector) generatedComponent()).injectCommercialActivity((CommercialActivity) this);
    super.onCreate(savedInstanceState);
  }
}
