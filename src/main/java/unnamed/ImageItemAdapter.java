/*
 * Shows a grid of story media items, each loaded from its URL into a thumbnail, with a loading
 * overlay shown until Glide finishes. A tap opens DetailActivity with that media item under the
 * dataObject key, the same key the single-media path of DetailListAdapter uses. The adapter keeps
 * the list it was given and reads it directly for both binding and counting.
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

public class ImageItemAdapter extends RecyclerView.Adapter<ImageItemAdapter.ImageItemViewHolder> {

    Context context;
    /**
     * The adapter holds this list by reference, so changes to the caller's list appear only after
     * a notify call.
     */
    List<StoryMediaModel> images;

    public ImageItemAdapter(Context context, List<StoryMediaModel> images){
        this.images = images;
        this.context = context;
    }

    @Override
    public ImageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout view = (RelativeLayout)LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_story_grid, parent, false);
        return new ImageItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageItemViewHolder holder, int position) {
        // Positions map straight onto the images list, with no filtering or reordering.
        final StoryMediaModel media = images.get(position);

        // Both callbacks return false, so Glide still does its default work: the error drawable on
        // failure and setting the image on success. Either ends the load and hides the loading
        // overlay, which a reused cell shows again for its new image.
        holder.loadingOverlay.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(media.getUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // INVISIBLE, unlike GONE, keeps the overlay's space in the layout.
                        holder.loadingOverlay.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.loadingOverlay.setVisibility(View.INVISIBLE);
                        return false;
                    }
                })
                .into(holder.thumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new DetailActivity from the adapter's context.
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                // This only compiles because StoryMediaModel is Serializable.
                bundle.putSerializable("dataObject", media);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and an empty list gives zero cells.
        return images.size();
    }

    class ImageItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private RelativeLayout loadingOverlay;

        /**
         * Both views are found once per holder and reused on every later bind.
         */
        public ImageItemViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.story_thumbnail_iv);
            loadingOverlay = itemView.findViewById(R.id.story_loading_rl);
        }
    }
}
