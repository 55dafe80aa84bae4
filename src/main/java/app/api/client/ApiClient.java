package app.api.client;

import h.c.a.b.f.b.q3;
import h.c.d.Gson;

import app.api.service.RestApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.l.e_2;
import l.p.b.Intrinsics;
import l.p.b.c;
import l.p.b.k_2;

import m.Call;
import m.Interceptor;
import m.OkHttpClient;
import m.Protocol;
import m.p0.Util;
import m.q0.HttpLoggingInterceptor;

import p.Platform;
import p.Retrofit;
import p.d0;
import p.j0.a.g_2;
import converter.gson.GsonConverterFactory;

/**
 * Builds the RestApi proxy. The Retrofit instance is created on the first createApi call and
 * reused afterwards.
 */
public final class ApiClient {
    public final String baseUrl = "https://backend.example/api/selfcare/";
    public Retrofit retrofit;
    public ResponseCodeListener listener;

    public ApiClient() {
        Interceptor.Companion companion = Interceptor.Companion;
    }

    /**
     * A new OkHttpClient is configured on every call. Only the one built during the first call is
     * handed to Retrofit, so changes here take effect only for a fresh ApiClient.
     */
    public final RestApi createApi(RequestType requestType) {
        Intrinsics.e(requestType, "requestType");
        // The logger is set to BASIC below so that request bodies holding credentials and OTPs
        // stay out of the logs.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(null, 1);
        // Request bodies carry credentials and OTPs, so only request and response lines are logged
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;


        Intrinsics.f(level, "<set-?>");
        interceptor.level = level;
        Interceptor.Companion companion = Interceptor.Companion;
        Interceptor deviceTypeInterceptor = new DeviceTypeInterceptor();






        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();


        List protocols =
               (q3.b0(Protocol.HTTP_1_1));
        Protocol http2Prior = Protocol.H2_PRIOR_KNOWLEDGE;
        Intrinsics.f(protocols, "protocols");
        List protocolsCopy =
                e_2.i(protocols);
        // The list must contain HTTP/1.1 or h2 prior knowledge. With only HTTP/1.1 in it, every
        // check below passes.
        boolean valid = protocolsCopy.contains(http2Prior) || protocolsCopy.contains(Protocol.HTTP_1_1);
        String message;
        if (!valid) {
            message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy;
            throw new IllegalArgumentException(message.toString());
        } else {
            boolean hasPrior = protocolsCopy.contains(http2Prior);
            // Prior knowledge cannot be combined with any other protocol, so it must be the sole
            // entry.
            if (hasPrior && protocolsCopy.size() > 1) {
                valid = false;
            } else {
                valid = true;
            }

            if (!valid) {
                message = "protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy;
                throw new IllegalArgumentException(message.toString());
            } else if (!protocolsCopy.contains(Protocol.HTTP_1_0)) {
                if (!protocolsCopy.contains((Object)null)) {
                    protocolsCopy.remove(Protocol.SPDY_3);
                    if (!Intrinsics.areEqual(protocolsCopy, builder.protocols)) {
                        builder.D = null;
                    }

                    List unmodifiableProtocols = Collections.unmodifiableList(protocolsCopy);
                    Intrinsics.b(unmodifiableProtocols, "Collections.unmodifiableList(protocolsCopy)");
                    builder.protocols = unmodifiableProtocols;
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.f(unit, "unit");
                    // The two timeouts are 15 s and 60 s, each given in seconds and passed through
                    // checkDuration before being stored.
                    builder.y = Util.checkDuration("timeout", 15L, unit);
                    unit = TimeUnit.SECONDS;
                    Intrinsics.f(unit, "unit");
                    builder.z = Util.checkDuration("timeout", 60L, unit);
                    Intrinsics.f(interceptor, "interceptor");
                    builder.c_3.add(interceptor);
                    Intrinsics.f(deviceTypeInterceptor, "interceptor");
                    builder.c_3.add(deviceTypeInterceptor);
                    builder.h = false;
                    final OkHttpClient client = new OkHttpClient(builder);

                    // Once this is set, baseUrl, the converter and the client all stay fixed for
                    // this ApiClient.
                    if (this.retrofit == null) {

                        if (k_2.a == null) {
                            throw null;
                        }
                        synchronized (new c(ApiClient.class)) {
                            Retrofit.Builder builderRT = new Retrofit.Builder();
                            // Retrofit rejects a base URL whose path does not end in '/'. The
                            // trailing slash also lets the relative paths in RestApi resolve under
                            // api/selfcare/.
                            builderRT.baseUrl(baseUrl);
                            Gson gson = new Gson();
                            GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
                            // The Gson converter serialises the request models into JSON bodies.
                            builderRT.converterFactories.add(Objects.requireNonNull(converterFactory, "factory == null"));
                            g_2 callAdapterFactory = new g_2(false);
                            builderRT.callAdapterFactories.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
                            builderRT.callFactory = Objects.requireNonNull((Call.Factory) Objects.requireNonNull(client, "client == null"), "factory == null");
                            this.retrofit = builderRT.build();
                        }

                    }

                    Retrofit retrofit = this.retrofit;
                    Intrinsics.checkNotNull(retrofit);

                    // RestApi must be an interface, and neither it nor any interface it extends
                    // may declare type parameters. The queue walks the whole interface hierarchy
                    // to check this.
                    Class service = RestApi.class;
                    if (!service.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    } else {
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

                            Collections.addAll(check, it.getInterfaces());
                        }

                        // With eager validation, every endpoint method is parsed now, so a bad
                        // annotation fails here instead of on first use. Static methods are always
                        // skipped, and default methods are skipped only when platform.a is set.
                        if (retrofit.validateEagerly) {
                            Platform platform = Platform.c;
                            Method[] methods = service.getDeclaredMethods();
                            int index = 0;
                            int count = methods.length;

                            while (true) {
                                if (index >= count) {
                                    break;
                                }

                                Method method = methods[index];
                                if (platform.a && method.isDefault() || Modifier.isStatic(method.getModifiers())) {
                                    ++index;
                                    continue;
                                }

                                retrofit.loadServiceMethod(method);
                                ++index;
                            }
                        }

                        InvocationHandler handler = new d0(retrofit, service);
                        // The proxy implements only RestApi and is defined in RestApi's class
                        // loader.
                        Object proxy = Proxy.newProxyInstance(service.getClassLoader(),
                                (Class[]) (new Class[]{service}), handler);
                        Intrinsics.d(proxy, "sRetrofit!!.create(RestApi::class.java)");
                        return (RestApi) proxy;
                    }
                } else {
                    throw new IllegalArgumentException("protocols must not contain null".toString());
                }
            } else {
                message = "protocols must not contain http/1.0: " + protocolsCopy;
                throw new IllegalArgumentException(message.toString());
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

    /**
     * Receives the HTTP status of each response; see ResponseCodeInterceptor.
     */
    public interface ResponseCodeListener {
        void onResponseCode(int responseCode);
    }
}
