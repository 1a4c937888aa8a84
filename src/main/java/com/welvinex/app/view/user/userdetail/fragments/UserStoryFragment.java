/*
 * Shows a user's story media in a spaced three-column grid. The first onCreateView inflates and
 * binds the layout and runs loadStories once; later calls return the same root. loadStories reads
 * the user and an optional key/value pair from the arguments and sets up the RecyclerView. It then
 * fetches the media list with InstagramClient.getUserReelMedia on the IO scheduler. On the main
 * thread it either installs an ImageItemAdapter with spacing or shows the no-data text. The
 * request is tracked in a CompositeDisposable disposed in onDestroy.
 */
package com.welvinex.app.view.user.userdetail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvinex.app.R;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseFragment;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.ImageItemAdapter;
import unnamed.StringPair;
import unnamed.UserSummaryModel;
import unnamed.StoryMediaModel;
import unnamed.GridSpacingItemDecoration;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.InstagramClient;

public class UserStoryFragment extends BaseFragment {
    private View rootView;
    /**
     * Ensures inflation, binding and the single story load happen only on the first onCreateView
     * of this instance.
     */
    private boolean initialized;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.user_progress)
    ProgressBar userProgress;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static UserStoryFragment newInstance(UserSummaryModel resultModel, StringPair entityModel) {
        UserStoryFragment sampleFragment = new UserStoryFragment();

        Bundle args = new Bundle();
        args.putSerializable("resultModel", resultModel);
        args.putSerializable("entityModel", entityModel);
        sampleFragment.setArguments(args);
        return sampleFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        if (!initialized) {
            rootView = inflater.inflate(R.layout.post_lyt, container, false);
            ButterKnife.bind(this, rootView);

            initialized = true;

            loadStories(rootView);

        }
        // When the profile's view was dropped, the kept root is still in its old container.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        return rootView;
    }

    // The load runs once per fragment, so what is still in flight is dropped with it.
    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void loadStories(View rootView) {
        UserSummaryModel resultModel = (UserSummaryModel) getArguments().getSerializable("resultModel");
        StringPair entityModel = (StringPair) getArguments().getSerializable("entityModel");

        // Found directly in the root rather than bound, and captured by the observer below, which
        // sets its adapter.
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_posts);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        Single.create(new SingleOnSubscribe<ArrayList<StoryMediaModel>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<StoryMediaModel>> emitter) {
                if(entityModel != null) {
                    // getContext() is called here on the IO thread and handed to the client
                    // together with the user id and optional pair.
                    emitter.onSuccess(InstagramClient.getUserReelMedia(resultModel.getUserId(), entityModel.getKey(), entityModel.getValue(), getContext()));
                }else {
                    emitter.onSuccess(InstagramClient.getUserReelMedia(resultModel.getUserId(), null, null, getContext()));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ArrayList<StoryMediaModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ArrayList<StoryMediaModel> items) {

                        try {
                            userProgress.setVisibility(View.GONE);
                            if (items != null && items.size() > 0) {
                                ImageItemAdapter adapter = new ImageItemAdapter(getContext(), items);
                                // When the fragment has lost its context by the time the result
                                // arrives, nothing is shown; the spinner is already hidden.
                                if (getContext() != null) {
                                    // Matches the span count given to the GridLayoutManager above.
                                    int spanCount = 3; // 3 columns
                                    int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.grid_space);
                                    // Added only here, and loadStories runs once per instance, so
                                    // spacing decorations do not pile up.
                                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true, 0));
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                noDataTv.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure only the spinner is hidden; the no-data text stays hidden.
                        userProgress.setVisibility(View.GONE);
                    }
                });

    }
}
