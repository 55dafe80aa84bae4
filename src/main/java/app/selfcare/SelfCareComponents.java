/*
 * Caches the session PreferenceStore lazily: the first getSelfCareComponent call runs
 * ComponentProvider, and later calls return that same store.
 */
package app.selfcare;

import app.prefs.PreferenceStore;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class SelfCareComponents {
    public static final Lazy lazyComponent = LazyKt.lazy(ComponentProvider.instance);

    static {
        LazyKt.lazy(ContextProvider.instance);
    }

    public static final PreferenceStore getSelfCareComponent() {
        return (PreferenceStore) lazyComponent.getValue();
    }
}
