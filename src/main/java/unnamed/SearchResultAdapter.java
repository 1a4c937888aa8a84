/*
 * Shows user search results as a circular avatar and a username for each row. A tap sets the story
 * flag on the tapped UserSummaryModel and passes that same object to
 * MainActivity.openResultDetail, so context must be a MainActivity.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.utils.NormalTextview;
import com.welvinex.app.view.main.MainActivity;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchViewHolder> {
    List<UserSummaryModel> items;
    Context context;

    public SearchResultAdapter(Context context, List<UserSummaryModel> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public SearchViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_item_layout, parent, false);
        return new SearchViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final SearchViewHolder holder, final int position) {
        bindItem(holder, position);
    }

    public void bindItem(SearchViewHolder holder, int pos) {
        // item is final so the click handler changes the entry bound to this row.
        final UserSummaryModel item = items.get(pos);
        // getImage is loaded as given, and Glide's circle crop clips it to a round avatar.
        Glide
                .with(context)
                .load(item.getImage())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.thumbnail);
        holder.nameView.setText(item.getUsername());
        // The click handler casts context to MainActivity, which throws if the adapter was built
        // with any other context.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mutates the shared UserSummaryModel before opening, so the flag stays set on that
                // list entry and the receiver sees it set.
                item.setStory(true);
                ((MainActivity) context).openResultDetail(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        // items must be non-null, since its size is read directly.
        return items.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private NormalTextview nameView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            // nameView must be a NormalTextview in search_item_layout.
            nameView = itemView.findViewById(R.id.nameView);
        }
    }
}
