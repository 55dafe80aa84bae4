/*
 * Generic interface with two type parameters and no methods to implement.
 */
package app.encoding;

public interface Mapper<T, U> {
}
