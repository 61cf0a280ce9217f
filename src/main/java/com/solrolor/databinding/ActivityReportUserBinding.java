/*
 * Exposes the report screen as nine final view fields, each handed over once by
 * ActivityReportUserBindingImpl from the slot its id was given.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the report-user screen: the title, the first step with its three reason buttons, and the
 * second step with the free-text field and the report button.
 */
public abstract class ActivityReportUserBinding extends ViewDataBinding {
    /**
     * Three LinearLayouts share this type; only the slot numbers in the Impl tell them apart.
     */
    public final LinearLayout buttonsContainer;
    public final LinearLayout containerFirstStep;
    public final LinearLayout containerSecondStep;
    /**
     * Three reason Buttons share this type, so a swapped slot would not fail the cast and would
     * bind the wrong button.
     */
    public final Button inappropriatePhotosButton;
    public final EditText infoEditText;
    public final Button otherButton;
    public final Button reportUserButton;
    public final Button spamButton;
    public final TextView titleTextView;

    /**
     * The parameters follow the alphabetical field order; ActivityReportUserBindingImpl casts its
     * slots in the same order.
     */
    protected ActivityReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonsContainer,
        LinearLayout containerFirstStep,
        LinearLayout containerSecondStep,
        Button inappropriatePhotosButton,
        EditText infoEditText,
        Button otherButton,
        Button reportUserButton,
        Button spamButton,
        TextView titleTextView) {
        // Slots, by parameter: buttonsContainer 3, containerFirstStep 2, containerSecondStep 7,
        // inappropriatePhotosButton 4, infoEditText 8, otherButton 6, reportUserButton 9,
        // spamButton 5, titleTextView 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.containerFirstStep = containerFirstStep;
        this.containerSecondStep = containerSecondStep;
        this.inappropriatePhotosButton = inappropriatePhotosButton;
        this.infoEditText = infoEditText;
        this.otherButton = otherButton;
        this.reportUserButton = reportUserButton;
        this.spamButton = spamButton;
        this.titleTextView = titleTextView;
    }
}
