// Stand-in for Google Mobile Ads' ad size (play-services-ads, not served here), by name only.
package com.google.android.gms.ads

class AdSize
