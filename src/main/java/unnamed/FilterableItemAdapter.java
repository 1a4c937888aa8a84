/*
 * Shows user profiles with a live text filter and two tap behaviours chosen by favoritesMode.
 * Outside favorites mode, a tap builds a UserSummaryModel from the profile and asks MainActivity
 * to open its detail. In favorites mode, a tap toggles the profile in selectedItems and flips its
 * check icon. The Filter narrows items into filteredItems, which binding and the row count read,
 * and shows emptyView when nothing matches; items stays the full source, so clearing the query
 * restores every profile.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.utils.NormalTextview;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterableItemAdapter extends RecyclerView.Adapter<FilterableItemAdapter.FilterableItemViewHolder> implements Filterable {

    public Context context;
    /**
     * filteredItems starts as the very same list as items and is replaced, not edited, by each
     * filter result. selectedItems starts as the list passed in as selected and is edited in place
     * on taps.
     */
    public List<UserProfile> items, filteredItems, selectedItems;
    /**
     * This is a boxed Boolean, so it must be non-null whenever binding or a click unboxes it.
     */
    public Boolean favoritesMode;
    public NormalTextview emptyView;

    public FilterableItemAdapter(Context context, List<UserProfile> items, Boolean favoritesMode, List<UserProfile> selected, NormalTextview emptyView){
        this.items = items;
        this.context = context;
        this.favoritesMode = favoritesMode;
        this.filteredItems = items;
        this.selectedItems = selected;
        this.emptyView = emptyView;
    }

    @Override
    public FilterableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_selectable, parent, false);
        return new FilterableItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FilterableItemViewHolder holder, int position) {
        // Positions index filteredItems, not items, so after filtering, position 0 is the first
        // match.
        final UserProfile user = filteredItems.get(position);

        holder.title.setText(user.getUsername());
        holder.subtitle.setText(user.getFullName());

        Glide.with(context)
                .load(user.getProfilePicUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar))
                .apply(RequestOptions.centerCropTransform())
                .into(holder.thumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (!favoritesMode){
                    Util.hideKeyboard(context);
                    // The context must be a MainActivity for the cast below, and the summary
                    // carries the profile's pk as its user id.
                    UserSummaryModel userSummaryModel = new UserSummaryModel();
                    userSummaryModel.setUserId(user.getPk());
                    userSummaryModel.setUsername(user.getUsername());
                    userSummaryModel.setName(user.getFullName());
                    userSummaryModel.setImage(user.getProfilePicUrl());
                    userSummaryModel.setPrivate(user.isPrivate());
                    ((MainActivity)context).openResultDetail(userSummaryModel);
                }
                else {
                    // In favorites mode a tap toggles the selection
                    if (selectedItems.contains(user)){
                        // Resource id 0 clears the image and leaves the icon visible but blank.
                        // contains and remove match entries through UserProfile.equals.
                        holder.checkIcon.setImageResource(0);
                        selectedItems.remove(user);
                    }
                    else {
                        holder.checkIcon.setImageResource(R.drawable.ic_check_mark);
                        selectedItems.add(user);
                    }
                }
            }
        });

        // Outside favorites mode, the check icon keeps whatever visibility its layout gives it.
        // The click listener reads selectedItems when tapped, not when bound, so a list created
        // below for a null selection is the one that later taps edit.
        if (favoritesMode){
            holder.checkIcon.setVisibility(View.VISIBLE);
            if (selectedItems != null) {
                if (selectedItems.contains(user)) {
                    holder.checkIcon.setImageResource(R.drawable.ic_check_mark);
                } else {
                    holder.checkIcon.setImageResource(0);
                }
            }
            else {
                // This fresh list is not the one the caller passed, so selections made from here
                // on stay inside the adapter.
                selectedItems = new ArrayList<>();
                holder.checkIcon.setImageResource(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (filteredItems != null && filteredItems.size() > 0)
            return filteredItems.size();
        else
            return 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs off the main thread. It only reads items and builds a new
                // list, and the swap into filteredItems waits for publishResults on the main
                // thread.
                List<UserProfile> filteredResults = null;
                if (charSequence.length() == 0) {
                    filteredResults = items;
                } else {
                    // Matching is case-insensitive because both sides are lowercased. For example,
                    // the query "An" becomes "an" and keeps a profile with username "dan" or full
                    // name "Ann Lee".
                    filteredResults = filterItems(charSequence.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredItems = (List<UserProfile>) filterResults.values;
                // A null or empty result shows emptyView, and any match hides it.
                if (filteredItems != null && filteredItems.size() > 0)
                    emptyView.setVisibility(View.GONE);
                else
                    emptyView.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            }

            private List<UserProfile> filterItems(String constraint) {
                List<UserProfile> filteredList = new ArrayList<>();
                for (UserProfile profile : items){
                    // A null field simply doesn't match. A hit on either field keeps the profile,
                    // and the original order is preserved.
                    if ((profile.getFullName() != null && profile.getFullName().toLowerCase().contains(constraint))
                        || (profile.getUsername() != null && profile.getUsername().toLowerCase().contains(constraint))){
                        filteredList.add(profile);
                    }
                }

                return filteredList;
            }
        };
    }

    class FilterableItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, checkIcon;
        public TextView title, subtitle;

        public FilterableItemViewHolder(View itemView) {
            super(itemView);
            // RecyclerView keeps these holders out of its reuse pool, so new rows get freshly
            // inflated views.
            setIsRecyclable(false);
            thumbnail = itemView.findViewById(R.id.user_avatar_iv);
            title = itemView.findViewById(R.id.user_username_tv);
            subtitle = itemView.findViewById(R.id.user_name_tv);
            checkIcon = itemView.findViewById(R.id.user_check_iv);
        }
    }
}
