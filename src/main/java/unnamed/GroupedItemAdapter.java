/*
 * Lists groups of user profiles, one row per map entry, each shown through the first profile in
 * its list. Beside the avatar, username and full name, a row can label how many profiles the group
 * holds, unless hideCount is set. A tap opens the detail of that first profile through
 * MainActivity, building a UserSummaryModel from it field by field.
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
import com.welvinex.app.view.main.MainActivity;

import java.util.List;
import java.util.Map;

public class GroupedItemAdapter extends RecyclerView.Adapter<GroupedItemAdapter.GroupedItemViewHolder> {

    Context context;
    /**
     * This adapter never reads an entry's key; it uses only the entry's list of profiles, in the
     * order given.
     */
    List<Map.Entry<String, List<UserProfile>>> groups;
    boolean hideCount;

    public GroupedItemAdapter(Context context, List<Map.Entry<String, List<UserProfile>>> groups, boolean hideCount){
        this.groups = groups;
        this.context = context;
        this.hideCount = hideCount;
    }

    @Override
    public GroupedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_ranked, parent, false);
        return new GroupedItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GroupedItemViewHolder holder, int position) {
        Map.Entry<String, List<UserProfile>> users = groups.get(position);
        // Each group's list must hold at least one profile, because index 0 is read without a
        // check, and that first profile stands for the whole group.
        final UserProfile user = users.getValue().get(0);

        // The count label is written only when hideCount is false; when it is true, the view keeps
        // its layout text. For example, a group of 3 profiles gives "3", then a space, then the
        // string resource.
        if (!hideCount)
            holder.countText.setText((users.getValue().size() + " " + context.getString(R.string.interactions)));
        holder.title.setText(user.getUsername());
        holder.subtitle.setText(user.getFullName());

        Glide.with(context)
                .load(user.getProfilePicUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar))
                .apply(RequestOptions.centerCropTransform())
                .into(holder.thumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary is built at tap time from the profile captured at bind time, and the
                // context must be a MainActivity for the cast.
                UserSummaryModel userSummaryModel = new UserSummaryModel();
                userSummaryModel.setUserId(user.getPk());
                userSummaryModel.setUsername(user.getUsername());
                userSummaryModel.setName(user.getFullName());
                userSummaryModel.setImage(user.getProfilePicUrl());
                userSummaryModel.setPrivate(user.isPrivate());
                ((MainActivity)context).openResultDetail(userSummaryModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty group list both give zero rows.
        if (groups != null && groups.size() > 0)
            return groups.size();
        else
            return 0;
    }

    class GroupedItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title, subtitle, countText;

        /**
         * Each view is looked up once per holder, so binding only has to set values.
         */
        public GroupedItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ranked_avatar_iv);
            title = itemView.findViewById(R.id.ranked_username_tv);
            subtitle = itemView.findViewById(R.id.ranked_name_tv);
            countText = itemView.findViewById(R.id.ranked_count_tv);
        }
    }
}
