/*
 * Result contract: onError takes a code, message and requester; fetch takes a Continuation, like a
 * Kotlin suspend function.
 */
package app.api.service;

import com.google.gson.JsonElement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ApiCallback {
    void onError(int code, String message, String requester);
    Object fetch(JsonElement response, String message, Continuation<? super Unit> continuation);
}
