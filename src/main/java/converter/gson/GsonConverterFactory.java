/*
 * Connects Gson to Retrofit. For each request or response type Retrofit asks about, it looks up a
 * Gson type adapter and wraps it, together with the shared Gson instance, in a request-body or
 * response-body converter. The factory holds only that Gson instance, so every converter it hands
 * out uses the same Gson configuration.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Gson to
 * &quot;translate&quot; objects to and from JSON.
 *
 */
public  final  class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        // The adapter is looked up from the full generic type, so a List<String> parameter gets an
        // adapter for List<String>, not for a raw List.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new  GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[]
                                                                    annotations,
                                                            Retrofit retrofit) {
        // This uses the same lookup as for requests, keyed by the declared return body type.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new  GsonResponseBodyConverter<Object>(gson, adapter);
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
