/*
 * Drives a RecyclerView grid from its own copy of the wallpaper list. onCreateViewHolder inflates
 * item_wallpaper and keeps its three image views in a Holder, and onBindViewHolder fills them for
 * one position. Lock and favourite state is not stored on the models: at every bind it comes from
 * two name lists, matched against each wallpaper's name. Each setter swaps one list and calls
 * notifyDataSetChanged, so every row is bound again with the new state. Taps reach the listener
 * with the values captured at that bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.main.model.WallpaperModel;
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wallpapers as a grid of images, each with a lock mark when its name is on the lock list and a
 * heart, filled for a favourite, that reports taps to the listener. Made without a listener it
 * only shows the images, with no marks and no clicks.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {

    public interface Listener {
        /** isFav is the heart's state before the tap. */
        void onFavoriteClick(boolean isFav, WallpaperModel wallpaperModel);

        /**
         * position is read with getBindingAdapterPosition at tap time, so it follows any move
         * since the bind. While the row is being removed it is RecyclerView.NO_POSITION (-1).
         */
        void onItemClick(WallpaperModel wallpaperModel, int position);
    }

    private final Listener listener;
    private List<WallpaperModel> wallpapers = new ArrayList<>();
    private List<String> lockNames = Collections.emptyList();
    private List<String> favNames = Collections.emptyList();

    public WallpaperAdapter() {
        this(null);
    }

    public WallpaperAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setWallpapers(List<WallpaperModel> wallpapers) {
        // Copies the list, so later edits to the caller's list show only after another call.
        this.wallpapers = new ArrayList<>(wallpapers);
        notifyDataSetChanged();
    }

    /** A null list marks nothing as locked. */
    public void setLockNames(List<String> lockNames) {
        this.lockNames = lockNames != null ? lockNames : Collections.<String>emptyList();
        notifyDataSetChanged();
    }

    public void setFavNames(List<String> favNames) {
        // Unlike setWallpapers, this keeps the caller's list itself, which is read again at each
        // bind.
        this.favNames = favNames;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final WallpaperModel wallpaperModel = wallpapers.get(position);
        holder.image.setImageResource(wallpaperModel.getSource());
        if (listener == null) {
            holder.lockMark.setVisibility(View.GONE);
            holder.favButton.setVisibility(View.GONE);
            return;
        }
        // The state is captured at bind time, so a heart tap reports what the row showed. The icon
        // changes only after setFavNames delivers a new list.
        final boolean isFav = favNames.contains(wallpaperModel.getName());
        holder.lockMark.setVisibility(lockNames.contains(wallpaperModel.getName()) ? View.VISIBLE : View.GONE);
        holder.favButton.setImageResource(isFav ? R.drawable.ic_heart_filled : R.drawable.ic_heart_empty);
        holder.favButton.setSelected(isFav);
        holder.favButton.setOnClickListener(v -> listener.onFavoriteClick(isFav, wallpaperModel));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(wallpaperModel, holder.getBindingAdapterPosition()));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView lockMark;
        final ImageView favButton;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.wallpaperImage);
            lockMark = itemView.findViewById(R.id.lockMark);
            favButton = itemView.findViewById(R.id.favButton);
        }
    }
}
