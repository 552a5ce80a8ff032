package com.dravoza.portal;

public class BR {
  /**
   * Binding variable ids. The values match the quabenix BR, so both classes resolve the same
   * variables.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewModelEmpty = 2;
}
