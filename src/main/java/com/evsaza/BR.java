/*
 * Integer ids for data-binding variables; id 0 (_all) stands for every property.
 */
package com.evsaza;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
