/*
 * Shows a list of languages by name, each row drawn in a regular typeface that is loaded once from
 * the app assets when the adapter is built. Rows reuse their views through a holder kept in the
 * row's tag, and the flag icon is hidden in every row.
 */
package com.solrolor.bonbon.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.bonbon.R;
import com.solrolor.model.Language;

import java.util.List;

public class LanguageListAdapter extends ArrayAdapter<Language> {
    private final Typeface noramlTypeface;

    public LanguageListAdapter(Context context, List<Language> list) {
        // The -1 resource id is never used, since getView inflates its own item layout.
        super(context, -1, list);
        noramlTypeface = Typeface.createFromAsset(context.getAssets(), "font/brandon/brandon_regular.ttf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_language, parent, false);

            holder = new ViewHolder();

            holder.txtLangName = (TextView) convertView.findViewById(R.id.txt_lang_name);
            holder.iconFlag = (ImageView)convertView.findViewById(R.id.ic_country_flag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Language lang = getItem(position);
        holder.txtLangName.setText(lang.getName());
        // The typeface and the hidden flag are applied on every bind, so recycled rows show the
        // same thing as freshly inflated ones.
        holder.txtLangName.setTypeface(noramlTypeface);
        holder.iconFlag.setVisibility(View.GONE);

        return convertView;
    }


    private class ViewHolder {
        TextView txtLangName;
        ImageView iconFlag;
    }
}
