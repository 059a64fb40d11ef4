package app.cashback;

import currency.Fiat;

/**
 * What the add-cash amount asks of the funds stack (funds/PaymentActions answers for it): leave, go on with the method
 * and the amount, or choose another method.
 */
public interface ActionCallback {
    void dismiss();

    void submitPayment(String paymentMethodId, Fiat amount);

    void changePaymentMethod(String paymentMethodId);
}
