package com.fenvarex.freefiretournament.Fragments;

import com.fenvarex.freefiretournament.R;

/**
 * Ongoing tab of the COD tournament: the matches under OngoingMatches_COD.
 */
public class OngoingFragment_cod extends OngoingFragment_freefire {

    public OngoingFragment_cod() {
        super(R.layout.fragment_ongoing_cod, "OngoingMatches_COD", "codCardTitle");
    }
}
