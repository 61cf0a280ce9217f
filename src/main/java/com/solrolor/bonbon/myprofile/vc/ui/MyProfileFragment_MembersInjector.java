/*
 * Static helpers that store ready-made dependencies in fields of an existing MyProfileFragment.
 * Each method writes exactly one field and does nothing else, so the fragment must already be
 * constructed, and those fields must be reachable from this package. Nothing here fixes an order
 * between the calls or rejects null. A null argument is stored as it is.
 */
package com.solrolor.bonbon.myprofile.vc.ui;

import com.solrolor.bonbon.myprofile.vc.common.MyProfileLifecycleHandler;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewBinder;
import com.solrolor.bonbon.myprofile.vc.event.ParseRequestPhotoFromGallery;
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class MyProfileFragment_MembersInjector {
  public static void injectViewModel(MyProfileFragment instance, MyProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(MyProfileFragment instance, MyProfileViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(MyProfileFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectParseRequestPhotoFromGallery(
      MyProfileFragment instance,
      ParseRequestPhotoFromGallery parseRequestPhotoFromGallery) {
    instance.parseRequestPhotoFromGallery = parseRequestPhotoFromGallery;
  }

  public static void injectLifecycleHandler(
      MyProfileFragment instance,
      MyProfileLifecycleHandler lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }
}
