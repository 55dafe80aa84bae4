/*
 * Forwards each request unchanged, then passes the response status code to the owning ApiClient's
 * listener when one is set.
 */
package app.api.client;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ResponseCodeInterceptor implements Interceptor {
    /**
     * Must be set before the first request, or intercept throws NullPointerException after the
     * response arrives.
     */
    public ApiClient apiClient;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        ApiClient.ResponseCodeListener listener = apiClient.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);

            listener.onResponseCode(response.code());
        }

        return response;
    }
}
