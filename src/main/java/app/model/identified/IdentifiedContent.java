/*
 * Pairs an untyped content value with an untyped identifier, both exposed as methods.
 */
package app.model.identified;

public interface IdentifiedContent {
    Object content();

    Object id();
}
