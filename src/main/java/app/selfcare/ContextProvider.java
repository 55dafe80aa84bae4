/*
 * Returns SelfCare.appContext as a zero-argument Kotlin function and throws through checkNotNull
 * if that context has not been set yet.
 */
package app.selfcare;

import android.content.Context;

import com.drarivia.patna.selfcare.SelfCare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda<Context> implements Function0<Context> {
    public static final ContextProvider instance = new ContextProvider();

    @Override
    public Context invoke() {
        Context context = SelfCare.appContext;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public ContextProvider() {
        super(0);
    }
}
