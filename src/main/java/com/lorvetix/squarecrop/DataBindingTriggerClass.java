/*
 * Public class with no fields, methods or constructors of its own.
 */
package com.lorvetix.squarecrop;

public class DataBindingTriggerClass {
}
