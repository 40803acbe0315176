// Stand-in for Google Mobile Ads' load error (play-services-ads, not served here).
package com.google.android.gms.ads

/**
 * Lacks the SDK's domain, cause and response info.
 */
class LoadAdError(val code: Int, val message: String)
