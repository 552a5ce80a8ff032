/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravoza.portal;

public class DataBindingTriggerClass {
}
