package com.main.ui.gif.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.bumptech.glide.k_2;
import com.main.model.GifSubContent;

import lc.g_2;
import lc.m_2;

import t0.o0_2;

import u2.j_2;

/**
 * Rows are diffed with the shared DIFF_CALLBACK; the context is kept for image loading.
 */
public final class GifListAdapter extends o0_2<GifSubContent, GifListAdapter.GifViewHolder> {
    private final Context context;
    private final OnGifClickListener onGifClickListener;

    public static final GifDiffCallback DIFF_CALLBACK = new GifDiffCallback(null);

    public GifListAdapter(Context context, OnGifClickListener onGifClickListener) {
        super(DIFF_CALLBACK, null, null, 6, null);
        m_2.f(context, "context");
        m_2.f(onGifClickListener, "onGifClickListener");
        this.context = context;
        this.onGifClickListener = onGifClickListener;
    }

    private static final void onGifClicked(GifListAdapter adapter, GifSubContent gif, View v) {
        m_2.f(adapter, "this$0");
        adapter.onGifClickListener.onGifClick(gif);
    }

    @Override
    public GifViewHolder t(ViewGroup parent, int viewType) {
        m_2.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.gifListItem, parent, false);
        m_2.e(view, "inflate(...)");
        return new GifViewHolder(view);
    }

    @Override
    public void r(GifViewHolder holder, int position) {
        m_2.f(holder, "holder");
        GifSubContent gif = G(position);
        // A null item leaves the holder untouched, so it keeps any earlier image and click
        // listener.
        if (gif != null) {

            // Loads the original rendition's URL into the row's image view.
            k_2<Drawable> requestBuilder = (k_2<Drawable>) com.bumptech.glide.b_2.t(context).r(gif.getImages().getOriginal().getUrl()).l0(0.5F);
            k_2<Drawable> requestBuilder2 = (k_2<Drawable>) requestBuilder.e(j_2.a);
            requestBuilder2.F0(holder.getImageView());

            final GifListAdapter adapter = this;
            // The listener is set again on every bind so a recycled holder reports the item it
            // currently shows.
            holder.getImageView().setOnClickListener(v -> {
                onGifClicked(adapter, gif, v);
            });


        }
    }

    public final class GifViewHolder extends RecyclerView.e0_2 {
        private final ImageView imageView;

        public GifViewHolder(View itemView) {
            super(itemView);
            m_2.f(itemView, "itemView");
            View findViewById = itemView.findViewById(ViewIds.gifImage);
            m_2.e(findViewById, "findViewById(...)");
            this.imageView = (ImageView) findViewById;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    public interface OnGifClickListener {
        void onGifClick(GifSubContent gif);
    }

    public static final class GifDiffCallback extends h_2.f_2<GifSubContent> {
        private GifDiffCallback() {
        }

        public GifDiffCallback(g_2 constructorMarker) {
            this();
        }

        /**
         * Two items count as the same entry when their hash codes are equal.
         */
        @Override
        public boolean a(GifSubContent oldItem, GifSubContent newItem) {
            m_2.f(oldItem, "oldItem");
            m_2.f(newItem, "newItem");
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean b(GifSubContent oldItem, GifSubContent newItem) {
            m_2.f(oldItem, "oldItem");
            m_2.f(newItem, "newItem");
            return m_2.a(oldItem, newItem);
        }
    }
}
