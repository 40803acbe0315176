/*
 * Forwards each observed change to a static dispatcher on MainActivity, passing the held activity.
 * It casts the incoming value, computes integer keys from a helper and from the running
 * application's package name length, and makes the call. Checked exceptions from the reflective
 * lookup are rethrown unchanged.
 */
package o;

import android.content.Context;

import com.dalnedor.android.virtualotp.MainActivity;

import org.bouncycastle.crypto.ec.ECElGamalEncryptor;

public final class ActivityObserver implements dispatchPendingImportantForAccessibilityChanges {
    private MainActivity activity;
    public ActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            Object[] args = {this.activity};
            // The cast throws ClassCastException if the observed value has any other type.
            ExecutionModule_ExecutorFactoryInstanceHolder holder = (ExecutionModule_ExecutorFactoryInstanceHolder) value;
            int firstKey = isNetworkAvailable.write();
            // The application is reached through reflection on ActivityThread, so this works only
            // inside a running app process.
            int packageKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, (Object[]) null)).getApplicationContext().getPackageName().length() - 1248621465;
            int secondKey = isNetworkAvailable.write();
            // Forwards the change to MainActivity's static dispatcher.
            MainActivity.read(ECElGamalEncryptor.read(), firstKey, packageKey, args, secondKey, 1594549797, -1594549771);
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflection without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
