/*
 * Single-method interface for a no-argument close action; it can be implemented with a lambda.
 */
package app.common;

public interface Closer {
    void close();
}
