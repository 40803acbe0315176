package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

public class TabsClient {
    private final RemoteTabsService service;
    private final ComponentName componentName;
    private final Context context;

    TabsClient(RemoteTabsService service, ComponentName componentName, Context context) {
        this.service = service;
        this.componentName = componentName;
        this.context = context;
    }

    public static boolean bind(Context context, String packageName, TabsServiceConnection connection) {
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so any service handling the action
        // may be chosen.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // 33 = Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY
        return context.bindService(intent, connection, 33);
    }

    /**
     * A RemoteException is reported as false, the same as a refusal by the service.
     */
    public final boolean warmup(long flags) {
        try {
            return this.service.warmup(0L);
        } catch (RemoteException ignored) {
            return false;
        }
    }

    public final TabsSession newSession(TabsCallback callback) {
        return this.createSession(callback);
    }

    /**
     * The same SessionCallback is registered with the service and handed to the new session. A
     * refused registration or a RemoteException returns null, so callers must check before use.
     */
    private TabsSession createSession(TabsCallback callback) {
        SessionCallback IICallback = new SessionCallback(this, callback);
        try {
            return this.service.newSession(IICallback) ?
                    new TabsSession(this.service, IICallback, this.componentName, null) : null;
        } catch (RemoteException ignored) {
            return null;
        }
    }
}
