package app.api.service;

import h.c.d.o_2;

import l.Unit;
import l.n.Continuation;

/**
 * Implemented by callers of the API; fetch is a suspending call that resumes through the given
 * continuation.
 */
public interface ApiCallback {
    void onError(int code, String message, String requester);
    Object fetch(o_2 response, String message, Continuation<? super Unit> continuation);
}
