/*
 * Binds ReceivedGiftItem entries to cells inflated from item_profile_gift. A ViewHolder kept in
 * each view's tag lets recycled views skip the findViewById lookups. Each cell shows the gift
 * image and, for positive counts, the count. A click hands that cell's item to the listener given
 * to setOnItemClickListener, which is read when the click happens rather than when the cell is
 * bound.
 */
package com.solrolor.view.newswipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrolor.bonbon.views.ResizedLoadingImageView;
import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;

import java.util.List;

public class ProfileGiftAdapter extends ArrayAdapter<ReceivedGiftItem> {
    private boolean isLimitNumOfDisplayedItem;

    private OnItemClickListener onItemClickListener;

    public ProfileGiftAdapter(Context context, List<ReceivedGiftItem> items) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default one.
        super(context, 0, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_gift, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.imgView);
            holder.txtNumGifts = convertView.findViewById(R.id.txt_num_gifts);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        ReceivedGiftItem item = getItem(position);

        // Gifts with a count show it; the others load their image differently and hide the count.
        if (item.numOfGifts > 0) {
            if (item.imageUrl != null && item.imageUrl.length() > 0) {
                holder.imageView.setUrl(item.imageUrl);
            }
            holder.txtNumGifts.setVisibility(View.VISIBLE);
            // Appending "" makes a String, so 3 becomes "3"; setText with a bare int would look it
            // up as a string resource id.
            holder.txtNumGifts.setText(item.numOfGifts + "");
        } else {
            if (item.imageUrl != null && item.imageUrl.length() > 0) {
                holder.imageView.setUrl(item.imageUrl, false, true);
            }
            // INVISIBLE rather than GONE keeps the count's space, so cells keep the same layout
            // either way.
            holder.txtNumGifts.setVisibility(View.INVISIBLE);
        }

        // A new listener is attached on every bind because a recycled view would otherwise still
        // report the item it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(item);
                }
            }
        });
        return convertView;
    }

    @Override
    public int getCount() {
        // When the flag is set, at most 9 cells are shown: with 12 items this returns 9, and with
        // 4 items it returns 4.
        if (isLimitNumOfDisplayedItem) {
            return Math.min(9, super.getCount());
        } else {
            return super.getCount();
        }
    }

    private static class ViewHolder {
        ResizedLoadingImageView imageView;
        TextView txtNumGifts;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(ReceivedGiftItem item);
    }
}
