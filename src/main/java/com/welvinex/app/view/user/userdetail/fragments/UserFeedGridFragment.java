/*
 * Shows a user's feed in a three-column grid that pages in more items on scroll. The first
 * onCreateView inflates and binds the layout, reads the user and an optional key/value pair from
 * the arguments, and starts loadFeed. Later calls reuse the same root and only rebuild the layout
 * manager and scroll listener. loadFeed requests the first page with an empty cursor, installs the
 * adapter and stores the returned title as the cursor. loadNextPage, fired by the scroll listener,
 * requests with that cursor and appends. Requests run on the IO scheduler, report on the main
 * thread and are tracked in one CompositeDisposable disposed in onDestroy.
 */
package com.welvinex.app.view.user.userdetail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvinex.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseFragment;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.DetailListAdapter;
import unnamed.EndlessScrollListener;
import unnamed.StringPair;
import unnamed.UserSummaryModel;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.StoryBundle;
import unnamed.InstagramClient;

public class UserFeedGridFragment extends BaseFragment {
    /**
     * Set on the first onCreateView so inflation, binding and the first load happen once per
     * instance even when the view is created again.
     */
    private boolean initialized;
    /**
     * Kept across view recreation and returned again instead of inflating a new layout.
     */
    private View rootView;
    @BindView(R.id.fragment_post_rv)
    RecyclerView fragmentPostRv;
    @BindView(R.id.fragment_post_pb)
    ProgressBar fragmentPostPb;
    private GridLayoutManager layoutManager;
    /**
     * Next-page token taken from StoryBundle.getTitle; while it is null or empty, loadNextPage
     * does nothing.
     */
    private String cursor;
    /**
     * Created only by a first load that returned at least one story; loadNextPage appends to it.
     */
    private DetailListAdapter adapter;
    @BindView(R.id.fragment_post_botttom_pb)
    ProgressBar fragmentPostBotttomPb;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    UserSummaryModel resultModel;
    /**
     * Optional; when null, every feed request passes null for both key and value.
     */
    StringPair entityModel;
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Both models go into the arguments Bundle as Serializable, so a fragment recreated by the
     * system gets them back; onCreateView reads them under the same keys.
     */
    public static UserFeedGridFragment newInstance(UserSummaryModel resultModel, StringPair entityModel) {
        UserFeedGridFragment sampleFragment = new UserFeedGridFragment();

        Bundle args = new Bundle();
        args.putSerializable("resultModel", resultModel);
        args.putSerializable("entityModel", entityModel);
        sampleFragment.setArguments(args);
        return sampleFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        if (!initialized) {
            rootView = inflater.inflate(R.layout.user_post_list_layout, container, false);
            ButterKnife.bind(this, rootView);

            initialized = true;

            resultModel = (UserSummaryModel) getArguments().getSerializable("resultModel");
            entityModel = (StringPair) getArguments().getSerializable("entityModel");
            // The request starts before the RecyclerView has a layout manager; its result is
            // delivered later on the main thread, after setupRecyclerView has run.
            loadFeed(resultModel, entityModel);


        }
        // Runs on every view creation, so each one gets a fresh GridLayoutManager and a listener
        // bound to it.
        setupRecyclerView();
        // When the profile's view was dropped, the kept root is still in its old container.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        return rootView;
    }

    private void setupRecyclerView() {

        fragmentPostRv.setHasFixedSize(true);
        // Three columns per row.
        layoutManager = new GridLayoutManager(getContext(), 3);
        fragmentPostRv.setLayoutManager(layoutManager);

        setupScrollListener();
    }


    private void setupScrollListener() {
        // The listener watches the current layout manager and calls onLoadMore, which here always
        // defers to loadNextPage and its cursor check.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextPage();
            }
        };

        // Replaces the listener of an earlier view creation, which follows a layout manager that
        // is no longer in use
        fragmentPostRv.clearOnScrollListeners();
        fragmentPostRv.addOnScrollListener(scrollListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // The loads run once per fragment, so what is still in flight is dropped with it.
    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void loadNextPage() {
        // Skips paging until a first load has stored a cursor, and whenever the stored one is
        // empty.
        if (cursor == null || cursor.isEmpty()) return;

        //Show Progress;
        fragmentPostBotttomPb.setVisibility(View.VISIBLE);

        Single.create(new SingleOnSubscribe<StoryBundle>() {
            @Override
            public void subscribe(SingleEmitter<StoryBundle> emitter) {

                // The cursor is read when the request runs on the IO thread, so it is whatever the
                // last successful page stored.
                emitter.onSuccess(InstagramClient.getUserFeed(resultModel.getUserId(),
                        entityModel != null ? entityModel.getKey() : null,
                        entityModel != null ? entityModel.getValue() : null, cursor));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StoryBundle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(StoryBundle result) {
                        //Show UI
                        fragmentPostPb.setVisibility(View.GONE);
                        fragmentPostBotttomPb.setVisibility(View.GONE);

                        //Update Data
                        if (result.getStories() == null) {
                            Toast.makeText(getContext(), getResources().getString(R.string.msg_api_rate_limit), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // An empty page adds nothing and leaves the cursor unchanged, so further
                        // scrolls repeat the same request.
                        if(result.getStories().size() > 0) {
                            adapter.addItems(result.getStories());
                            cursor = result.getTitle();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures only hide both spinners; the cursor is kept, so the next scroll
                        // retries.
                        fragmentPostPb.setVisibility(View.GONE);
                        fragmentPostBotttomPb.setVisibility(View.GONE);
                    }
                });


    }

    private void loadFeed(UserSummaryModel resultModel, StringPair entityModel) {

        Single.create(new SingleOnSubscribe<StoryBundle>() {
            @Override
            public void subscribe(SingleEmitter<StoryBundle> emitter) {

                StoryBundle storyBundle = null;
                // The first page is always requested with an empty cursor, with or without the
                // key/value pair.
                if(entityModel != null) {
                    storyBundle = InstagramClient.getUserFeed(resultModel.getUserId(), entityModel.getKey(), entityModel.getValue(), "");
                } else {
                    storyBundle = InstagramClient.getUserFeed(resultModel.getUserId(), null, null, "");
                }

                emitter.onSuccess(storyBundle);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StoryBundle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(StoryBundle result) {
                        //Show UI
                        fragmentPostPb.setVisibility(View.GONE);
                        fragmentPostBotttomPb.setVisibility(View.GONE);

                        //Update Data
                        if (result != null && result.getStories() != null && result.getStories().size() > 0) {
                            //Set Data
                            adapter = new DetailListAdapter(getContext(), result.getStories(), false);
                            fragmentPostRv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                            // Saved only after the adapter exists, so a later page always has an
                            // adapter to append to.
                            cursor = result.getTitle();
                        }else {
                            noDataTv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        fragmentPostPb.setVisibility(View.GONE);
                        fragmentPostBotttomPb.setVisibility(View.GONE);
                    }
                });

    }
}
