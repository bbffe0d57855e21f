/*
 * Stand-in for Google Mobile Ads' InitializationStatus (an ad service, served by no registry
 * reached here): the status handed to the initialization listener.
 */
package com.google.android.gms.ads.initialization;

/**
 * Lacks getAdapterStatusMap().
 */
public interface InitializationStatus {
}
