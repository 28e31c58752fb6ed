/*
 * Reuses the Free Fire duo fragment with the PUBG layout and the UpComingMatches_PUBG node, and
 * supplies the PUBG adapter through newAdapter. The listing, not-found and connection logic all
 * come from the parent.
 */
package com.fenvarex.freefiretournament.Fragments;

import com.fenvarex.freefiretournament.Adapters.UpcomingMatchesListAdapter_pubg;
import com.fenvarex.freefiretournament.DataHolder.UpComingMatchesDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

/**
 * Duo matches of the PUBG tournament: the matches under UpComingMatches_PUBG/DuoMatches.
 */
public class DuoUpcomingFragment_pubg extends DuoUpcomingFragment_FreeFire {

    public DuoUpcomingFragment_pubg() {
        super(R.layout.fragment_duo_upcoming_pubg, "UpComingMatches_PUBG");
    }

    @Override
    FirebaseRecyclerAdapter<UpComingMatchesDataHolder, ?> newAdapter(FirebaseRecyclerOptions<UpComingMatchesDataHolder> options) {
        // Called from the parent's onViewCreated while the fragment is attached, so getActivity()
        // is set.
        return new UpcomingMatchesListAdapter_pubg(options, getActivity());
    }
}
