// Stand-in for Google Mobile Ads' InitializationStatus (no adapters).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
