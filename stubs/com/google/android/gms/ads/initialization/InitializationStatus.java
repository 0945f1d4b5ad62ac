package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' initialisation status: no adapters to report. */
public interface InitializationStatus {
}
