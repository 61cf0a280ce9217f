/*
 * Exposes the views of R.layout.chat_empty_layout as public final fields that the constructor sets
 * once from views supplied by a subclass. The static inflate methods are the way in. The
 * three-argument form supplies DataBindingUtil's default component and delegates to the
 * four-argument form. That form inflates the layout through ViewDataBinding.inflateInternal and
 * returns the resulting binding cast to this type.
 */
package com.solrolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;

public abstract class ChatEmptyLayoutBinding extends ViewDataBinding {
    public final MyTextView fadingMatchInfoTextView;
    public final MyTextView likeEachOtherTextView;
    public final LoadingImageView oneTouchGiftView1;
    public final LoadingImageView oneTouchGiftView2;
    public final LoadingImageView oneTouchGiftView3;
    public final LinearLayout oneTouchGiftsLayout;
    public final MyTextView similarityTextView;
    public final MyTextView timestampTextView;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. Each
     * view argument is stored exactly as passed, with no null check.
     */
    protected ChatEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyTextView fadingMatchInfoTextView, MyTextView likeEachOtherTextView,
        LoadingImageView oneTouchGiftView1, LoadingImageView oneTouchGiftView2,
        LoadingImageView oneTouchGiftView3, LinearLayout oneTouchGiftsLayout,
        MyTextView similarityTextView, MyTextView timestampTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fadingMatchInfoTextView = fadingMatchInfoTextView;
        this.likeEachOtherTextView = likeEachOtherTextView;
        this.oneTouchGiftView1 = oneTouchGiftView1;
        this.oneTouchGiftView2 = oneTouchGiftView2;
        this.oneTouchGiftView3 = oneTouchGiftView3;
        this.oneTouchGiftsLayout = oneTouchGiftsLayout;
        this.similarityTextView = similarityTextView;
        this.timestampTextView = timestampTextView;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root. Otherwise root is still
     * passed through to the inflater.
     */
    public static ChatEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component arrives untyped as Object and is handed to inflateInternal unchanged. The
     * three-argument overload fills it with the default component.
     */
    @Deprecated()
    public static ChatEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ChatEmptyLayoutBinding>inflateInternal(inflater, R.layout.chat_empty_layout, root, attachToRoot, component);
    }
}
