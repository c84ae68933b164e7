/*
 * Shows the team selection screen. On view creation it binds the layout, logs a start event, seeds
 * a default team list into SettingsStore when none is saved, and shows the saved list in a
 * TeamAdapter whose listener, OnTeamSelected, rewrites and saves that list. The confirm button
 * passes a NavigateNext to runIfCurrentDestination together with this screen's destination id. On
 * each resume it asks the activity for an ad holder and attaches the ad view to the binding's
 * container.
 */
package com.main.ui.select;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.admob.NativeAdHolder;
import com.main.MainActivity;
import com.main.R;

import databinding.SelectTeamBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import team.TeamAdapter;
import team.TeamModel;

import app.wallpaper.ExtensionsKt;
import app.wallpaper.SettingsStore;

/**
 * Team selection screen
 */
public final class SelectTeamFragment extends Fragment {

    /**
     * Set in onViewCreated; onResume reads it and relies on the view being created before the
     * fragment resumes.
     */
    private SelectTeamBinding binding;

    public SelectTeamFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so onViewCreated receives
        // it already inflated.
        super(R.layout.fragment_select_team);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no attached activity no holder is looked up, and a null holder means no ad is
        // attached.
        NativeAdHolder holder = getActivity() != null ? MainActivity.Companion.getAdHelper(getActivity()) : null;
        if (holder != null) {
            holder.attachAdView(binding.adContainer);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = SelectTeamBinding.bind(view);

        MainActivity.Companion.logEvent("select_started");

        // The store and adapter are shared with the listener below, so selections update these
        // same instances.
        SettingsStore settingsStore = new SettingsStore(requireContext());
        TeamAdapter adapter = new TeamAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnTeamSelectedListener(new OnTeamSelected(settingsStore, adapter));

        // Seed the default teams the first time the screen is shown
        if(settingsStore.getSavedSelectedList() == null){
            settingsStore.setSavedSelectedList(buildTeamList());
        }

        // Read again after seeding so the adapter shows what is stored; the empty list covers a
        // store that still returns null.
        List<TeamModel> savedList = settingsStore.getSavedSelectedList();
        adapter.submitList(savedList != null ? savedList : CollectionsKt.emptyList());

        // The lambda captures this fragment and passes it to the static handler.
        binding.confirmButton.setOnClickListener(it -> onConfirmClick(this, it));
    }

    private static void onConfirmClick(SelectTeamFragment fragment, View it) {
        // Navigation itself lives in NavigateNext; this passes the fragment, this screen's
        // destination id and that function to runIfCurrentDestination.
        ExtensionsKt.runIfCurrentDestination(fragment, R.id.selectTeamFragment, new NavigateNext(fragment));
    }

    private List<TeamModel> buildTeamList() {
        // Nine default entries with only the first flagged as selected, so the first seeded list
        // has exactly one chosen team.
        List<TeamModel> list = new ArrayList<>();
        list.add(new TeamModel("PSG", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/fr.svg", true));
        list.add(new TeamModel("Bayern Munich", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/de.svg", false));
        list.add(new TeamModel("Barcelona FC", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/es.svg", false));
        list.add(new TeamModel("Real Madrid", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/es.svg", false));
        list.add(new TeamModel("Chelsea FC", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/gb.svg", false));
        list.add(new TeamModel("Liverpool FC", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/gb.svg", false));
        list.add(new TeamModel("Arsenal", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/gb.svg", false));
        list.add(new TeamModel("Man. City", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/gb.svg", false));
        list.add(new TeamModel("Juventus", "https://raw.githubusercontent.com/lipis/flag-icons/1734912defc091ebaa46d46fdacd564425e643c0/flags/1x1/it.svg", false));

        return list;
    }
}
