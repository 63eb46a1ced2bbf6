/*
 * Integer ids naming the bindable properties all, comment, encounter and patient.
 */
package com.zalvelin.doctor;

public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int encounter = 2;

  public static final int patient = 3;
}
