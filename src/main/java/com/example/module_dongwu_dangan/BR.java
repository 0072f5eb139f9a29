/*
 * Declares a single int constant, _all, fixed at zero, and nothing else.
 */
package com.example.module_dongwu_dangan;

public class BR {
  public static final int _all = 0;
}
