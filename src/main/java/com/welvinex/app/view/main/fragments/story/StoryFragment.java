package com.welvinex.app.view.main.fragments.story;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.view.main.MainActivity;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppUtils;
import unnamed.CarouselAdapter;
import unnamed.FollowRepository;
import unnamed.HashtagAdapter;
import unnamed.InstagramClient;
import unnamed.OnItemClickListener;
import unnamed.StoryItem;
import unnamed.StoryItemsResponse;
import unnamed.StoryViewsModel;
import unnamed.ToolbarFragment;

/**
 * Story viewers: the user's own current story items in a strip, and every stored viewer ranked by
 * how many of the stories the harvest in MainActivity saw them view. The ranking spans all stored
 * stories, so selecting an item in the strip only marks it.
 */
public class StoryFragment extends ToolbarFragment implements OnItemClickListener {

    private View rootView;
    private boolean inflated;
    private RecyclerView storyItemsRv;
    private TextView noStoryItemsTv;
    private RecyclerView storyViewersRv;
    private TextView noStoryViewersTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!inflated) {
            rootView = inflater.inflate(R.layout.fragment_story, container, false);
            storyItemsRv = rootView.findViewById(R.id.fragment_story_items_rv);
            noStoryItemsTv = rootView.findViewById(R.id.fragment_story_no_items_tv);
            storyViewersRv = rootView.findViewById(R.id.fragment_story_viewers_rv);
            noStoryViewersTv = rootView.findViewById(R.id.fragment_story_no_viewers_tv);
            inflated = true;

            loadStoryItems();
            showViewers();
        }
        setupWithBackOrMenu(rootView, true, getActivity());
        titleView.setText(R.string.story_title);

        return rootView;
    }

    private void loadStoryItems() {
        Single.create(new SingleOnSubscribe<StoryItemsResponse>() {
            @Override
            public void subscribe(SingleEmitter<StoryItemsResponse> emitter) {
                emitter.onSuccess(InstagramClient.getUserReels(getActivity()));
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BiConsumer<StoryItemsResponse, Throwable>() {
                @Override
                public void accept(StoryItemsResponse result, Throwable error) {
                    if (result != null && result.getItems() != null && result.getItems().size() > 0) {
                        storyItemsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        storyItemsRv.setAdapter(new CarouselAdapter(getActivity(), result.getItems(), StoryFragment.this));
                    } else {
                        noStoryItemsTv.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    /**
     * Purchasers see names and open profiles; everyone else sees blurred pictures that open the
     * purchase screen (HashtagAdapter's two modes).
     */
    private void showViewers() {
        List<StoryViewsModel> viewers = FollowRepository.countStoryViews(getActivity());
        if (viewers.size() > 0) {
            boolean purchased = AppUtils.getBoolean2(getActivity(), "purchase");
            storyViewersRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            storyViewersRv.setAdapter(new HashtagAdapter((MainActivity) getActivity(), viewers, purchased));
        } else {
            noStoryViewersTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * CarouselAdapter marks the tapped item itself; the viewer ranking does not depend on it.
     */
    @Override
    public void onItemClick(StoryItem item, View view) {
    }
}
