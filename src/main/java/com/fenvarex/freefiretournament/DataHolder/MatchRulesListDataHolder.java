/*
 * Wraps one rule as a single text field, set through the constructor or the setter.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class MatchRulesListDataHolder {
    String ruleText;

    public MatchRulesListDataHolder(String ruleText) {
        this.ruleText = ruleText;
    }

    /**
     * ruleText stays null until setRuleText is called.
     */
    public MatchRulesListDataHolder() {
    }


    public String getRuleText() {
        return ruleText;
    }

    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }
}
