/*
 * Wires a shared toolbar layout for subclass screens and counts screen openings for interstitial
 * ads. Subclasses call setupWithBackOrMenu for a menu bar or a back-only bar, or setupWithTitleBar
 * for a back button with a subtitle. Both look up views in the given layout and need the host
 * activity to be MainActivity. onCreate raises a saved counter on each creation and, once it
 * reaches 13, loads an ad that shows itself and resets the counter when loaded.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.view.main.MainActivity;

public abstract class ToolbarFragment extends Fragment {
    public ImageView leftButton, closeButton, rightButton, backButton;
    public TextView titleView, subtitleView;
    /**
     * With menu true, the side buttons show and the drawer unlocks, and backButton keeps its
     * layout visibility. With menu false, the drawer locks and only the back button shows.
     */
    protected void setupWithBackOrMenu(final View view, boolean menu, final Activity activity) {
        titleView = view.findViewById(R.id.titleView);
        backButton = view.findViewById(R.id.backButton);
        leftButton = view.findViewById(R.id.leftButton);
        rightButton = view.findViewById(R.id.rightButton);
        // The drawer calls use getActivity while the search and back listeners use the passed
        // activity; both must be MainActivity.
        if (menu) {
            rightButton.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            ((MainActivity)getActivity()).setDrawerLocked(false);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity)getActivity()).openDrawer();
                }
            });
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity)activity).openSearchFragment();
                }
            });
        } else {
            ((MainActivity)getActivity()).setDrawerLocked(true);
            // Made visible here because the menu branch leaves it as the layout set it;
            // rightButton keeps its layout visibility in this branch.
            backButton.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.GONE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity)activity).onBackPressed();
                }
            });
        }
    }

    /**
     * Unlike setupWithBackOrMenu, this leaves the drawer lock unchanged and also needs closeButton
     * and subtitleView in the layout.
     */
    protected void setupWithTitleBar(View view, final Activity activity) {
        titleView = view.findViewById(R.id.titleView);
        backButton = view.findViewById(R.id.backButton);
        leftButton = view.findViewById(R.id.leftButton);
        rightButton = view.findViewById(R.id.rightButton);
        closeButton = view.findViewById(R.id.closeButton);
        subtitleView = view.findViewById(R.id.subtitleView);
        closeButton.setVisibility(View.GONE);
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        subtitleView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)activity).onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // show an interstitial once the screen counter reaches 13, then reset it
        int count = AppUtils.getInt2(App.getInstance(), "adsCounts");
        // A stored 12 becomes 13 and triggers a load; the reset to 0 happens only when an ad
        // loads, so a failed load leaves the counter climbing and a load is tried on each later
        // screen.
        AppUtils.saveInt(App.getInstance(),count+1, "adsCounts");
        if (count + 1 >= 13) {
            // ad is final so the listener can show it once loaded.
            final InterstitialAd ad = new InterstitialAd(getActivity());
            ad.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            ad.loadAd(new AdRequest.Builder().build());
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    ad.show();
                    AppUtils.saveInt(App.getInstance(),0, "adsCounts");
                }
            });
        }
    }
}
