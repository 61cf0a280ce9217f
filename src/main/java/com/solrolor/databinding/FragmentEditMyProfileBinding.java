/*
 * Holds typed references to twelve views of a profile editing layout: four TitledTextView rows, a
 * tagline MyEditText, two MyTextViews, a VoiceTaglineMeLayout, three LinearLayouts and a
 * RippleButton. One of the fields, container, is the layout's top-level view itself rather than a
 * child. A subclass finds the views and passes them in once.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.MyEditText;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bonbon.views.TitledTextView;
import com.solrolor.view.newswipe.voicetagline.VoiceTaglineMeLayout;

public abstract class FragmentEditMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final TitledTextView ageTitledTextView;

  @NonNull
  public final RippleButton btnAnswer;

  /**
   * Receives slot 0 of the mapped views, the layout's top-level LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitledTextView genderTitledTextView;

  @NonNull
  public final TitledTextView heightTitledTextView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout layoutQuestions;

  @NonNull
  public final TitledTextView nameTitledTextView;

  @NonNull
  public final MyEditText taglineEditText;

  @NonNull
  public final MyTextView taglineRemainingTextView;

  @NonNull
  public final MyTextView tvMoreAboutMyself;

  @NonNull
  public final VoiceTaglineMeLayout voiceTaglineMeLayout;

  /**
   * Stores the twelve views unchanged; the first three arguments go to ViewDataBinding.
   */
  protected FragmentEditMyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitledTextView ageTitledTextView, RippleButton btnAnswer,
      LinearLayout container, TitledTextView genderTitledTextView,
      TitledTextView heightTitledTextView, LinearLayout infoContainer,
      LinearLayout layoutQuestions, TitledTextView nameTitledTextView,
      MyEditText taglineEditText, MyTextView taglineRemainingTextView,
      MyTextView tvMoreAboutMyself, VoiceTaglineMeLayout voiceTaglineMeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTitledTextView = ageTitledTextView;
    this.btnAnswer = btnAnswer;
    this.container = container;
    this.genderTitledTextView = genderTitledTextView;
    this.heightTitledTextView = heightTitledTextView;
    this.infoContainer = infoContainer;
    this.layoutQuestions = layoutQuestions;
    this.nameTitledTextView = nameTitledTextView;
    this.taglineEditText = taglineEditText;
    this.taglineRemainingTextView = taglineRemainingTextView;
    this.tvMoreAboutMyself = tvMoreAboutMyself;
    this.voiceTaglineMeLayout = voiceTaglineMeLayout;
  }
}
