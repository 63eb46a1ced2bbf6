package com.zalvelin.doctor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;

import com.esafirm.imagepicker.model.Image;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.FormOptionModel;
import com.zalvelin.app_api_and_models.model.LabDetailsModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.TinyDB;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.MainActivity;
import com.zalvelin.doctor.main.MainApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.interfaces.ThreadType;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.utils.ToastHelper;
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in doctor's stored data, and the app-wide actions around it (locale, logout, chat).
 * Everything is kept in the same TinyDB store and under the same keys that AppUtil reads, through
 * the application context, so no method needs a Context for storage.
 */
public class AppConstants {

    public static final String[] permissionCamera = {Manifest.permission.CAMERA};

    /**
     * Android 13 replaced the storage read permission with the per-media one.
     */
    public static final String[] permissionGallery = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The value of LabDetailsModel.getClinicLabType() that marks a hospital; every other type is a
     * lab.
     */
    private static final String CLINIC_LAB_TYPE_HOSPITAL = "hospital";

    /**
     * Request code the image editor is started with; the screens that open it check for it.
     */
    private static final int IMAGE_EDIT_REQUEST_CODE = 654;

    /**
     * Stored home-visit group state: "joined", "left", or "" while unknown.
     */
    private static final String HOME_VISIT_GROUP_JOINED = "joined";
    private static final String HOME_VISIT_GROUP_LEFT = "left";

    /**
     * Caller of the StringEvent posted when the home-visit group membership changes; its string is
     * the new state.
     */
    private static final String HOME_VISIT_GROUP_EVENT = "home_visit_group_event";

    private AppConstants() {
    }

    /**
     * Built on every call from the current application context; the preferences behind it are
     * shared, so this is cheap and always reads the live store.
     */
    private static TinyDB getTinyDB() {
        return new TinyDB(MainApplication.getContext());
    }

    //doctor data

    /**
     * "" when nobody is signed in.
     */
    public static String getAuthToken() {
        return getTinyDB().getString(AppUtil.AUTH_TOKEN);
    }

    /**
     * Null when no doctor is stored.
     */
    public static DoctorModel getDoctorModelObject() {
        return getTinyDB().getObjectNullable(AppUtil.DOCTOR_MODEL_OBJECT_SHARED_PREF_KEY, DoctorModel.class);
    }

    public static void saveDoctorModelObject(DoctorModel doctorModel) {
        getTinyDB().putObject(AppUtil.DOCTOR_MODEL_OBJECT_SHARED_PREF_KEY, doctorModel);
    }

    /**
     * 0 when no doctor is stored.
     */
    public static int getDoctorId() {
        return getTinyDB().getInt(AppUtil.DOCTOR_ID);
    }

    /**
     * Stores the account values kept apart from the doctor model: auth token, doctor and account
     * id, phone number and photo URL. A value missing from the model leaves the stored one as it
     * is, so a response without an auth token does not sign the doctor out.
     */
    public static void saveAccountDetailsData(DoctorModel doctorModel) {
        if (doctorModel.getAuthToken() != null) {
            getTinyDB().putString(AppUtil.AUTH_TOKEN, doctorModel.getAuthToken());
        }
        if (doctorModel.getId() != null) {
            getTinyDB().putInt(AppUtil.DOCTOR_ID, doctorModel.getId());
            getTinyDB().putInt(AppUtil.ACCOUNT_ID, doctorModel.getId());
        }
        if (doctorModel.getPhone() != null) {
            getTinyDB().putString(AppUtil.PHONE_NUMBER, doctorModel.getPhone());
        }
        if (doctorModel.getPhoto() != null && doctorModel.getPhoto().getUrl() != null) {
            getTinyDB().putString(AppUtil.DOCTOR_IMAGE, doctorModel.getPhoto().getUrl());
        }
    }

    /**
     * "" when no photo is stored.
     */
    public static String getDoctorImage() {
        return getTinyDB().getString(AppUtil.DOCTOR_IMAGE);
    }

    public static String getPhoneNumber() {
        return getTinyDB().getString(AppUtil.PHONE_NUMBER);
    }

    /**
     * 0 when no account is stored.
     */
    public static int getAccountId() {
        return getTinyDB().getInt(AppUtil.ACCOUNT_ID);
    }

    public static void setFbLinked(Boolean fbLinked) {
        getTinyDB().putString(AppUtil.FB_LINKED, String.valueOf(fbLinked));
    }

    //form options, labs and hospitals

    public static void saveFormOptionModelObject(FormOptionModel formOptionModel) {
        getTinyDB().putObject(AppUtil.FORM_OPTION_MODEL_OBJECT_KEY, formOptionModel);
    }

    /**
     * Splits the list by type: hospitals and labs are stored under separate keys.
     */
    public static void saveLabAndHospitalsToSharedPref(List<LabDetailsModel> labDetailsModels) {
        List<LabDetailsModel> hospitals = new ArrayList<>();
        List<LabDetailsModel> labs = new ArrayList<>();
        for (LabDetailsModel model : labDetailsModels) {
            if (CLINIC_LAB_TYPE_HOSPITAL.equalsIgnoreCase(model.getClinicLabType())) {
                hospitals.add(model);
            } else {
                labs.add(model);
            }
        }
        getTinyDB().putObject(AppUtil.HOSPITAL_LIST_OBJECT_KEY, hospitals);
        getTinyDB().putObject(AppUtil.LAB_LIST_OBJECT_KEY, labs);
    }

    /**
     * Never null; empty until the lab list has been saved.
     */
    public static List<LabDetailsModel> getHospitalList() {
        return getLabDetailsList(AppUtil.HOSPITAL_LIST_OBJECT_KEY);
    }

    /**
     * Never null; empty until the lab list has been saved.
     */
    public static List<LabDetailsModel> getLabList() {
        return getLabDetailsList(AppUtil.LAB_LIST_OBJECT_KEY);
    }

    private static List<LabDetailsModel> getLabDetailsList(String key) {
        LabDetailsModel[] models = getTinyDB().getObjectNullable(key, LabDetailsModel[].class);
        if (models == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(models));
    }

    //push token

    /**
     * Null until Firebase has handed a token.
     */
    public static String getFcmToken() {
        return AppUtil.getFcmToken(MainApplication.getContext());
    }

    /**
     * Records whether the current token has reached the backend.
     */
    public static void saveFcmTokenStatus(boolean sent) {
        getTinyDB().putString(AppUtil.FCM_PUSH_STATUS_KEY, String.valueOf(sent));
    }

    //locale

    /**
     * "" until a language has been chosen.
     */
    public static String getAppLocale() {
        return getTinyDB().getString(AppUtil.APP_LOCALE);
    }

    public static void setAppLocale(String langCode) {
        getTinyDB().putString(AppUtil.APP_LOCALE, langCode);
    }

    public static boolean isAppLocaleMy() {
        return AppUtil.LANGUAGE_CODE_MYANMAR_UNICODE.equalsIgnoreCase(getAppLocale());
    }

    /**
     * Applies Myanmar to the activity's resources when it is the stored language. Call it before
     * the activity inflates anything.
     */
    public static void setLocaleIfLngIsMy(Activity activity) {
        if (isAppLocaleMy()) {
            applyLocale(activity, AppUtil.LANGUAGE_CODE_MYANMAR_UNICODE);
        }
    }

    /**
     * Applies and stores the language, then recreates the activity so its strings reload.
     */
    public static void setLocaleWithRecreate(Activity activity, String langCode) {
        applyLocale(activity, langCode);
        setAppLocale(langCode);
        activity.recreate();
    }

    private static void applyLocale(Activity activity, String langCode) {
        Locale locale = new Locale(langCode);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The Myanmar label of an encounter type: the item of record_encounter_types_my at the type's
     * position in record_encounter_types. Another type is returned as the server sent it.
     */
    public static String getEncounterTypeInMy(Context context, String encounterType) {
        int index = Arrays.asList(context.getResources().getStringArray(R.array.record_encounter_types)).indexOf(encounterType);
        return index < 0 ? encounterType : context.getResources().getStringArray(R.array.record_encounter_types_my)[index];
    }

    //chat

    /**
     * Stores the doctor's chat account: Firebase email, password and user id.
     */
    public static void saveDoctorDataForChat(DoctorModel doctorModel) {
        getTinyDB().putString(AppUtil.FIREBASE_EMAIL, doctorModel.getFirebaseEmail());
        getTinyDB().putString(AppUtil.FIREBASE_PASSWORD, doctorModel.getFirebasePassword());
        getTinyDB().putString(AppUtil.FIREBASE_USER_ID, doctorModel.getFirebaseUserId());
    }

    /**
     * "" when no chat account is stored.
     */
    public static String getDoctorFirebaseEmail() {
        return getTinyDB().getString(AppUtil.FIREBASE_EMAIL);
    }

    /**
     * True when the chat is signed in, in this run of the app, as the stored chat account.
     */
    public static boolean isChatSdkLoggedIn() {
        User currentUser = ChatSDK.currentUser();
        return ChatSDK.auth().isAuthenticatedThisSession() && currentUser != null
                && currentUser.getEntityID().equals(getTinyDB().getString(AppUtil.FIREBASE_USER_ID));
    }

    /**
     * Signs the chat in with the stored chat account when it is not signed in as that account.
     * Does nothing while no chat account is stored.
     */
    public static void checkChatSdkLoginStatus(Context context) {
        if (isChatSdkLoggedIn()) {
            return;
        }
        String firebaseUserId = getTinyDB().getString(AppUtil.FIREBASE_USER_ID);
        if (firebaseUserId.isEmpty()) {
            return;
        }
        DoctorModel doctorModel = getDoctorModelObject();
        ChatSDK.auth().login(firebaseUserId, getDoctorFirebaseEmail(),
                doctorModel != null ? doctorModel.getDoctorName() : null);
    }

    /**
     * Opens the 1-to-1 chat with the given chat user, creating the thread when there is none. With
     * forResult the chat screen is started for a result with requestCode.
     */
    public static void searchAndInitiateChat(Activity activity, String firebaseEmail, String firebaseUserId,
                                             boolean forResult, Integer requestCode) {
        if (AppUtil.isNullOrEmpty(firebaseUserId)) {
            ToastHelper.show(activity, R.string.something_went_wrong);
            return;
        }
        User otherUser = ChatSDK.db().fetchOrCreateUser(firebaseUserId, firebaseEmail, null);
        Thread thread = ChatSDK.thread().getOrCreatePrivateThread(otherUser);
        if (forResult) {
            activity.startActivityForResult(ChatSDK.ui().getChatActivityIntent(activity, thread.getEntityID()), requestCode);
        } else {
            ChatSDK.ui().startChatActivityForID(activity, thread.getEntityID());
        }
    }

    /**
     * Adds the signed-in chat user to the home-visit group chat, stores "joined" and posts the
     * home_visit_group_event. Does nothing while the chat is not signed in.
     */
    public static void addUserToGroupChat() {
        User currentUser = ChatSDK.currentUser();
        if (currentUser == null) {
            return;
        }
        // createThread hands back the group thread when it is already known.
        Thread groupThread = ChatSDK.thread().createThread(AppUtil.getGroupChatEntityId(), ThreadType.Public, null);
        groupThread.addUser(currentUser);
        setHomeVisitGroupData(HOME_VISIT_GROUP_JOINED);
        EventBus.getDefault().post(new Event.StringEvent(HOME_VISIT_GROUP_EVENT, HOME_VISIT_GROUP_JOINED));
    }

    /**
     * Takes the signed-in chat user out of the home-visit group chat, stores "left" and posts the
     * home_visit_group_event.
     */
    public static void removeUserFromGroupChat() {
        User currentUser = ChatSDK.currentUser();
        Thread groupThread = ChatSDK.db().fetchThreadWithEntityID(AppUtil.getGroupChatEntityId());
        if (currentUser != null && groupThread != null) {
            groupThread.removeUser(currentUser);
        }
        setHomeVisitGroupData(HOME_VISIT_GROUP_LEFT);
        EventBus.getDefault().post(new Event.StringEvent(HOME_VISIT_GROUP_EVENT, HOME_VISIT_GROUP_LEFT));
    }

    /**
     * "joined", "left", or "" while the membership is unknown.
     */
    public static String getHomeVisitGroupData() {
        return getTinyDB().getString(AppUtil.HOME_VISIT_GROUP_KEY);
    }

    public static void setHomeVisitGroupData(String data) {
        getTinyDB().putString(AppUtil.HOME_VISIT_GROUP_KEY, data);
    }

    //logout

    /**
     * Local logout: clears every stored value and opens the start screen as a new task.
     */
    public static void doLogout(Context context) {
        getTinyDB().clear();
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //image files

    /**
     * A new empty JPEG file in the app's own pictures folder, shareable through the app's
     * FileProvider.
     */
    public static File createEmptyImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Opens the image editor on the image's file; the edited picture overwrites that file. The
     * activity receives the result with request code 654.
     */
    public static void openImageEditActivity(Image image, Activity activity) {
        try {
            EditImageActivity.start(activity, new ImageEditorIntentBuilder(activity,
                            image.getPath(),
                            image.getPath()
                    )
                            .withPaintFeature()
                            .withRotateFeature()
                            .withCropFeature()
                            .withBrightnessFeature()
                            .withSaturationFeature()
                            .withBeautyFeature()
                            .forcePortrait(true)
                            .build(),
                    IMAGE_EDIT_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
