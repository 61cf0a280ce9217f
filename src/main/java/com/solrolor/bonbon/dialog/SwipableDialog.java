/*
 * A base DialogFragment that builds a full-screen dialog from a shared frame layout plus the
 * subclass layout. It routes touches on the root frame to a SwipableViewHelper, which calls back
 * the exit methods on a swipe. Subclasses supply the layout id and configure the inflated views in
 * setupView, which runs during dialog creation. By default both exits just dismiss; subclasses
 * override them to add reporting.
 */
package com.solrolor.bonbon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.SwipableViewHelper;
import com.solrolor.bonbon.views.stackview.ScreenUtil;

public abstract class SwipableDialog extends DialogFragment implements SwipableViewHelper.SwipableViewInterface {

    protected Dialog dialog;
    private SwipableViewHelper swipableViewHelper;
    private View swipableView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        dialog = new Dialog(getActivity(),getThemeResource());
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.swipable_dialog_layout, null);
        // Because root is passed with attach defaulting to true, LayoutInflater returns root
        // itself. So swipableView, getSwipableView and setupView's argument are the frame
        // containing the subclass layout.
        swipableView = inflater.inflate(getLayoutResourceId(), root);
        swipableView.setOnTouchListener(null);
        swipableViewHelper = new SwipableViewHelper(this);

        // Every touch on the root is handed to the helper, whose return value decides whether the
        // touch is consumed.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return swipableViewHelper.onTouchEvent(event);
            }
        });
        // Sizing runs before setupView, so subclass code sees the full-screen root.
        initParentView(root);
        setupView(swipableView);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Makes the parent view at least as large as the screen.
     */
    protected void initParentView(View view) {
        view.setPadding(0, 0, 0, 0);
        int width = ScreenUtil.getWidthScreen(getActivity());
        int height = ScreenUtil.getScreenHeight(getActivity());
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        view.requestLayout();
        view.invalidate();
    }

    protected int getThemeResource() {
        return R.style.BlurDialogTheme;
    }

    public abstract int getLayoutResourceId();

    public abstract void setupView(View view);

    /**
     * dialog is set only in onCreateDialog, so the exit methods rely on the dialog already being
     * created.
     */
    @Override
    public void onLeftExit() {
        dialog.dismiss();
    }

    @Override
    public void onRightExit() {
        dialog.dismiss();
    }

    @Override
    public View getSwipableView() {
        return swipableView;
    }
}
