/*
 * Reports a tapped story item together with its row view.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(StoryItem item, View view);

}
