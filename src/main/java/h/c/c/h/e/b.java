package h.c.c.h.e;

/**
 * Receives the text that TextFieldUtils.sendConcatenated builds.
 */
public interface b {
    void b(String message);
}
