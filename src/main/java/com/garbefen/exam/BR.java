package com.garbefen.exam;

/**
 * Written by hand in the form the data-binding compiler generates it: the binding variable ids,
 * in step with DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int data = 2;

  public static final int info = 3;

  public static final int login = 4;

  public static final int messageCode = 5;

  public static final int model = 6;

  public static final int password = 7;

  public static final int register = 8;

  public static final int status = 9;

  public static final int tsState = 10;

  public static final int username = 11;

  public static final int viewmodel = 12;
}
