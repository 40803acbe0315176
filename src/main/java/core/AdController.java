/*
 * Contract for an ad controller that loads and shows ads, follows the host's pause, resume and
 * release, and keeps a set of event listeners that can be added and removed.
 */
package core;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

public interface AdController
{
    void initialize(final Context context);
    
    boolean isInitialized();
    
    void loadAd(final Context context);
    
    void onAdFailedToLoad(final LoadAdError error);
    
    boolean isAdLoaded();
    
    void showAd(final Context context);
    
    void addListener(final AdEventListener listener);
    
    void release();
    
    void pause(final Context context);
    
    void resume(final Context context);
    
    void removeListener(final AdEventListener listener);
}
