package app.api.client;

import l.p.b.Intrinsics;

import m.Interceptor;
import m.Request;
import m.Response;

/**
 * Passes every response status to apiClient.listener once the call has returned. apiClient must be
 * set before the first request, or intercept throws.
 */
public final class ResponseCodeInterceptor implements Interceptor {
    public ApiClient apiClient;

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.f(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        ApiClient.ResponseCodeListener listener = apiClient.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);

            listener.onResponseCode(response.code);
        }

        return response;
    }
}
