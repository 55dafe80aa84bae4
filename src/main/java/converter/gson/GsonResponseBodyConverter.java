/*
 * Parses a response body into a Java object by reading its characters through a JsonReader made by
 * the shared Gson. The body is closed whether parsing succeeds or fails.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import com.google.gson.JsonIOException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final  class GsonResponseBodyConverter<T>  implements  Converter {

    public final TypeAdapter<T> adapter;
    public final Gson gson;

    @Override
    @SuppressWarnings("unchecked")
    public Object convert(Object value) throws IOException {
        T result = null;
        ResponseBody response = (ResponseBody) value;
        JsonReader jsReader = this.gson.newJsonReader(response.charStream());
        try {

            result = adapter.read(jsReader);
            // Trailing content is rejected: for a body of {"a":1} {"b":2}, the first object is
            // read, the peek then sees a second object, and the converter throws.
            if(jsReader.peek() != JsonToken.END_DOCUMENT){
                throw new JsonIOException("JSON document was not fully consumed.");
            }

    }  finally {
        response.close();
    }
        return result;
}


    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }
}
