package com.welvinex.app.view.main.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.InstagramClient;
import unnamed.SearchResultAdapter;
import unnamed.ToolbarFragment;
import unnamed.UserSummaryModel;

/**
 * User search: the query box's search action asks the client for matching users and lists them
 * with SearchResultAdapter, whose tap opens the profile. An empty query searches nothing.
 */
public class SearchFragment extends ToolbarFragment {

    private View rootView;
    private boolean inflated;
    private EditText queryEt;
    private RecyclerView resultsRv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!inflated) {
            rootView = inflater.inflate(R.layout.fragment_search, container, false);
            queryEt = rootView.findViewById(R.id.fragment_search_query_et);
            resultsRv = rootView.findViewById(R.id.fragment_search_rv);
            resultsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            queryEt.setOnEditorActionListener((view, actionId, event) -> {
                search(queryEt.getText().toString().trim());
                return true;
            });
            inflated = true;
        }
        setupWithBackOrMenu(rootView, false, getActivity());
        titleView.setText(R.string.search_title);

        return rootView;
    }

    private void search(final String query) {
        if (query.isEmpty()) {
            return;
        }

        Single.create(new SingleOnSubscribe<List<UserSummaryModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<UserSummaryModel>> emitter) {
                emitter.onSuccess(InstagramClient.searchUsers(query));
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BiConsumer<List<UserSummaryModel>, Throwable>() {
                @Override
                public void accept(List<UserSummaryModel> result, Throwable error) {
                    if (result != null) {
                        resultsRv.setAdapter(new SearchResultAdapter(getActivity(), result));
                    }
                }
            });
    }
}
