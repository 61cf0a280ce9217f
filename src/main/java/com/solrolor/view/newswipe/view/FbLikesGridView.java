/*
 * Titled list of liked items backed by a RecyclerView. It shows either a four-column grid of
 * square images (type 0) or a flow of uppercase text labels (any other type). init inflates the
 * layout, reads the title and default icon attributes and binds the title and list views.
 * setLayoutType creates both the layout manager and the adapter, so it must run before setItems,
 * which does nothing while no adapter exists. releaseResources walks the list's current child
 * views and frees the image resources of each LoadingImageView it finds.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.common.model.FbLikeModel;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.ResizedLoadingImageView;
import com.solrolor.bonbon.views.stackview.ScreenUtil;
import com.solrolor.view.newswipe.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FbLikesGridView extends LinearLayout {
    private RecyclerView mLikesRecyclerView;
    private FbLikesAdapter mAdapter;
    private TextView mTitleTextView;
    private Drawable defaultIconResource;

    public FbLikesGridView(Context context) {
        super(context);
        init(null, 0);
    }

    public FbLikesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public FbLikesGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle) {
        // Subclasses may override getLayoutResId, but the layout must still contain the title and
        // recycler view ids that onInitializeView looks up.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);

        String title = null;
        // Load attributes
        TypedArray a = getContext().obtainStyledAttributes(
          attrs, R.styleable.FbLikesGridView, defStyle, 0);

        // The TypedArray is recycled in finally even if reading a value throws.
        try {
            title = a.getString(R.styleable.FbLikesGridView_title);
            defaultIconResource = a.getDrawable(R.styleable.FbLikesGridView_default_icon);
        } finally {
            a.recycle();
        }

        onInitializeView(view);

        setTitle(title);
    }

    protected int getLayoutResId() {
        return R.layout.grid_view_fb_likes;
    }

    private void onInitializeView(View view) {
        mTitleTextView = view.findViewById(R.id.tvTitleTextFbLikes);
        mLikesRecyclerView = view.findViewById(R.id.recyclerViewFbLikes);
    }

    public void releaseResources() {
        if (mLikesRecyclerView != null) {
            // Only the RecyclerView's current children are visited.
            for (int i = 0; i < mLikesRecyclerView.getChildCount(); i++) {
                View child = mLikesRecyclerView.getChildAt(i);
                releaseResources(child);
            }
        }
    }

    private void releaseResources(View view) {
        // Recursion stops at a LoadingImageView; any other ViewGroup is searched through all of
        // its descendants.
        if (view instanceof LoadingImageView) {
            ((LoadingImageView) view).releaseResource();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                releaseResources(child);
            }
        }
    }

    public void setLayoutType(int type) {
        // Both layout managers turn off vertical scrolling of the list itself.
        if (type == 0) {
            mLikesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            FlowLayoutManager manager = new FlowLayoutManager() {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setAutoMeasureEnabled(true);

            mLikesRecyclerView.setLayoutManager(manager);
        }

        // A new adapter replaces any earlier one and drops the items set before, so setItems must
        // be called again after a type change.
        mAdapter = new FbLikesAdapter(getContext(), type, defaultIconResource);
        mLikesRecyclerView.setAdapter(mAdapter);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setItems(List<FbLikeModel.FbLike> items) {
        // Replaces rather than appends: it clears, adds all items, then does one full refresh.
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.addAll(items);
            mAdapter.notifyDataSetChanged();
        }
    }

    public static class FbLikesAdapter extends RecyclerView.Adapter<FbLikesAdapter.ViewHolder> {
        private List<FbLikeModel.FbLike> items;
        private int type;
        private Drawable defaultIcon;

        /**
         * An inner, non-static class, so it can read the adapter's defaultIcon.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ResizedLoadingImageView imageView;
            TextView textView;

            public ViewHolder(View view) {
                super(view);

                imageView = view.findViewById(R.id.imgView);
                textView = view.findViewById(R.id.text_view);

                // Shows the default icon until a bind supplies an image; text item layouts have no
                // imageView, which is why the null check is needed.
                if (imageView != null) {
                    imageView.setImageDrawable(defaultIcon);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }

        private LayoutInflater inflater;
        private Context context;

        FbLikesAdapter(Context context, int type, Drawable defaultIcon) {
            this.context = context;
            this.type = type;
            this.defaultIcon = defaultIcon;
            inflater = LayoutInflater.from(context);
            items = new ArrayList<FbLikeModel.FbLike>();
        }

        @Override
        public FbLikesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (type == 0) {
                view = inflater.inflate(R.layout.grid_item_fb_like, parent, false);

                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    // Four square cells share the screen width with five margins. For example,
                    // width 1080 and margin 16 give (1080 − 80) / 4 = 250 px per side.
                    params.height = params.width = (ScreenUtil.getWidthScreen(context) - context.getResources().getDimensionPixelSize(R.dimen.default_content_margin_left) * 5) / 4;
                    view.setLayoutParams(params);
                }

            } else {
                view = inflater.inflate(R.layout.grid_item_fb_like_text, parent, false);
            }

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FbLikesAdapter.ViewHolder holder, int position) {
            FbLikeModel.FbLike item = items.get(position);

            if (type == 0) {
                // A null item or an empty image URL falls back to the default icon, so a recycled
                // holder does not keep an earlier item's picture.
                if (item != null && item.image != null && item.image.length() > 0) {
                    holder.imageView.setUrl(item.image);
                } else {
                    holder.imageView.setImageDrawable(defaultIcon);
                }
            } else {
                if (item != null && item.title != null) {
                    // Titles are uppercased using the device's default locale.
                    holder.textView.setText(item.title.toUpperCase(Locale.getDefault()));
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void addAll(List<FbLikeModel.FbLike> items) {
            // Does not notify the RecyclerView; callers must do so, as setItems does.
            this.items.addAll(items);
        }

        public void clear() {
            this.items.clear();
        }
    }
}
