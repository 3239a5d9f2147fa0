/*
 * Integer ids 0 to 2 that DataBinderMapperImpl maps back to these names.
 */
package com.quadatia.seesoundlive;

public class BR {
  public static final int _all = 0;

  public static final int errorMsg = 1;

  public static final int showBack = 2;
}
