package app.selfcare;

import app.prefs.PreferenceStore;

import h.c.a.b.f.b.q3;

import kotlin.Lazy;

public final class SelfCareComponents {
    public static final Lazy lazyComponent = q3.Y(ComponentProvider.instance);

    static {
        // The result is discarded. The call runs only for its effect during class initialisation.
        q3.Y(ContextProvider.instance);
    }

    /**
     * The value comes from ComponentProvider, which throws rather than return null.
     */
    public static final PreferenceStore getSelfCareComponent() {
        return (PreferenceStore) lazyComponent.getValue();
    }
}
