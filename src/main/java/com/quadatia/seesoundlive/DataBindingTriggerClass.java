/*
 * Declares an empty public class with no fields or methods.
 */
package com.quadatia.seesoundlive;

public class DataBindingTriggerClass {
}
