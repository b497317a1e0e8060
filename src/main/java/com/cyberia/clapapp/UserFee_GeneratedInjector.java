/*
 * Declares the method that injects members into a UserFee instance.
 */
package com.cyberia.clapapp;

public interface UserFee_GeneratedInjector {
  void injectUserFee(UserFee userFee);
}
