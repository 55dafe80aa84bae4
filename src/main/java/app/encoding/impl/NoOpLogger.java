package app.encoding.impl;

import app.encoding.logging.Logger;

/**
 * No-op implementation of {@link Logger}, used through its shared instance.
 */
public final class NoOpLogger implements Logger {
    /**
     * This class has no state, so one shared instance is enough for every caller.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();
}
