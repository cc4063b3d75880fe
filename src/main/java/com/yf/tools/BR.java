/*
 * Ids of the binding variables, which DataBinderMapperImpl turns back into names.
 */
package com.yf.tools;

public class BR {
  public static final int _all = 0;

  public static final int proxyClick = 1;
}
