/*
 * Adapts a Kotlin callback to Android's TextWatcher: only afterTextChanged does anything, passing
 * the field's whole current text as a String to the callback given at construction, while the
 * before and on-change hooks stay empty.
 */
package common;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AfterTextChangedWatcher implements TextWatcher {
    private final Function1<String, Unit> onChanged;

    public AfterTextChangedWatcher(Function1<? super String, Unit> onChanged) {
        // The unchecked cast narrows the wildcard type so that invoke can be called with a String.
        this.onChanged = (Function1<String, Unit>) onChanged;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.onChanged.invoke(editable.toString());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
