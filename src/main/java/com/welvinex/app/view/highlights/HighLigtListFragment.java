package com.welvinex.app.view.highlights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvinex.app.R;
import com.google.android.gms.ads.AdView;

import unnamed.AppUtils;
import unnamed.DetailAdapter;
import unnamed.InstagramClient;
import unnamed.ItemsResponseModel;
import unnamed.StringPair;
import unnamed.ToolbarFragment;
import com.google.android.gms.ads.AdRequest;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the items of one highlight in a three-column grid. highlightId and acting are set only by
 * newInstance, so an instance made through the empty constructor has both null.
 */
public class HighLigtListFragment extends ToolbarFragment {

    String highlightId;
    StringPair acting;
    @BindView(R.id.fragment_high_lights_rv)
    RecyclerView fragmentHighLightsRv;
    @BindView(R.id.fragment_high_lights_pb)
    ProgressBar fragmentHighLightsPb;
    private boolean inflated;
    private View rootView;

    public HighLigtListFragment() {
        // Required empty public constructor
    }

    /**
     * The values are kept in plain fields, not in an arguments Bundle.
     */
    public static HighLigtListFragment newInstance(String highlightId, StringPair acting) {
        HighLigtListFragment fragment = new HighLigtListFragment();
        fragment.highlightId = highlightId;
        fragment.acting = acting;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate, bind and load happen once per instance. Later calls reuse rootView, so
        // highlights are not fetched again when the view is recreated.
        if (!inflated) {
            rootView = inflater.inflate(R.layout.fragment_high_ligt_list, container, false);
            ButterKnife.bind(this, rootView);

            inflated = true;

            loadHighlights(acting);
        }

        // Header and ads are set up on every call, including when rootView is reused.
        setupHeader(rootView);
        setupAds(rootView);

        return rootView;
    }

    private void loadHighlights(StringPair acting) {

        Single.create(new SingleOnSubscribe<ItemsResponseModel>() {
            @Override
            public void subscribe(SingleEmitter<ItemsResponseModel> emitter) {
                emitter.onSuccess(InstagramClient.getReelsMedia(highlightId, getActivity(), acting));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ItemsResponseModel>() {
                    @Override
                    public void onSuccess(ItemsResponseModel itemsResponseModel) {
                        // The spinner is hidden on both the success and the error path.
                        fragmentHighLightsPb.setVisibility(View.GONE);

                        // A null model, a null item list or an empty list leaves the grid hidden,
                        // so nothing is shown.
                        if (itemsResponseModel != null && itemsResponseModel.getItems() != null &&
                                itemsResponseModel.getItems().size() > 0) {
                            fragmentHighLightsRv.setVisibility(View.VISIBLE);

                            fragmentHighLightsRv.setHasFixedSize(true);
                            // Three items per row.
                            fragmentHighLightsRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                            DetailAdapter detailAdapter = new DetailAdapter(getActivity(), itemsResponseModel.getItems());
                            fragmentHighLightsRv.setAdapter(detailAdapter);
                            detailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the spinner is removed here. The error is not shown to the user.
                        fragmentHighLightsPb.setVisibility(View.GONE);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    private void setupHeader(View view) {
        setupWithBackOrMenu(view, false, getActivity());

        titleView.setText("Highlights");
    }


    private void setupAds(View view) {
        // When the stored "purchase" flag is set, the ad view is hidden and no ad request is
        // built.
        if (AppUtils.getBoolean2(getActivity(), "purchase")) {
            view.findViewById(R.id.adView).setVisibility(View.GONE);
        } else {
            AdView mAdView = view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("272F34EA7D7F40C9EA8ED281A947B6A3").build();
            mAdView.loadAd(adRequest);
        }
    }

}
