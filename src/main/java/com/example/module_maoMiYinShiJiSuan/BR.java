/*
 * Declares one public constant, _all, set to zero, and nothing else.
 */
package com.example.module_maoMiYinShiJiSuan;

public class BR {
  public static final int _all = 0;
}
