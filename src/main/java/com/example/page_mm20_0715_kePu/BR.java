/*
 * Declares only the data-binding variable ID _all, equal to zero.
 */
package com.example.page_mm20_0715_kePu;

public class BR {
  public static final int _all = 0;
}
