package com.welvinex.app.view.user.userlist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvinex.app.R;
import com.welvinex.app.utils.NormalTextview;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedItem;
import unnamed.FilterableItemAdapter;
import unnamed.TimedItemAdapter;
import unnamed.ToolbarFragment;
import unnamed.UserProfile;

/**
 * A list of users handed over by MainActivity as a Gson string under "userList". With
 * "isBaseModel" false it holds profiles, shown with a filter box and, with "isSelectable", in
 * select mode; with true it holds feed users, shown with the time each was seen. A list that was
 * still null when it was handed over ("null") shows the empty state.
 */
public class UserListFragment extends ToolbarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
        Bundle data = getArguments();
        String json = data.getString("userList");
        // "isHome" marks the drawer's Looking tab (menu and search); any other list gets a back button.
        setupWithBackOrMenu(view, data.getBoolean("isHome"), getActivity());
        titleView.setText(data.getString("title"));

        EditText filterEt = view.findViewById(R.id.fragment_user_list_filter_et);
        RecyclerView recyclerView = view.findViewById(R.id.fragment_user_list_rv);
        NormalTextview emptyView = view.findViewById(R.id.fragment_user_list_empty_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (data.getBoolean("isBaseModel")) {
            List<FeedItem> feed = new Gson().fromJson(json, new TypeToken<List<FeedItem>>() {
            }.getType());
            filterEt.setVisibility(View.GONE);
            recyclerView.setAdapter(new TimedItemAdapter(getActivity(), feed, emptyView));
            emptyView.setVisibility(feed == null || feed.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            List<UserProfile> users = new Gson().fromJson(json, new TypeToken<List<UserProfile>>() {
            }.getType());
            if (users == null) users = new ArrayList<>();
            final FilterableItemAdapter adapter = new FilterableItemAdapter(getActivity(), users,
                    data.getBoolean("isSelectable"), null, emptyView);
            recyclerView.setAdapter(adapter);
            filterEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    adapter.getFilter().filter(s);
                }
            });
            emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        }
        return view;
    }
}
