/*
 * Holds one upcoming quiz as plain data: display text such as image link, title, date and prize
 * pool; the player capacity, joined count, entry fee and time limit as ints; and twenty-five
 * ranked prize values as Strings. The empty constructor leaves every String null and every int
 * zero, while the long constructor fills every field at once. Each getter and setter reads or
 * writes exactly one field with no checks, so values come back exactly as stored. The fields have
 * no access modifier, so classes in the same package can also read and change them directly.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class UpComingQuizzsDataHolder {
    /**
     * The date is kept as text, so no date parsing or ordering happens in this class.
     */
    String imageLink;
    String quizsTitle;
    String quizsDate;
    String quizsPrizePool;
    /**
     * quizsPlayer and quizsJoinedPlayer are separate ints with no link enforced between them, so
     * nothing here stops the joined count from going above the other value or below zero.
     */
    int quizsPlayer;
    int quizsJoinedPlayer;
    /**
     * The entry fee is an int while the prize pool above is a String, so only the fee can be used
     * in arithmetic without parsing.
     */
    int quizsEntryFee;
    /**
     * The quiz number is stored as text, so a value such as "07" keeps its leading zero.
     */
    String quizsNumber;
    /**
     * Ranks one to ten use word names and ranks eleven to twenty-five use names like prize11th;
     * all twenty-five are Strings, so amounts and labels are stored alike and nothing here adds
     * them up.
     */
    String firstPrize;
    String secondPrize;
    String thirdPrize;
    String forthPrize;
    String fifthPrize;
    String sixthPrize;
    String seventhPrize;
    String eighthPrize;
    String ninthPrize;
    String tenthPrize;
    String prize11th;
    String prize12th;
    String prize13th;
    String prize14th;
    String prize15th;
    String prize16th;
    String prize17th;
    String prize18th;
    String prize19th;
    String prize20th;
    String prize21th;
    String prize22th;
    String prize23th;
    String prize24th;
    String prize25th;
    /**
     * The time limit is a bare int; this class fixes no unit for it.
     */
    int timelimit;

    /**
     * Every String field stays null and every int field stays zero until a setter fills it.
     */
    public UpComingQuizzsDataHolder() {
    }

    /**
     * The argument order does not follow rank order: forthPrize is followed directly by
     * sixthPrize, fifthPrize comes after prize25th, and quizsJoinedPlayer comes last, after
     * timelimit. A caller passing prizes one to twenty-five in sequence would put the 5th value
     * into sixthPrize, the 24th into prize25th and the 25th into fifthPrize, so match arguments to
     * parameters by name when adding or reordering them.
     */
    public UpComingQuizzsDataHolder(String imageLink, String quizsTitle, String quizsDate, int quizsPlayer,
                                    int quizsEntryFee, String quizsPrizePool,
                                    String firstPrize, String secondPrize, String thirdPrize,
                                    String forthPrize, String sixthPrize, String seventhPrize,
                                    String eighthPrize, String ninthPrize, String tenthPrize,
                                    String prize11th, String prize12th, String prize13th, String prize14th,
                                    String prize15th, String prize16th, String prize17th, String prize18th,
                                    String prize19th, String prize20th, String prize21th, String prize22th,
                                    String prize23th, String prize24th, String prize25th,
                                    String fifthPrize, String quizsNumber, int timelimit, int quizsJoinedPlayer) {
        // Each field is set from its own parameter with no derived values, so the assignment order
        // does not matter; all 34 fields are assigned and no argument is checked for null.
        this.quizsPrizePool = quizsPrizePool;
        this.quizsTitle = quizsTitle;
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
        this.imageLink = imageLink;
        this.quizsDate = quizsDate;
        this.quizsPlayer = quizsPlayer;
        this.quizsJoinedPlayer = quizsJoinedPlayer;
        this.quizsEntryFee = quizsEntryFee;
        this.quizsNumber = quizsNumber;
        this.timelimit = timelimit;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getQuizsTitle() {
        return quizsTitle;
    }

    public void setQuizsTitle(String quizsTitle) {
        this.quizsTitle = quizsTitle;
    }

    public String getQuizsDate() {
        return quizsDate;
    }

    public void setQuizsDate(String quizsDate) {
        this.quizsDate = quizsDate;
    }

    public String getQuizsPrizePool() {
        return quizsPrizePool;
    }

    public void setQuizsPrizePool(String quizsPrizePool) {
        this.quizsPrizePool = quizsPrizePool;
    }

    /**
     * Getters return the stored reference unchanged, so a prize never set after the empty
     * constructor comes back as null.
     */
    public String getFirstPrize() {
        return firstPrize;
    }

    public void setFirstPrize(String firstPrize) {
        this.firstPrize = firstPrize;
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

    public String getPrize25th() {
        return prize25th;
    }

    public void setPrize25th(String prize25th) {
        this.prize25th = prize25th;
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

    public String getQuizsNumber() {
        return quizsNumber;
    }

    public void setQuizsNumber(String quizsNumber) {
        this.quizsNumber = quizsNumber;
    }

    /**
     * Returns only the quizsPlayer value; a remaining-slots figure has to be derived by
     * subtracting getQuizsJoinedPlayer, for example 100 and 37 give 63.
     */
    public int getQuizsPlayer() {
        return quizsPlayer;
    }

    public void setQuizsPlayer(int quizsPlayer) {
        this.quizsPlayer = quizsPlayer;
    }

    public int getQuizsJoinedPlayer() {
        return quizsJoinedPlayer;
    }

    public void setQuizsJoinedPlayer(int quizsJoinedPlayer) {
        this.quizsJoinedPlayer = quizsJoinedPlayer;
    }

    public int getQuizsEntryFee() {
        return quizsEntryFee;
    }

    public void setQuizsEntryFee(int quizsEntryFee) {
        this.quizsEntryFee = quizsEntryFee;
    }

    public int getTimelimit() {
        return timelimit;
    }

    /**
     * Accepts any int, including zero or a negative value, since no range is checked.
     */
    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }
}
