/*
 * Integer ids that layouts bind variables by; DataBinderMapperImpl.convertBrIdToString turns them
 * back into these field names.
 */
package com.drarorel.wdg;

/**
 * Variable ids of the data-binding layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 3;

  public static final int itemClick = 7;

  public static final int noDataViewModel = 10;

  public static final int titleViewModel = 12;

  public static final int viewModel = 14;
}
