/*
 * Shows a paged list of GIFs in a RecyclerView, loads each one's original image URL with Glide and
 * reports taps to a listener. PagingDataAdapter supplies items by position and uses
 * GifDiffCallback to work out which rows changed between versions of the data. onCreateViewHolder
 * inflates a row and caches its image view in GifViewHolder. onBindViewHolder then loads the image
 * into that view and sets the click handler.
 */
package com.main.ui.gif.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.bumptech.glide.RequestBuilder;
import com.main.model.GifSubContent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GifListAdapter extends PagingDataAdapter<GifSubContent, GifListAdapter.GifViewHolder> {
    private final Context context;
    private final OnGifClickListener onGifClickListener;

    /**
     * One shared callback is passed to super, so every adapter instance diffs items the same way.
     */
    public static final GifDiffCallback DIFF_CALLBACK = new GifDiffCallback(null);

    public GifListAdapter(Context context, OnGifClickListener onGifClickListener) {
        super(DIFF_CALLBACK);
        // Throws at construction if either argument is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onGifClickListener, "onGifClickListener");
        this.context = context;
        this.onGifClickListener = onGifClickListener;
    }

    /**
     * Static helper called by the click lambda; it forwards the clicked item to the listener.
     */
    private static final void onGifClicked(GifListAdapter adapter, GifSubContent gif, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onGifClickListener.onGifClick(gif);
    }

    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.gifListItem, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new GifViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GifViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem returns null for a placeholder that is not yet loaded, and such rows are
        // skipped.
        GifSubContent gif = getItem(position);
        if (gif != null) {

            // The thumbnail request shows a half-size copy while the full image loads.
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
            RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) com.bumptech.glide.Glide.with(context).load(gif.getImages().getOriginal().getUrl()).thumbnail(0.5F);
            RequestBuilder<Drawable> requestBuilder2 = (RequestBuilder<Drawable>) requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder2.into(holder.getImageView());

            final GifListAdapter adapter = this;
            // The listener is set on every bind, so a recycled row reports the item it now shows.
            holder.getImageView().setOnClickListener(v -> {
                onGifClicked(adapter, gif, v);
            });


        }
    }

    public final class GifViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public GifViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The image view is looked up once per holder instead of on every bind.
            View findViewById = itemView.findViewById(ViewIds.gifImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.imageView = (ImageView) findViewById;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    public interface OnGifClickListener {
        void onGifClick(GifSubContent gif);
    }

    public static final class GifDiffCallback extends DiffUtil.ItemCallback<GifSubContent> {
        private GifDiffCallback() {
        }

        /**
         * The marker parameter is ignored, and the call just delegates to the private constructor,
         * which lets DIFF_CALLBACK be built with null.
         */
        public GifDiffCallback(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Override
        public boolean areItemsTheSame(GifSubContent oldItem, GifSubContent newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items count as the same when their hash codes match, and areContentsTheSame then
            // uses full equality to decide whether the row must be rebound.
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areContentsTheSame(GifSubContent oldItem, GifSubContent newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
