/*
 * Listens for SMS Retriever broadcasts for as long as a lifecycle owner is started. The
 * constructor builds the intent filter and receiver, then subscribes this object to the owner's
 * lifecycle. The owner's start and stop events then drive the two annotated methods. start clears
 * any old registration and runs a task. The task's success registers the receiver on the
 * application context, and stop unregisters it.
 */
package com.dalnedor.android.virtualotp.utils.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import o.AP;
import o.Bn;
import o.R$id;
import o.gJ;
import o.gN;
import o.gR;
import o.getAlpha;
import o.getErrorPendingIntent;
import o.isPlayServicesPossiblyUpdating;
import o.isUserRecoverableError;
import o.setAnimateOnTouchUp;
import o.showErrorNotification;
import o.startActivityForResult;
import o.wh;
import o.xG;
import o.zR;

public final class SMSBroadcastReceiverObserver
  implements isUserRecoverableError
{
  private final getAlpha activity;
  private final Context appContext;
  /**
   * Wraps the caller's callback. The same instance is registered by start and unregistered by
   * stop, so stop always detaches what start attached.
   */
  private final xG callbackReceiver;
  private final IntentFilter intentFilter;
  
  public SMSBroadcastReceiverObserver(getAlpha activity, final showErrorNotification owner, AP<? super wh<String>, zR> callback)
  {
    this.activity = activity;
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
    intentFilter = filter;
    callbackReceiver = new xG(callback);
    appContext = this.activity.getApplicationContext();
    // Subscribes this object so the annotated start and stop methods run on the owner's start and
    // stop events.
    owner.getLifecycle().RemoteActionCompatParcelizer((isUserRecoverableError)this);
  }
  
  @isPlayServicesPossiblyUpdating(IconCompatParcelizer=getErrorPendingIntent._2.ON_START)
  public final void start()
  {
    // Clears any registration left from an earlier start so the receiver is never registered
    // twice.
    stop();
    // Nothing further happens unless this check returns 0.
    if (setAnimateOnTouchUp.ComponentActivity$2.IconCompatParcelizer(appContext) == 0)
    {
      gR<Void> task = new R$id(appContext).write();
      // The receiver is registered only once the task succeeds.
      task.ComponentActivity$2((Activity)activity, (gN)new gN()
      {
        public final void RemoteActionCompatParcelizer(Object result)
        {
          try
          {
            Context context = appContext;
            Bn.read(context, "appContext");
            // Register with the sender permission on recent Play Services versions
            if (startActivityForResult.RemoteActionCompatParcelizer(context.getPackageManager().getPackageInfo("com.google.android.gms", 0)) >= 19831000L)
            {
              // On version 19831000 or higher, only broadcasts from senders holding the SEND
              // permission reach the receiver. Lower versions fall through to the plain
              // registration below.
              appContext.registerReceiver((BroadcastReceiver)callbackReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
              return;
            }
            appContext.registerReceiver((BroadcastReceiver)callbackReceiver, intentFilter);
          }
          catch (Throwable thrown)
          {
            // A checked exception, such as NameNotFoundException when the package isn't installed,
            // leaves the listener as is rather than wrapped.
            throw sneakyThrow(thrown);
          }
        }
        
        // Rethrows checked exceptions unchanged without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
          throw (T)thrown;
        }
      });
      // If the task fails, the shared failure listener handles it and no receiver is registered.
      task.write((Activity)activity, (gJ)SMSRetrieverFailureListener.INSTANCE);
    }
  }
  
  @isPlayServicesPossiblyUpdating(IconCompatParcelizer=getErrorPendingIntent._2.ON_STOP)
  public final void stop()
  {
    try
    {
      appContext.unregisterReceiver((BroadcastReceiver)callbackReceiver);
      return;
    }
    catch (Exception ignored) {}
  }
}
