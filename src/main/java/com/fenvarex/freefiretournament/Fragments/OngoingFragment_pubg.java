package com.fenvarex.freefiretournament.Fragments;

import com.fenvarex.freefiretournament.R;

/**
 * Ongoing tab of the PUBG tournament: the matches under OngoingMatches_PUBG.
 */
public class OngoingFragment_pubg extends OngoingFragment_freefire {

    public OngoingFragment_pubg() {
        super(R.layout.fragment_ongoing_pubg, "OngoingMatches_PUBG", "pubgCardTitle");
    }
}
