/*
 * Shows a list of highlight entries in a RecyclerView, each as a cover image and a title inflated
 * from the highlight item layout. The constructor fixes the context, the list and the acting pair
 * for the adapter's life. Binding reads one HighlightModel per position, and a tap hands that
 * entry's id, together with acting, to the hosting MainActivity to open it.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.welvinex.app.view.main.MainActivity;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    Context context;
    List<HighlightModel> categories;
    /**
     * The adapter never reads this itself; it is passed along with each tap so that the opened
     * screen receives it.
     */
    StringPair acting;

    public CategoryAdapter(Context context, List<HighlightModel> categories, StringPair acting){
        this.categories = categories;
        this.context = context;
        this.acting = acting;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout)LayoutInflater.from(parent.getContext()).inflate(com.welvinex.app.R.layout.item_highlight, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final HighlightModel category = categories.get(position);

        // The cover is the cropped image version of the entry's cover media, center-cropped to
        // fill the thumbnail, so getCoverMedia and its cropped version must both be non-null for
        // every entry.
        Glide.with(context)
                .load(category.getCoverMedia().getCropped_image_version().getUrl())
                .apply(RequestOptions.centerCropTransform())
                .into(holder.thumbnail);

        holder.title.setText(category.getTitle());

        // The context must be a MainActivity for the cast in the click handler. acting is handed
        // on unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)context).openHighlights(category.getId(), acting);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. It is read live by reference, so changes made to it show up
        // only after a notify call.
        return categories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView title;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(com.welvinex.app.R.id.highlight_cover_iv);
            title = itemView.findViewById(R.id.title);
        }
    }
}
