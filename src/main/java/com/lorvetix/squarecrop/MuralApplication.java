/*
 * Application subclass that adds no members and leaves all Application behavior unchanged.
 */
package com.lorvetix.squarecrop;

import android.app.Application;

public class MuralApplication extends Application {
}
