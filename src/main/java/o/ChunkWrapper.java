/*
 * Wraps an onAnchorReady delegate and forwards each call to the helper object returned by its
 * getOnBackPressedDispatcherannotations, fetched afresh on every call. Each dispatch method maps
 * to exactly one helper call, and return values are discarded except in helper, createView and
 * dispatchIsEnabled. Instances come only from the of factory, since the constructor is private.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ChunkWrapper {
    /**
     * Package-private and final, set once by the factory.
     */
    final onAnchorReady<?> delegate;

    public static ChunkWrapper of(onAnchorReady<?> onanchorready) {
        return new ChunkWrapper(onanchorready);
    }

    private ChunkWrapper(onAnchorReady<?> onanchorready) {
        this.delegate = onanchorready;
    }

    public final prepareForDrop helper() {
        return this.delegate.getOnBackPressedDispatcherannotations();
    }

    public final void attach() {
        prepareForDrop helper = this.delegate.getOnBackPressedDispatcherannotations();
        onAnchorReady<?> onanchorready = this.delegate;
        // The delegate fills both of the first two arguments, with null as the third.
        helper.IconCompatParcelizer(onanchorready, onanchorready, null);
    }

    public final View createView(View view, String str, Context context, AttributeSet attributeSet) {
        // View creation goes to the object returned by the helper's setAdapter, and its
        // onCreateView result is returned unchanged.
        return this.delegate.getOnBackPressedDispatcherannotations().setAdapter().onCreateView(view, str, context, attributeSet);
    }

    public final void dispatchActivityCreated() {
        this.delegate.getOnBackPressedDispatcherannotations().setCursor();
    }

    public final void dispatchActivityDestroyed() {
        this.delegate.getOnBackPressedDispatcherannotations().getLifecycleRegistry();
    }

    public final void dispatchActivityPreCreated() {
        this.delegate.getOnBackPressedDispatcherannotations().IconCompatParcelizer();
    }

    public final void dispatchActivityResumed() {
        this.delegate.getOnBackPressedDispatcherannotations().initializeViewTreeOwners();
    }

    public final void dispatchActivitySaveInstanceState() {
        this.delegate.getOnBackPressedDispatcherannotations().getSavedStateRegistry();
    }

    public final void dispatchActivityStarted() {
        this.delegate.getOnBackPressedDispatcherannotations().getOnBackPressedDispatcher();
    }

    public final void dispatchActivityStopped() {
        this.delegate.getOnBackPressedDispatcherannotations().onBackPressed();
    }

    public final void dispatchContextAvailable() {
        this.delegate.getOnBackPressedDispatcherannotations().addContentView();
    }

    public final boolean dispatchIsEnabled() {
        // Passes true to read and returns its answer as is.
        return this.delegate.getOnBackPressedDispatcherannotations().read(true);
    }
}
