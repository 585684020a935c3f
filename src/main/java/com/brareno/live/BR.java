/*
 * Integer ids of the bindable variables that setVariable and notifyPropertyChanged match on, for
 * example entity (6) and viewModel (14). Names that differ only in case, such as ViewModel,
 * viewModel and viewmodel, get separate ids.
 */
package com.brareno.live;

public class BR {
  public static final int _all = 0;

  public static final int ViewModel = 1;

  public static final int chatFragment = 2;

  public static final int checkUnique = 3;

  public static final int click = 4;

  public static final int context = 5;

  public static final int entity = 6;

  public static final int errorFragment = 7;

  public static final int errorModel = 8;

  public static final int handsupViewModel = 9;

  public static final int message = 10;

  public static final int pptviewmodel = 11;

  public static final int terms = 12;

  public static final int user = 13;

  public static final int viewModel = 14;

  public static final int viewmodel = 15;
}
