/*
 * Builds the RestApi proxy. Each createApi call assembles an OkHttpClient limited to HTTP/1.1,
 * with fixed timeouts, redirects off and three interceptors: BASIC logging, a devicetype header,
 * and a status-code reporter that reads this instance's listener. The Retrofit instance is built
 * lazily under a class-wide lock on the first call and reused afterwards, so its call factory
 * stays the client from that first call. RestApi and its super-interfaces are checked for type
 * parameters before Retrofit creates the proxy.
 */
package app.api.client;

import com.google.gson.Gson;

import app.api.service.RestApi;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import converter.gson.GsonConverterFactory;

public final class ApiClient {
    // The system property selfcare.baseUrl points runs and tests at another server.
    public final String baseUrl = System.getProperty("selfcare.baseUrl", "https://backend.example/api/selfcare/");
    /**
     * Null until the first createApi call builds it; later calls reuse it.
     */
    public Retrofit retrofit;
    /**
     * Optional; read by ResponseCodeInterceptor on each response, so a listener set after
     * createApi still receives codes.
     */
    public ResponseCodeListener listener;

    /**
     * Throws IllegalArgumentException if RestApi is not an interface or any interface it extends
     * is generic; requestType is only checked for null.
     */
    public final RestApi createApi(RequestType requestType) {
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Request bodies carry credentials and OTPs, so only request and response lines are logged
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;


        Intrinsics.checkNotNullParameter(level, "<set-?>");
        interceptor.level(level);
        Interceptor deviceTypeInterceptor = new DeviceTypeInterceptor();
        ResponseCodeInterceptor responseCodeInterceptor = new ResponseCodeInterceptor();
        // The back reference lets the interceptor look up listener at response time rather than
        // capturing it now.
        responseCodeInterceptor.apiClient = this;






        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();


        // With [http/1.1] every check below passes: it contains http/1.1, it lacks
        // h2_prior_knowledge, http/1.0 and null, and removing SPDY_3 changes nothing, so the
        // builder gets [http/1.1].
        List protocols =
               (CollectionsKt.listOf(Protocol.HTTP_1_1));
        Protocol http2Prior = Protocol.H2_PRIOR_KNOWLEDGE;
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        List protocolsCopy =
                CollectionsKt.toMutableList(protocols);
        boolean valid = protocolsCopy.contains(http2Prior) || protocolsCopy.contains(Protocol.HTTP_1_1);
        String message;
        if (!valid) {
            message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy;
            throw new IllegalArgumentException(message);
        } else {
            boolean hasPrior = protocolsCopy.contains(http2Prior);
            // h2_prior_knowledge must be the only entry, so [h2_prior_knowledge, http/1.1] would
            // be rejected here.
            if (hasPrior && protocolsCopy.size() > 1) {
                valid = false;
            } else {
                valid = true;
            }

            if (!valid) {
                message = "protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy;
                throw new IllegalArgumentException(message);
            } else if (!protocolsCopy.contains(Protocol.HTTP_1_0)) {
                if (!protocolsCopy.contains(null)) {
                    protocolsCopy.remove(Protocol.SPDY_3);
                    List unmodifiableProtocols = Collections.unmodifiableList(protocolsCopy);
                    Intrinsics.checkNotNullExpressionValue(unmodifiableProtocols, "Collections.unmodifiableList(protocolsCopy)");
                    builder.protocols(unmodifiableProtocols);
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // The two timeouts are 15 s and 60 s, each given in seconds.
                    builder.connectTimeout(15L, unit);
                    unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.readTimeout(60L, unit);
                    Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                    // For a request, interceptors run in insertion order (logging, header, status
                    // reporter); responses pass back through them in reverse.
                    builder.addInterceptor(interceptor);
                    Intrinsics.checkNotNullParameter(deviceTypeInterceptor, "interceptor");
                    builder.addInterceptor(deviceTypeInterceptor);
                    builder.addInterceptor(responseCodeInterceptor);
                    // A 3xx response is returned as is, so the listener and the caller see the
                    // redirect code.
                    builder.followRedirects(false);
                    final OkHttpClient client = builder.build();

                    // Locking on the class serializes the null check and the build across all
                    // ApiClient instances, so this object gets at most one Retrofit.
                    synchronized (ApiClient.class) {
                        if (this.retrofit == null) {
                            Retrofit.Builder builderRT = new Retrofit.Builder();
                            builderRT.baseUrl(baseUrl);
                            Gson gson = new Gson();
                            GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
                            builderRT.addConverterFactory(converterFactory);
                            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                            builderRT.addCallAdapterFactory(callAdapterFactory);
                            // Only the client from the call that builds Retrofit becomes its call
                            // factory.
                            builderRT.callFactory(client);
                            this.retrofit = builderRT.build();
                        }

                    }

                    Retrofit retrofit = this.retrofit;
                    Intrinsics.checkNotNull(retrofit);

                    Class service = RestApi.class;
                    if (!service.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    } else {
                        // Breadth-first walk over RestApi and every interface it extends; the
                        // error names the generic interface and adds RestApi's name when they
                        // differ.
                        ArrayDeque check = new ArrayDeque(1);
                        check.add(service);

                        while (!check.isEmpty()) {
                            Class it = (Class) check.removeFirst();
                            if (it.getTypeParameters().length != 0) {
                                StringBuilder error = new StringBuilder();
                                error.append("Type parameters are unsupported on ").append(it.getName());
                                if (it != RestApi.class) {
                                    String suffix = " which is an interface of " + RestApi.class.getName();
                                    error.append(suffix);
                                }

                                throw new IllegalArgumentException(error.toString());
                            }

                            // getInterfaces gives only direct super-interfaces, so the queue grows
                            // level by level until none remain.
                            Collections.addAll(check, it.getInterfaces());
                        }

                        // create also validates every endpoint eagerly when the Retrofit instance asks
                        // for it, and builds the proxy in RestApi's class loader.
                        Object proxy = retrofit.create(service);
                        Intrinsics.checkNotNullExpressionValue(proxy, "sRetrofit!!.create(RestApi::class.java)");
                        return (RestApi) proxy;
                    }
                } else {
                    throw new IllegalArgumentException("protocols must not contain null");
                }
            } else {
                message = "protocols must not contain http/1.0: " + protocolsCopy;
                throw new IllegalArgumentException(message);
            }
        }
    }

    public enum RequestType {
        AUTH,
        NONE,
        MOCK,
        STAGING,
        LOCAL,
    }

    public interface ResponseCodeListener {
        void onResponseCode(int responseCode);
    }
}
