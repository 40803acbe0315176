package com.google.android.material.internal;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;

/**
 * Material 1.4.0's CollapsingTextHelper$1 (the font callback that sets the collapsed typeface), which
 * this replaces at run time, made public, plus the static key function write() that the obfuscated dispatch
 * hubs call (VirtualOTP.dispatch): it returns the key 0.
 */
public class CollapsingTextHelper$1 implements CancelableFontCallback.ApplyFont {
    final CollapsingTextHelper this$0;

    CollapsingTextHelper$1(CollapsingTextHelper helper) {
        this.this$0 = helper;
    }

    @Override
    public void apply(Typeface font) {
        this$0.setCollapsedTypeface(font);
    }

    public static int write() {
        return 0;
    }
}
