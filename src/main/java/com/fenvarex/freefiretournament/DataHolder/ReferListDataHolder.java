/*
 * Holds one referral entry of referral number, reward and date, all as text, filled through the
 * three-argument constructor or the setters.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class ReferListDataHolder {
    /**
     * referralReward is text, so totals need parsing first; the fields are package-private and
     * open to same-package code.
     */
    String referralNumber, referralReward, referralDate;

    public ReferListDataHolder(String referralNumber, String referralReward, String referralDate) {
        this.referralNumber = referralNumber;
        this.referralReward = referralReward;
        this.referralDate = referralDate;
    }

    /**
     * Leaves all three fields null.
     */
    public ReferListDataHolder() {

    }

    public String getReferralNumber() {
        return referralNumber;
    }

    public void setReferralNumber(String referralNumber) {
        this.referralNumber = referralNumber;
    }

    public String getReferralReward() {
        return referralReward;
    }

    public void setReferralReward(String referralReward) {
        this.referralReward = referralReward;
    }

    public String getReferralDate() {
        return referralDate;
    }

    public void setReferralDate(String referralDate) {
        this.referralDate = referralDate;
    }
}
