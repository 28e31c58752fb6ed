/*
 * Holds one user's registration record: name, password, phone number and referral number as text,
 * plus five int counters for account balance, winning balance, kills, won coins and matches
 * played. It has only the nine-argument constructor, so every instance is built with all values at
 * once, and setters change single fields afterwards.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class RegisterDB {
    String userName, password, phoneNumber, referralNumber;
    /**
     * Counters are plain ints with no bounds: negatives are accepted, and a sum past
     * Integer.MAX_VALUE wraps around to a negative number.
     */
    int accountBalance, winningBalance, totalKills,totalWonCoins,totalMatchesPlayed;

    /**
     * Takes the four Strings first and then the five ints in field order; swapping two ints, such
     * as account balance and winning balance, still compiles.
     */
    public RegisterDB(String userName, String password, String phoneNumber, String referralNumber, int accountBalance, int winningBalance, int totalKills, int totalWonCoins, int totalMatchesPlayed) {
        this.userName = userName;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.referralNumber = referralNumber;
        this.accountBalance = accountBalance;
        this.winningBalance = winningBalance;
        this.totalKills = totalKills;
        this.totalWonCoins = totalWonCoins;
        this.totalMatchesPlayed = totalMatchesPlayed;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getReferralNumber() {
        return referralNumber;
    }

    public void setReferralNumber(String referralNumber) {
        this.referralNumber = referralNumber;
    }

    public int getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(int accountBalance) {
        this.accountBalance = accountBalance;
    }

    public int getWinningBalance() {
        return winningBalance;
    }

    public void setWinningBalance(int winningBalance) {
        this.winningBalance = winningBalance;
    }

    public int getTotalKills() {
        return totalKills;
    }

    public void setTotalKills(int totalKills) {
        this.totalKills = totalKills;
    }

    public int getTotalWonCoins() {
        return totalWonCoins;
    }

    public void setTotalWonCoins(int totalWonCoins) {
        this.totalWonCoins = totalWonCoins;
    }

    public int getTotalMatchesPlayed() {
        return totalMatchesPlayed;
    }

    public void setTotalMatchesPlayed(int totalMatchesPlayed) {
        this.totalMatchesPlayed = totalMatchesPlayed;
    }
}
