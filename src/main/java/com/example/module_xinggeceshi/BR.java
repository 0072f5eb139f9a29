/*
 * Defines the single data-binding variable ID, _all, fixed at zero.
 */
package com.example.module_xinggeceshi;

public class BR {
  public static final int _all = 0;
}
