package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.welvinex.app.R;
import com.welvinex.app.view.user.userdetail.fragments.UserFeedGridFragment;
import com.welvinex.app.view.user.userdetail.fragments.UserFeedListFragment;
import com.welvinex.app.view.user.userdetail.fragments.UserStoryFragment;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A user's profile from the "resultModel" JSON that MainActivity.openResultDetail hands over:
 * header from the user info, highlights row, and three tabs (posts grid, posts list, current
 * stories) that switch the child container. A private account shows a note instead of its media.
 * The acting pair is null everywhere, so the client acts with the logged-in session.
 */
public class UserProfileFragment extends ToolbarFragment {

    private View rootView;
    private boolean inflated;
    private UserSummaryModel resultModel;
    private ImageView userIv;
    private TextView postsTv, followersTv, followingTv, bioTv;
    private RecyclerView highlightsRv;
    private TextView[] tabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!inflated) {
            rootView = inflater.inflate(R.layout.fragment_user_profile, container, false);
            userIv = rootView.findViewById(R.id.fragment_profile_user_iv);
            postsTv = rootView.findViewById(R.id.fragment_profile_posts_tv);
            followersTv = rootView.findViewById(R.id.fragment_profile_followers_tv);
            followingTv = rootView.findViewById(R.id.fragment_profile_following_tv);
            bioTv = rootView.findViewById(R.id.fragment_profile_bio_tv);
            highlightsRv = rootView.findViewById(R.id.fragment_profile_highlights_rv);
            tabs = new TextView[]{rootView.findViewById(R.id.fragment_profile_grid_tab_tv),
                    rootView.findViewById(R.id.fragment_profile_list_tab_tv),
                    rootView.findViewById(R.id.fragment_profile_stories_tab_tv)};
            inflated = true;

            resultModel = new Gson().fromJson((String) getArguments().getSerializable("resultModel"), UserSummaryModel.class);
            ((TextView) rootView.findViewById(R.id.fragment_profile_name_tv)).setText(resultModel.getName());
            loadUserInfo();
            if (resultModel.isPrivate()) {
                rootView.findViewById(R.id.fragment_profile_private_tv).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.fragment_profile_tabs_ll).setVisibility(View.GONE);
            } else {
                loadHighlights();
                for (int i = 0; i < tabs.length; i++) {
                    final int index = i;
                    tabs[i].setOnClickListener(view -> showTab(index));
                }
                showTab(0);
            }
        }
        setupWithBackOrMenu(rootView, false, getActivity());
        titleView.setText(resultModel.getUsername());

        return rootView;
    }

    private void loadUserInfo() {
        Single.create(new SingleOnSubscribe<UserProfileModel>() {
            @Override
            public void subscribe(SingleEmitter<UserProfileModel> emitter) {
                emitter.onSuccess(InstagramClient.getUserInfo(resultModel.getUserId(), null));
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BiConsumer<UserProfileModel, Throwable>() {
                @Override
                public void accept(UserProfileModel info, Throwable error) {
                    if (info == null) {
                        return;
                    }
                    Glide.with(UserProfileFragment.this)
                            .load(info.getPicUrl())
                            .apply(RequestOptions.circleCropTransform())
                            .into(userIv);
                    postsTv.setText(getString(R.string.profile_posts, info.getPostCount()));
                    followersTv.setText(getString(R.string.profile_followers, info.getFollowerCount()));
                    followingTv.setText(getString(R.string.profile_following, info.getFollowingCount()));
                    bioTv.setText(info.getBio());
                }
            });
    }

    private void loadHighlights() {
        Single.create(new SingleOnSubscribe<TrayResponseModel>() {
            @Override
            public void subscribe(SingleEmitter<TrayResponseModel> emitter) {
                emitter.onSuccess(InstagramClient.getHighlightsTray(resultModel.getUserId(), null));
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BiConsumer<TrayResponseModel, Throwable>() {
                @Override
                public void accept(TrayResponseModel result, Throwable error) {
                    if (result != null && result.getTray() != null && result.getTray().size() > 0) {
                        highlightsRv.setVisibility(View.VISIBLE);
                        highlightsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        highlightsRv.setAdapter(new CategoryAdapter(getActivity(), result.getTray(), null));
                    }
                }
            });
    }

    private void showTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
        Fragment child;
        if (index == 0) {
            child = UserFeedGridFragment.newInstance(resultModel, null);
        } else if (index == 1) {
            child = UserFeedListFragment.newInstance(resultModel, null);
        } else {
            child = UserStoryFragment.newInstance(resultModel, null);
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_profile_container_fl, child)
                .commit();
    }
}
