/*
 * Binds story items into cells whose thumbnail comes from the first image candidate, and hides a
 * cell when that load fails. A tap builds a StoryMediaModel, choosing image or video by whether
 * videoVersions is null, and hands it to DetailActivity in the intent extras. Cells are recycled,
 * so bindItem makes the container visible on every bind before Glide can hide it again.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.view.detail.DetailActivity;

import java.util.List;

/**
 * Grid of story items. A tap opens DetailActivity with a StoryMediaModel built from the tapped item.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {
    List<StoryItem> items;
    Context context;

    public DetailAdapter(Context context, List<StoryItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public DetailViewHolder createItemHolder(ViewGroup parent, int viewType) {
        RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(parent.getContext())
                                            .inflate(R.layout.story_item_layout, parent, false);
        return new DetailViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder holder, final int position) {
        bindItem(holder, position);
    }

    /**
     * The item is captured as final so the click handler opens the item bound here, whatever the
     * holder later shows.
     */
    public void bindItem(final DetailViewHolder holder, int pos) {
        final StoryItem item = items.get(pos);
        // A reused cell may have been hidden by an earlier item's failed image.
        holder.container.setVisibility(View.VISIBLE);
        Glide
                .with(context)
                .load(item.getImageVersions().getCandidates().get(0).getUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on the ImageView itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // INVISIBLE rather than GONE keeps the cell's space, so the grid layout
                        // does not shift.
                        holder.container.setVisibility(View.INVISIBLE);
                        // Returning false lets Glide still apply its own failure handling to the
                        // target.
                        return false;
                    }
                })
                .into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoryMediaModel detailItem = new StoryMediaModel();
                // Items without videoVersions open as images, with the URL set and video false.
                // Otherwise the first video URL is passed to setVideoUrl and video is true.
                if (item.getVideoVersions() == null) {
                    // Both branches read index 0, so each item needs at least one image candidate
                    // or one video version, or get throws.
                    String url = item.getImageVersions().getCandidates().get(0).getUrl();
                    detailItem.setUrl(url);
                    detailItem.setVideo(false);
                } else {
                    String videoUrl = item.getVideoVersions().get(0).getUrl();
                    detailItem.setVideoUrl(videoUrl);
                    detailItem.setVideo(true);
                }
                // The Intent names DetailActivity explicitly, so only that screen receives the
                // model.
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                // StoryMediaModel must be Serializable to go in the bundle, and the receiver must read
                // the same "dataObject" key.
                bundle.putSerializable("dataObject", detailItem);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list size is read directly, so items must not be null when the adapter is attached.
        return items.size();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private RelativeLayout container;

        public DetailViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in story_item_layout, and container must be a RelativeLayout, or
            // the view lookup fails.
            thumbnail = itemView.findViewById(R.id.thumbnail);
            container = itemView.findViewById(R.id.container);
        }
    }


}
