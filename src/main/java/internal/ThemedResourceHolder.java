package internal;

public final class ThemedResourceHolder extends ResourceHolder {
    public final int themeResId;

    public ThemedResourceHolder(int themeResId) {
        // The base always receives the same fixed resource id, and only themeResId varies per
        // instance.
        super(2131886516);

        this.themeResId = themeResId;
    }
}
