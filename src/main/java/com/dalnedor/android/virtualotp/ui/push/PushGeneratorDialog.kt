package com.dalnedor.android.virtualotp.ui.push

import android.content.ComponentCallbacks
import common.ContainerAccess
import common.FlagStore
import common.Parameters
import common.Qualifier
import common.ResultSource
import common.ScopeLookup
import common.StoreHolder
import common.TransportHolder

// Builds a provider for the owner with the produced factory and returns its ResultSource instance
internal class ScopeGetter(
    private val owner: StoreHolder,
    private val tagProvider: () -> ScopeLookup.Tag
) : () -> ResultSource {
    /**
     * The tag is fetched anew on every call, so each invocation builds a fresh ScopeLookup instead
     * of reusing one.
     */
    override fun invoke(): ResultSource =
        ScopeLookup(owner, tagProvider()).get(ResultSource::class.java)
}

internal class FlagStoreGetter(private val context: ComponentCallbacks) :
    () -> FlagStore {
    /**
     * Resolved again from the scope on every call; nothing is cached here.
     */
    override fun invoke(): FlagStore =
        ContainerAccess.scopeOf(context).get(FlagStore::class, null, null)
}

internal class TrackerGetter(private val context: ComponentCallbacks) :
    () -> TransportHolder.Tracker {
    override fun invoke(): TransportHolder.Tracker =
        ContainerAccess.scopeOf(context).get(TransportHolder.Tracker::class, null, null)
}

internal class ScopeResolver(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Parameters)?
) : () -> ScopeLookup.Tag {
    /**
     * The parameters lambda runs on each lookup; when it is null, the tag is resolved with no
     * parameters.
     */
    override fun invoke(): ScopeLookup.Tag =
        ContainerAccess.scopeOf(context)
            .get(ScopeLookup.Tag::class, qualifier, parameters?.invoke())
}
