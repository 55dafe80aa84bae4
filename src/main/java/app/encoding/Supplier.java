/*
 * Generic interface with one type parameter and no methods to implement.
 */
package app.encoding;

public interface Supplier<T> {
}
