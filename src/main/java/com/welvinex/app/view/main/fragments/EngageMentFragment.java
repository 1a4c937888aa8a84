package com.welvinex.app.view.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvinex.app.R;
import com.welvinex.app.view.main.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FollowRepository;
import unnamed.ToolbarFragment;
import unnamed.UserProfile;

/**
 * Engagement: the users who liked and who commented on the own posts, each ranked by count. The
 * groupings are the ones FollowRepository.search left behind, read when an entry is tapped.
 */
public class EngageMentFragment extends ToolbarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_engagement, container, false);
        rootView.findViewById(R.id.fragment_engagement_likers_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRanking(FollowRepository.likersByUser, getString(R.string.engagement_top_likers));
            }
        });
        rootView.findViewById(R.id.fragment_engagement_commenters_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRanking(FollowRepository.commentersByUser, getString(R.string.engagement_top_commenters));
            }
        });
        setupWithBackOrMenu(rootView, true, getActivity());
        titleView.setText(R.string.engagement_title);
        return rootView;
    }

    private void openRanking(Map<String, List<UserProfile>> byUser, String title) {
        List<Map.Entry<String, List<UserProfile>>> ranked = new FollowRepository(null).sortByCount(new HashMap<>(byUser));
        ((MainActivity) getActivity()).openSortedUserList(ranked, title, false);
    }
}
