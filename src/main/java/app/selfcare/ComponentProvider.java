/*
 * Supplies the session PreferenceStore from SelfCare as a zero-argument Kotlin function.
 * SelfCareComponents wraps the shared instance in a lazy delegate, so this runs at most once.
 */
package app.selfcare;

import app.prefs.PreferenceStore;

import com.drarivia.patna.selfcare.SelfCare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentProvider extends Lambda<PreferenceStore> implements Function0<PreferenceStore> {
    public static final ComponentProvider instance = new ComponentProvider();

    public ComponentProvider() {
        super(0);
    }

    @Override
    public PreferenceStore invoke() {
        PreferenceStore store = SelfCare.getSessionStore();
        // Fails at this point if the session store is still null, so callers never receive null.
        Intrinsics.checkNotNull(store);
        return store;
    }
}
