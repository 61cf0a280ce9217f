/*
 * Lets the user manage the photos of their own profile in five slots, where slot 0 is the avatar
 * and slots 1 to 4 are the gallery: they can upload, delete, reorder and see ratings. A new image
 * comes from the camera or a picker through activity results and passes through the cropper. It is
 * then written as a JPEG to the cache directory and handed to ProfileManager for upload. Deletes
 * and swaps also go to ProfileManager, using the slot index minus one. Outcomes come back as Otto
 * bus events, which hide the progress dialog, redraw the slots from the profile and request photo
 * ratings. The flags uploadNoFaceAvatarPhoto and avatarRemoved carry the replacement of an avatar
 * without a face across several of these events and across the profile stream subscribed in
 * onResume.
 */
package com.solrolor.bonbon.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrolor.api.RestConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.UserProfileRegisterEditActivity;
import com.solrolor.bonbon.common.api.json.response.GetProfileResponse;
import com.solrolor.bonbon.controller.OnProfileUpdatedListener;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.snackbar.SolrolorSnackbar;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.PhotoSelectionItem;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.AlertDialogUtils;
import com.solrolor.bonbon.views.EditPhotoLayout;
import com.solrolor.bonbon.views.bottomsheet.BottomSheet;
import com.solrolor.bonbon.views.stackview.ScreenUtil;
import com.solrolor.bus.SettingsButtonClickEvent;
import com.solrolor.bus.UIPhotoUploadEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.InvisibilityReason;
import com.squareup.otto.Subscribe;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.pridalio.ToastMaker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

import timber.log.Timber;

/**
 * Registers itself as each slot's rating listener but does nothing in that callback; ratings reach
 * the slots through bus events instead.
 */
public class EditMyPhotosFragment extends BaseFragment implements EditPhotoLayout.OnPhotoRatingUpdatedListener {
    public static final String TAG = EditMyPhotosFragment.class.getSimpleName();

    @Inject
    ProfileManager profileManager;
    @Inject
    MetricsReporter metricsReporter;
    @Inject
    RatePhotoManager ratePhotoManager;
    @Inject
    ConfigManager configManager;
    @Inject
    RestConnector restConnector;

    /**
     * Built on the first upload dialog and reused afterwards; each item's id (0 camera, 1 gallery,
     * 2 Facebook, 3 cancel) is what the sheet's click handler switches on, while its list position
     * matches a shown row.
     */
    List<PhotoSelectionItem> photoSelectionItems;

    private EditPhotoLayout editPhotoLayout1;
    private EditPhotoLayout editPhotoLayout2;
    private EditPhotoLayout editPhotoLayout3;
    private EditPhotoLayout editPhotoLayout4;
    private EditPhotoLayout editPhotoLayout5;

    /**
     * Set when the upload dialog opens but read much later in uploadCroppedImage, after picker,
     * cropper and file save, to choose between uploadAvatar and uploadPhoto.
     */
    private boolean uploadingAvatar;
    /**
     * Content URI given to the camera as EXTRA_OUTPUT, kept so the result with request code 4 can
     * crop the file the camera wrote.
     */
    private Uri currentCaptureFilename;

    /**
     * Progress dialog for delete, swap and upload; hideProgressDialog sets it to null, which is
     * how showProgressDialog tells that none is up.
     */
    private ProgressDialog dialog;
    /**
     * Shown while a remote image is downloaded and saved before cropping; cancelling it stops the
     * cropper from opening, because the save callback proceeds only while this dialog is still
     * showing.
     */
    private ProgressDialog photoLoadDialog;
    /**
     * These drag fields are filled by showDragOptions when a drag starts and read when the drop or
     * drag-end events arrive.
     */
    private View draggedView;
    private ViewGroup deleteContainer;
    private ImageView deleteOption;
    private ViewGroup deleteContainerParent;
    private ClipData dragClipData;
    private EditPhotoLayout.OnButtonClickListener onButtonClickLister;
    private LinearLayout smallPhotosLayout;
    /**
     * True from an upload started while the avatar is flagged NO_FACE_ON_AVATAR until
     * handlePhotoChanged sees a gallery photo and swaps it into the avatar slot.
     */
    private boolean uploadNoFaceAvatarPhoto = false;
    private boolean isInRegistrationPhase = false;

    /**
     * -1 until setProfileRating is called; setupUI passes the stored value to the avatar slot, so
     * a rating set before the view exists is still shown.
     */
    private int profileRating = -1;

    /**
     * Holds the profile subscriptions; cleared in onPause and refilled in onResume, and clear
     * leaves the container usable for the next add, unlike dispose.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private boolean enabledPhotoRatings;
    private boolean avatarRemoved = false;  // Used for reupload after no_face_on_avatar

    public static EditMyPhotosFragment newInstance() {
        return new EditMyPhotosFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The registration flag must be read here, before setupUI passes it to every slot and
        // before the rating switch below is decided.
        if (getArguments() != null && getArguments().containsKey("EXTRA_IS_IN_REGISTRATION_PHASE"))
            isInRegistrationPhase = getArguments().getBoolean("EXTRA_IS_IN_REGISTRATION_PHASE");

        photoLoadDialog = new ProgressDialog(getActivity());
        photoLoadDialog.setMessage(getString(R.string.loading));
        photoLoadDialog.setCanceledOnTouchOutside(false);
        // Cancelable but with no cancel action: the dismissal alone is what keeps a pending
        // download from opening the cropper, as the save callback in cropImage checks isShowing.
        photoLoadDialog.setCancelable(true);
        photoLoadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // do nothing
            }
        });
        enabledPhotoRatings = configManager.getEnablePhotoRating();
        // Ratings stay off during registration whatever the remote config says.
        if (isInRegistrationPhase)
            enabledPhotoRatings = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_my_photos, container, false);

        // setupUI must run before fillUI, which writes into the layouts that setupUI looks up.
        setupUI(rootView);

        fillUI();

        return rootView;
    }

    private void setupUI(final View rootView) {
        onButtonClickLister = new EditPhotoLayout.OnButtonClickListener() {
            @Override
            public void onUploadClick(final int index) {
                // Any slot becomes an avatar upload when the profile has no avatar yet, so tapping
                // upload on slot 3 without an avatar still uploads an avatar.
                boolean upLoadingAvatar = (index == 0
                        || profileManager.getSolrolorProfile().getAvatar() == null);

                showUploadPhotoDialog(upLoadingAvatar);
            }

            @Override
            public void onAvatarClick(final int index) {
                // The avatar slot opens no action sheet; only gallery slots 1 to 4 offer
                // set-as-avatar and remove.
                if (index <= 0) return;

                String[] options = new String[]{
                        getString(R.string.set_as_profile_photo),
                        getString(R.string.remove_photo)
                };

                String cancelString = getString(R.string.profile_edit_cancel);

                BottomSheet bottomSheet = BottomSheet.makeSheet(getContext(), null, options, cancelString,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Positions follow the options array: 0 promotes this slot to
                                // avatar and 1 deletes it; the cancel row is not part of the
                                // array.
                                switch (which) {
                                    case 0:
                                        handleSwapPhoto(index, null);
                                        break;
                                    case 1:
                                        handleDeletePhoto(index, null);
                                        break;
                                }
                            }
                        });

                bottomSheet.show();
            }
        };
        editPhotoLayout1 = (EditPhotoLayout) rootView.findViewById(R.id.edit_photo_1);
        ViewGroup.LayoutParams layoutParams = editPhotoLayout1.getLayoutParams();
        // Inside the registration activity the avatar slot gets a fixed height; elsewhere it fills
        // the screen height less one row of small photos (a quarter of the screen width) and a
        // margin, e.g. 1920 - 1080/4 = 1650 pixels minus the margin.
        if (layoutParams != null) {
            if (getActivity() instanceof UserProfileRegisterEditActivity) {
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.normal_my_avatar_height);
            } else {
                layoutParams.height = ScreenUtil.getScreenHeight(getContext()) -
                        (ScreenUtil.getWidthScreen(getContext()) / 4) -
                        getResources().getDimensionPixelSize(R.dimen.avatar_layout_vertical_margin);
            }
            editPhotoLayout1.setLayoutParams(layoutParams);
        }

        smallPhotosLayout = (LinearLayout) rootView.findViewById(R.id.smallPhotosLayout);
        ViewTreeObserver vto = smallPhotosLayout.getViewTreeObserver();
        // The row's width is known only after layout, so its height is set in a one-shot global
        // layout listener as a quarter of the width, e.g. width 1080 gives height 270.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener removes itself first so the height change it makes does not run it
                // again; below API 16 only the older removal method exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    smallPhotosLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    smallPhotosLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int heightWIdth = smallPhotosLayout.getWidth();
                ViewGroup.LayoutParams layoutParams = smallPhotosLayout.getLayoutParams();
                layoutParams.height = heightWIdth / 4;
                smallPhotosLayout.setLayoutParams(layoutParams);
            }
        });
        editPhotoLayout1.setAvatar(true);

        editPhotoLayout2 = (EditPhotoLayout) rootView.findViewById(R.id.edit_photo_2);
        editPhotoLayout3 = (EditPhotoLayout) rootView.findViewById(R.id.edit_photo_3);
        editPhotoLayout4 = (EditPhotoLayout) rootView.findViewById(R.id.edit_photo_4);
        editPhotoLayout5 = (EditPhotoLayout) rootView.findViewById(R.id.edit_photo_5);

        // Indices match positions in the profile: 0 is the avatar and 1 to 4 are gallery entries 0
        // to 3, which is why handleDeletePhoto and handleSwapPhoto subtract one.
        editPhotoLayout1.setIndex(0);
        editPhotoLayout2.setIndex(1);
        editPhotoLayout3.setIndex(2);
        editPhotoLayout4.setIndex(3);
        editPhotoLayout5.setIndex(4);

        editPhotoLayout1.setOnButtonClickListener(onButtonClickLister);
        editPhotoLayout2.setOnButtonClickListener(onButtonClickLister);
        editPhotoLayout3.setOnButtonClickListener(onButtonClickLister);
        editPhotoLayout4.setOnButtonClickListener(onButtonClickLister);
        editPhotoLayout5.setOnButtonClickListener(onButtonClickLister);

        editPhotoLayout1.setInRegistrationMode(isInRegistrationPhase);
        editPhotoLayout2.setInRegistrationMode(isInRegistrationPhase);
        editPhotoLayout3.setInRegistrationMode(isInRegistrationPhase);
        editPhotoLayout4.setInRegistrationMode(isInRegistrationPhase);
        editPhotoLayout5.setInRegistrationMode(isInRegistrationPhase);

        // Photo rating updated listener
        editPhotoLayout1.setOnPhotoRatingUpdatedListener(this);
        editPhotoLayout2.setOnPhotoRatingUpdatedListener(this);
        editPhotoLayout3.setOnPhotoRatingUpdatedListener(this);
        editPhotoLayout4.setOnPhotoRatingUpdatedListener(this);
        editPhotoLayout5.setOnPhotoRatingUpdatedListener(this);
        // Only the avatar slot shows the overall profile rating.
        editPhotoLayout1.setProfileRating(profileRating);

        // The hint asking for at least one photo is shown only during registration.
        if (!isInRegistrationPhase)
            rootView.findViewById(R.id.tvUploadMin1Photo).setVisibility(View.GONE);
    }

    /**
     * Clears all five slots; onProfileUpdated calls it before fillUI so a slot whose photo is gone
     * does not keep its old image.
     */
    private void reset() {
        editPhotoLayout1.reset();
        editPhotoLayout2.reset();
        editPhotoLayout3.reset();
        editPhotoLayout4.reset();
        editPhotoLayout5.reset();
    }

    /**
     * Slots without a matching photo are left as they were and gallery entries past the fourth are
     * not shown, so callers that need empty slots call reset first.
     */
    private void fillUI() {
        if (profileManager == null || profileManager.getSolrolorProfile() == null) {
            return; // not loaded yet
        }

        SolrolorProfile profile = profileManager.getSolrolorProfile();

        if (profile.getAvatar() != null) {
            editPhotoLayout1.setImageUrl(profile.getAvatar(), profile.getAvatarId());
            editPhotoLayout1.setTag(profile.getAvatar());
            checkImageUrl(profile.getAvatar());

            // Only the avatar and the first gallery photo are recorded as unlocked for photo
            // ratings.
            SharedPreferenceUtils.addUnlockedPhotoRatingUrl(getContext(), profile.getAvatar());
        }

        GetProfileResponse.Profile.Image[] gallery = profile.getPhotos();

        if (gallery != null) {
            int count = gallery.length;

            if (gallery.length > 0) {
                editPhotoLayout2.setImageUrl(gallery[0].url, gallery[0].id);
                editPhotoLayout2.setTag(gallery[0].url);
                checkImageUrl(gallery[0].url);
                SharedPreferenceUtils.addUnlockedPhotoRatingUrl(getContext(), gallery[0].url);
            }

            if (gallery.length > 1) {
                editPhotoLayout3.setImageUrl(gallery[1].url, gallery[1].id);
                editPhotoLayout3.setTag(gallery[1].url);
                checkImageUrl(gallery[1].url);
            }

            if (gallery.length > 2) {
                editPhotoLayout4.setImageUrl(gallery[2].url, gallery[2].id);
                editPhotoLayout4.setTag(gallery[2].url);
                checkImageUrl(gallery[2].url);
            }

            if (gallery.length > 3) {
                editPhotoLayout5.setImageUrl(gallery[3].url, gallery[3].id);
                editPhotoLayout5.setTag(gallery[3].url);
                checkImageUrl(gallery[3].url);
            }
        }

        // Only the four gallery slots get the fragment reference and dragging; showDragOptions
        // makes the avatar slot the drop target for a swap.
        editPhotoLayout2.setFragment(this);
        editPhotoLayout3.setFragment(this);
        editPhotoLayout4.setFragment(this);
        editPhotoLayout5.setFragment(this);

        editPhotoLayout2.enableDragging();
        editPhotoLayout3.enableDragging();
        editPhotoLayout4.enableDragging();
        editPhotoLayout5.enableDragging();

        // Ids are read back from the layouts in slot order; ratings arrive later, asynchronously,
        // in onRatingReceived.
        if (enabledPhotoRatings) {
            String[] photoIds = new String[]{
                    editPhotoLayout1.getPhotoId(),
                    editPhotoLayout2.getPhotoId(),
                    editPhotoLayout3.getPhotoId(),
                    editPhotoLayout4.getPhotoId(),
                    editPhotoLayout5.getPhotoId()
            };

            // Retrieve the ratings for the photos
            ratePhotoManager.retrieveHighestRatedPhotoModel(profileManager.getSolrolorProfile().getUserId(), photoIds);
        }
    }

    // Logs photos whose url does not contain the current user's id
    private void checkImageUrl(String url) {
        if (profileManager.getSolrolorProfile() == null || url == null)
            return;

        // The id becomes a string that is searched for anywhere in the URL, e.g. id 42 with a URL
        // containing /42/ is not logged.
        String id = profileManager.getSolrolorProfile().getUserId() + "";

        if (!url.contains(id)) {
            Timber.e("Not My photo : my id : %s but image : %s", profileManager.getSolrolorProfile().getUserId(), url);
        }
    }

    public void showUploadPhotoDialog(final boolean isAvatar) {
        // The item list is cached, while the shown rows below are rebuilt on every call under the
        // same camera and Facebook checks so positions line up: with no camera and no Facebook
        // there is one row, the gallery, and position 0 maps to id 1.
        if (photoSelectionItems == null) {
            if (Utils.hasCamera()) {
                photoSelectionItems = new ArrayList<>();
                photoSelectionItems.add(new PhotoSelectionItem(0, getString(R.string.profile_edit_camera)));
                photoSelectionItems.add(new PhotoSelectionItem(1, getString(R.string.profile_edit_photos)));
                if (profileManager.isFBVerified()) {
                    photoSelectionItems.add(new PhotoSelectionItem(2, getString(R.string.profile_edit_facebook)));
                }
                photoSelectionItems.add(new PhotoSelectionItem(3, getString(R.string.profile_edit_cancel)));
            } else {
                photoSelectionItems = new ArrayList<>();
                photoSelectionItems.add(new PhotoSelectionItem(1, getString(R.string.profile_edit_photos)));
                if (profileManager.isFBVerified()) {
                    photoSelectionItems.add(new PhotoSelectionItem(2, getString(R.string.profile_edit_facebook)));
                }
                photoSelectionItems.add(new PhotoSelectionItem(3, getString(R.string.profile_edit_cancel)));
            }
        }

        // Stored now because the choice is consumed only after picker, cropper and file save, in
        // uploadCroppedImage.
        uploadingAvatar = isAvatar;

        List<String> colorItems = new ArrayList<>();

        if (Utils.hasCamera()) {
            colorItems.add(getString(R.string.profile_edit_camera));
        }

        colorItems.add(getString(R.string.profile_edit_photos));

        if (profileManager.isFBVerified()) {
            colorItems.add(getString(R.string.profile_edit_facebook));
        }

        String cancelString = getString(R.string.profile_edit_cancel);

        BottomSheet bottomSheet = BottomSheet.makeSheet(getContext(), null, colorItems, cancelString,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positions shift with the optional entries; the shown entry's id picks the branch.
                        switch (which < 0 ? which : photoSelectionItems.get(which).id) {
                            // Negative which values skip the list lookup; BUTTON_NEGATIVE just
                            // dismisses.
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                            case 0:
                                metricsReporter.reportButtonPress("editPhotoCamera");
                                // From API 23 camera and gallery access go through a runtime
                                // permission request whose grant callback starts the same action
                                // as the older branch.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestCameraPermission();
                                } else {
                                    takePictureFromCamera();
                                }
                                break;
                            case 1:
                                metricsReporter.reportButtonPress("editPhotoGallery");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestGalleryPermission();
                                }
                                else {
                                    selectPhotoFromGallery();
                                }
                                break;
                            case 2:
                                metricsReporter.reportButtonPress("editPhotoFacebook");
                                break;
                        }
                    }
                });

        bottomSheet.show();
    }

    public void selectPhotoFromGallery() {
        if (ActivityUtils.isFinishing(getActivity())) {
            return;
        }

        // Request code 3 is the one onActivityResult treats as a picked image; nothing starts when
        // no app handles ACTION_PICK.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        List<ResolveInfo> infoList = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        if (infoList != null && infoList.size() > 0) {
            getActivity().startActivityForResult(intent, 3);
        }
    }

    private void requestGalleryPermission() {
        if (ActivityUtils.isFinishing(getActivity())) {
            return;
        }

        askPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The result callbacks are set before requestPermission is called, so they are in place
        // when the request reports back.
        setPermissionResult(new PermissionResult() {
            @Override
            public void permissionGranted() {
                selectPhotoFromGallery();
            }

            @Override
            public void permissionNotGranted() {
                // After a denial, a false rationale check means the system prompt will not appear
                // again, so a dialog offers the app settings page; otherwise the denial does
                // nothing visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !getActivity().shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialogUtils.showAlertWithoutTitle(getActivity(), R.string.permission_gallery_required,
                            R.string.dialog_option_update_settings, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    openPermissionSettings();
                                }
                            }, R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }
            }

        });

        requestPermission(56);
    }

    private void requestCameraPermission() {
        // Mirrors the gallery permission flow for CAMERA; a grant opens the camera.
        askPermission(Manifest.permission.CAMERA);
        setPermissionResult(new PermissionResult() {
            @Override
            public void permissionGranted() {
                takePictureFromCamera();
            }

            @Override
            public void permissionNotGranted() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !getActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    AlertDialogUtils.showAlertWithoutTitle(getActivity(), R.string.permission_camera_required,
                            R.string.dialog_option_update_settings, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    openPermissionSettings();
                                }
                            }, R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }
            }
        });

        requestPermission(68);
    }

    private void takePictureFromCamera() {
        if (ActivityUtils.isFinishing(getActivity())) {
            return;
        }

        // A null file means the capture directory or file could not be created, and then no camera
        // is launched.
        File captureFileName = createCaptureFilename();
        if (captureFileName != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            currentCaptureFilename = FileProvider.getUriForFile(
                    getActivity(),
                    getActivity().getPackageName(),
                    captureFileName);

            List<ResolveInfo> infoList = getActivity().getPackageManager().queryIntentActivities(intent, 0);
            if (infoList != null && infoList.size() > 0) {
                // Grants read and write access on the capture URI to the package of the first
                // matching camera activity so it can write the full-size image; request code 4
                // routes the result to the crop step.
                getActivity().grantUriPermission(infoList.get(0).activityInfo.packageName, currentCaptureFilename, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, currentCaptureFilename);
                getActivity().startActivityForResult(intent, 4);
            }
        }
    }

    private void openPermissionSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private File createCaptureFilename(){
        // Files are named capture_<date>_<time>_<random digits>.jpg under files/capture;
        // createTempFile adds the random part, so two captures in the same second still differ,
        // and any IOException leaves file null.
        String timeStamp  = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "capture_" + timeStamp + "_";
        File storageDir = getActivity().getFilesDir();
        File file = null;
        try {
            File saveDir = new File(storageDir, "capture");
            if (!saveDir.exists()) {
                // mkdir creates only this one level, which is enough because getFilesDir already
                // exists.
                saveDir.mkdir();
            }
            file = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    saveDir      /* directory */
            );
        } catch (IOException e) {}
        return file;
    }

    private void cropImage(Uri uri) {
        if (uri == null) {
            return;
        }

        // Remote http or https images are downloaded and saved locally before cropping; any other
        // scheme, such as a picker content URI or the camera's FileProvider URI, goes straight to
        // the cropper.
        if (uri.getScheme().startsWith("http")) {
            if (photoLoadDialog.isShowing()) {
                photoLoadDialog.dismiss();
            }
            photoLoadDialog.show();

            Glide.with(this)
                    .asBitmap()
                    .load(uri)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            photoLoadDialog.dismiss();
                            ToastMaker.makeToast(getActivity(), getString(R.string.photo_crop_error), ToastMaker.DURATION.MEDIUM);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource == null || resource.getHeight() <= 0 || resource.getWidth() <= 0)
                                return;

                            // A non-mutable ARGB_8888 copy, not Glide's own bitmap, goes to the
                            // background task, which recycles it after writing; the thread pool
                            // executor runs the save alongside other AsyncTasks instead of in the
                            // default serial queue.
                            new SaveBitmapTask(new SaveBitmapTaskListener() {
                                @Override
                                public void savedSuccessfully(Uri savedUrl) {
                                    // The cropper opens only while the loading dialog is still up;
                                    // if the user cancelled it during download or save, the saved
                                    // file is left unused.
                                    if (photoLoadDialog.isShowing()) {
                                        photoLoadDialog.dismiss();
                                        openCropperActivity(savedUrl);
                                    }
                                }

                                @Override
                                public void savingFailed() {
                                    photoLoadDialog.dismiss();
                                    ToastMaker.makeToast(getActivity(), getString(R.string.photo_crop_error), ToastMaker.DURATION.MEDIUM);
                                }
                            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, resource.copy(Bitmap.Config.ARGB_8888, false));
                        }
                    });
        }
        else {
            openCropperActivity(uri);
        }
    }

    private void openCropperActivity(Uri saveUri) {
        // Guidelines stay on and auto-zoom is enabled; the result comes back to the activity under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE, handled in onActivityResult.
        CropImage.ActivityBuilder builder = CropImage.activity(saveUri);
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setAutoZoomEnabled(true);
        builder.start(getActivity());
    }

    /**
     * Called from SaveBitmapTask on the main thread: success hands over a file URI of the saved
     * PNG, failure carries no details.
     */
    private interface SaveBitmapTaskListener {
        void savedSuccessfully(Uri savedUrl);
        void savingFailed();
    }

    /**
     * Writes one bitmap as a PNG into the app's private files directory under a fixed name, so
     * each save overwrites the last one, and reports the outcome to the listener.
     */
    private static class SaveBitmapTask extends AsyncTask<Bitmap, Void, Boolean> {

        private String filename = "cropped_bitmap.png";
        private SaveBitmapTaskListener listener;

        public SaveBitmapTask(SaveBitmapTaskListener listener) {
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            boolean result = false;

            Bitmap croppedBitmap = params[0];

            // Any exception while opening, writing or closing leaves result false, which
            // onPostExecute turns into savingFailed.
            try {
                FileOutputStream fo = Application.getContext().openFileOutput(filename, Context.MODE_PRIVATE);
                // The quality value is ignored for PNG, which is lossless.
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                fo.close();
                // The copy of the Glide bitmap is recycled after it is written and must not be used again
                // afterwards.
                croppedBitmap.recycle();

                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // The cancelled branch deletes the fixed-name file and returns without calling the
            // listener.
            if (isCancelled()) {
                File fileStreamPath = Application.getContext().getFileStreamPath(filename);
                if (fileStreamPath != null) {
                    fileStreamPath.delete();
                }
                return;
            }

            if (result) {
                // The URI points at the same fixed file, cropped_bitmap.png in the private files
                // directory.
                Uri croppedUrl = Uri.fromFile(Application.getContext().getFileStreamPath(filename));
                if (listener != null)
                    listener.savedSuccessfully(croppedUrl);
            }
            else {
                if (listener != null)
                    listener.savingFailed();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 arriving while this fragment is hidden asks a SlidingTabsFragment
        // parent to show the profile; this runs for any result code, before the switch.
        if (requestCode == 100 && isVisible() == false) {
            if (getParentFragment() != null && getParentFragment() instanceof SlidingTabsFragment) {
                ((SlidingTabsFragment)getParentFragment()).showMyProfile();
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    try {
                        // A null intent throws here and, like any other exception in this case, is
                        // only logged.
                        Uri uri = data.getData();
                        cropImage(uri);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    break;
                case 4:
                    // The camera writes to the URI passed as EXTRA_OUTPUT, so the result intent's
                    // data is not used.
                    if (currentCaptureFilename != null) {
                        cropImage(currentCaptureFilename);
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (data != null) {
                        // The cropped image is read back from the path of the returned URI; if
                        // decoding fails originBitmap stays null and onCroppedComplete does
                        // nothing.
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri uri = result.getUri();
                        String path = uri.toString();
                        Bitmap originBitmap = null;
                        try {
                            FileInputStream in = new FileInputStream(new File(uri.getPath()));
                            originBitmap = BitmapFactory.decodeStream(in);
                            in.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        onCroppedComplete(originBitmap);
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // On any cancelled request a leftover crop file named Utils.fileNameCrop in
            // Utils.getSaveDirectory is deleted.
            String fileDir = Utils.getSaveDirectory(getActivity());
            File imageFile = new File(fileDir, Utils.fileNameCrop);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }
    }

    /**
     * Re-encodes as JPEG at quality 100 into cache/profile_uploads/photo-<millis>.jpg, so each
     * upload gets a new name, and uploads only if writing succeeded; a failed close is logged but
     * does not stop the upload.
     */
    private void onCroppedComplete(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File directory = new File(getActivity().getCacheDir(), "profile_uploads");
        if (!directory.exists()) {
            directory.mkdir();
        }
        File file = new File(directory, "photo-" + System.currentTimeMillis() + ".jpg");

        //write the bytes in file
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            Timber.e(e, "failed saving image");
            return;
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                Timber.e(e, "Failed to close output stream");
            }
        }

        uploadCroppedImage(file);
    }

    /**
     * Converts a slot to a gallery index, e.g. slot 2 deletes gallery entry 1; the bundle goes to
     * ProfileManager as given, and nothing happens without a loaded profile.
     */
    private void handleDeletePhoto(int index, Bundle data) {
        if (profileManager.getSolrolorProfile() != null) {
            showProgressDialog(0);
            profileManager.deletePhoto(index - 1, "photo", data);
        }
    }

    /**
     * Promotes the photo in a slot to avatar through gallery index index - 1, e.g. slot 1 uses
     * entry 0; the bundle overload is chosen whenever a bundle is given, and callers here pass one
     * only with the 'deleted' flag.
     */
    private void handleSwapPhoto(int index, Bundle data) {
        if (profileManager.getSolrolorProfile() != null) {
            showProgressDialog(1);
            if (data != null) {
                profileManager.setPhotoAtIndexAsAvatar(index - 1, data);
            } else {
                profileManager.setPhotoAtIndexAsAvatar(index - 1);
            }
        }
    }

    public void uploadCroppedImage(File uploadingFile) {
        // Progress action 2 selects the profile-loading text.
        showProgressDialog(2);

        // Remember that this upload replaces an avatar without a face
        if (profileAvatarHasNoFace(profileManager.getSolrolorProfile())) {
            uploadNoFaceAvatarPhoto = true;
        }

        if (uploadingAvatar) {
            profileManager.uploadAvatar(uploadingFile);
        }
        else {
            profileManager.uploadPhoto(uploadingFile);
        }
    }

    private void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Action 0 shows the deleting text, 1 the swapping text and any other value the
     * profile-loading text; if a dialog is already showing, the new request is dropped and its
     * message never appears.
     */
    private void showProgressDialog(int action) {
        if (ActivityUtils.isFinishing(getActivity())) {
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            return;
        }

        hideProgressDialog();

        Activity activity = getActivity();

        if (ActivityUtils.isFinishing(activity)) {
            return;
        }

        String message = null;

        if (action == 0) {
            message = activity.getString(R.string.deleting);
        } else if (action == 1) {
            message = activity.getString(R.string.swapping);
        } else {
            message = activity.getString(R.string.dialog_load_profile);
        }

        dialog = new ProgressDialog(getActivity());
        dialog = Utils.showProgressDialog(getActivity(), message);
    }

    /**
     * Redraws without resetting first, so slots that have lost their photo keep their old content.
     */
    public void redrawViews() {
        fillUI();
    }

    @Subscribe
    public void onProfileUpdated(ProfileManager.ProfileUpdated eventData) {
        hideProgressDialog();

        // avatarRemoved comes from onPhotoUploadEvent reading 'deleted' from the event bundle; the
        // last gallery entry is then deleted, e.g. with 3 gallery photos the slot is 3, so gallery
        // entry 2 is removed.
        if (this.avatarRemoved) {
            this.avatarRemoved = false;
            Bundle data = new Bundle();
            // 'swapped_deleted' is a different key from 'deleted', the one onPhotoUploadEvent
            // reads.
            data.putBoolean("swapped_deleted", true);
            if (profileManager.getSolrolorProfile().getPhotos() != null) {
                int lastPhotoListIndexPlusOne = profileManager.getSolrolorProfile().getPhotos().length;
                handleDeletePhoto(lastPhotoListIndexPlusOne, data);

                // Show Snackbar
                if (ActivityUtils.isNotFinishing(getActivity())) {
                    new SolrolorSnackbar(getActivity()).showPhotoUploadedAfterNoFaceAvatar();
                }
            }
        } else if (uploadNoFaceAvatarPhoto) {
            // Reload the profile after uploading a replacement for a no-face avatar
            disposable.add(profileManager.downloadUserDataRx()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe());
        } else {
            // Normal case: clear all slots, then repopulate them from the updated profile.
            reset();
            fillUI();
        }
    }

    @Subscribe
    public void onPhotoUploadEvent(UIPhotoUploadEvent event) {
        if (event.isSuccess()) {
            // avatarRemoved is reset first so that an event without a bundle clears a stale flag;
            // on success the progress dialog stays up until onProfileUpdated hides it.
            avatarRemoved = false;
            if (event.getUserData() != null) {
                avatarRemoved = event.getUserData().getBoolean("deleted", false);
            }
            profileManager.downloadUserData();
        }
        else {
            hideProgressDialog();
            String message = getString(R.string.btn_try_again);
            String errorMessage = event.getErrorMessage();
            // Only FILE_SIZE_EXCEEDED gets its own message; every other failure shows the
            // try-again text.
            if ("FILE_SIZE_EXCEEDED".equals(errorMessage)) {
                message = getString(R.string.photo_upload_failed_file_size);
            }

            Utils.showToast(getActivity(), message);
        }
    }

    @Subscribe
    public void onSettingsButtonClickEvent(SettingsButtonClickEvent event) {
        if (event == null) {
            return;
        }

        // Type 9 only shows that the photo cannot be deleted, 7 deletes the slot in event.data and
        // 8 makes it the avatar; event.data must be an Integer for the casts.
        if (event.getType() == 9) {
            AlertDialogUtils.showAlertWithTitle(getActivity(), R.string.profile, R.string.cannot_delete_error);
        } else if (event.getType() == 7) {
            if ((int)event.data == 0) {
                // Deleting the avatar: make the first photo the avatar and mark the old one as deleted
                Bundle data = new Bundle();
                data.putBoolean("deleted", true);
                handleSwapPhoto(1, data);
            }
            else {
                handleDeletePhoto((int) event.data, null);
            }
        } else if (event.getType() == 8) {
            handleSwapPhoto((int) event.data, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Slots are initialized before the profile stream is subscribed; onPause clears the
        // subscriptions before releasing the slots, so stream updates stop before the slots are
        // released.
        editPhotoLayout1.initialize();
        editPhotoLayout2.initialize();
        editPhotoLayout3.initialize();
        editPhotoLayout4.initialize();
        editPhotoLayout5.initialize();

        observeProfile();
    }

    @Override
    public void onPause() {
        disposable.clear();
        super.onPause();

        editPhotoLayout1.release();
        editPhotoLayout2.release();
        editPhotoLayout3.release();
        editPhotoLayout4.release();
        editPhotoLayout5.release();
    }

    /**
     * Remembers the dragged view and clip data, highlights the avatar slot and adds a full-width
     * delete bar at the bottom of the activity's content view; dropping on the bar deletes,
     * dropping on the avatar slot swaps.
     */
    public void showDragOptions(View draggedView, ClipData clipData) {
        this.draggedView = draggedView;
        this.dragClipData = clipData;
        editPhotoLayout1.showHighLight();

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        deleteContainerParent = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        deleteContainer = (ViewGroup) layoutInflater.inflate(R.layout.floating_delete_option_layout, deleteContainerParent, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        deleteContainer.setLayoutParams(layoutParams);

        deleteOption = (ImageView) deleteContainer.findViewById(R.id.delete_photo);
        deleteOption.setColorFilter(getResources().getColor(R.color.white));
        deleteContainerParent.addView(deleteContainer);

        deleteContainer.setOnDragListener(new PhotoDragEventListener(true));
        editPhotoLayout1.setOnDragListener(new PhotoDragEventListener(false));
    }

    private void removeShowDeleteOption() {
        deleteContainerParent.removeView(deleteContainer);
    }

    /**
     * Shrinks the delete icon by 0.3 of its scale over 100 ms, e.g. from 1.0 to 0.7, as feedback
     * for a delete drop.
     */
    private void scaleDownDeleteOption() {
        deleteOption.animate()
                .scaleXBy(-0.3f)
                .scaleYBy(-0.3f)
                .setDuration(100)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * Shared by the delete bar and the avatar slot; the flag tells handleDragEnd which of them
     * received the drop.
     */
    private class PhotoDragEventListener implements View.OnDragListener {
        private boolean listeningDragToDelete;

        private PhotoDragEventListener(boolean listeningDragToDelete) {
            this.listeningDragToDelete = listeningDragToDelete;
        }

        @Override
        public boolean onDrag(View v, @NonNull DragEvent event) {
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps the view
            // receiving events for the rest of the drag.
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // The drop is handled in a posted runnable, after the current drag dispatch
                    // has finished.
                    deleteContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            handleDragEnd(listeningDragToDelete);
                        }
                    });
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // Drag end restores the dragged view and removes the overlay whether or not a
                    // drop happened, e.g. when the photo is released elsewhere.
                    draggedView.post(new Runnable() {
                        @Override
                        public void run() {
                            editPhotoLayout1.resetHighLight();
                            removeShowDeleteOption();
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    });
                    break;

                default:
                    break;
            }

            return true;
        }
    }

    private void handleDragEnd(boolean isDeleting) {
        editPhotoLayout1.resetHighLight();
        deleteOption.setColorFilter(getResources().getColor(R.color.white));
        // The clip text must be '<url>#<slot>' with an integer after the first '#', e.g. 'a.jpg#2'
        // gives slot 2; any other shape throws here.
        String data = dragClipData.getItemAt(0).getText().toString();
        String[] split = data.split("#");
        String url = split[0];
        int index = Integer.parseInt(split[1]);
        Timber.d("url,index = %s,%s", url, index);

        if (isDeleting) {
            scaleDownDeleteOption();
            handleDeletePhoto(index, null);
        } else {
            handleSwapPhoto(index, null);
        }

        removeShowDeleteOption();
    }

    /* Events from Photo Rating */
    @Subscribe
    public void onPhotoRatingsSwapped(RatePhotoManager.SwapPhotoIdResult result) {
        if (!result.isSuccess())
            return;

        // After rating ids have been swapped, ratings are fetched again for the new slot order
        // when ratings are enabled.
        if (enabledPhotoRatings) {
            // Retrieve the ratings for the photos
            String[] photoIds = new String[]{
                    editPhotoLayout1.getPhotoId(),
                    editPhotoLayout2.getPhotoId(),
                    editPhotoLayout3.getPhotoId(),
                    editPhotoLayout4.getPhotoId(),
                    editPhotoLayout5.getPhotoId()
            };
            ratePhotoManager.retrieveHighestRatedPhotoModel(profileManager.getSolrolorProfile().getUserId(), photoIds);
        }
    }

    @Subscribe
    public void onRatingReceived(RatePhotoManager.RetrievePhotoRatingResult result) {
        if (!result.isSuccess())
            return;

        // Scores are scaled to whole percent by truncation: 0.876 becomes 87.
        int ratingValue = (int)(result.score * 100f);

        setPhotoRating(result.photoId, ratingValue);
    }

    @Override
    public void onPhotoRatingUpdated(EditPhotoLayout editPhotoLayout) {

    }

    /**
     * A result names a photo id, not a slot, so all five layouts receive it.
     */
    private void setPhotoRating(String photoId, int ratingValue) {
        editPhotoLayout1.applyPhotoRating(photoId, ratingValue);
        editPhotoLayout2.applyPhotoRating(photoId, ratingValue);
        editPhotoLayout3.applyPhotoRating(photoId, ratingValue);
        editPhotoLayout4.applyPhotoRating(photoId, ratingValue);
        editPhotoLayout5.applyPhotoRating(photoId, ratingValue);
    }

    /**
     * May be called before onCreateView: the value is stored, and setupUI applies it once the
     * avatar layout exists.
     */
    public void setProfileRating(int profileRating) {
        this.profileRating = profileRating;
        if (editPhotoLayout1 != null) {
            editPhotoLayout1.setProfileRating(profileRating);
        }
    }

    public void setOnProfileUpdatedListener(OnProfileUpdatedListener onProfileUpdatedListener) {
        // No-op
    }

    public void animateProfileRating() {
        if (editPhotoLayout1 != null) {
            editPhotoLayout1.animateProfileRating();
        }
    }

    private void observeProfile() {
        // Each profile emission first checks whether a pending no-face replacement can become the
        // avatar, then updates the no-face label; observing on the main thread runs both handlers
        // on the UI thread.
        disposable.add(profileManager.solrolorProfileRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(solrolorProfile -> {
                    handlePhotoChanged(solrolorProfile);
                    handleInvisibilityReason(solrolorProfile);
                })
                .subscribe());
    }

    private void handlePhotoChanged(SolrolorProfile solrolorProfile) {
        // Waits for at least one gallery photo and clears the flag before swapping, so later
        // emissions do not repeat the swap; slot 1 is gallery entry 0, and 'deleted' is the key
        // onPhotoUploadEvent reads.
        if (uploadNoFaceAvatarPhoto && solrolorProfile.getPhotosCount() > 0) {
            uploadNoFaceAvatarPhoto = false;

            // Make the first photo the avatar and mark the old avatar as deleted
            Bundle data = new Bundle();
            data.putBoolean("deleted", true);

            handleSwapPhoto(1, data);
        }
    }

    private void handleInvisibilityReason(SolrolorProfile solrolorProfile) {
        boolean noFaceAvatar = profileAvatarHasNoFace(solrolorProfile);

        // Every slot gets the same flag, taken from the profile as a whole.
        editPhotoLayout1.showNoFaceAvatarLabel(noFaceAvatar);
        editPhotoLayout2.showNoFaceAvatarLabel(noFaceAvatar);
        editPhotoLayout3.showNoFaceAvatarLabel(noFaceAvatar);
        editPhotoLayout4.showNoFaceAvatarLabel(noFaceAvatar);
        editPhotoLayout5.showNoFaceAvatarLabel(noFaceAvatar);
    }

    private boolean profileAvatarHasNoFace(SolrolorProfile solrolorProfile) {
        // True only when the reasons list exists and contains NO_FACE_ON_AVATAR; a null list
        // counts as false.
        return solrolorProfile.getInvisibilityReasons() != null && solrolorProfile.getInvisibilityReasons().contains(InvisibilityReason.NO_FACE_ON_AVATAR);
    }
}
