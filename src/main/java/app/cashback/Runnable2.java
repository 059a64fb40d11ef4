/*
 * Single-method interface for an action that takes no arguments and returns nothing.
 */
package app.cashback;

public interface Runnable2 {
    void run();
}
