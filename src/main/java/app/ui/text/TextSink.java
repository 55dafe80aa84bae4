package app.ui.text;

/**
 * Receives the text that TextFieldUtils.sendConcatenated builds.
 */
public interface TextSink {
    void send(String message);
}
