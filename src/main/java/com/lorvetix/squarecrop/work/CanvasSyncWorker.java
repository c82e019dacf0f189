/*
 * Declares an empty class with no base type, fields or methods.
 */
package com.lorvetix.squarecrop.work;

public class CanvasSyncWorker{
}
