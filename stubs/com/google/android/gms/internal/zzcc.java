/*
 * Stand-in for an internal interface of the Google Mobile Ads SDK, which is not rebuilt here and is
 * not served as such. It holds only the one method that the round classes in unnamed override.
 */
package com.google.android.gms.internal;

public interface zzcc {
    void zzb(byte[] first, byte[] second);
}
