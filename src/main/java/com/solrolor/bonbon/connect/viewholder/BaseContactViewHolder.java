/*
 * Base holder for contact rows. A full bind stores the item, cast unchecked to the subclass's item
 * type, and passes it to populate. A payload bind passes the item to update without storing it, so
 * getItem keeps returning the item from the last full bind.
 */
package com.solrolor.bonbon.connect.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.connect.model.item.Contact;

import java.util.List;

public abstract class BaseContactViewHolder<ITEM extends Contact> extends RecyclerView.ViewHolder {

    private ITEM item;

    protected BaseContactViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Contact item, boolean isGroup, boolean hasNewMessage) {
        this.item = (ITEM) item;
        populate(this.item);
    }

    public void bind(Contact item, List<Object> payloads) {
        update((ITEM) item, payloads);
    }

    protected ITEM getItem() {
        return item;
    }

    abstract void populate(ITEM item);

    abstract void update(ITEM item, List<Object> payloads);

    abstract public boolean canSacrifice();

    abstract public View getForegroundView();
}
