/*
 * Reports the result of creating an order: its id on success, otherwise the exception.
 */
package com.fenvarex.freefiretournament.Interface;

public interface OrderCallback {
    void onOrderCreated(String orderId);
    void onFailure(Exception e);
}
