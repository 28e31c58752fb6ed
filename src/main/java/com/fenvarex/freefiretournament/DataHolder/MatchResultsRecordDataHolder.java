/*
 * Carries one result row (name, kill count and winnings) between the database and the UI. Firebase
 * fills it through the empty constructor and the setters, whose names match the stored keys.
 */
package com.fenvarex.freefiretournament.DataHolder;

/**
 * Holds one player's row of a match result; the rows are ordered by playerWinnings.
 */
public class MatchResultsRecordDataHolder {
    String playerName;
    int playerKills, playerWinnings;

    public MatchResultsRecordDataHolder() {
    }

    /**
     * Sets all three fields at once, for code that creates rows itself rather than reading them
     * from the database.
     */
    public MatchResultsRecordDataHolder(String playerName, int playerKills, int playerWinnings) {
        this.playerName = playerName;
        this.playerKills = playerKills;
        this.playerWinnings = playerWinnings;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getPlayerKills() {
        return playerKills;
    }

    public void setPlayerKills(int playerKills) {
        this.playerKills = playerKills;
    }

    public int getPlayerWinnings() {
        return playerWinnings;
    }

    public void setPlayerWinnings(int playerWinnings) {
        this.playerWinnings = playerWinnings;
    }
}
