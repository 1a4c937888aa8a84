/*
 * Fills a grid with stories, each shown by the thumbnail of its first media item. A tap routes by
 * media count: a story with exactly one media item opens DetailActivity with that item, and any
 * other count opens MultiDetailActivity with the whole story. The icons on each cell follow the
 * same split, marking multi-media stories and, for single items, videos. addItems grows the same
 * list the adapter was built with and then redraws every row.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.view.detail.DetailActivity;
import com.welvinex.app.view.detail.MultiDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.DetailListViewHolder> {

    Context context;
    List<StoryModel> items;
    boolean expanded;

    public DetailListAdapter(Context context, List<StoryModel> items, boolean expanded){
        this.items = items;
        this.context = context;
        this.expanded = expanded;
    }

    @Override
    public DetailListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout view = (RelativeLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_grid, parent, false);
        return new DetailListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DetailListViewHolder holder, int position) {
        final StoryModel story = items.get(position);

        // Every story needs at least one media item, since index 0 is read here before any size
        // check. The placeholder colour shows while the image loads and also stays on error.
        Glide.with(context)
                .load(story.getMedias().get(0).getUrl())
                .apply(new RequestOptions()
                        .placeholder(R.color.post_placeholder)
                        .error(R.color.post_placeholder))
                .apply(RequestOptions.centerCropTransform())
                .into(holder.thumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch uses its own extras key: the single item goes under dataObject and
                // the whole story under detailListModel, so each target screen must read its
                // matching key. For example, a story with 3 media items goes to
                // MultiDetailActivity with the full story.
                if (story.getMedias().size() == 1){
                    Intent intent = new Intent(context, DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataObject", story.getMedias().get(0));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                else {
                    Intent intent = new Intent(context, MultiDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detailListModel", story);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });

        // Both branches set the multi icon and the badge explicitly because holders are reused
        // across positions and keep their earlier visibility.
        if (story.getMedias().size() != 1){
            holder.multiIcon.setVisibility(View.VISIBLE);
            holder.badge.setVisibility(View.GONE);
        }
        else {
            holder.multiIcon.setVisibility(View.GONE);
            // A single video item shows the video badge, while a single image shows neither icon.
            if (story.getMedias().get(0).isVideo()){
                holder.badge.setVisibility(View.VISIBLE);
            }
            else {
                holder.badge.setVisibility(View.GONE);
            }
        }
    }

    public void addItems(ArrayList<StoryModel> models){
        // This appends to the list passed in at construction, so the caller's list changes too,
        // and then redraws all rows rather than only the new range.
        items.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (items != null && items.size() > 0)
            return items.size();
        else
            return 0;
    }

    class DetailListViewHolder extends RecyclerView.ViewHolder {
        public ImageView badge, thumbnail, multiIcon;

        public DetailListViewHolder(View itemView) {
            super(itemView);

            badge = itemView.findViewById(R.id.post_video_iv);
            thumbnail = itemView.findViewById(R.id.post_thumbnail_iv);
            multiIcon = itemView.findViewById(R.id.post_multi_iv);
        }
    }
}
