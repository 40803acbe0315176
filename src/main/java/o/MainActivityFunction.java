/*
 * A Kotlin one-argument function that forwards its call to a static dispatcher on MainActivity and
 * returns that result cast to Unit. The argument must be a core.Outcome. The integer keys come
 * from a helper, from the application's string resource and target SDK version, and from another
 * helper. Checked exceptions from the reflective lookups are rethrown unchanged.
 */
package o;

import android.content.Context;

import com.dalnedor.android.virtualotp.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.bouncycastle.crypto.ec.ECElGamalEncryptor;

public final class MainActivityFunction implements Function1 {
    private MainActivity activity;
    public MainActivityFunction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Object[] args = {this.activity};
            core.Outcome builder = (core.Outcome) value;
            // substring(4, 5) always has length 1, so resourceKey is the constant plus one. A
            // resource string shorter than five characters throws StringIndexOutOfBoundsException,
            // which is rethrown below.
            int resourceKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, (Object[]) null)).getApplicationContext().getResources().getString(2131886295)
                    .substring(4, 5).length() + 787618210;
            int cipherKey = ECElGamalEncryptor.read();
            // sdkKey changes with the installed app's target SDK version.
            int sdkKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 274629619;
            // Forwards the call to MainActivity's static dispatcher.
            return (Unit) MainActivity.read(isNetworkAvailable.write(), resourceKey, cipherKey, args, sdkKey, 2000719384, -2000719348);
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
