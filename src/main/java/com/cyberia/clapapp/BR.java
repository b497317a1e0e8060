/*
 * Holds two fixed integer constants, zero and one, referenced by name.
 */
package com.cyberia.clapapp;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
