/*
 * Declares the method through which a component injects dependencies into a
 * DistrictAndUlbActivity.
 */
package com.cyberia.clapapp.ui;

public interface DistrictAndUlbActivity_GeneratedInjector {
  void injectDistrictAndUlbActivity(DistrictAndUlbActivity districtAndUlbActivity);
}
