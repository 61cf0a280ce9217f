/*
 * Binds a list of gift senders to list rows, each showing the sender's image loaded from its
 * profile URL and the sender's name. Rows use the view-holder pattern: a new row is inflated and
 * its two child views are looked up once, then reused rows get them back from the view tag.
 */
package com.solrolor.bonbon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;

import java.util.List;

public class GiftSenderListAdapter extends ArrayAdapter<ReceivedGiftItem.Sender> {
    private static class ViewHolder {
        public LoadingImageView loadingImageView;
        public TextView nameTextView;
    }

    public GiftSenderListAdapter(Context context, List<ReceivedGiftItem.Sender> receivedGiftItem) {
        // The layout resource id of 0 is never used, because getView inflates its own row layout
        // instead of relying on the default one.
        super(context, 0, receivedGiftItem);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.list_item_sender, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.loadingImageView = (LoadingImageView)convertView.findViewById(R.id.img_sender);
            viewHolder.nameTextView = (TextView)convertView.findViewById(R.id.txt_sender_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        ReceivedGiftItem.Sender sender = getItem(position);
        viewHolder.loadingImageView.setUrl(sender.profileUrl);
        viewHolder.nameTextView.setText(sender.name);

        return convertView;
    }
}
