/*
 * Sets the header devicetype: android on each outgoing request, replacing any earlier value, then
 * forwards the request once and returns its response unchanged.
 */
package app.api.client;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DeviceTypeInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = null;
        if (request == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        Request.Builder builder = request.newBuilder();

        Intrinsics.checkNotNullParameter("devicetype", "name");
        Intrinsics.checkNotNullParameter("android", "value");
        builder.header("devicetype", "android");
        // Rebuilding with the same method and body leaves the rest of the request unchanged.
        request = builder.method(request.method(), request.body()).build();
        boolean isSuccess = false;

        // The bound i < 1 allows one pass, so proceed runs once whatever isSuccessful returns, and
        // the close above only ever sees null.
        for(int i = 0; isSuccess == false && i < 1; ++i) {
            if (response != null) {
                response.close();
            }

            response = chain.proceed(request);
            Intrinsics.checkNotNull(response);
            isSuccess = response.isSuccessful();
        }

        Intrinsics.checkNotNull(response);
        return response;
    }
}
