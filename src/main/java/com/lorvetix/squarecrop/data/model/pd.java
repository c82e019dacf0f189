/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvetix.squarecrop.data.model;

public class pd {

}
