/*
 * Callbacks through which PaymentViewModel drives the payment screen: plan choices, starting
 * payment, confirmation, errors and closing.
 */
package com.lorvetix.squarecrop.ui.payment;

public interface PaymentNavigator {

    void closeActivity();

    void paymentConfirmation();

    void startPayment();

    void planSelected(String option);

    void elitePlanSelected(String option);

    void showNetworkError(String error);
}
