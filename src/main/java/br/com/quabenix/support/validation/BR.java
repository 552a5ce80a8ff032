package br.com.quabenix.support.validation;

/**
 * Binding variable ids. The values match com.dravoza.portal.BR, so both classes resolve the
 * same variables.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewModelEmpty = 2;
}
