/*
 * Shows the result of a guessing round in a popup that cannot be cancelled: a list of answer items
 * with the correct ones first, and the points earned out of the total. onCreate reads the list and
 * both point counts from the arguments and sorts the list, and setupView binds them to the header
 * and to an inner list adapter. Every way out goes through handleDismiss, which may chain to the
 * about-yourself popup and hand it the dismiss listener instead of calling the listener itself.
 */
package com.solrolor.bonbon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.view.newswipe.model.AnswerItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class PopupGuessSummary extends SwipableDialog {

    /**
     * Sorted in place in onCreate, and the adapter reads it directly by position.
     */
    private List<AnswerItem> answersList;

    private int pointsEarned = 0;
    private int totalPoints = 0;

    /**
     * Cleared when the follow-up popup is opened, so that popup, not this one, calls the listener.
     */
    private boolean finishActivity = true;

    private View buttonTick;

    private TextView tvSubText;
    private ListView summaryList;

    @Inject
    QuestionsAndGuessesManager questionsAndGuessesManager;
    @Inject
    MetricsReporter metricsReporter;

    private DialogInterface.OnDismissListener dismissListener;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);

        // dismiss() does not end onCreate by itself, so return here to skip the reads below.
        if (getArguments() == null || !getArguments().containsKey("extra_answers_item_list")) {
            dismiss();
            return;
        }

        answersList = getArguments().getParcelableArrayList("extra_answers_item_list");

        if (answersList != null) {
            // A correct item sorts ahead of a wrong one, because compare returns -1 for (correct,
            // wrong) and 1 for (wrong, correct), so correct answers rise to the top; for example,
            // [wrong A, correct B] becomes [correct B, wrong A].
            Collections.sort(answersList, new Comparator<AnswerItem>() {

                @Override
                public int compare(AnswerItem item, AnswerItem another) {
                    if (another.correct) {
                        return 1;
                    } else if (item.correct) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
        // A missing point extra reads as 0, so without both extras the header shows 0 for each
        // count.
        pointsEarned = getArguments().getInt("extra_points_earned");
        totalPoints = getArguments().getInt("extra_total_points");
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_guess_summary;
    }

    @Override
    public void setupView(View rootView) {
        tvSubText = (TextView) rootView.findViewById(R.id.tvSubText);

        buttonTick = rootView.findViewById(R.id.btnTick);

        summaryList = (ListView) rootView.findViewById(R.id.summaryList);

        AnswerAdapter answerAdapter = new AnswerAdapter();
        summaryList.setAdapter(answerAdapter);

        // The counts fill the points_earned format string in this order: earned first, then total.
        tvSubText.setText(getString(R.string.points_earned, pointsEarned, totalPoints));

        buttonTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDismiss();
            }
        });

        metricsReporter.reportShowScreen(EventScreen.GUESS_RESULT);

        // Back presses and outside touches cannot close the popup, so leaving always passes
        // through handleDismiss and its metrics and chaining.
        setCancelable(false);
    }

    /**
     * Reports leaving the screen, then decides who calls the listener. If the user has not
     * answered their own questions yet, the about-yourself popup opens with the listener and this
     * popup skips calling it; otherwise the listener, if set, is called with null. The popup is
     * dismissed in both cases.
     */
    public void handleDismiss() {
        metricsReporter.reportLeaveScreen(EventScreen.GUESS_RESULT);
        if (!questionsAndGuessesManager.hasUserAnsweredQuestions()) {
            finishActivity = false;
            ShowPopupManager.showPopupGuessAboutYourself(getActivity(), dismissListener);
        }
        if (finishActivity && dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        dismiss();
    }

    @Override
    public void onLeftExit() {
        handleDismiss();
    }

    @Override
    public void onRightExit() {
        handleDismiss();
    }

    class AnswerAdapter extends BaseAdapter {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        private int textColour;
        private Drawable indicatorDrawable;

        /**
         * Reads the theme colour and indicator for correct rows once, not per row; theme_purple is
         * used when the theme lacks the colour attribute. The TypedArray is recycled after both
         * reads, so no later code may touch it.
         */
        public AnswerAdapter() {
            Context themedContext = getContext();
            TypedArray typedArray = themedContext.getTheme().obtainStyledAttributes(new int[]{R.attr.solrolor_guess_popup_points_earned_text_color, R.attr.solrolor_guess_popup_points_earned_indicator});
            textColour = typedArray.getColor(0, getResources().getColor(R.color.theme_purple));
            indicatorDrawable = typedArray.getDrawable(1);
            typedArray.recycle();
        }

        @Override
        public int getCount() {
            // answersList is null if the extra was missing; the list then shows no rows.
            return answersList == null ? 0 : answersList.size();
        }

        @Override
        public Object getItem(int i) {
            // Only called for positions below getCount, so a null list is never read here.
            return answersList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled: a new row is inflated and given a ViewHolder only when no old row
            // is passed in, and a reused row keeps its holder in the tag.
            if (view == null) {
                view = inflater.inflate(R.layout.popup_guess_summary_answer_item, null);
                view.setTag(new ViewHolder(view));
            }

            ViewHolder vh = (ViewHolder) view.getTag();
            vh.populate((AnswerItem) getItem(i));
            return view;
        }


        private class ViewHolder {
            private TextView answer;
            private TextView points;
            private ImageView indicator;

            public ViewHolder(View view) {
                answer = (TextView) view.findViewById(R.id.text);
                points = (TextView) view.findViewById(R.id.points);
                indicator = (ImageView) view.findViewById(R.id.points_indicator);
            }

            /**
             * A recycled row may last have shown a correct answer, so its colour, text and icon
             * are first put back to the grey zero-points look before the new item is applied.
             */
            private void reset() {
                answer.setText("");
                points.setText("  0");
                points.setTextColor(getResources().getColor(R.color.light_grey));
                indicator.setImageResource(R.drawable.ic_icon_points_grey);
            }

            public void populate(AnswerItem item) {
                reset();

                answer.setText(item.text);

                // Only correct items change the look; for example, a correct item worth 5 shows
                // "+5" in the theme colour with the theme indicator, while a wrong one keeps the
                // grey "  0".
                if (item.correct) {
                    points.setTextColor(textColour);
                    indicator.setImageDrawable(indicatorDrawable);
                    points.setText("+" + item.points);
                }
            }
        }
    }
}
