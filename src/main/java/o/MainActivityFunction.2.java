package o;

import com.dalnedor.android.virtualotp.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityFunction implements Function1 {
    private MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Ignores its argument and returns whatever the activity's handleEvent yields.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return this.activity.handleEvent();
    }
}
