/*
 * Static helpers for the app. It holds named keys for saved values and reads and writes the saved
 * doctor, admin and form option data. It maps form values from the En lists to the matching Mm
 * lists, builds OkHttp multipart parts for uploads, formats dates and numbers, and shows dialogs
 * and toasts. Every TinyDB access goes through getTinyDB, which builds one instance on first use
 * and reuses it, so all keyed reads and writes here hit the same store. The FCM token is kept
 * apart in its own SharedPreferences file. ISO date strings are parsed as UTC and, unless stated
 * otherwise, printed in the device's default time zone.
 */
package com.zalvelin.app_api_and_models.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.esafirm.imagepicker.model.Image;
import com.zalvelin.app_api_and_models.R;
import com.zalvelin.app_api_and_models.model.AdminModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.FormOptionModel;
import com.zalvelin.app_api_and_models.rest.NetworkUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppUtil {

    /**
     * Keys under which values are saved. Renaming one leaves values saved under the old key
     * unreadable, so a changed key behaves like a fresh install for that value.
     */
    public static final String PHONE = "z_waka_doctor_app_phone";
    public static final String FACEBOOK = "z_waka_doctor_app_facebook_connected";
    public static final String FB_LINKED = "z_waka_doctor_app_fb_linked";
    public static final String FB_ID = "z_waka_doctor_app_fb_id";
    public static final String COUNTRY_CODE = "z_waka_doctor_app_country_code";
    public static final String FULL_NAME = "z_waka_doctor_app_full_name";
    public static final String DOCTOR_IMAGE = "z_waka_doctor_app_doctor_image";

    public static final String HOSPITAL_LIST_OBJECT_KEY = "z_waka_doctor_app_hospital_list_model";
    public static final String DOCTOR_LOCATION_LIST = "z_waka_doctor_app_doctor_location_list";

    public static final String MOVE_TO_SET_PASSWORD = "z_waka_doctor_app_move_to_set_pass";
    public static final String COUNTRY_ID = "z_waka_doctor_app_country_id";
    public static final String ACCOUNT_ID = "z_waka_doctor_app_account_id";
    public static final String AUTH_TOKEN = "z_waka_doctor_app_auth_token";
    public static final String APP_LOCALE = "z_waka_doctor_app_app_locale";
    public static final String CHAT_NOTIFICATION_COUNT = "z_waka_doctor_app_chat_notification_count";
    public static final String DOCTOR_ID = "z_waka_doctor_app_doctor_id";
    public static final String DOCTOR_MODEL_OBJECT_SHARED_PREF_KEY = "z_waka_doctor_app_doctor_model";
    public static final String ADMIN_MODEL_OBJECT_KEY = "z_waka_doctor_app_admin_model";
    public static final String FORM_OPTION_MODEL_OBJECT_KEY = "z_waka_doctor_app_form_option_model";

    //lab dashboard
    public static final String LAB_LIST_OBJECT_KEY = "z_waka_doctor_app_lab_list_model";

    public static final String FIREBASE_EMAIL = "z_waka_doctor_app_firebase_email";
    public static final String FIREBASE_PASSWORD = "z_waka_doctor_app_firebase_password";
    public static final String FIREBASE_USER_ID = "z_waka_doctor_app_firebase_user_id";
    public static final String INCOMING_CALL_NOTIFICATION_ID = "z_waka_doctor_app_call_notification_id";
    /**
     * Unlike the other keys, this one is the name of a separate SharedPreferences file, which
     * holds the push token and status.
     */
    public static final String FCM_SHARED_PREF_KEY = "z_waka_doctor_app_fcm_shared_pref";
    public static final String FCM_TOKEN_KEY = "z_waka_doctor_app_fcm_push_token";
    public static final String FCM_PUSH_STATUS_KEY = "z_waka_doctor_app_fcm_push_status";
    public static final String PHONE_NUMBER = "z_waka_doctor_app_phone_number";
    public static final String SUBSCRIBER_NUMBER = "z_waka_doctor_app_subscriber_number";
    public static final String EMAIL = "z_waka_doctor_app_email";
    public static final String CALL_DATA = "z_waka_doctor_app_call_data";

    public static final String ACTION_INCOMING_CALL = "z_waka_doctor_app_incoming_call";
    public static final String ACTION_CANCEL_CALL = "z_waka_doctor_app_cancel_call";
    public static final String ACTION_ACCEPT = "z_waka_doctor_app_accept_call";
    public static final String ACTION_REJECT = "z_waka_doctor_app_reject_call";
    public static final String CALL_CHANNEL_HIGH_IMPORTANCE = "notification-channel-high-importance";

    public static final String PACKAGE_NAME_STAGING = "com.zalvelin.doctor.staging";
    public static final String PACKAGE_NAME_PROD = "com.zalvelin.doctor";


    public static final String HOME_VISIT_GROUP_KEY = "z_waka_doctor_app_home_visit_group";

    /**
     * Fixed length used by call handling elsewhere. Only the number is defined here, not its unit.
     */
    public static final long CALL_DURATION = 50000;
    /**
     * Takes two integers and zero-pads each to two digits, so 5 and 7 give "05:07".
     */
    public static final String COUNTDOWN_FORMAT = "%02d:%02d";


    public static String ADMIN_ID_KEY = "z_waka_doctor_app_admin_id";
    public static String ADMIN_FIREBASE_ENTITY_ID_KEY = "z_waka_doctor_app_admin_firebase_id";
    public static String ADMIN_FIREBASE_EMAIL_KEY = "z_waka_doctor_app_admin_firebase_email";

    /**
     * Process-wide static state that starts at -1 and lasts until the process ends. It is public,
     * so callers can read or write it without the accessors.
     */
    public static int trackerCardSelectedPosition = -1;

    public static int getTrackerCardSelectedPosition() {
        return trackerCardSelectedPosition;
    }

    public static void setTrackerCardSelectedPosition(int position) {
        trackerCardSelectedPosition = position;
    }

    /**
     * Created lazily by getTinyDB and held for the life of the process.
     */
    private static TinyDB tinyDB;

    /**
     * Builds the instance from the first context passed in. Later calls ignore their context and
     * return the same object, so all keyed storage below shares one TinyDB.
     */
    private static TinyDB getTinyDB(Context context) {
        if (tinyDB == null) {
            tinyDB = new TinyDB(context);
        }
        return tinyDB;
    }

    public static String LANGUAGE_CODE_ENGLISH = "en-US"; // ABCDE, abcde
    public static String LANGUAGE_CODE_MYANMAR_UNICODE = "my";  // ကခဂဃင
    public static String LANGUAGE_CODE_MYANMAR_ZWAGYI = "bn";  // ကခဂဃင
    /**
     * Day, short month name and year, then a 12-hour clock with an AM/PM marker, for example "05
     * Mar 2021, 02:07 PM".
     */
    public static String DAY_MONTH_YEAR_HOUR_MIN = "dd MMM yyyy, hh:mm a";
    public static String GROUP_CHAT_ENTITY_ID_PRODUCTION = "-M-Ou3KSHQx981HKMU0i";
    public static String GROUP_CHAT_ENTITY_ID_STAGING = "-Lh4ARt_5YHh0nUBggZK";

    public static DoctorModel getDoctorModelObject(Context context) {
        // Returns the stored DoctorModel, or null through getObjectNullable when nothing has been
        // saved under the key.
        return getTinyDB(context).getObjectNullable(DOCTOR_MODEL_OBJECT_SHARED_PREF_KEY, DoctorModel.class);

    }

    public static String getAuthToken(Context context) {
        return getTinyDB(context).getString(AUTH_TOKEN);
    }

    public static int getDoctorId(Context context) {
        return getTinyDB(context).getInt(DOCTOR_ID);
    }

    public static String getDoctorFirebaseUserId(Context context) {
        return getTinyDB(context).getString(FIREBASE_USER_ID);
    }

    public static String getFcmToken(Context context) {
        // Reads from the dedicated FCM preferences file, not TinyDB. Returns null until
        // saveFirebasePushToken has stored a token.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(AppUtil.FCM_SHARED_PREF_KEY, Context.MODE_PRIVATE);
        return sharedPreferences.getString(AppUtil.FCM_TOKEN_KEY, null);
    }

    public static void saveFirebasePushToken(Context context, String token) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(FCM_SHARED_PREF_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FCM_TOKEN_KEY, token);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A getFcmToken call right after this already sees the new token.
        editor.apply();
    }

    public static String getGroupChatEntityId() {
        // Always returns the production constant. The staging id above is not used by this method.
        return GROUP_CHAT_ENTITY_ID_PRODUCTION;
    }


    //admin data saving stuffs

    public static void saveAdminData(Context context, AdminModel adminData) {

        // A null model writes nothing, so any admin data saved earlier stays in place.
        if (adminData == null) return;

        getTinyDB(context).putObject(ADMIN_MODEL_OBJECT_KEY, adminData);
        getTinyDB(context).putInt(ADMIN_ID_KEY, adminData.getId());

        // An empty string is stored in place of a null firebase id, so the getter below returns
        // the last saved value as a string.
        if (adminData.getFirebaseUserId() == null) {
            getTinyDB(context).putString(ADMIN_FIREBASE_ENTITY_ID_KEY, "");
        } else {
            getTinyDB(context).putString(ADMIN_FIREBASE_ENTITY_ID_KEY, adminData.getFirebaseUserId());
        }

        if (adminData.getFirebaseEmail() == null) {
            getTinyDB(context).putString(ADMIN_FIREBASE_EMAIL_KEY, "");
        } else {
            getTinyDB(context).putString(ADMIN_FIREBASE_EMAIL_KEY, adminData.getFirebaseEmail());
        }
    }


    public static AdminModel getAdminData(Context context) {
        return getTinyDB(context).getObjectNullable(ADMIN_MODEL_OBJECT_KEY, AdminModel.class);
    }

    public static int getAdminId(Context context) {
        return getTinyDB(context).getInt(ADMIN_ID_KEY);
    }

    public static String getAdminFirebaseEmail(Context context) {
        return getTinyDB(context).getString(ADMIN_FIREBASE_EMAIL_KEY);
    }

    public static String getAdminFirebaseEntityId(Context context) {
        return getTinyDB(context).getString(ADMIN_FIREBASE_ENTITY_ID_KEY);
    }


    public static int getChatNotificationCount(Context context) {
        // The count is the size of a map keyed by dialog id, so it counts distinct dialogs rather
        // than pushes. Pushes for dialogs A, A and B give 2.
        HashMap<String, String> count = getTinyDB(context).getStringHashMap(CHAT_NOTIFICATION_COUNT);
        return count.size();
    }

    public static void putChatNotificationCount(Context context, String dialogId) {
        if (dialogId == null) return;
        HashMap<String, String> count = getTinyDB(context).getStringHashMap(CHAT_NOTIFICATION_COUNT);
        // The value is a fixed marker. Only the key matters, and putting an existing dialog id
        // again leaves the count unchanged.
        count.put(dialogId, "push");
        getTinyDB(context).putStringHashMap(CHAT_NOTIFICATION_COUNT, count);
    }

    public static void resetChatNotificationCount(Context context) {
        // Stores an empty map, so getChatNotificationCount returns 0 afterwards.
        getTinyDB(context).putStringHashMap(CHAT_NOTIFICATION_COUNT, new HashMap<>());
    }

    public static FormOptionModel getFormOptionModelObject(Context context) {
        return getTinyDB(context).getObjectNullable(FORM_OPTION_MODEL_OBJECT_KEY, FormOptionModel.class);
    }

    /**
     * Maps an English relationship to the entry at the same index in the Mm list. With En
     * ["Father","Mother"] and Mm [x, y], "Mother" is found at index 1 and y is returned. It
     * returns the input unchanged in several cases: null or empty input, no stored
     * FormOptionModel, or lists of different sizes.
     */
    public static String getRelationshipInMy(Context context, String englishRelationship) {
        if (englishRelationship == null || englishRelationship.equalsIgnoreCase("")) {
            return englishRelationship;
        }

        FormOptionModel formOptionModel = getFormOptionModelObject(context);

        if (formOptionModel != null) {
            try {
                // Sizes are compared so that an index from the En list points at the matching Mm
                // entry.
                if (formOptionModel.getRelationship().getRelationshipEn().size() == formOptionModel.getRelationship().getRelationshipMm().size()) {
                    // indexOf is case-sensitive and returns -1 when there is no match. get(-1)
                    // then throws, the catch below handles it, and the English text is returned. A
                    // null nested list is handled the same way.
                    return formOptionModel.getRelationship().getRelationshipMm().get(formOptionModel.getRelationship().getRelationshipEn().indexOf(englishRelationship));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return englishRelationship;
    }

    /**
     * Uses the same index-matching lookup as getRelationshipInMy, over the state lists. The input
     * comes back unchanged when it is empty, not found, or the lists differ in size.
     */
    public static String getFormStateInMy(Context context, String englishOption) {
        if (englishOption == null || englishOption.equalsIgnoreCase("")) {
            return englishOption;
        }

        FormOptionModel formOptionModel = getFormOptionModelObject(context);
        if (formOptionModel != null) {
            try {
                if (formOptionModel.getStates().getStatesEn().size() == formOptionModel.getStates().getStatesMm().size()) {
                    return formOptionModel.getStates().getStatesMm().get(formOptionModel.getStates().getStatesEn().indexOf(englishOption));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return englishOption;
    }

    /**
     * Uses the same index-matching lookup as getRelationshipInMy, over the occupation lists. Any
     * failure returns the English text.
     */
    public static String getFormOccupationInMy(Context context, String englishOption) {
        if (englishOption == null || englishOption.equalsIgnoreCase("")) {
            return englishOption;
        }

        FormOptionModel formOptionModel = getFormOptionModelObject(context);
        if (formOptionModel != null) {
            try {
                if (formOptionModel.getOccupation().getOccupationEn().size() == formOptionModel.getOccupation().getOccupationMm().size()) {
                    return formOptionModel.getOccupation().getOccupationMm().get(formOptionModel.getOccupation().getOccupationEn().indexOf(englishOption));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return englishOption;
    }

    /**
     * Uses the same index-matching lookup as getRelationshipInMy, over the level-of-education
     * lists.
     */
    public static String getFormLevelOfEduInMy(Context context, String englishOption) {
        if (englishOption == null || englishOption.equalsIgnoreCase("")) {
            return englishOption;
        }

        FormOptionModel formOptionModel = getFormOptionModelObject(context);
        if (formOptionModel != null) {

            try {
                if (formOptionModel.getLevelOfEducation().getLevelOfEducationEn().size() == formOptionModel.getLevelOfEducation().getLevelOfEducationMm().size()) {
                    return formOptionModel.getLevelOfEducation().getLevelOfEducationMm().get(formOptionModel.getLevelOfEducation().getLevelOfEducationEn().indexOf(englishOption));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return englishOption;
    }

    /**
     * Uses the same index-matching lookup as getRelationshipInMy, over the gender lists.
     */
    public static String getFormGenderInMy(Context context, String englishOption) {
        if (englishOption == null || englishOption.equalsIgnoreCase("")) {
            return englishOption;
        }

        FormOptionModel formOptionModel = getFormOptionModelObject(context);
        if (formOptionModel != null) {
            try {
                if (formOptionModel.getGender().getGenderEn().size() == formOptionModel.getGender().getGenderMm().size()) {
                    return formOptionModel.getGender().getGenderMm().get(formOptionModel.getGender().getGenderEn().indexOf(englishOption));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return englishOption;
    }

    /**
     * Uses the same index-matching lookup as getRelationshipInMy, over the marital status lists.
     */
    public static String getFormMaritalStatusInMy(Context context, String englishOption) {
        if (englishOption == null || englishOption.equalsIgnoreCase("")) {
            return englishOption;
        }

        FormOptionModel formOptionModel = getFormOptionModelObject(context);
        if (formOptionModel != null) {

            try {
                if (formOptionModel.getMaritalStatus().getMaritalStatusEn().size() == formOptionModel.getMaritalStatus().getMaritalStatusMm().size()) {
                    return formOptionModel.getMaritalStatus().getMaritalStatusMm().get(formOptionModel.getMaritalStatus().getMaritalStatusEn().indexOf(englishOption));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return englishOption;
    }


    /**
     * Returns the country name of the first entry whose id equals countryId. It returns "" for a
     * null or empty list, for an id of -1, or when no entry matches.
     */
    public static String getCountryNameFromCountryId(List<CountryAndSubDivisionModel> country, int countryId) {
        if (country == null || country.isEmpty()) {
            return "";
        }

        if (countryId == -1) {
            return "";
        }

        for (CountryAndSubDivisionModel countryName : country) {
            if (countryName.getId() == countryId) {
                return countryName.getCountry();
            }
        }

        return "";
    }

    /**
     * Compares subdivisionId with each entry's getId and returns that entry's subdivision name.
     * Like the country lookup, it returns "" for an empty list, for -1, or when nothing matches.
     */
    public static String getSubdivisionNameFromSubdivisionId(List<CountryAndSubDivisionModel> country, int subdivisionId) {
        if (country == null || country.isEmpty()) {
            return "";
        }

        if (subdivisionId == -1) {
            return "";
        }

        for (CountryAndSubDivisionModel countryName : country) {
            if (countryName.getId() == subdivisionId) {
                return countryName.getSubDivisionName();
            }
        }

        return "";
    }

    /**
     * Builds an HTTP Basic Authorization header value from a fixed user:password string.
     */
    public static String getAuthorization() {
        byte[] data = new byte[0];
        try {
            data = "YOUR_API_USERNAME:YOUR_API_PASSWORD".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch does not run in practice. If it did,
            // data would stay empty and the header would be just "Basic ".
            e.printStackTrace();
        }
        // NO_WRAP keeps the Base64 text on one line. A line break inside a header value would
        // break the header.
        String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        return "Basic " + base64;
    }

    public static void showAlertMessage(Context context, String header, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(header);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(msg);
        // The OK button only dismisses the dialog and takes no other action.
        builder.setPositiveButton(context.getString(R.string.ok), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    public static void hideKeyboard(Activity activity) {
        // The soft keyboard is tied to a window token, so the focused view supplies it. With no
        // focused view, nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Uploads the file at the image's path. The form field name and the reported file name are
     * both the key.
     */
    public static MultipartBody.Part convertImageToMultipart(Image image, String key) {
        File originalFile = new File(image.getPath());
        RequestBody requestFile = RequestBody.create(mediaTypeOf(originalFile), originalFile);
        return MultipartBody.Part.createFormData(key, key, requestFile);
    }

    public static MultipartBody.Part convertImageToMultipart(File image, String key) {
        RequestBody requestFile = RequestBody.create(mediaTypeOf(image), image);
        return MultipartBody.Part.createFormData(key, key, requestFile);
    }

    /**
     * Guesses the MIME type from the file name's extension. "scan.jpg" gives image/jpeg, while an
     * unknown extension falls back to application/octet-stream.
     */
    private static MediaType mediaTypeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    public static RequestBody convertStringToRequestBody(String value) {
        // A null value is sent as an empty body, so the form field is still present in the
        // request.
        if (value == null)
            return RequestBody.create(MediaType.parse("multipart/form-data"), "");
        else
            return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * Builds one part per selected image, all under the same key, so the server receives a
     * repeated field. Each part keeps the image's own name as its file name. An empty list gives
     * an empty result.
     */
    public static List<MultipartBody.Part> convertToDataList(List<Image> selections, String key) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Image image : selections) {
            File file = new File(image.getPath());
            String filePath = file.toURI().toString();
            if (filePath != null) {
                RequestBody requestBody = RequestBody.create(mediaTypeOf(file), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData(key, image.getName(), requestBody);
                parts.add(part);
            }

        }
        return parts;
    }

    /**
     * Works like convertToDataList but takes plain files, using each file's own name as the file
     * name under the shared key.
     */
    public static List<MultipartBody.Part> convertFileToMultipart(List<File> documentFiles, String key) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : documentFiles) {
            String filePath = file.toURI().toString();
            if (filePath != null) {
                RequestBody requestBody = RequestBody.create(mediaTypeOf(file), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
                parts.add(part);
            }
        }
        return parts;
    }

    public static void showApiError(Context context) {
        // Picks the message from connectivity: a generic error when online, a connection error
        // when offline.
        if (NetworkUtil.isOnline(context))
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, context.getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses an ISO string with a literal trailing Z as UTC, then formats it with the caller's
     * pattern in the device's zone. At UTC+06:30, a time of 18:30:00.000Z prints as 01:00 on the
     * next day. A null or unparsable input is caught and gives "".
     */
    public static String getFormattedDateFromISODate(String regDate, String pattern) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inputFormat.parse(regDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    public static String getFormattedDateFromDate(Date date) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    public static String getFormattedDateFromDateWithoutTime(Date date) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    /**
     * Reads a local "yyyy-MM-dd, HH:mm" string in the device zone and writes it in UTC with a
     * numeric offset. At UTC+06:30, 10:00 local becomes 03:30:00+0000 on the same day. The seconds
     * are always 00 because the input has none.
     */
    public static String getFormattedDateToSendInApi(String string) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(string);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    /**
     * Parses the UTC ISO string and prints local date and time as "yyyy-MM-dd, HH:mm". This is the
     * same shape that getFormattedDateToSendInApi reads back.
     */
    public static String getFormattedISODateTime(String regDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inputFormat.parse(regDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    /**
     * Parses as UTC but prints only the local date, so the calendar day can differ from the date
     * written in the ISO string.
     */
    public static String getFormattedISODate(String regDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inputFormat.parse(regDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    /**
     * Parses the UTC ISO string and prints the local time with seconds, day first and
     * dot-separated. An unparsable input gives "".
     */
    public static String getFormattedISODateTimeForTransaction(String regDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inputFormat.parse(regDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss", Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    public static String getFormattedISODateForTransaction(String regDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inputFormat.parse(regDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    /**
     * Unlike the formatters, a null or unparsable input returns the current time instead of an
     * empty value.
     */
    public static Date getFormattedISODateFromString(String regDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inputFormat.parse(regDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date != null)
            return date;
        else return new Date();
    }

    /**
     * Parses and prints with caller-given patterns, both in the device's default zone, so no
     * time-zone shift happens. A mismatch between the text and sourceFormat gives "".
     */
    public static String getFormattedDateFromString(String regDate, String sourceFormat, String targetFormat) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(sourceFormat, Locale.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(regDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat(targetFormat, Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    public static String getFormattedDateFromDate(Date date, String pattern) {
        SimpleDateFormat outputFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        if (date != null) return outputFormat.format(date);
        else return "";
    }

    /**
     * Strips commas, parses a whole number and regroups it in thousands with US separators.
     * "1234567" becomes "1,234,567", and "1,234" comes back as "1,234". Decimal or non-numeric
     * input fails to parse and returns the comma-stripped text, so "1,2.5" gives "12.5". A null
     * input returns null.
     */
    public static String getFormattedNumber(String amount) {
        try {

            if (amount.contains(",")) {
                amount = amount.replaceAll(",", "");
            }
            Long longval = Long.parseLong(amount);
            // Locale.US fixes the grouping separator as a comma, whatever the device locale.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);
            return formattedString;
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }
    }

    public static void deleteCache(Context context) {
        try {
            // The cache directory itself is passed in, so it is deleted as well as its contents
            // when every deletion succeeds.
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that still has entries. It
     * stops at the first failure and returns false, leaving the remaining entries in place. A null
     * or non-existent path also returns false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    public static void showUpdateDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be cancelled, so it closes only through the Update button.
        builder.setTitle("Update Available")
                .setMessage("A new version is available. Please update the app.")
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> {
                    String packageName = context.getPackageName();
                    try {
                        // Opens the store app's listing for this package through the market
                        // scheme.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the market scheme, the same listing opens in a
                        // browser through the store's web address.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static String getPackageNameForIntents(){
        return PACKAGE_NAME_PROD;
    }

    /**
     * Returns true while the process lifecycle is at least STARTED, which means at least one of
     * the app's activities is started.
     */
    public static boolean isAppVisible() {
        return ProcessLifecycleOwner
                .get()
                .getLifecycle()
                .getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * The checks run in order and the first match wins. An email containing "patient" is Patient
     * even if it equals the saved admin email, and the admin check runs before "doctor", so an
     * admin email containing "doctor" is Admin. An email matching nothing returns null. A null
     * email throws at the first contains call.
     */
    public static UserType getUserTypeBasedOnEmail(Context context, String email) {
        if (email.contains("patient")) {
            return UserType.Patient;
        } else if (email.equalsIgnoreCase(getAdminFirebaseEmail(context))) {
            return UserType.Admin;
        } else if (email.contains("doctor")) {
            return UserType.Doctor;
        } else if (email.contains("orguser")) {
            return UserType.PharmaRep;
        } else if (email.contains("orgunit")) {
            return UserType.Brand;
        } else {
            return null;
        }
    }

    public static boolean isNullOrEmpty(String value) {
        // Trims before checking, so whitespace-only text such as "  " counts as empty.
        return value == null || value.trim().isEmpty();
    }

    public static <T> boolean isNullOrEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

}
