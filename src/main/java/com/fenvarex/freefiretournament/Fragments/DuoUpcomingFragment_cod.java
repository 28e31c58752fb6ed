/*
 * Reuses the Free Fire duo fragment with the COD layout and the UpComingMatches_COD node, and
 * supplies the COD adapter through newAdapter. The listing, not-found and connection logic all
 * come from the parent.
 */
package com.fenvarex.freefiretournament.Fragments;

import com.fenvarex.freefiretournament.Adapters.UpcomingMatchesListAdapter_cod;
import com.fenvarex.freefiretournament.DataHolder.UpComingMatchesDataHolder;
import com.fenvarex.freefiretournament.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

/**
 * Duo matches of the COD tournament: the matches under UpComingMatches_COD/DuoMatches.
 */
public class DuoUpcomingFragment_cod extends DuoUpcomingFragment_FreeFire {

    public DuoUpcomingFragment_cod() {
        super(R.layout.fragment_duo_upcoming_cod, "UpComingMatches_COD");
    }

    @Override
    FirebaseRecyclerAdapter<UpComingMatchesDataHolder, ?> newAdapter(FirebaseRecyclerOptions<UpComingMatchesDataHolder> options) {
        // Called from the parent's onViewCreated while the fragment is attached, so getActivity()
        // is set.
        return new UpcomingMatchesListAdapter_cod(options, getActivity());
    }
}
