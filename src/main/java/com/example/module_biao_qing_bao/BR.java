/*
 * Declares one int constant, _all, set to zero; nothing else.
 */
package com.example.module_biao_qing_bao;

public class BR {
  public static final int _all = 0;
}
