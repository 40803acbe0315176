/*
 * A click listener that captures an activity and its saved-state Bundle and forwards each click to
 * a static dispatcher on MainActivity. It derives integer keys from a helper called twice and from
 * the application's package name length. Checked exceptions from the reflective lookup are
 * rethrown unchanged.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalnedor.android.virtualotp.MainActivity;

import org.bouncycastle.crypto.ec.ECElGamalEncryptor;

public final class SavedStateClickListener implements View.OnClickListener {
    private MainActivity activity;
    private Bundle savedState;
    public SavedStateClickListener(MainActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The dispatcher receives the activity first and the Bundle second, which may be null
            // if the activity was created with none.
            Object[] args = {this.activity, this.savedState};
            int firstKey = isNetworkAvailable.write();
            int secondKey = isNetworkAvailable.write();
            // The application context is reached through reflection on ActivityThread, so this
            // works only inside an app process.
            int packageKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, (Object[]) null)).getApplicationContext().getPackageName().length() + 784123738;
            // Forwards the click to MainActivity's static dispatcher.
            MainActivity.read(ECElGamalEncryptor.read(), firstKey, secondKey, args, packageKey, 84758091, -84758087);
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
