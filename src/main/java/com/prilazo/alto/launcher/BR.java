package com.prilazo.alto.launcher;

public class BR {
  public static final int _all = 0;

  public static final int color = 1;

  public static final int description = 2;

  public static final int error = 3;

  public static final int listener = 4;

  public static final int model = 5;

  public static final int presenter = 6;

  public static final int state = 7;

  public static final int value = 8;

  public static final int viewModel = 9;

  public static final int visible = 10;
}
