/*
 * Base for blurred full-screen dialogs. onCreate sets the blur parameters, and onCreateDialog
 * builds a Dialog with the Dialog_Fullscreen style. It inflates the subclass layout from
 * getLayoutResId, passes the inflated root to setupView before it becomes the content view, and
 * lets subclasses take over the back key.
 */
package com.solrolor.bonbon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.MainActivity;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

public abstract class BaseBlurDialogFragment extends SupportBlurDialogFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blur radius 6 with a downscale factor of 4 is applied to every subclass after the
        // library's own onCreate.
        setBlurRadius(6);
        setDownScaleFactor(4f);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Fullscreen) {
            @Override
            public void onBackPressed() {
                // A subclass returning true from processOnBackPressed consumes the back press, so
                // the dialog is not dismissed by it.
                if (!processOnBackPressed()) {
                    super.onBackPressed();
                }
            }
        };

        // The host activity must be a MainActivity, since the cast happens on every dismissal to
        // clear its popup window reference.
        dialog.setOnDismissListener(dialogInterface -> ((MainActivity) getActivity()).setMyPopupWindow(null));

        final View rootView = LayoutInflater.from(getActivity())
                .inflate(getLayoutResId(), null);

        setupView(rootView);

        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public boolean processOnBackPressed() {
        return false;
    }


    protected abstract int getLayoutResId();

    protected abstract void setupView(View rootView);

}
