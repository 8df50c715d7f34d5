/*
 * Declares int count and total getters plus reset; implementers define their meaning.
 */
package app.model;

public interface Counter {
    int getCount();

    void reset();

    int getTotal();
}
