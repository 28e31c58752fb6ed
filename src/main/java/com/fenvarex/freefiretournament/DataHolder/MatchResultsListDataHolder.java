/*
 * Holds the summary of one match as nine text fields: date, entry fee, map, matchPerKill, prize
 * pool, title, type, version and number. They are set through the nine-argument constructor or
 * through setters and read back through getters unchanged.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class MatchResultsListDataHolder {
    /**
     * Every value, entry fee and prize pool included, is text here, whereas
     * UpComingMatchesDataHolder keeps its entry fee as an int, so copying a match between the two
     * needs a conversion.
     */
    String matchDate, matchEntryFee, matchMap, matchPerKill, matchPrizePool, matchTitle, matchType, matchVersion, matchNumber;

    /**
     * Leaves all nine fields null until setters are called.
     */
    public MatchResultsListDataHolder() {

    }

    /**
     * Positional: nine Strings in field-list order, date first and match number last; a swapped
     * pair compiles without error.
     */
    public MatchResultsListDataHolder(String matchDate, String matchEntryFee, String matchMap, String matchPerKill, String matchPrizePool, String matchTitle, String matchType, String matchVersion, String matchNumber) {
        this.matchDate = matchDate;
        this.matchEntryFee = matchEntryFee;
        this.matchMap = matchMap;
        this.matchPerKill = matchPerKill;
        this.matchPrizePool = matchPrizePool;
        this.matchTitle = matchTitle;
        this.matchType = matchType;
        this.matchVersion = matchVersion;
        this.matchNumber = matchNumber;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getMatchEntryFee() {
        return matchEntryFee;
    }

    public void setMatchEntryFee(String matchEntryFee) {
        this.matchEntryFee = matchEntryFee;
    }

    public String getMatchMap() {
        return matchMap;
    }

    public void setMatchMap(String matchMap) {
        this.matchMap = matchMap;
    }

    public String getMatchPerKill() {
        return matchPerKill;
    }

    public void setMatchPerKill(String matchPerKill) {
        this.matchPerKill = matchPerKill;
    }

    public String getMatchPrizePool() {
        return matchPrizePool;
    }

    public void setMatchPrizePool(String matchPrizePool) {
        this.matchPrizePool = matchPrizePool;
    }

    public String getMatchTitle() {
        return matchTitle;
    }

    public void setMatchTitle(String matchTitle) {
        this.matchTitle = matchTitle;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getMatchVersion() {
        return matchVersion;
    }

    public void setMatchVersion(String matchVersion) {
        this.matchVersion = matchVersion;
    }

    public String getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }
}
