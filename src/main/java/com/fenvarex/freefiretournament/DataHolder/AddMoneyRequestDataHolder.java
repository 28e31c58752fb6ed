/*
 * Holds one deposit request as seven text fields: amount, transaction reference, date, account
 * holder, request number, payment method and registered account number. Values go in through the
 * seven-argument constructor, or through the empty constructor followed by setters, and come out
 * through getters; nothing is validated or converted on the way.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class AddMoneyRequestDataHolder {
    /**
     * Fields are package-private, so other classes in this package can read or write them without
     * the setters. Amount and date stay text, so code that adds or compares them must parse them
     * first.
     */
    String depositAmount, transactionIdRef, depositDate, accountHolderName, depositRequestNumber, paymentMethodName, registeredAccountNumber;

    /**
     * Leaves all seven fields null until setters are called.
     */
    public AddMoneyRequestDataHolder() {
    }

    /**
     * Arguments are assigned positionally in the same order as the field list; because all seven
     * are Strings, swapping two of them still compiles.
     */
    public AddMoneyRequestDataHolder(String depositAmount, String transactionIdRef, String depositDate, String accountHolderName, String depositRequestNumber, String paymentMethodName, String registeredAccountNumber) {
        this.depositAmount = depositAmount;
        this.transactionIdRef = transactionIdRef;
        this.depositDate = depositDate;
        this.accountHolderName = accountHolderName;
        this.depositRequestNumber = depositRequestNumber;
        this.paymentMethodName = paymentMethodName;
        this.registeredAccountNumber = registeredAccountNumber;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getTransactionIdRef() {
        return transactionIdRef;
    }

    public void setTransactionIdRef(String transactionIdRef) {
        this.transactionIdRef = transactionIdRef;
    }

    public String getDepositDate() {
        return depositDate;
    }

    public void setDepositDate(String depositDate) {
        this.depositDate = depositDate;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getDepositRequestNumber() {
        return depositRequestNumber;
    }

    public void setDepositRequestNumber(String depositRequestNumber) {
        this.depositRequestNumber = depositRequestNumber;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getRegisteredAccountNumber() {
        return registeredAccountNumber;
    }

    public void setRegisteredAccountNumber(String registeredAccountNumber) {
        this.registeredAccountNumber = registeredAccountNumber;
    }
}
