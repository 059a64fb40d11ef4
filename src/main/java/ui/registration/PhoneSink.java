/*
 * Single-method contract whose only operation is clear, taking no arguments.
 */
package ui.registration;

public interface PhoneSink {
    void clear();
}
