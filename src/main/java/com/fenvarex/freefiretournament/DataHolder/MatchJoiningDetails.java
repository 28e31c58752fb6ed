/*
 * Pairs a game id with an account number for one match entry, both kept as text.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class MatchJoiningDetails {
    String gameId, accountNumber;

    /**
     * Leaves both fields null; the two-argument constructor takes gameId first, then
     * accountNumber.
     */
    public MatchJoiningDetails() {

    }

    public MatchJoiningDetails(String gameId, String accountNumber) {
        this.gameId = gameId;
        this.accountNumber = accountNumber;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
