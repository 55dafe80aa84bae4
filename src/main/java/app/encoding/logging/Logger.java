package app.encoding.logging;

/**
 * Logging sink implemented by NoOpLogger. No caller logs through it, so it declares no methods.
 */
public interface Logger {
}
