/*
 * Declares an empty public class whose unused warning is suppressed.
 */
package com.zalvelin.doctor;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
