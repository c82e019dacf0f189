/*
 * Runtime-retained qualifier; Dagger matches it on both the providing binding and the injection
 * point.
 */
package com.lorvetix.squarecrop.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
