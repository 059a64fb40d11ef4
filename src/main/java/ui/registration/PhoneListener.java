/*
 * Listener with hooks for start, sent with event arguments, cancel, finish and hide.
 */
package ui.registration;

public interface PhoneListener {
    void onStart();

    void onSent(events.EventArgs eventArgs);

    void onCancel();

    void onFinish();

    void onHide();
}
