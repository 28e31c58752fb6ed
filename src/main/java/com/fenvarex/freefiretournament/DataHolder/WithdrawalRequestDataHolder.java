/*
 * Carries one withdrawal request as eight Strings: the coin amount, date, account and registered
 * numbers, holder name, request number and payment method name. It can be built empty and filled
 * through setters, or built in one call from all eight values, and each getter and setter touches
 * exactly one field.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class WithdrawalRequestDataHolder {
    /**
     * Coins and date are kept as text, so any sum, comparison or date ordering needs parsing by
     * the code that uses them.
     */
    String withdrawalCoins;
    String withdrawalDate;
    String accountNumber;
    String accountHolderName;
    String registeredNumber;
    String paymentRequestNumber;
    String paymentMethodName;
    String registeredAccountNumber;
    /**
     * All eight fields stay null until they are set.
     */
    public WithdrawalRequestDataHolder() {
    }

    /**
     * Parameters follow the same order as the field declarations, and each value is stored
     * unchanged without null or format checks.
     */
    public WithdrawalRequestDataHolder(String withdrawalCoins, String withdrawalDate, String accountNumber, String accountHolderName, String registeredNumber, String paymentRequestNumber, String paymentMethodName, String registeredAccountNumber) {
        this.withdrawalCoins = withdrawalCoins;
        this.withdrawalDate = withdrawalDate;
        this.accountNumber = accountNumber;
        this.accountHolderName = accountHolderName;
        this.registeredNumber = registeredNumber;
        this.paymentRequestNumber = paymentRequestNumber;
        this.paymentMethodName = paymentMethodName;
        this.registeredAccountNumber = registeredAccountNumber;
    }

    public String getWithdrawalCoins() {
        return withdrawalCoins;
    }

    public void setWithdrawalCoins(String withdrawalCoins) {
        this.withdrawalCoins = withdrawalCoins;
    }

    public String getWithdrawalDate() {
        return withdrawalDate;
    }

    public void setWithdrawalDate(String withdrawalDate) {
        this.withdrawalDate = withdrawalDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getRegisteredNumber() {
        return registeredNumber;
    }

    public void setRegisteredNumber(String registeredNumber) {
        this.registeredNumber = registeredNumber;
    }

    public String getPaymentRequestNumber() {
        return paymentRequestNumber;
    }

    public void setPaymentRequestNumber(String paymentRequestNumber) {
        this.paymentRequestNumber = paymentRequestNumber;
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

    /**
     * Like the other setters, this overwrites the stored value with no validation, so an empty or
     * null value is kept as given.
     */
    public void setRegisteredAccountNumber(String registeredAccountNumber) {
        this.registeredAccountNumber = registeredAccountNumber;
    }
}
