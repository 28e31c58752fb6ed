/*
 * Wraps one participant's game id as text, set through the constructor or the setter.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class ParticipantsListDataHolder {
    String gameId;

    public ParticipantsListDataHolder(String gameId) {
        this.gameId = gameId;
    }

    /**
     * gameId stays null until setGameId is called.
     */
    public ParticipantsListDataHolder() {

    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
}
