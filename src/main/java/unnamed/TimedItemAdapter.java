/*
 * Lists feed entries as rows with an avatar, a name and a time shown relative to now. Binding
 * parses each entry's timestamp into the reference time of a RelativeTimeTextView. A tap turns the
 * entry into a UserSummaryModel and asks MainActivity to open its detail. Holders are marked not
 * recyclable, so new rows get freshly inflated views.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.utils.NormalTextview;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.main.MainActivity;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import java.util.List;

public class TimedItemAdapter extends RecyclerView.Adapter<TimedItemAdapter.TimedItemViewHolder> {

    public Context context;
    public List<FeedItem> feed;
    public NormalTextview emptyView;

    public TimedItemAdapter(Context context, List<FeedItem> feed, NormalTextview emptyView){
        this.feed = feed;
        this.context = context;
        this.emptyView = emptyView;
    }

    @Override
    public TimedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timed_user, parent, false);
        return new TimedItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TimedItemViewHolder holder, int position) {
        final FeedItem user = feed.get(position);

        holder.title.setText(user.getName());
        // Only a non-null, non-empty timestamp sets the reference time; otherwise the time view
        // keeps its layout state. Util.parseDate must succeed on any non-empty value, because the
        // getTime of its result is used directly.
        if (user.getTimestamp() != null && !user.getTimestamp().equals("")){
            holder.time.setReferenceTime(Util.parseDate(user.getTimestamp()).getTime());
        }

        Glide.with(context)
                .load(user.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar))
                .apply(RequestOptions.centerCropTransform())
                .into(holder.thumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before navigating, and the context must be a MainActivity
                // for the cast below.
                Util.hideKeyboard(context);
                // A FeedItem is mapped with its name as both username and display name, and is always
                // marked not private.
                UserSummaryModel userSummaryModel = new UserSummaryModel();
                userSummaryModel.setUserId(user.getId());
                userSummaryModel.setUsername(user.getName());
                userSummaryModel.setName(user.getName());
                userSummaryModel.setImage(user.getImageUrl());
                userSummaryModel.setPrivate(false);
                ((MainActivity)context).openResultDetail(userSummaryModel);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null feed and an empty feed both give zero rows.
        if (feed != null && feed.size() > 0)
            return feed.size();
        else
            return 0;
    }

    class TimedItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public RelativeTimeTextView time;

        public TimedItemViewHolder(View itemView) {
            super(itemView);
            // RecyclerView keeps these holders out of its reuse pool, so each new row inflates its
            // own views.
            setIsRecyclable(false);
            thumbnail = itemView.findViewById(R.id.user_avatar_iv);
            title = itemView.findViewById(R.id.user_name_tv);
            time = itemView.findViewById(R.id.user_time_tv);
        }
    }
}
