/*
 * Lists user profiles with avatar, username and full name, filled through setUsers after
 * construction. A tap copies the profile's id, names, picture URL and privacy into a new
 * UserSummaryModel. It then opens it through MainActivity.openResultDetail and hides the keyboard,
 * so host must be a MainActivity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * List of users. users stays null until setUsers is called.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {
    List<UserProfile> users;
    FragmentActivity host;

    public UserListAdapter(FragmentActivity host) {
        // host serves as Glide's lifecycle owner and as the MainActivity that taps are sent to.
        this.host = host;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public UserViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_list_item, parent, false);
        return new UserViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        bindUser(holder, position);
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView subtitleText;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            nameText = itemView.findViewById(R.id.nameText);
            // All three ids must exist in user_list_item.
            subtitleText = itemView.findViewById(R.id.subtitleText);
        }
    }
    public void bindUser(UserViewHolder holder, int pos) {
        // item is final so the click handler builds its payload from the profile bound to this
        // row.
        final UserProfile item = users.get(pos);
        holder.nameText.setText(item.getUsername());
        holder.subtitleText.setText(item.getFullName());
        // The placeholder shows while loading and again if the load fails; the second apply adds
        // the circle crop to the same options.
        Glide
                .with(host)
                .load(item.getProfilePicUrl())
                .apply(new RequestOptions().placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder))
                .apply(RequestOptions.circleCropTransform())
                .into(holder.avatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSummaryModel payload = new UserSummaryModel();
                payload.setUserId(item.getPk());
                payload.setUsername(item.getUsername());
                payload.setName(item.getFullName());
                payload.setImage(item.getProfilePicUrl());
                payload.setPrivate(item.isPrivate());
                ((MainActivity)host).openResultDetail(payload);
                Util.hideKeyboard(host);
            }
        });
    }
    /**
     * Only swaps the reference and does not notify the adapter, so the caller must do that for the
     * rows to refresh.
     */
    public void setUsers(ArrayList<UserProfile> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so binding never runs before setUsers.
        if (users != null && users.size() > 0) return users.size();
        return 0;
    }
}
