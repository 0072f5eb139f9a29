package com.lansadex.module_artcreation;

/**
 * Data binding generated class listing the resources referenced in data binding expressions.
 */
public class BR {
  /**
   * Id 0 means every bindable property at once when passed to change notifications.
   */
  public static final int _all = 0;
}
