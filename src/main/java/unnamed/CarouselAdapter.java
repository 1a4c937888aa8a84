/*
 * Shows story items as a strip of thumbnails, where a tap marks one item seen and draws it with a
 * selected background. The constructor marks the first item seen. bindItem loads the first image
 * candidate through Glide and attaches a click handler. That handler clears every seen flag,
 * reports the tap to the OnItemClickListener, marks the tapped item and rebinds all rows so
 * updateBackground redraws each cell.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;

import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {
    List<StoryItem> items;
    Context context;
    OnItemClickListener clickListener;

    public CarouselAdapter(Context context, List<StoryItem> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.clickListener = listener;
        // Marks the first entry seen so a selection shows before any tap; the null and size checks
        // keep an empty or missing list from throwing here.
        if (items != null && items.size() > 0) items.get(0).setSeen(true);
    }

    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public CarouselViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carousel_item_layout, parent, false);
        return new CarouselViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final CarouselViewHolder holder, final int position) {
        bindItem(holder, position);
    }

    public void bindItem(final CarouselViewHolder holder, final int pos) {
        final StoryItem item = items.get(pos);
        Glide.with(context)
                .load(item.getImageVersions().getCandidates().get(0).getUrl())
                .into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first and setting one afterwards leaves exactly the tapped
                // item seen; notifyDataSetChanged then makes each visible cell run
                // updateBackground again.
                clearSelection();
                clickListener.onItemClick(item, holder.itemView);
                items.get(pos).setSeen(true);
                notifyDataSetChanged();
            }
        });
        updateBackground(holder, item);
    }

    private void updateBackground(CarouselViewHolder holder, StoryItem item) {
        // Seen items get the selected drawable and others have it removed, which matters because
        // recycled cells would otherwise keep the last drawable.
        if (item.isSeen()) {
            holder.container.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bar_background_selected));
        } else {
            holder.container.setBackground(null);
        }
    }

    private void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSeen(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CarouselViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private LinearLayout container;

        public CarouselViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            container = itemView.findViewById(R.id.selectionContainer);
        }
    }
}
