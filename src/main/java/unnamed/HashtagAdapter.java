/*
 * Lists story viewers with their view counts in one of two modes chosen at construction. In grid
 * mode each row shows a circular avatar and a username, and a tap builds a UserSummaryModel for
 * MainActivity.openResultDetail. Otherwise the avatar is blurred, the name is not set, and a tap
 * calls showInAppFragment(true). The count label is set in both modes.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class HashtagAdapter extends RecyclerView.Adapter<HashtagAdapter.HashtagViewHolder> {
    /**
     * The constructor always replaces this empty list with its argument, so a null argument leaves
     * items null.
     */
    List<StoryViewsModel> items = new ArrayList<>();
    MainActivity activity;
    boolean isGridMode;

    /**
     * The activity must be a MainActivity because both click paths call its methods.
     */
    public HashtagAdapter(MainActivity activity, List<StoryViewsModel> items, boolean isGridMode) {
        this.items = items;
        this.activity = activity;
        this.isGridMode = isGridMode;
    }

    @Override
    public HashtagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public HashtagViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hashtag_item_layout, parent, false);
        return new HashtagViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final HashtagViewHolder holder, final int position) {
        bindItem(holder, position);
    }

    public void bindItem(HashtagViewHolder holder, int pos) {
        final StoryViewsModel item = items.get(pos);
        // isGridMode is fixed for each adapter, so every row takes the same branch.
        if (this.isGridMode) {
            Glide
                    .with(activity)
                    .load(item.getProfilePicUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.thumbnail);
            holder.nameText.setText(item.getUsername());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserSummaryModel payload = new UserSummaryModel();
                    payload.setName(item.getFullName());
                    payload.setUsername(item.getUsername());
                    payload.setPrivate(item.isPrivate());
                    // Unlike SearchResultAdapter, which sets the story flag true, this payload
                    // sets it false and carries no image URL.
                    payload.setStory(false);
                    payload.setUserId(item.getPk());
                    activity.openResultDetail(payload);
                }
            });
        } else {
            // blurred, rounded preview for locked entries
            MultiTransformation transformation = new MultiTransformation<>(
                    new BlurTransformation(100),
                    new RoundedCornersTransformation(25, 3));
            // bitmapTransform applies the blur and then the rounded corners as one transformation,
            // in the order listed.
            Glide
                    .with(activity)
                    .load(item.getProfilePicUrl())
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(holder.thumbnail);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap ignores which row was tapped, so every row in this mode opens the
                    // same screen.
                    activity.showInAppFragment(true);
                }
            });
        }
        // Runs in both modes; a count of 3 gives the label "3", a space, then the views string.
        holder.countText.setText(item.getCount() + " " + activity.getString(R.string.views));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class HashtagViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView nameText, countText;

        public HashtagViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            nameText = itemView.findViewById(R.id.nameView);
            countText = itemView.findViewById(R.id.countText);
        }
    }
}
