/*
 * Turns a Java object into a JSON request body. The adapter writes the value through a JsonWriter
 * made by the shared Gson into an in-memory buffer encoded as UTF-8. The buffered bytes then
 * become a request body tagged application/json.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final  class GsonRequestBodyConverter<T>  implements  Converter {

    public final TypeAdapter<T> adapter;
    public final Gson gson;
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    @SuppressWarnings("unchecked")
    public Object convert(Object value) throws IOException {
            Buffer buffer = new Buffer();
            // an output stream that writes into the buffer
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            // The cast is unchecked, so the value is assumed to match the type the adapter was
            // built for, and a value of another type fails inside the adapter.
            adapter.write(jsonWriter, (T)value);
            // Closing flushes the OutputStreamWriter into the buffer, and reading the buffer
            // before this could miss characters still held in the writer.
            jsonWriter.close();
            MediaType mediaType = MEDIA_TYPE;
            ByteString content = buffer.readByteString();
            // request body carrying the serialized JSON bytes
            return RequestBody.create(content, mediaType);


    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter =adapter;
    }

}
