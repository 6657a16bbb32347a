/*
 * An untyped one-method function, so results must be cast to the expected type.
 */
package app.function;

/**
 * Maps one value to another, e.g. an item to its key.
 */
public interface Mapper {
    Object apply(Object value);
}
