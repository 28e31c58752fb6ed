/*
 * Holds one coin-sharing record of account number, amount shared and date, all as text, set
 * through the constructor or the setters.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class CoinSharingHistoryDataHolder {
    /**
     * Package-private, so same-package classes can bypass the setters; sharingAmount is text and
     * must be parsed before any arithmetic.
     */
    String accountNumber, sharingAmount, sharingDate;

    public CoinSharingHistoryDataHolder(String accountNumber, String sharingAmount, String sharingDate) {
        this.accountNumber = accountNumber;
        this.sharingAmount = sharingAmount;
        this.sharingDate = sharingDate;
    }

    /**
     * Leaves all three fields null.
     */
    public CoinSharingHistoryDataHolder() {

    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getSharingAmount() {
        return sharingAmount;
    }

    public void setSharingAmount(String sharingAmount) {
        this.sharingAmount = sharingAmount;
    }

    public String getSharingDate() {
        return sharingDate;
    }

    public void setSharingDate(String sharingDate) {
        this.sharingDate = sharingDate;
    }
}
