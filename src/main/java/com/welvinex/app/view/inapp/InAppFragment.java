package com.welvinex.app.view.inapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.view.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.AbstractFragment;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

public class InAppFragment extends AbstractFragment {

    SkuDetails monthlyProduct;
    SkuDetails sixMonthlyProduct;
    SkuDetails yearlyProduct;
    /**
     * This is static, so the value from the latest newInstance call applies to every instance.
     */
    private static boolean backNavigates;
    private View rootView;
    private boolean inflated;

    public static InAppFragment newInstance(boolean shouldHide) {
        InAppFragment fragment = new InAppFragment();
        // When shouldHide is true, the back icon only calls closeFragment and skips the activity's
        // back handling.
        backNavigates = !shouldHide;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!inflated) {
            rootView = inflater.inflate(R.layout.fragment_in_app, container, false);

            ButterKnife.bind(this, rootView);

            inflated = true;
        }

        // This runs on every onCreateView call, unlike inflate and bind, so products are queried
        // each time the view is created.
        loadProducts();

        return rootView;
    }

    private void loadProducts() {
        // Nothing is requested while App.billingClient.isReady() is false, and the product fields keep
        // their earlier values.
        if (!App.billingClient.isReady()) return;

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(Arrays.asList("com.postegram.app.monthly.new", "com.postegram.app.sixmonthly.new", "com.postegram.app.yearly.new"))
                .setType("subs");
        App.billingClient.querySkuDetailsAsync(params.build(), (billingResult, list) -> onProductsLoaded(billingResult, list));
    }


    private void onProductsLoaded(BillingResult billingResult, List skuDetailsList) {
        // Products are assigned by their position in the result, not by id: first to monthly,
        // second to six-month, third to yearly. With two results, yearlyProduct is left unset.
        if (skuDetailsList != null && skuDetailsList.size() > 0) {

            monthlyProduct = (SkuDetails) skuDetailsList.get(0);

            if (skuDetailsList.size() > 1)
                sixMonthlyProduct = (SkuDetails) skuDetailsList.get(1);

            if (skuDetailsList.size() > 2)
                yearlyProduct = (SkuDetails) skuDetailsList.get(2);

        }else {
            // A null or empty result only shows a toast.
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.fetching_inapp_products), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.fragment_in_app_back_iv, R.id.fragment_in_app_yearly_btn, R.id.fragment_in_app_six_btn, R.id.fragment_in_app_move_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_in_app_back_iv:
                // When backNavigates is true, both the activity's back handling and closeFragment
                // run.
                if(backNavigates)
                    ((MainActivity)getActivity()).onBackPressed();
                closeFragment();
                break;
            case R.id.fragment_in_app_move_btn:
                // Each button passes whatever its product field holds at the moment of the click.
                App.billingClient.launchBillingFlow(getActivity(), BillingFlowParams.newBuilder()
                        .setSkuDetails(monthlyProduct)
                        .build());
                break;
            case R.id.fragment_in_app_six_btn:
                App.billingClient.launchBillingFlow(getActivity(), BillingFlowParams.newBuilder()
                        .setSkuDetails(sixMonthlyProduct)
                        .build());
                break;
            case R.id.fragment_in_app_yearly_btn:
                App.billingClient.launchBillingFlow(getActivity(), BillingFlowParams.newBuilder()
                        .setSkuDetails(yearlyProduct)
                        .build());
                break;
        }
    }
}
