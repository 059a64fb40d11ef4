/*
 * Callback pair for a prompt that ends in either confirm or cancel.
 */
package funds;

public interface ConfirmationListener {
    void onCancel();

    void onConfirm();
}
