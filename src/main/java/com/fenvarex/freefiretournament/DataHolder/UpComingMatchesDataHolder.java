/*
 * Holds everything shown for one upcoming match: an image link, match and countdown dates, map,
 * matchPerKill, prize pool, a prize for each of 25 places, title, type, version, number, room id
 * and room password, plus three int fields matchPlayer, matchJoinedPlayer and matchEntryFee. The
 * 40-argument constructor fills every field at once in declaration order. The empty constructor
 * leaves the Strings null and the ints 0 so that setters can fill fields one by one. Getters and
 * setters each touch one field with no checks, so keeping fields consistent with one another is
 * left to callers.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class UpComingMatchesDataHolder {
    /**
     * Thirty-seven package-private text fields; the 25 prize fields run firstPrize to tenthPrize
     * and then prize11th to prize25th, one field per place with no list to loop over, and since
     * prizes are text, summing them or comparing them with matchPrizePool needs parsing first.
     */
    String imageLink, matchDate, countDownDate, matchMap, matchPerKill, matchPrizePool,
            firstPrize, secondPrize, thirdPrize, forthPrize, fifthPrize,
            sixthPrize, seventhPrize, eighthPrize, ninthPrize, tenthPrize,
            prize11th, prize12th, prize13th, prize14th, prize15th,
             prize16th, prize17th, prize18th, prize19th, prize20th,
            prize21th, prize22th, prize23th, prize24th, prize25th, matchTitle, matchType,
            matchVersion, matchNumber, matchRoomId, matchRoomPassword;

    /**
     * Only these three are numbers, and nothing ties them together: with matchPlayer 48 and
     * matchJoinedPlayer 12, matchPlayer - matchJoinedPlayer gives 36, while 48 and 50 are accepted
     * together and give -2.
     */
    int matchPlayer, matchJoinedPlayer, matchEntryFee;

    /**
     * Strings start null and ints start 0, so an object filled only partly reports 0 for
     * matchPlayer and matchEntryFee rather than failing.
     */
    public UpComingMatchesDataHolder() {
    }

    /**
     * Arguments map to fields by position in declaration order: six match details, the 25 prizes,
     * six more texts, then the three ints; with 37 Strings in a row, swapping two compiles
     * silently.
     */
    public UpComingMatchesDataHolder(String imageLink, String matchDate,
                                     String countDownDate, String matchMap, String matchPerKill,
                                     String matchPrizePool, String firstPrize, String secondPrize,
                                     String thirdPrize, String forthPrize, String fifthPrize,
                                     String sixthPrize, String seventhPrize, String eighthPrize,
                                     String ninthPrize, String tenthPrize, String prize11th,
                                     String prize12th, String prize13th, String prize14th,
                                     String prize15th, String prize16th, String prize17th,
                                     String prize18th, String prize19th, String prize20th,
                                     String prize21th, String prize22th, String prize23th,
                                     String prize24th, String prize25th, String matchTitle,
                                     String matchType, String matchVersion, String matchNumber,
                                     String matchRoomId, String matchRoomPassword, int matchPlayer,
                                     int matchJoinedPlayer, int matchEntryFee) {
        // Each argument is stored as given, with no trimming, defaulting or validation, so a null
        // argument stays null.
        this.imageLink = imageLink;
        this.matchDate = matchDate;
        this.countDownDate = countDownDate;
        this.matchMap = matchMap;
        this.matchPerKill = matchPerKill;
        this.matchPrizePool = matchPrizePool;
        // Prize assignments follow place order from one to 25.
        this.firstPrize = firstPrize;
        this.secondPrize = secondPrize;
        this.thirdPrize = thirdPrize;
        this.forthPrize = forthPrize;
        this.fifthPrize = fifthPrize;
        this.sixthPrize = sixthPrize;
        this.seventhPrize = seventhPrize;
        this.eighthPrize = eighthPrize;
        this.ninthPrize = ninthPrize;
        this.tenthPrize = tenthPrize;
        this.prize11th = prize11th;
        this.prize12th = prize12th;
        this.prize13th = prize13th;
        this.prize14th = prize14th;
        this.prize15th = prize15th;
        this.prize16th = prize16th;
        this.prize17th = prize17th;
        this.prize18th = prize18th;
        this.prize19th = prize19th;
        this.prize20th = prize20th;
        this.prize21th = prize21th;
        this.prize22th = prize22th;
        this.prize23th = prize23th;
        this.prize24th = prize24th;
        this.prize25th = prize25th;
        this.matchTitle = matchTitle;
        this.matchType = matchType;
        this.matchVersion = matchVersion;
        this.matchNumber = matchNumber;
        this.matchRoomId = matchRoomId;
        this.matchRoomPassword = matchRoomPassword;
        // The ints are stored as given, negatives included.
        this.matchPlayer = matchPlayer;
        this.matchJoinedPlayer = matchJoinedPlayer;
        this.matchEntryFee = matchEntryFee;
    }

    /**
     * Returns the stored link text.
     */
    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    /**
     * countDownDate is kept apart from matchDate; the class derives neither from the other.
     */
    public String getCountDownDate() {
        return countDownDate;
    }

    public void setCountDownDate(String countDownDate) {
        this.countDownDate = countDownDate;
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

    /**
     * Returns the prize pool text unchanged; it is not computed from the 25 place prizes.
     */
    public String getMatchPrizePool() {
        return matchPrizePool;
    }

    public void setMatchPrizePool(String matchPrizePool) {
        this.matchPrizePool = matchPrizePool;
    }

    /**
     * Accessors for places one to ten use word names, while places eleven onward use the prize11th
     * style; both return the field exactly as stored.
     */
    public String getFirstPrize() {
        return firstPrize;
    }

    public void setFirstPrize(String firstPrize) {
        this.firstPrize = firstPrize;
    }

    public String getSecondPrize() {
        return secondPrize;
    }

    public void setSecondPrize(String secondPrize) {
        this.secondPrize = secondPrize;
    }

    public String getThirdPrize() {
        return thirdPrize;
    }

    public void setThirdPrize(String thirdPrize) {
        this.thirdPrize = thirdPrize;
    }

    public String getForthPrize() {
        return forthPrize;
    }

    public void setForthPrize(String forthPrize) {
        this.forthPrize = forthPrize;
    }

    public String getFifthPrize() {
        return fifthPrize;
    }

    public void setFifthPrize(String fifthPrize) {
        this.fifthPrize = fifthPrize;
    }

    public String getSixthPrize() {
        return sixthPrize;
    }

    public void setSixthPrize(String sixthPrize) {
        this.sixthPrize = sixthPrize;
    }

    public String getSeventhPrize() {
        return seventhPrize;
    }

    public void setSeventhPrize(String seventhPrize) {
        this.seventhPrize = seventhPrize;
    }

    public String getEighthPrize() {
        return eighthPrize;
    }

    public void setEighthPrize(String eighthPrize) {
        this.eighthPrize = eighthPrize;
    }

    public String getNinthPrize() {
        return ninthPrize;
    }

    public void setNinthPrize(String ninthPrize) {
        this.ninthPrize = ninthPrize;
    }

    public String getTenthPrize() {
        return tenthPrize;
    }

    public void setTenthPrize(String tenthPrize) {
        this.tenthPrize = tenthPrize;
    }

    /**
     * From eleventh place on, each getter returns its own prize field, and any place never set
     * returns null.
     */
    public String getPrize11th() {
        return prize11th;
    }

    public void setPrize11th(String prize11th) {
        this.prize11th = prize11th;
    }

    public String getPrize12th() {
        return prize12th;
    }

    public void setPrize12th(String prize12th) {
        this.prize12th = prize12th;
    }

    public String getPrize13th() {
        return prize13th;
    }

    public void setPrize13th(String prize13th) {
        this.prize13th = prize13th;
    }

    public String getPrize14th() {
        return prize14th;
    }

    public void setPrize14th(String prize14th) {
        this.prize14th = prize14th;
    }

    public String getPrize15th() {
        return prize15th;
    }

    public void setPrize15th(String prize15th) {
        this.prize15th = prize15th;
    }

    public String getPrize16th() {
        return prize16th;
    }

    public void setPrize16th(String prize16th) {
        this.prize16th = prize16th;
    }

    public String getPrize17th() {
        return prize17th;
    }

    public void setPrize17th(String prize17th) {
        this.prize17th = prize17th;
    }

    public String getPrize18th() {
        return prize18th;
    }

    public void setPrize18th(String prize18th) {
        this.prize18th = prize18th;
    }

    public String getPrize19th() {
        return prize19th;
    }

    public void setPrize19th(String prize19th) {
        this.prize19th = prize19th;
    }

    public String getPrize20th() {
        return prize20th;
    }

    public void setPrize20th(String prize20th) {
        this.prize20th = prize20th;
    }

    public String getPrize21th() {
        return prize21th;
    }

    public void setPrize21th(String prize21th) {
        this.prize21th = prize21th;
    }

    public String getPrize22th() {
        return prize22th;
    }

    public void setPrize22th(String prize22th) {
        this.prize22th = prize22th;
    }

    public String getPrize23th() {
        return prize23th;
    }

    public void setPrize23th(String prize23th) {
        this.prize23th = prize23th;
    }

    public String getPrize24th() {
        return prize24th;
    }

    public void setPrize24th(String prize24th) {
        this.prize24th = prize24th;
    }

    /**
     * prize25th is the last place held; there is no field beyond the twenty-fifth.
     */
    public String getPrize25th() {
        return prize25th;
    }

    public void setPrize25th(String prize25th) {
        this.prize25th = prize25th;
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

    public String getMatchRoomId() {
        return matchRoomId;
    }

    public void setMatchRoomId(String matchRoomId) {
        this.matchRoomId = matchRoomId;
    }

    /**
     * Returns the room password text exactly as it was set.
     */
    public String getMatchRoomPassword() {
        return matchRoomPassword;
    }

    public void setMatchRoomPassword(String matchRoomPassword) {
        this.matchRoomPassword = matchRoomPassword;
    }

    public int getMatchPlayer() {
        return matchPlayer;
    }

    public void setMatchPlayer(int matchPlayer) {
        this.matchPlayer = matchPlayer;
    }

    public int getMatchJoinedPlayer() {
        return matchJoinedPlayer;
    }

    /**
     * Setting matchJoinedPlayer neither checks nor updates matchPlayer.
     */
    public void setMatchJoinedPlayer(int matchJoinedPlayer) {
        this.matchJoinedPlayer = matchJoinedPlayer;
    }

    public int getMatchEntryFee() {
        return matchEntryFee;
    }

    /**
     * matchEntryFee is an int here, unlike the text entry fee in MatchResultsListDataHolder, so
     * copying between the two needs a conversion.
     */
    public void setMatchEntryFee(int matchEntryFee) {
        this.matchEntryFee = matchEntryFee;
    }
}
