/*
 * Holds a single int constant, _all, fixed at zero.
 */
package com.example.module_richeng;

public class BR {
  public static final int _all = 0;
}
