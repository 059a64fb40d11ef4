/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package app.settings3;

public interface Action2 {
    void execute();
}
