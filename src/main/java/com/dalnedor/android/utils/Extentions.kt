package com.dalnedor.android.utils

import kotlin.reflect.KClass

// gets the canonical name of a kotlin class
fun KClass<*>.canonicalName() : String {
    // canonicalName is null for local and anonymous classes, so those throw instead of yielding an
    // empty name.
    return this.java.canonicalName?: throw IllegalArgumentException("Local and anonymous classes not supported")
}
