package com.welvinex.app.view.usersortedlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;

import java.util.List;
import java.util.Map;

import unnamed.GroupedItemAdapter;
import unnamed.ToolbarFragment;
import unnamed.UserProfile;

/**
 * Users ranked by the size of their group, one row each, under a titled toolbar. The values are
 * kept in plain fields, not in an arguments Bundle, because Map.Entry is not Serializable.
 */
public class UserSortedListFragment extends ToolbarFragment {

    List<Map.Entry<String, List<UserProfile>>> sortedByProfile;
    String title;
    boolean isUnfollowers;

    public UserSortedListFragment() {
    }

    public static UserSortedListFragment newInstance(List<Map.Entry<String, List<UserProfile>>> sortedByProfile, String title, boolean isUnfollowers) {
        UserSortedListFragment fragment = new UserSortedListFragment();
        fragment.sortedByProfile = sortedByProfile;
        fragment.title = title;
        fragment.isUnfollowers = isUnfollowers;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_sorted_list, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.fragment_user_sorted_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new GroupedItemAdapter(getActivity(), sortedByProfile, isUnfollowers));
        setupWithBackOrMenu(rootView, false, getActivity());
        titleView.setText(title);
        return rootView;
    }
}
