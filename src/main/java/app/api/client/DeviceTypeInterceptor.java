package app.api.client;

import l.p.b.Intrinsics;

import m.Interceptor;
import m.Request;
import m.Response;

/**
 * Adds the header devicetype: android to every request, keeping the original method and body.
 */
public final class DeviceTypeInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.f(chain, "chain");
        Request request = chain.request();
        Response response = null;
        if (request == null) {
            throw null;
        }
        Request.Builder builder = new Request.Builder(request);

        Intrinsics.f("devicetype", "name");
        Intrinsics.f("android", "value");
        builder.headers.e("devicetype", "android");
        request = builder.method(request.method, request.body).build();
        boolean isSuccess = false;

        // With a bound of 1, the request is sent once, and its response is returned whether or not
        // it succeeded.
        for(int i = 0; isSuccess == false && i < 1; ++i) {
            if (response != null) {
                response.close();
            }

            response = chain.proceed(request);
            Intrinsics.checkNotNull(response);
            isSuccess = response.f();
        }

        Intrinsics.checkNotNull(response);
        return response;
    }
}
