/*
 * Kotlin one-argument function used as the team adapter's selection listener: invoke casts its
 * argument to TeamModel and hands it to onTeamSelected, which rebuilds the saved team list so the
 * selection flag follows the chosen team, saves it and submits it to the adapter.
 */
package com.main.ui.select;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import team.TeamAdapter;
import team.TeamModel;

import app.wallpaper.SettingsStore;

final class OnTeamSelected extends Lambda implements Function1 {

    final SettingsStore settingsStore;
    final TeamAdapter adapter;

    OnTeamSelected(SettingsStore settingsStore, TeamAdapter adapter) {
        super(1);
        this.settingsStore = settingsStore;
        this.adapter = adapter;
    }

    // Marks only the chosen team as selected, then saves and shows the new list
    public final void onTeamSelected(TeamModel selectedModel) {

        Iterable iterable;
        // With no saved list nothing happens; neither the store nor the adapter changes.
        if ((iterable = settingsStore.getSavedSelectedList()) != null) {

            SettingsStore settingsStore = this.settingsStore;
            TeamAdapter adapter = this.adapter;

            // Presized to the source size when it is a Collection, otherwise to 10.
            List list = new ArrayList<TeamModel>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (Iterator it = iterable.iterator(); it.hasNext();) {
                TeamModel it2 = (TeamModel) it.next();
                // New TeamModel per entry, flagged only where its name equals the chosen team's;
                // areEqual tolerates null names, and teams sharing a name are all flagged.
                list.add(new TeamModel(it2.getName(),it2.getUrl(), Intrinsics.areEqual(it2.getName(), selectedModel.getName())));
            }

            settingsStore.setSavedSelectedList((List<TeamModel>) list);
            adapter.submitList((List<TeamModel>) list);
        }
    }

    @Override
    public Object invoke(Object object) {
        onTeamSelected((TeamModel) object);
        return Unit.INSTANCE;
    }
}
