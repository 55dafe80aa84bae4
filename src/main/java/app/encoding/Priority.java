/*
 * Three levels whose ordinals follow their order: DEFAULT, VERY_LOW, HIGHEST.
 */
package app.encoding;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
