package com.cyberia.clapapp.ui;

import android.os.Bundle;

/**
 * The base that Hilt's Gradle plugin would generate for DistrictAndUlbActivity: it injects the
 * activity from its activity component before onCreate.
 */
public abstract class Hilt_DistrictAndUlbActivity extends HiltEntryPointActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((DistrictAndUlbActivity_GeneratedInjector) generatedComponent()).injectDistrictAndUlbActivity((DistrictAndUlbActivity) this);
    super.onCreate(savedInstanceState);
  }
}
