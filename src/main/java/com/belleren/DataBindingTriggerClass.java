/*
 * Declares an empty public class with no fields or methods.
 */
package com.belleren;

public class DataBindingTriggerClass {}
