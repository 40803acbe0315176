/*
 * A single shared failure listener that start attaches to the retrieval task. It checks its
 * argument and passes a fixed failure message on.
 */
package com.dalnedor.android.virtualotp.utils.sms;

import o.Bn;
import o.HQ;
import o.gJ;

final class SMSRetrieverFailureListener
  implements gJ
{
  public static final SMSRetrieverFailureListener INSTANCE = new SMSRetrieverFailureListener();
  
  public final void ComponentActivity$2(Exception exception)
  {
    Bn.RemoteActionCompatParcelizer(exception, "it");
    HQ.ComponentActivity$2("SMS Retriever failed");
  }
}
