package com.welvinex.app.view.highlights;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.welvinex.app.R;

import butterknife.internal.Utils;

/**
 * Binds the grid and the progress bar from the inflated view. unbind clears both fields on the
 * target.
 */
public class HighLigtListFragment_ViewBinding implements Unbinder {
  private HighLigtListFragment target;

  public HighLigtListFragment_ViewBinding(HighLigtListFragment target, View source) {
    this.target = target;

    target.fragmentHighLightsRv = Utils.findRequiredViewAsType(source, R.id.fragment_high_lights_rv, "field 'fragmentHighLightsRv'", RecyclerView.class);
    target.fragmentHighLightsPb = Utils.findRequiredViewAsType(source, R.id.fragment_high_lights_pb, "field 'fragmentHighLightsPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HighLigtListFragment target = this.target;
    // Bindings can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHighLightsRv = null;
    target.fragmentHighLightsPb = null;
  }
}
