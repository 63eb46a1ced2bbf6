/*
 * Sends each call to the app's REST service as an asynchronous Retrofit request and reports the
 * outcome on the default greenrobot EventBus rather than returning it. Each request method gets a
 * Call from the ApiInterface proxy and enqueues it. The Callback then posts exactly one event
 * tagged with the caller string: an Event.ObjectEvent holding the parsed body on success, or an
 * Event.NoConnectionEvent after an error toast or AppUtil.showApiError. AppUtil.getAuthorization()
 * is always the first argument, and most calls also pass a user token. Multipart uploads are built
 * from model objects through AppUtil helpers, and paged lists share one fixed page size. Events go
 * out with post, not postSticky, so only subscribers registered when the reply arrives receive
 * them.
 */
package com.zalvelin.app_api_and_models.rest;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.zalvelin.app_api_and_models.R;
import com.zalvelin.app_api_and_models.model.AccountAuthenticationModel;
import com.zalvelin.app_api_and_models.model.AccountCheckModel;
import com.zalvelin.app_api_and_models.model.AccountCreateModel;
import com.zalvelin.app_api_and_models.model.AccountSigninResponseModel;
import com.zalvelin.app_api_and_models.model.BalanceModel;
import com.zalvelin.app_api_and_models.model.ClinicListModel;
import com.zalvelin.app_api_and_models.model.ClinicSetupModel;
import com.zalvelin.app_api_and_models.model.CommentResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionListResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionResponseModel;
import com.zalvelin.app_api_and_models.model.ConsultationDoctorAcceptModel;
import com.zalvelin.app_api_and_models.model.ConsultationDoctorDeclineModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionResponseModel;
import com.zalvelin.app_api_and_models.model.DiagnosisListResponseModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.DrugResponseModel;
import com.zalvelin.app_api_and_models.model.EncounterModel;
import com.zalvelin.app_api_and_models.model.FormOptionResponseModel;
import com.zalvelin.app_api_and_models.model.InvestigationResultModel;
import com.zalvelin.app_api_and_models.model.LabModel;
import com.zalvelin.app_api_and_models.model.LocationListResponseModel;
import com.zalvelin.app_api_and_models.model.LogOutModel;
import com.zalvelin.app_api_and_models.model.MedicalProductResponseModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.OtherUsersProfileModel;
import com.zalvelin.app_api_and_models.model.PatientListModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.PatientProfileModel;
import com.zalvelin.app_api_and_models.model.PatientSessionRequestModel;
import com.zalvelin.app_api_and_models.model.PaymentChannelsResponseModel;
import com.zalvelin.app_api_and_models.model.PhoneNoVerifyModel;
import com.zalvelin.app_api_and_models.model.PosModel;
import com.zalvelin.app_api_and_models.model.PrescriptionModel;
import com.zalvelin.app_api_and_models.model.ReferralResponseModel;
import com.zalvelin.app_api_and_models.model.ReportingFilterBodyModel;
import com.zalvelin.app_api_and_models.model.ReportingModel;
import com.zalvelin.app_api_and_models.model.RequestConsultationModel;
import com.zalvelin.app_api_and_models.model.RewardOverviewResponseModel;
import com.zalvelin.app_api_and_models.model.SaveDiagnosisModel;
import com.zalvelin.app_api_and_models.model.SessionStatusModel;
import com.zalvelin.app_api_and_models.model.TimelineModel;
import com.zalvelin.app_api_and_models.model.TransactionResponseModel;
import com.zalvelin.app_api_and_models.model.VitalModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ApiMethodInterface by turning each interface call into one enqueued Retrofit request.
 * Its only fields are the proxy, the Context, the bus and a constant, so it keeps no per-request
 * state. One instance can have many calls in flight at once. Their results are told apart only by
 * the caller tag each event carries, which is why callers should give concurrent requests of the
 * same kind distinct tags.
 */
public class ApiMethods implements ApiMethodInterface {
    /**
     * Retrofit-generated implementation of ApiInterface, built once in the constructor. Calling
     * one of its methods only creates a Call. Nothing is sent until enqueue runs, so every request
     * method here pairs the two steps on consecutive lines.
     */
    private ApiInterface apiService;
    /**
     * Read from inside the callbacks to look up the error_code string, to show toasts and to pass
     * to AppUtil.showApiError. It is the same Context the constructor used to build the client,
     * held for as long as this object lives.
     */
    private Context context;
    /**
     * The process-wide default bus, so every ApiMethods instance posts to the same set of
     * subscribers. post delivers only to subscribers registered at that moment. A screen that
     * unregisters before its reply arrives never sees the result, and no copy is kept for later.
     */
    private EventBus eventBus;
    /**
     * Page size sent beside the caller's pageNo by the ten paged methods: getMyPatients,
     * findPatientByNameOrPhone, both timelines, both investigation-result lists,
     * searchOrGetMedicalProducts, getConnectionList, getSuggestedConnectionsList and
     * searchConnections. For example, getMyPatients with pageNo 3 sends page 3 and limit 10.
     * Changing this value changes the page size of all ten lists at once.
     */
    private final int PAGE_CONTENT_LIMIT = 10;

    /**
     * Needs a usable Context because both the Retrofit client and the error toasts depend on it.
     * The bus is fetched rather than created, so subscribers registered anywhere in the app
     * receive these events.
     */
    public ApiMethods(Context c) {
        eventBus = EventBus.getDefault();
        // ApiClient.getClient(c) supplies the configured Retrofit instance, and create builds the
        // ApiInterface proxy from it. Doing this once here means individual requests only pay for
        // creating and enqueueing a Call.
        apiService = ApiClient.getClient(c).create(ApiInterface.class);
        context = c;
    }

    /**
     * Asks whether an account exists for phoneNo and posts an AccountCheckModel for caller. The
     * shape below is the pattern nearly every method here follows. Retrofit calls exactly one of
     * onResponse or onFailure for each enqueued call, and each of those branches posts exactly one
     * event, so a subscriber can stop a spinner on either event type.
     */
    @Override
    public void accountCheck(final String caller, String phoneNo) {
        // Only builds the Call; no network traffic happens until enqueue. caller is declared final
        // in the signature because the anonymous Callback below captures it.
        Call<AccountCheckModel> call = apiService.accountCheck(AppUtil.getAuthorization(), phoneNo);
        // enqueue performs the request off the calling thread. Retrofit on Android delivers the
        // callback on the main thread by default, which is what lets onResponse show a Toast
        // directly.
        call.enqueue(new Callback<AccountCheckModel>() {
            @Override
            public void onResponse(Call<AccountCheckModel> call, Response<AccountCheckModel> response) {
                // isSuccessful is true only for HTTP statuses 200 to 299. The extra null check
                // sends a body-less success down the error path. A 204 reply therefore shows the
                // error toast with 204 and posts NoConnectionEvent instead of an ObjectEvent with
                // no payload.
                if (response.isSuccessful() && response.body() != null) {
                    // The event pairs the caller tag with the object the response converter
                    // produced, here an AccountCheckModel, so subscribers receive a typed model
                    // rather than raw JSON.
                    eventBus.post(new Event.ObjectEvent<AccountCheckModel>(caller, response.body()));
                } else {
                    // The toast text is the error_code string resource, a space, then the numeric
                    // status. A 404 reply, for instance, shows that resource text followed by 404.
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    // An HTTP error is reported with the same event type as a transport failure. A
                    // subscriber cannot tell a 500 from a lost connection, and only the toast
                    // above shows the status.
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountCheckModel> call, Throwable t) {
                // onFailure runs when no usable HTTP response was obtained: no network, a timeout,
                // a body the converter could not parse, or a cancelled call. The user-facing
                // message comes from AppUtil.showApiError instead of a status toast, and the
                // Throwable is not logged in this method.
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Same existence check as accountCheck, keyed by email instead of a phone number. It posts the
     * same AccountCheckModel type, so a screen that runs both lookups must rely on the caller tag
     * to know which one answered.
     */
    @Override
    public void accountCheckWithEmail(final String caller, String email) {
        // The email string is passed through as given; this method does no validation, trimming or
        // case change of its own.
        Call<AccountCheckModel> call = apiService.accountCheckWithEmail(AppUtil.getAuthorization(), email);
        call.enqueue(new Callback<AccountCheckModel>() {
            @Override
            public void onResponse(Call<AccountCheckModel> call, Response<AccountCheckModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountCheckModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountCheckModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Creates an account from a phone number supplied in three parts, passed in the order phoneCc,
     * phoneCountry, subscriberNo. All three are Strings, so swapping two at a call site or in
     * ApiInterface.accountCreate still compiles and simply sends the wrong values. The result is
     * an AccountCreateModel.
     */
    @Override
    public void accountCreate(final String caller, String phoneCc, String phoneCountry, String subscriberNo) {
        // The authorization value comes first, as in every request here, followed by the three
        // phone parts exactly as received.
        Call<AccountCreateModel> call = apiService.accountCreate(AppUtil.getAuthorization(), phoneCc, phoneCountry, subscriberNo);
        call.enqueue(new Callback<AccountCreateModel>() {
            @Override
            public void onResponse(Call<AccountCreateModel> call, Response<AccountCreateModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountCreateModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountCreateModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Email variant of accountCreate. Only the address is needed, and it posts the same
     * AccountCreateModel type, so handlers again dispatch on caller.
     */
    @Override
    public void accountCreateWithEmail(final String caller, String email) {
        Call<AccountCreateModel> call = apiService.accountCreateWithEmail(AppUtil.getAuthorization(), email);
        call.enqueue(new Callback<AccountCreateModel>() {
            @Override
            public void onResponse(Call<AccountCreateModel> call, Response<AccountCreateModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountCreateModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountCreateModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Checks pin for phone and posts a PhoneNoVerifyModel. Unlike most methods, the success test
     * here is the status code alone, so subscribers for this caller must cope with a null model.
     */
    @Override
    public void verifyPhone(final String caller, String phone, String pin) {
        Call<PhoneNoVerifyModel> call = apiService.verifyPhone(AppUtil.getAuthorization(), phone, pin);
        call.enqueue(new Callback<PhoneNoVerifyModel>() {
            @Override
            public void onResponse(Call<PhoneNoVerifyModel> call, Response<PhoneNoVerifyModel> response) {
                // No body check: a 2xx reply with an empty body, such as 204, still takes this
                // branch and posts an ObjectEvent whose payload is null.
                if (response.isSuccessful()) {
                    eventBus.post(new Event.ObjectEvent<PhoneNoVerifyModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PhoneNoVerifyModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Email counterpart of verifyPhone, sending email and pin. It shares the PhoneNoVerifyModel
     * result type and the status-only success test, so a null payload can reach subscribers here
     * as well.
     */
    @Override
    public void verifyEmail(final String caller, String email, String pin) {
        Call<PhoneNoVerifyModel> call = apiService.verifyEmail(AppUtil.getAuthorization(), email, pin);
        call.enqueue(new Callback<PhoneNoVerifyModel>() {
            @Override
            public void onResponse(Call<PhoneNoVerifyModel> call, Response<PhoneNoVerifyModel> response) {
                if (response.isSuccessful()) {
                    eventBus.post(new Event.ObjectEvent<PhoneNoVerifyModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PhoneNoVerifyModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Sends type, typeVal and authKey, all Strings and in that order, to
     * ApiInterface.setAuthentication and posts an AccountAuthenticationModel. Like the verify
     * calls, it treats any 2xx as success even without a body.
     */
    @Override
    public void setAuthentication(final String caller, String type, String typeVal, String authKey) {
        Call<AccountAuthenticationModel> call = apiService.setAuthentication(AppUtil.getAuthorization(), type, typeVal, authKey);
        call.enqueue(new Callback<AccountAuthenticationModel>() {
            @Override
            public void onResponse(Call<AccountAuthenticationModel> call, Response<AccountAuthenticationModel> response) {
                if (response.isSuccessful()) {
                    eventBus.post(new Event.ObjectEvent<AccountAuthenticationModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountAuthenticationModel> call, Throwable t) {
                // Printing the trace leaves the cause of the failure in the log before the generic
                // error is shown. The methods above this one skip that step and leave no record of
                // the Throwable.
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Sends phoneCc, phoneCountry and password and posts an AccountSigninResponseModel. That type
     * is also produced by the complete-profile, update-profile and password calls, so subscribers
     * must dispatch on caller rather than on the payload class.
     */
    @Override
    public void accountSignIn(final String caller, String phoneCc, String phoneCountry, String password) {
        // The three Strings go on unchanged and in parameter order; nothing is hashed or encoded
        // here beyond what the interface and converter do.
        Call<AccountSigninResponseModel> call = apiService.accountSignIn(AppUtil.getAuthorization(), phoneCc, phoneCountry, password);
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Email sign-in sends email, password and oneSignalId. The last is forwarded unchanged as a
     * fourth argument, the same kind of value logOut sends later. The reply type matches
     * accountSignIn.
     */
    @Override
    public void accountSignInWithEmail(final String caller, String email, String password, String oneSignalId) {
        Call<AccountSigninResponseModel> call = apiService.accountSignInWithEmail(AppUtil.getAuthorization(), email, password, oneSignalId);
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Sends phoneNo to ApiInterface.forgetPassword and posts the NormalResponseModel reply.
     * verifyAndUpdatePassword takes the same phone number together with an otp and a new password.
     */
    @Override
    public void forgetPassword(final String caller, String phoneNo) {
        Call<NormalResponseModel> call = apiService.forgetPassword(AppUtil.getAuthorization(), phoneNo);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Email version of forgetPassword. It sends only the address and posts the same
     * NormalResponseModel type, and it also prints the stack trace on failure.
     */
    @Override
    public void forgetPasswordWithEmail(final String caller, String email) {
        Call<NormalResponseModel> call = apiService.forgetPasswordWithEmail(AppUtil.getAuthorization(), email);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Sends phoneNo, newPass and otp in that order and posts an AccountSigninResponseModel.
     * newPass and otp are both Strings, so reversing them here or in ApiInterface compiles and
     * sends each value in the other's place.
     */
    @Override
    public void verifyAndUpdatePassword(final String caller, String phoneNo, String newPass, String otp) {
        Call<AccountSigninResponseModel> call = apiService.verifyAndUpdatePassword(AppUtil.getAuthorization(), phoneNo, newPass, otp);
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Email counterpart of verifyAndUpdatePassword with the same email, newPass, otp order and the
     * same AccountSigninResponseModel result.
     */
    @Override
    public void verifyAndUpdatePasswordWithEmail(final String caller, String email, String newPass, String otp) {
        Call<AccountSigninResponseModel> call = apiService.verifyAndUpdatePasswordWithEmail(AppUtil.getAuthorization(), email, newPass, otp);
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Forwards refId and token to ApiInterface.accountConnectFb, whose word order differs from
     * this method's name, and posts a NormalResponseModel. accountFbDisconnect near the end calls
     * the opposite endpoint with only an auth token.
     */
    @Override
    public void accountFbConnect(final String caller, String refId, String token) {
        Call<NormalResponseModel> call = apiService.accountConnectFb(AppUtil.getAuthorization(), refId, token);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Builds a multipart request from a DoctorModel. Each text field is wrapped by
     * AppUtil.convertStringToRequestBody, and the optional image becomes one part. The phone
     * argument is passed unwrapped, so it travels as a different kind of parameter from the model
     * fields. The reply is an AccountSigninResponseModel.
     */
    @Override
    public void addDoctorCompleteProfile(final String caller, String phone, DoctorModel model) {
        // Stays null when the model has no image. Retrofit skips a null part, so the request then
        // has no photo part at all rather than an empty one.
        MultipartBody.Part bodyImageFile = null;
        if (model.getImageFile() != null) {
            // The second argument names the form field. Each single-image upload in this class,
            // for doctors and patients alike, uses photo.
            bodyImageFile = AppUtil.convertImageToMultipart(model.getImageFile(), "photo");
        }

        // Argument order must match ApiInterface.addDoctorCompleteProfile exactly. The text parts
        // are all RequestBody, so two swapped fields compile and send each value under the other's
        // field. The country and subdivision ids are turned into text with String.valueOf, so 5
        // becomes "5".
        Call<AccountSigninResponseModel> call = apiService.addDoctorCompleteProfile(
                AppUtil.getAuthorization(),
                phone,
                AppUtil.convertStringToRequestBody(model.getTitle()),
                AppUtil.convertStringToRequestBody(model.getDoctorName()),
                AppUtil.convertStringToRequestBody(model.getGender()),
                AppUtil.convertStringToRequestBody(model.getDateOfBirth()),
                AppUtil.convertStringToRequestBody(model.getMedicalLicenseNumberSama()),
                AppUtil.convertStringToRequestBody(model.getSpeciality()),
                AppUtil.convertStringToRequestBody(model.getDegree()),
                AppUtil.convertStringToRequestBody(model.getDescription()),
                AppUtil.convertStringToRequestBody(model.getClinicalHours()),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getCountryId())),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getSubDivisionId())),
                bodyImageFile
        );
        // Result handling is identical to the plain calls; multipart building finishes before this
        // point, so a conversion error in AppUtil would surface as an exception from this method
        // rather than as an event.
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Email-flow version of addDoctorCompleteProfile. It sends token where that method sends
     * phone, and adds phoneCc, phoneCountry and subscriberNumber from the model as three more text
     * parts. Those sit after the subdivision id and before the photo.
     */
    @Override
    public void addDoctorCompleteProfileWithEmail(final String caller, String token, DoctorModel model) {
        MultipartBody.Part bodyImageFile = null;
        if (model.getImageFile() != null) {
            bodyImageFile = AppUtil.convertImageToMultipart(model.getImageFile(), "photo");
        }

        // The three phone parts are read from the model, not from parameters, so the model must
        // already hold them before the call.
        Call<AccountSigninResponseModel> call = apiService.addDoctorCompleteProfileWithEmail(
                AppUtil.getAuthorization(),
                token,
                AppUtil.convertStringToRequestBody(model.getTitle()),
                AppUtil.convertStringToRequestBody(model.getDoctorName()),
                AppUtil.convertStringToRequestBody(model.getGender()),
                AppUtil.convertStringToRequestBody(model.getDateOfBirth()),
                AppUtil.convertStringToRequestBody(model.getMedicalLicenseNumberSama()),
                AppUtil.convertStringToRequestBody(model.getSpeciality()),
                AppUtil.convertStringToRequestBody(model.getDegree()),
                AppUtil.convertStringToRequestBody(model.getDescription()),
                AppUtil.convertStringToRequestBody(model.getClinicalHours()),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getCountryId())),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getSubDivisionId())),
                AppUtil.convertStringToRequestBody(model.getPhoneCc()),
                AppUtil.convertStringToRequestBody(model.getPhoneCountry()),
                AppUtil.convertStringToRequestBody(model.getSubscriberNumber()),
                bodyImageFile
        );
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends the same doctor fields as addDoctorCompleteProfile, but takes the token from
     * model.getAuthToken() instead of a separate argument. A model built without a token therefore
     * sends whatever that getter returns.
     */
    @Override
    public void updateProfile(final String caller, DoctorModel model) {
        MultipartBody.Part bodyImageFile = null;
        if (model.getImageFile() != null) {
            bodyImageFile = AppUtil.convertImageToMultipart(model.getImageFile(), "photo");
        }

        // The token travels unwrapped, like phone in addDoctorCompleteProfile, while every
        // descriptive field goes through convertStringToRequestBody.
        Call<AccountSigninResponseModel> call = apiService.updateProfile(
                AppUtil.getAuthorization(),
                model.getAuthToken(),
                AppUtil.convertStringToRequestBody(model.getTitle()),
                AppUtil.convertStringToRequestBody(model.getDoctorName()),
                AppUtil.convertStringToRequestBody(model.getGender()),
                AppUtil.convertStringToRequestBody(model.getDateOfBirth()),
                AppUtil.convertStringToRequestBody(model.getMedicalLicenseNumberSama()),
                AppUtil.convertStringToRequestBody(model.getSpeciality()),
                AppUtil.convertStringToRequestBody(model.getDegree()),
                AppUtil.convertStringToRequestBody(model.getDescription()),
                AppUtil.convertStringToRequestBody(model.getClinicalHours()),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getCountryId())),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getSubDivisionId())),
                bodyImageFile
        );
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Takes token as a parameter and, like addDoctorCompleteProfileWithEmail, appends the three
     * phone parts. model.getAuthToken() is not read here, so the token inside the model has no
     * effect.
     */
    @Override
    public void updateProfileWithEmail(final String caller, String token, DoctorModel model) {
        MultipartBody.Part bodyImageFile = null;
        if (model.getImageFile() != null) {
            bodyImageFile = AppUtil.convertImageToMultipart(model.getImageFile(), "photo");
        }

        // Parameter layout mirrors addDoctorCompleteProfileWithEmail field for field; only the
        // ApiInterface method differs, so keep the two in step when a field is added.
        Call<AccountSigninResponseModel> call = apiService.updateProfileWithEmail(
                AppUtil.getAuthorization(),
                token,
                AppUtil.convertStringToRequestBody(model.getTitle()),
                AppUtil.convertStringToRequestBody(model.getDoctorName()),
                AppUtil.convertStringToRequestBody(model.getGender()),
                AppUtil.convertStringToRequestBody(model.getDateOfBirth()),
                AppUtil.convertStringToRequestBody(model.getMedicalLicenseNumberSama()),
                AppUtil.convertStringToRequestBody(model.getSpeciality()),
                AppUtil.convertStringToRequestBody(model.getDegree()),
                AppUtil.convertStringToRequestBody(model.getDescription()),
                AppUtil.convertStringToRequestBody(model.getClinicalHours()),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getCountryId())),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getSubDivisionId())),
                AppUtil.convertStringToRequestBody(model.getPhoneCc()),
                AppUtil.convertStringToRequestBody(model.getPhoneCountry()),
                AppUtil.convertStringToRequestBody(model.getSubscriberNumber()),
                bodyImageFile
        );
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Updates the patient whose id comes from model.getId(), on behalf of userToken. It sends
     * personal details as text parts plus an optional photo and posts a PatientProfileModel.
     * Unlike createPatientAccount, it sends no phone, email, location, clinic or document fields.
     */
    @Override
    public void updatePatientProfile(final String caller, String userToken, PatientModel model) {
        MultipartBody.Part bodyImageFile = null;
        if (model.getImageFile() != null) {
            bodyImageFile = AppUtil.convertImageToMultipart(model.getImageFile(), "photo");
        }

        // model.getId() is passed raw ahead of the text parts. The nine text fields follow in the
        // order the interface declares them, and the photo part comes last.
        Call<PatientProfileModel> call = apiService.updatePatientProfile(
                AppUtil.getAuthorization(),
                userToken,
                model.getId(),
                AppUtil.convertStringToRequestBody(model.getPatientName()),
                AppUtil.convertStringToRequestBody(model.getFatherName()),
                AppUtil.convertStringToRequestBody(model.getGender()),
                AppUtil.convertStringToRequestBody(model.getCustodianRelation()),
                AppUtil.convertStringToRequestBody(model.getDateOfBirth()),
                AppUtil.convertStringToRequestBody(model.getMaritalStatus()),
                AppUtil.convertStringToRequestBody(model.getAddress()),
                AppUtil.convertStringToRequestBody(model.getLevelOfEducation()),
                AppUtil.convertStringToRequestBody(model.getOccupation()),
                bodyImageFile
        );
        call.enqueue(new Callback<PatientProfileModel>() {
            @Override
            public void onResponse(Call<PatientProfileModel> call, Response<PatientProfileModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PatientProfileModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientProfileModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends userToken and oneSignalId and posts a LogOutModel. Nothing stored on the device is
     * touched here, so any local sign-out work belongs to whoever handles the event.
     */
    @Override
    public void logOut(final String caller, String userToken, String oneSignalId) {
        Call<LogOutModel> call = apiService.logOut(AppUtil.getAuthorization(), userToken, oneSignalId);
        call.enqueue(new Callback<LogOutModel>() {
            @Override
            public void onResponse(Call<LogOutModel> call, Response<LogOutModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<LogOutModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<LogOutModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Sends oldPass then newPass after authToken and posts an AccountSigninResponseModel. Both are
     * Strings, so their order against ApiInterface.updatePassword is not checked by the compiler.
     */
    @Override
    public void updatePassword(final String caller, String authToken, String oldPass, String newPass) {
        Call<AccountSigninResponseModel> call = apiService.updatePassword(AppUtil.getAuthorization(), authToken, oldPass, newPass);
        call.enqueue(new Callback<AccountSigninResponseModel>() {
            @Override
            public void onResponse(Call<AccountSigninResponseModel> call, Response<AccountSigninResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<AccountSigninResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<AccountSigninResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Fetches the profile for userToken and posts it as a NormalResponseModel. That is the same
     * type used for plain acknowledgements such as forgetPassword, so the handler has to read the
     * profile out of that shape.
     */
    @Override
    public void getProfile(final String caller, String userToken) {
        Call<NormalResponseModel> call = apiService.getProfile(AppUtil.getAuthorization(), userToken);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Posts the RewardOverviewResponseModel for userToken; a failed request prints its trace and
     * posts NoConnectionEvent like the rest.
     */
    @Override
    public void getRewardOverview(final String caller, String userToken) {
        Call<RewardOverviewResponseModel> call = apiService.getRewardOverview(AppUtil.getAuthorization(), userToken);
        call.enqueue(new Callback<RewardOverviewResponseModel>() {
            @Override
            public void onResponse(Call<RewardOverviewResponseModel> call, Response<RewardOverviewResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<RewardOverviewResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<RewardOverviewResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * Posts the NormalResponseModel returned by ApiInterface.getAdminFirebaseData for userToken.
     * Its onFailure shows the error but does not print the Throwable.
     */
    @Override
    public void getAdminFirebaseData(final String caller, String userToken) {
        Call<NormalResponseModel> call = apiService.getAdminFirebaseData(AppUtil.getAuthorization(), userToken);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends only the authorization value, with no user token, and posts a
     * PaymentChannelsResponseModel. Failures are not logged with a stack trace.
     */
    @Override
    public void getPaymentChannels(final String caller) {
        Call<PaymentChannelsResponseModel> call = apiService.getPaymentChannels(AppUtil.getAuthorization());
        call.enqueue(new Callback<PaymentChannelsResponseModel>() {
            @Override
            public void onResponse(Call<PaymentChannelsResponseModel> call, Response<PaymentChannelsResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PaymentChannelsResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PaymentChannelsResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Forwards name, type, cName and pType after userToken, all Strings, and posts a
     * NormalResponseModel. Their order must stay in step with ApiInterface.changeAccountSettings,
     * since a swap still compiles.
     */
    @Override
    public void changeAccountSettings(final String caller, String userToken, String name, String type, String cName, String pType) {
        Call<NormalResponseModel> call = apiService.changeAccountSettings(AppUtil.getAuthorization(), userToken, name, type, cName, pType);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Passes the ReportingFilterBodyModel object itself rather than converted fields. Its encoding
     * on the wire is therefore decided by the ApiInterface annotation and the converter. The reply
     * is a ReportingModel.
     */
    @Override
    public void getDoctorStatistics(final String caller, String userToken, ReportingFilterBodyModel models) {
        Call<ReportingModel> call = apiService.getDoctorStatistics(AppUtil.getAuthorization(), userToken, models);
        call.enqueue(new Callback<ReportingModel>() {
            @Override
            public void onResponse(Call<ReportingModel> call, Response<ReportingModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ReportingModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ReportingModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Creates a patient under userToken with phone, personal, email, location, clinic and document
     * fields plus an optional photo, and posts a PatientProfileModel. Success is judged by the
     * status code alone, so a 2xx without a body posts an event with a null model.
     */
    @Override
    public void createPatientAccount(final String caller, String userToken, PatientModel model) {
        MultipartBody.Part bodyImageFile = null;
        // Begins as an empty string and is only filled in when the model's subdivision id is not
        // -1. countryId and clinicId, by contrast, are always sent through String.valueOf.
        String subDivisionId = "";
        if (model.getImageFile() != null) {
            bodyImageFile = AppUtil.convertImageToMultipart(model.getImageFile(), "photo");
        }
        // Compares against -1 only. Any other id, for example 42, is sent as the text "42", and a
        // value of -1 leaves the part empty instead of sending "-1".
        if (model.getSubDivisionId() != -1) {
            subDivisionId = "" + model.getSubDivisionId();
        }

        // Order: the phone parts, the personal fields, email, country, subdivision, clinic, then
        // document type and number, with the photo last. Every text value passes through
        // convertStringToRequestBody so each becomes its own form field.
        Call<PatientProfileModel> call = apiService.createPatientAccount(
                AppUtil.getAuthorization(),
                userToken,
                AppUtil.convertStringToRequestBody(model.getPhoneCc()),
                AppUtil.convertStringToRequestBody(model.getPhoneCountry()),
                AppUtil.convertStringToRequestBody(model.getSubscriberNumber()),
                AppUtil.convertStringToRequestBody(model.getPatientName()),
                AppUtil.convertStringToRequestBody(model.getFatherName()),
                AppUtil.convertStringToRequestBody(model.getGender()),
                AppUtil.convertStringToRequestBody(model.getDateOfBirth()),
                AppUtil.convertStringToRequestBody(model.getMaritalStatus()),
                AppUtil.convertStringToRequestBody(model.getAddress()),
                AppUtil.convertStringToRequestBody(model.getLevelOfEducation()),
                AppUtil.convertStringToRequestBody(model.getOccupation()),
                AppUtil.convertStringToRequestBody(model.getEmail()),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getCountryId())),
                AppUtil.convertStringToRequestBody(subDivisionId),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getClinicId())),
                AppUtil.convertStringToRequestBody(model.getDocumentType()),
                AppUtil.convertStringToRequestBody(model.getDocumentNumber()),
                bodyImageFile
        );
        call.enqueue(new Callback<PatientProfileModel>() {
            @Override
            public void onResponse(Call<PatientProfileModel> call, Response<PatientProfileModel> response) {
                // Status-only success test, as in verifyPhone, so the posted model may be null on
                // a body-less 2xx.
                if (response.isSuccessful()) {
                    eventBus.post(new Event.ObjectEvent<PatientProfileModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientProfileModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Same field set and order as createPatientAccount, with model.getId() inserted after the
     * token to pick the patient. The -1 subdivision handling and the status-only success test are
     * the same too.
     */
    @Override
    public void updatePatientAccount(final String caller, String userToken, PatientModel model) {
        MultipartBody.Part bodyImageFile = null;
        String subDivisionId = "";
        if (model.getImageFile() != null) {
            bodyImageFile = AppUtil.convertImageToMultipart(model.getImageFile(), "photo");
        }
        // Same -1 rule as in createPatientAccount: for example, 7 is sent as "7", while -1 sends
        // an empty part.
        if (model.getSubDivisionId() != -1) {
            subDivisionId = "" + model.getSubDivisionId();
        }

        Call<PatientProfileModel> call = apiService.updatePatientAccount(
                AppUtil.getAuthorization(),
                userToken,
                model.getId(),
                AppUtil.convertStringToRequestBody(model.getPhoneCc()),
                AppUtil.convertStringToRequestBody(model.getPhoneCountry()),
                AppUtil.convertStringToRequestBody(model.getSubscriberNumber()),
                AppUtil.convertStringToRequestBody(model.getPatientName()),
                AppUtil.convertStringToRequestBody(model.getFatherName()),
                AppUtil.convertStringToRequestBody(model.getGender()),
                AppUtil.convertStringToRequestBody(model.getDateOfBirth()),
                AppUtil.convertStringToRequestBody(model.getMaritalStatus()),
                AppUtil.convertStringToRequestBody(model.getAddress()),
                AppUtil.convertStringToRequestBody(model.getLevelOfEducation()),
                AppUtil.convertStringToRequestBody(model.getOccupation()),
                AppUtil.convertStringToRequestBody(model.getEmail()),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getCountryId())),
                AppUtil.convertStringToRequestBody(subDivisionId),
                AppUtil.convertStringToRequestBody(String.valueOf(model.getClinicId())),
                AppUtil.convertStringToRequestBody(model.getDocumentType()),
                AppUtil.convertStringToRequestBody(model.getDocumentNumber()),
                bodyImageFile
        );
        call.enqueue(new Callback<PatientProfileModel>() {
            @Override
            public void onResponse(Call<PatientProfileModel> call, Response<PatientProfileModel> response) {
                if (response.isSuccessful()) {
                    eventBus.post(new Event.ObjectEvent<PatientProfileModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientProfileModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });
    }

    /**
     * Sends deviceToken for userToken and posts the acknowledgement. Nothing here retries the
     * request, so a failed registration stays failed until the caller calls again.
     */
    @Override
    public void addDeviceToken(final String caller, String userToken, String deviceToken) {
        Call<NormalResponseModel> call = apiService.addDeviceToken(AppUtil.getAuthorization(), userToken, deviceToken);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Requests one page of patients for userProfileId. pageNo is passed through unchanged with the
     * fixed limit of 10. The caller keeps track of which page it asked for and decides when no
     * more pages are needed.
     */
    @Override
    public void getMyPatients(final String caller, String userToken, String userProfileId, int pageNo) {
        Call<PatientListModel> call = apiService.getMyPatients(AppUtil.getAuthorization(), userToken, userProfileId, pageNo, PAGE_CONTENT_LIMIT);
        call.enqueue(new Callback<PatientListModel>() {
            @Override
            public void onResponse(Call<PatientListModel> call, Response<PatientListModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PatientListModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientListModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Unpaged: both directions of requests come back in one PatientListModel, the same type
     * getMyPatients posts, so the two need different caller tags on one screen.
     */
    @Override
    public void getSentAndReceivedRequestList(final String caller, String userToken) {
        Call<PatientListModel> call = apiService.getSentAndReceivedRequestList(AppUtil.getAuthorization(), userToken);
        call.enqueue(new Callback<PatientListModel>() {
            @Override
            public void onResponse(Call<PatientListModel> call, Response<PatientListModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PatientListModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientListModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Accepts requestId for userToken and posts a NormalResponseModel; the failure path prints the
     * trace before showing the error.
     */
    @Override
    public void acceptFriendRequest(final String caller, String userToken, int requestId) {
        Call<NormalResponseModel> call = apiService.acceptFriendRequest(AppUtil.getAuthorization(), userToken, requestId);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * One request with userToken and requestedId. Unlike doctorConfirmOwnRequest, it takes no
     * action string, so which of the three outcomes in its name applies is not chosen here.
     */
    @Override
    public void unFriendOrCancelOrRejectFriendRequest(final String caller, String userToken, int requestedId) {
        Call<NormalResponseModel> call = apiService.unFriendOrCancelOrRejectFriendRequest(AppUtil.getAuthorization(), userToken, requestedId);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends a request to patientId on behalf of userToken and posts the acknowledgement; the id is
     * an int passed unchanged.
     */
    @Override
    public void sendFriendRequestToPatient(final String caller, String userToken, int patientId) {
        Call<NormalResponseModel> call = apiService.sendFriendRequestToPatient(AppUtil.getAuthorization(), userToken, patientId);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Searches with query, forwarded unchanged, paged by pageNo and the fixed limit, and posts a
     * PatientListModel. It is the only method here that also writes the failure to logcat with
     * Log.e.
     */
    @Override
    public void findPatientByNameOrPhone(final String caller, String userToken, String query, int pageNo) {
        Call<PatientListModel> call = apiService.findPatientByNameOrPhone(AppUtil.getAuthorization(), userToken, query, pageNo, PAGE_CONTENT_LIMIT);
        call.enqueue(new Callback<PatientListModel>() {
            @Override
            public void onResponse(Call<PatientListModel> call, Response<PatientListModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PatientListModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientListModel> call, Throwable t) {
                // Logs the Throwable's one-line description under the tag BAL_SAL, which can be
                // filtered in logcat, before the full trace is printed on the next line.
                Log.e("BAL_SAL", "api-error " + t.toString());
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends action as a free String beside requestId. No set of allowed values is enforced here;
     * whatever the caller passes is forwarded.
     */
    @Override
    public void doctorConfirmOwnRequest(final String caller, String userToken, int requestId, String action) {
        Call<NormalResponseModel> call = apiService.doctorConfirmOwnRequest(AppUtil.getAuthorization(), userToken, requestId, action);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Passes billingType unchanged after token and posts a BalanceModel; an HTTP error or missing
     * body is reported as NoConnectionEvent like everywhere else.
     */
    @Override
    public void getBalanceStatus(final String caller, String token, String billingType) {
        Call<BalanceModel> call = apiService.getBalanceStatus(AppUtil.getAuthorization(), token, billingType);
        call.enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<BalanceModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Calls getTransactionsList, plural, on the interface. No page or limit is sent, so this
     * method always asks for the list in a single request.
     */
    @Override
    public void getTransactionList(final String caller, String token) {
        Call<TransactionResponseModel> call = apiService.getTransactionsList(AppUtil.getAuthorization(), token);
        call.enqueue(new Callback<TransactionResponseModel>() {
            @Override
            public void onResponse(Call<TransactionResponseModel> call, Response<TransactionResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<TransactionResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<TransactionResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends wallet as an int and account and reference as Strings, in that order. This method
     * neither checks nor formats them, and the result is a NormalResponseModel acknowledgement.
     */
    @Override
    public void transferBalance(final String caller, String token, int wallet, String account, String reference) {
        Call<NormalResponseModel> call = apiService.transferBalance(AppUtil.getAuthorization(), token, wallet, account, reference);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Forwards entityId, the comment text, ten more descriptive Strings and twenty-three boolean
     * flags unchanged, and posts a CommentResponseModel. Nothing is computed here, so the meaning
     * of each flag is entirely the caller's and the server's concern.
     */
    @Override
    public void addComment(final String caller, String token, int entityId, String commentText,
                           String visibility, String moreMenu, String phoneCc, String userId,
                           String entityType, String recommendation, String jstype,
                           String displayPhoneCc, String displayPhoneCountry,
                           boolean isEntitytypeChanged,
                           boolean isInvestigationResultsEdited, boolean entityEditable,
                           boolean existingFileEdited, boolean filesDeleted, boolean filesAdded,
                           boolean existingAudioFileEdited, boolean audioFilesDeleted,
                           boolean audioFilesAdded, boolean rankChange, boolean isReferralAdded,
                           boolean keyValuePairChange, boolean isBookEdited, boolean isSecurityEdited,
                           boolean hasChangedMoreMenu, boolean hasRecommendationChanged,
                           boolean displayNumberChange, boolean positionChange, boolean jstypeChange,
                           boolean additionalFlag1, boolean additionalFlag2, boolean additionalFlag3,
                           boolean additionalFlag4) {
        // The flags are twenty-three booleans in a row, so shifting one by a position still
        // compiles and sends every later flag under the wrong parameter. Edit this call, the
        // signature above and ApiInterface.addComment together.
        Call<CommentResponseModel> call = apiService.addComment(AppUtil.getAuthorization(), token,
                entityId, commentText, visibility, moreMenu, phoneCc, userId, entityType,
                recommendation, jstype, displayPhoneCc, displayPhoneCountry,
                isEntitytypeChanged, isInvestigationResultsEdited, entityEditable, existingFileEdited,
                filesDeleted, filesAdded, existingAudioFileEdited, audioFilesDeleted, audioFilesAdded,
                rankChange, isReferralAdded, keyValuePairChange, isBookEdited, isSecurityEdited,
                hasChangedMoreMenu, hasRecommendationChanged, displayNumberChange, positionChange,
                jstypeChange, additionalFlag1, additionalFlag2, additionalFlag3, additionalFlag4);
        // The multi-line layout of this callback changes nothing; the success test still requires
        // both a 2xx status and a body.
        call.enqueue(new Callback<CommentResponseModel>() {
            @Override
            public void onResponse(Call<CommentResponseModel> call,
                                   Response<CommentResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<CommentResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<CommentResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Fetches comment id and posts a CommentResponseModel, the same type addComment posts. A
     * screen that both adds and reloads comments must give the two requests different caller tags.
     */
    @Override
    public void getComment(final String caller, String token, int id) {
        Call<CommentResponseModel> call = apiService.getComment(AppUtil.getAuthorization(), token, id);
        call.enqueue(new Callback<CommentResponseModel>() {
            @Override
            public void onResponse(Call<CommentResponseModel> call, Response<CommentResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<CommentResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<CommentResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Pages through the timeline for doctorId with the fixed limit and posts a TimelineModel.
     * useCache picks the value of the cache argument.
     */
    @Override
    public void getDoctorTimeline(final String caller, String token, String doctorId, boolean useCache,
                                  int pageNo) {
        // With useCache false the cache argument is the text no-cache, the standard Cache-Control
        // directive. For example, doctorId "7", page 1 and false send no-cache, page 1 and limit
        // 10. With true the value is null, and Retrofit leaves a null out for header, query and
        // field parameters.
        Call<TimelineModel> call = apiService.getDoctorTimeline(AppUtil.getAuthorization(), token, doctorId,
                useCache ? null : "no-cache", pageNo, PAGE_CONTENT_LIMIT);
        call.enqueue(new Callback<TimelineModel>() {
            @Override
            public void onResponse(Call<TimelineModel> call, Response<TimelineModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<TimelineModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<TimelineModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Pages the timeline of patientId as requested for doctorId. It has no cache switch, so unlike
     * getDoctorTimeline it never sends no-cache.
     */
    @Override
    public void getPatientTimeline(final String caller, String userToken, int patientId,
                                   String doctorId, int pageNo) {
        Call<TimelineModel> call = apiService.getPatientTimeline(AppUtil.getAuthorization(), userToken,
                patientId, doctorId, pageNo, PAGE_CONTENT_LIMIT);
        call.enqueue(new Callback<TimelineModel>() {
            @Override
            public void onResponse(Call<TimelineModel> call, Response<TimelineModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<TimelineModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<TimelineModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Takes patientId before token, the reverse of most methods, while the interface call takes
     * token first. The draft list is unpaged and comes back as a TimelineModel.
     */
    @Override
    public void encounterDraftList(final String caller, int patientId, String token) {
        Call<TimelineModel> call = apiService.encounterDraftList(AppUtil.getAuthorization(), token, patientId);
        call.enqueue(new Callback<TimelineModel>() {
            @Override
            public void onResponse(Call<TimelineModel> call, Response<TimelineModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<TimelineModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<TimelineModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Uploads an encounter with seven text sections, each able to carry image and audio
     * attachments. Each section's raw file list is first mapped to a form field name, converted
     * into multipart parts with that name, and then fetched back by the same key to be passed in a
     * fixed order. The reply is posted as a TimelineModel.
     */
    @Override
    public void createEncounter(final String caller, String token, EncounterModel model) {
        List<MultipartBody.Part> generalNoteImages = new ArrayList<>();
        List<MultipartBody.Part> medicalHistoryImages = new ArrayList<>();
        List<MultipartBody.Part> physicalExaminationImages = new ArrayList<>();
        List<MultipartBody.Part> diagnosisImages = new ArrayList<>();
        List<MultipartBody.Part> treatmentImages = new ArrayList<>();
        List<MultipartBody.Part> investigationResultsImages = new ArrayList<>();
        List<MultipartBody.Part> instructionImages = new ArrayList<>();
        List<MultipartBody.Part> generalNoteAudios = new ArrayList<>();
        List<MultipartBody.Part> medicalHistoryAudios = new ArrayList<>();
        List<MultipartBody.Part> physicalExaminationAudios = new ArrayList<>();
        List<MultipartBody.Part> diagnosisAudios = new ArrayList<>();
        List<MultipartBody.Part> treatmentAudios = new ArrayList<>();
        List<MultipartBody.Part> investigationResultsAudios = new ArrayList<>();
        List<MultipartBody.Part> instructionAudios = new ArrayList<>();
        // Keys here are the multipart field names. Each must be spelled exactly as in the get
        // calls further down, because a mismatched key makes that get return null for the section.
        Map<String, List> imagesMap = new HashMap<>();
        imagesMap.put("general_note_files", model.getGeneralNoteFile());
        imagesMap.put("medical_history_files", model.getMedicalHistoryFile());
        imagesMap.put("physical_examination_files", model.getPhysicalExaminationFile());
        imagesMap.put("diagnosis_files", model.getDiagnosisFile());
        imagesMap.put("treatment_files", model.getTreatmentFile());
        imagesMap.put("investigation_results_files", model.getInvestigationResultsFile());
        imagesMap.put("instruction_files", model.getInstructionFile());
        // Audio keys carry _audio before _files, as in diagnosis_audio_files, so a section's image
        // and audio parts never share a field name.
        Map<String, List> audiosMap = new HashMap<>();
        audiosMap.put("general_note_audio_files", model.getGeneralAudioFile());
        audiosMap.put("medical_history_audio_files", model.getMedicalAudioFile());
        audiosMap.put("physical_examination_audio_files", model.getExaminationAudioFile());
        audiosMap.put("diagnosis_audio_files", model.getDiagnosisAudioFile());
        audiosMap.put("treatment_audio_files", model.getTreatmentAudioFile());
        audiosMap.put("investigation_results_audio_files", model.getInvestigationAudioFile());
        audiosMap.put("instruction_audio_files", model.getInstructionAudioFile());
        Map<String, List<MultipartBody.Part>> imageUploadMap = new HashMap<>();
        // HashMap iteration order is not defined, but that is harmless: each converted list is
        // stored back under its own key rather than appended to a shared list.
        for (Map.Entry<String, List> mapEntry : imagesMap.entrySet()) {
            // Images go through AppUtil.convertToDataList, while audio below uses
            // AppUtil.convertFileToMultipart. In both, the map key is passed as the name argument,
            // as photo is for profile uploads.
            List<MultipartBody.Part> files = AppUtil.convertToDataList(mapEntry.getValue(), mapEntry.getKey());
            imageUploadMap.put(mapEntry.getKey(), files);
        }
        Map<String, List<MultipartBody.Part>> multipartBodyMap = new HashMap<>();
        for (Map.Entry<String, List> fileMapEntry : audiosMap.entrySet()) {
            List<MultipartBody.Part> audioList = AppUtil.convertFileToMultipart(fileMapEntry.getValue(), fileMapEntry.getKey());
            multipartBodyMap.put(fileMapEntry.getKey(), audioList);
        }
        // The converted lists are read back with the same literal keys used above. The order of
        // these assignments does not matter; only the order of the arguments in the
        // createEncounter call does.
        generalNoteImages = imageUploadMap.get("general_note_files");
        medicalHistoryImages = imageUploadMap.get("medical_history_files");
        physicalExaminationImages = imageUploadMap.get("physical_examination_files");
        diagnosisImages = imageUploadMap.get("diagnosis_files");
        treatmentImages = imageUploadMap.get("treatment_files");
        investigationResultsImages = imageUploadMap.get("investigation_results_files");
        instructionImages = imageUploadMap.get("instruction_files");
        generalNoteAudios = multipartBodyMap.get("general_note_audio_files");
        medicalHistoryAudios = multipartBodyMap.get("medical_history_audio_files");
        physicalExaminationAudios = multipartBodyMap.get("physical_examination_audio_files");
        diagnosisAudios = multipartBodyMap.get("diagnosis_audio_files");
        treatmentAudios = multipartBodyMap.get("treatment_audio_files");
        investigationResultsAudios = multipartBodyMap.get("investigation_results_audio_files");
        instructionAudios = multipartBodyMap.get("instruction_audio_files");
        // After the token and ids come the seven section texts in the order general note, medical
        // history, physical examination, diagnosis, treatment, investigation results and
        // instruction. The date, mode status and encounter type follow as text parts. Then come
        // the seven image lists and the seven audio lists, each in that same section order.
        Call<TimelineModel> call = apiService.createEncounter(AppUtil.getAuthorization(), token,
                model.getPatientId(), model.getDoctorId(), model.getPatientId(),
                AppUtil.convertStringToRequestBody(model.getGeneralNote()),
                AppUtil.convertStringToRequestBody(model.getMedicalHistory()),
                AppUtil.convertStringToRequestBody(model.getPhysicalExamination()),
                AppUtil.convertStringToRequestBody(model.getDiagnosis()),
                AppUtil.convertStringToRequestBody(model.getTreatment()),
                AppUtil.convertStringToRequestBody(model.getInvestigationResults()),
                AppUtil.convertStringToRequestBody(model.getInstruction()),
                AppUtil.convertStringToRequestBody(""),
                AppUtil.convertStringToRequestBody(model.getEncounterDate()),
                AppUtil.convertStringToRequestBody(""),
                AppUtil.convertStringToRequestBody(model.getModeStatus()),
                AppUtil.convertStringToRequestBody(model.getEncounterType()),
                generalNoteImages,
                medicalHistoryImages,
                physicalExaminationImages,
                diagnosisImages,
                treatmentImages,
                investigationResultsImages,
                instructionImages,
                generalNoteAudios,
                medicalHistoryAudios,
                physicalExaminationAudios,
                diagnosisAudios,
                treatmentAudios,
                investigationResultsAudios,
                instructionAudios);
        // By the time this runs, every attachment has already been converted to parts, so the
        // callback handles only the server's answer.
        call.enqueue(new Callback<TimelineModel>() {
            @Override
            public void onResponse(Call<TimelineModel> call, Response<TimelineModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<TimelineModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<TimelineModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Deletes encounter id and posts the acknowledgement. encounterDiscardDraft below has the same
     * id-only shape but calls a different endpoint, so the two are easy to swap by mistake at a
     * call site.
     */
    @Override
    public void deleteEncounter(final String caller, String token, int id) {
        Call<NormalResponseModel> call = apiService.deleteEncounter(AppUtil.getAuthorization(), token, id);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * The parameters arrive as status then id, but the interface call takes id before status. Keep
     * that crossing in mind when changing either signature.
     */
    @Override
    public void updateEncounterPrivacy(final String caller, String token, String status, int id) {
        Call<NormalResponseModel> call = apiService.updateEncounterPrivacy(AppUtil.getAuthorization(), token, id, status);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Returns the history of encounterId as a TimelineModel, the same type as the timelines and
     * createEncounter, so handlers key on caller.
     */
    @Override
    public void getEncounterHistory(final String caller, String token, int encounterId) {
        Call<TimelineModel> call = apiService.getEncounterHistory(AppUtil.getAuthorization(), token,
                encounterId);
        call.enqueue(new Callback<TimelineModel>() {
            @Override
            public void onResponse(Call<TimelineModel> call, Response<TimelineModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<TimelineModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<TimelineModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Discards draft id and posts a NormalResponseModel; compare deleteEncounter above, which
     * takes the same arguments.
     */
    @Override
    public void encounterDiscardDraft(final String caller, String token, int id) {
        Call<NormalResponseModel> call = apiService.encounterDiscardDraft(AppUtil.getAuthorization(),
                token, id);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * referralId is a String here, while most ids in this class are ints. It is forwarded
     * unchanged and the reply is a ReferralResponseModel.
     */
    @Override
    public void getMedicalReferralDetails(final String caller, String token, String referralId) {
        Call<ReferralResponseModel> call = apiService.getMedicalReferralDetails(AppUtil.getAuthorization(), token, referralId);
        call.enqueue(new Callback<ReferralResponseModel>() {
            @Override
            public void onResponse(Call<ReferralResponseModel> call, Response<ReferralResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ReferralResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ReferralResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Paged with the fixed limit and the same useCache switch as getDoctorTimeline. status is the
     * last argument, after page and limit, and is forwarded unchanged.
     */
    @Override
    public void getDoctorOwnInvestigationResults(final String caller, String token, boolean useCache,
                                                 int pageNo, String status) {
        // useCache true sends null for the cache argument and false sends no-cache, exactly as in
        // the timeline call.
        Call<InvestigationResultModel> call = apiService.getDoctorOwnInvestigationResults(
                AppUtil.getAuthorization(), token, useCache ? null : "no-cache",
                pageNo, PAGE_CONTENT_LIMIT, status);
        call.enqueue(new Callback<InvestigationResultModel>() {
            @Override
            public void onResponse(Call<InvestigationResultModel> call,
                                   Response<InvestigationResultModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<InvestigationResultModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<InvestigationResultModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Lists results for patientId. Here the cache argument comes after patientId rather than right
     * after the token, and there is no status argument.
     */
    @Override
    public void getPatientInvestigationResults(final String caller, String token, int patientId,
                                               boolean useCache, int pageNo) {
        Call<InvestigationResultModel> call = apiService.getPatientInvestigationResults(
                AppUtil.getAuthorization(), token, patientId, useCache ? null : "no-cache",
                pageNo, PAGE_CONTENT_LIMIT);
        call.enqueue(new Callback<InvestigationResultModel>() {
            @Override
            public void onResponse(Call<InvestigationResultModel> call,
                                   Response<InvestigationResultModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<InvestigationResultModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<InvestigationResultModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * query is forwarded unchanged after pageNo and the limit. This method sends the same request
     * shape whatever query holds, and posts a MedicalProductResponseModel.
     */
    @Override
    public void searchOrGetMedicalProducts(final String caller, String token, int pageNo, String query) {
        Call<MedicalProductResponseModel> call = apiService.searchOrGetMedicalProducts(AppUtil.getAuthorization(),
                token, pageNo, PAGE_CONTENT_LIMIT, query);
        call.enqueue(new Callback<MedicalProductResponseModel>() {
            @Override
            public void onResponse(Call<MedicalProductResponseModel> call,
                                   Response<MedicalProductResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<MedicalProductResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<MedicalProductResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends only the authorization value and token and posts a ConnectionResponseModel; nothing is
     * paged or filtered here.
     */
    @Override
    public void getConnectionOverView(final String caller, String token) {
        Call<ConnectionResponseModel> call = apiService.getConnectionOverView(AppUtil.getAuthorization(), token);
        call.enqueue(new Callback<ConnectionResponseModel>() {
            @Override
            public void onResponse(Call<ConnectionResponseModel> call, Response<ConnectionResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ConnectionResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ConnectionResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * ofType, sort and organizationType are forwarded unchanged in that order before the paging
     * pair. All three are Strings, so only their positions, not the compiler, tie them to
     * ApiInterface.getConnectionList.
     */
    @Override
    public void getConnectionList(final String caller, String token, String ofType, String sort,
                                  String organizationType, int pageNo) {
        Call<ConnectionListResponseModel> call = apiService.getConnectionList(AppUtil.getAuthorization(),
                token, ofType, sort, organizationType, pageNo, PAGE_CONTENT_LIMIT);
        call.enqueue(new Callback<ConnectionListResponseModel>() {
            @Override
            public void onResponse(Call<ConnectionListResponseModel> call,
                                   Response<ConnectionListResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ConnectionListResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ConnectionListResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Pages suggested connections with the fixed limit and no filters. It posts the same
     * ConnectionListResponseModel as getConnectionList and searchConnections.
     */
    @Override
    public void getSuggestedConnectionsList(final String caller, String token, int pageNo) {
        Call<ConnectionListResponseModel> call = apiService.getSuggestedConnectionsList(AppUtil.getAuthorization(),
                token, pageNo, PAGE_CONTENT_LIMIT);
        call.enqueue(new Callback<ConnectionListResponseModel>() {
            @Override
            public void onResponse(Call<ConnectionListResponseModel> call,
                                   Response<ConnectionListResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ConnectionListResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ConnectionListResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends query and organizationType, then the paging pair. Each further page needs the same
     * query repeated with the next pageNo.
     */
    @Override
    public void searchConnections(final String caller, String token, String query, String organizationType, int pageNo) {
        Call<ConnectionListResponseModel> call = apiService.searchConnections(AppUtil.getAuthorization(),
                token, query, organizationType, pageNo, PAGE_CONTENT_LIMIT);
        call.enqueue(new Callback<ConnectionListResponseModel>() {
            @Override
            public void onResponse(Call<ConnectionListResponseModel> call,
                                   Response<ConnectionListResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ConnectionListResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ConnectionListResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Org users have send, accept and remove calls built alike. Here the int is named id, while
     * the matching doctor trio further down names it userGroupId.
     */
    @Override
    public void sendRequestToOrgUser(final String caller, String token, int id) {
        Call<NormalResponseModel> call = apiService.sendRequestToOrgUser(AppUtil.getAuthorization(), token, id);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Accepts id for token and posts a NormalResponseModel; same result handling as
     * sendRequestToOrgUser.
     */
    @Override
    public void acceptOrgUserRequest(final String caller, String token, int id) {
        Call<NormalResponseModel> call = apiService.acceptOrgUserRequest(AppUtil.getAuthorization(), token, id);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Removes id and posts the acknowledgement. Nothing is cached locally, so a list on screen
     * needs a fresh fetch to reflect the change.
     */
    @Override
    public void removeOrgUser(final String caller, String token, int id) {
        Call<NormalResponseModel> call = apiService.removeOrgUser(AppUtil.getAuthorization(), token, id);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends userGroupId to ApiInterface.sendRequestToOtherDoctor and posts a NormalResponseModel.
     */
    @Override
    public void sendRequestToOtherDoctor(final String caller, String token, int userGroupId) {
        Call<NormalResponseModel> call = apiService.sendRequestToOtherDoctor(AppUtil.getAuthorization(),
                token, userGroupId);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Accepts the request for userGroupId; it mirrors acceptOrgUserRequest but calls the doctor
     * endpoint.
     */
    @Override
    public void acceptOtherDoctorRequest(final String caller, String token, int userGroupId) {
        Call<NormalResponseModel> call = apiService.acceptOtherDoctorRequest(AppUtil.getAuthorization(),
                token, userGroupId);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Removes userGroupId and posts the acknowledgement; the failure path prints the trace before
     * the shared error handling.
     */
    @Override
    public void removeOtherDoctor(final String caller, String token, int userGroupId) {
        Call<NormalResponseModel> call = apiService.removeOtherDoctor(AppUtil.getAuthorization(), token, userGroupId);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Fetches vitals for patientId and posts a VitalModel; no paging or cache switch is involved.
     */
    @Override
    public void getPatientVitals(final String caller, String token, int patientId) {
        Call<VitalModel> call = apiService.getPatientVitals(AppUtil.getAuthorization(), token, patientId);
        call.enqueue(new Callback<VitalModel>() {
            @Override
            public void onResponse(Call<VitalModel> call, Response<VitalModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<VitalModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<VitalModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Fetches one patient by int id and posts a PatientProfileModel, the same type the create and
     * update calls post.
     */
    @Override
    public void getPatientProfileById(final String caller, String userToken, int patientId) {
        Call<PatientProfileModel> call = apiService.getPatientProfileById(AppUtil.getAuthorization(), userToken, patientId);
        call.enqueue(new Callback<PatientProfileModel>() {
            @Override
            public void onResponse(Call<PatientProfileModel> call, Response<PatientProfileModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PatientProfileModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientProfileModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Looks a patient up by email and posts a PatientProfileModel, the same type as
     * getPatientProfileById, so handlers again rely on caller.
     */
    @Override
    public void getPatientByEmail(final String caller, String token, String email) {
        Call<PatientProfileModel> call = apiService.getPatientByEmail(AppUtil.getAuthorization(), token, email);
        call.enqueue(new Callback<PatientProfileModel>() {
            @Override
            public void onResponse(Call<PatientProfileModel> call, Response<PatientProfileModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PatientProfileModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientProfileModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Looks up by email through ApiInterface.getOtherDoctorByEmail and posts an
     * OtherUsersProfileModel.
     */
    @Override
    public void getOtherDoctorByEmail(final String caller, String token, String email) {
        Call<OtherUsersProfileModel> call = apiService.getOtherDoctorByEmail(AppUtil.getAuthorization(),
                token, email);
        call.enqueue(new Callback<OtherUsersProfileModel>() {
            @Override
            public void onResponse(Call<OtherUsersProfileModel> call,
                                   Response<OtherUsersProfileModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<OtherUsersProfileModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<OtherUsersProfileModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Email lookup for org users. It shares the OtherUsersProfileModel type with
     * getOtherDoctorByEmail, so a combined search screen needs distinct caller tags.
     */
    @Override
    public void getOrgUserByEmail(final String caller, String token, String email) {
        Call<OtherUsersProfileModel> call = apiService.getOrgUserByEmail(AppUtil.getAuthorization(),
                token, email);
        call.enqueue(new Callback<OtherUsersProfileModel>() {
            @Override
            public void onResponse(Call<OtherUsersProfileModel> call,
                                   Response<OtherUsersProfileModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<OtherUsersProfileModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<OtherUsersProfileModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Three location calls post the same LocationListResponseModel: this one,
     * getDoctorOwnLocationList and addDoctorLocation. Only the caller tag separates their results.
     */
    @Override
    public void getLocationListForDoctor(final String caller, String token) {
        Call<LocationListResponseModel> call = apiService.getLocationListForDoctor(AppUtil.getAuthorization(), token);
        call.enqueue(new Callback<LocationListResponseModel>() {
            @Override
            public void onResponse(Call<LocationListResponseModel> call,
                                   Response<LocationListResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<LocationListResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<LocationListResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Same reply type as getLocationListForDoctor but a different endpoint; token is the only
     * argument after the authorization value.
     */
    @Override
    public void getDoctorOwnLocationList(final String caller, String token) {
        Call<LocationListResponseModel> call = apiService.getDoctorOwnLocationList(AppUtil.getAuthorization(), token);
        call.enqueue(new Callback<LocationListResponseModel>() {
            @Override
            public void onResponse(Call<LocationListResponseModel> call,
                                   Response<LocationListResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<LocationListResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<LocationListResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends location as a String and posts a LocationListResponseModel, so the handler receives a
     * location list in reply to an add.
     */
    @Override
    public void addDoctorLocation(final String caller, String token, String location) {
        Call<LocationListResponseModel> call = apiService.addDoctorLocation(AppUtil.getAuthorization(),
                token, location);
        call.enqueue(new Callback<LocationListResponseModel>() {
            @Override
            public void onResponse(Call<LocationListResponseModel> call,
                                   Response<LocationListResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<LocationListResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<LocationListResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Turns searchType into a map of true flags and sends it with query. Type 1 sets
     * Search-Symptom and Search-Complaint, type 2 sets Search-Clinical-Finding and
     * Search-Diagnosis, and type 3 sets Search-Intervention alone. Any other value, such as 0,
     * leaves the map empty.
     */
    @Override
    public void searchDisease(final String caller, String userToken, String query, int searchType) {
        Map<String, Boolean> stringsmap = new HashMap<>();
        // The switch has no default branch, so an unexpected searchType is not an error here; it
        // only produces an empty map.
        switch (searchType) {
            case 1:
                stringsmap.put("Search-Symptom", true);
                stringsmap.put("Search-Complaint", true);
                // Each break keeps one type's flags from falling into the next case. Without this
                // one, type 1 would also set both diagnosis-side flags.
                break;
            case 2:
                stringsmap.put("Search-Clinical-Finding", true);
                stringsmap.put("Search-Diagnosis", true);
                break;
            case 3:
                stringsmap.put("Search-Intervention", true);
                break;
        }
        // Only true values are ever put into the map, so a category is left out by the key being
        // absent, never by a false entry.
        Call<DiagnosisListResponseModel> call = apiService.searchDisease(AppUtil.getAuthorization(),
                userToken, query, stringsmap);
        call.enqueue(new Callback<DiagnosisListResponseModel>() {
            @Override
            public void onResponse(Call<DiagnosisListResponseModel> call,
                                   Response<DiagnosisListResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<DiagnosisListResponseModel>(caller, response.body()));

                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<DiagnosisListResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends diagnosis then category, both Strings, and posts a SaveDiagnosisModel. The order must
     * match ApiInterface.saveDiagnosis.
     */
    @Override
    public void saveDiagnosis(final String caller, String token, String diagnosis, String category) {
        Call<SaveDiagnosisModel> call = apiService.saveDiagnosis(AppUtil.getAuthorization(), token,
                diagnosis, category);
        call.enqueue(new Callback<SaveDiagnosisModel>() {
            @Override
            public void onResponse(Call<SaveDiagnosisModel> call,
                                   Response<SaveDiagnosisModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<SaveDiagnosisModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<SaveDiagnosisModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Forwards query unchanged and posts a DrugResponseModel; there is no paging, so each
     * keystroke search sends a full request.
     */
    @Override
    public void searchDrugForPrescription(final String caller, String userToken, String query) {
        Call<DrugResponseModel> call = apiService.searchDrugForPrescription(AppUtil.getAuthorization(),
                userToken, query);
        call.enqueue(new Callback<DrugResponseModel>() {
            @Override
            public void onResponse(Call<DrugResponseModel> call,
                                   Response<DrugResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<DrugResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<DrugResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends no user token, only the authorization value and id, and posts a PrescriptionModel.
     */
    @Override
    public void getPrescriptionValues(final String caller, int id) {
        Call<PrescriptionModel> call = apiService.getPrescriptionValues(AppUtil.getAuthorization(), id);
        call.enqueue(new Callback<PrescriptionModel>() {
            @Override
            public void onResponse(Call<PrescriptionModel> call, Response<PrescriptionModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PrescriptionModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PrescriptionModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * The reply stays a Gson JsonElement instead of a model class, so the subscriber must read
     * fields from the JSON tree itself. Only the authorization value and userId are sent, and
     * failures are not logged.
     */
    @Override
    public void getDoctorAvailability(final String caller, int userId) {
        Call<JsonElement> call = apiService.getDoctorAvailability(AppUtil.getAuthorization(), userId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<JsonElement>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });


    }

    /**
     * doctorId is a String here although getDoctorAvailability takes an int userId. available goes
     * out as a boolean.
     */
    @Override
    public void setDoctorAvailability(final String caller, String token, String doctorId, boolean available) {
        Call<NormalResponseModel> call = apiService.setDoctorAvailability(AppUtil.getAuthorization(),
                token, doctorId, available);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call,
                                   Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * amount is a String, so its number format is whatever the caller builds. Posts a
     * NormalResponseModel without logging failures.
     */
    @Override
    public void setConsultationFee(final String caller, String token, String amount) {
        Call<NormalResponseModel> call = apiService.setConsultationFee(AppUtil.getAuthorization(),
                token, amount);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call,
                                   Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Same shape as setConsultationFee but calls ApiInterface.setHomeVisitFee; the amount is again
     * forwarded as text.
     */
    @Override
    public void setHomeVisitFee(final String caller, String token, String amount) {
        Call<NormalResponseModel> call = apiService.setHomeVisitFee(AppUtil.getAuthorization(),
                token, amount);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call,
                                   Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends both fees in one request, consultation first and home visit second. Both are Strings,
     * so swapping them compiles.
     */
    @Override
    public void setFees(final String caller, String token, String consultationFee, String homeFee) {
        Call<NormalResponseModel> call = apiService.setFees(AppUtil.getAuthorization(), token, consultationFee, homeFee);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends id and reference after token and posts a PosModel; failures go to AppUtil.showApiError
     * without a logged trace.
     */
    @Override
    public void getDoctorPosOverview(final String caller, String token, int id, String reference) {
        Call<PosModel> call = apiService.getDoctorPosOverview(AppUtil.getAuthorization(),
                token, id, reference);
        call.enqueue(new Callback<PosModel>() {
            @Override
            public void onResponse(Call<PosModel> call, Response<PosModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PosModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code)
                            + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PosModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends otherId, amount, paymentChannelId, pin and note in that order. The last four are
     * Strings, so their order must stay in step with ApiInterface.chargeAssignment; a swap would
     * still compile.
     */
    @Override
    public void chargeAssignment(final String caller, String userToken, int otherId, String amount,
                                 String paymentChannelId, String pin, String note) {
        Call<NormalResponseModel> call = apiService.chargeAssignment(AppUtil.getAuthorization(), userToken, otherId, amount, paymentChannelId, pin, note);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Like chargeAssignment but for patientId and without a note. amount, paymentChannelId and pin
     * follow in that order.
     */
    @Override
    public void chargeClinicVisit(final String caller, String userToken, int patientId, String amount,
                                  String paymentChannelId, String pin) {
        Call<NormalResponseModel> call = apiService.chargeClinicVisit(AppUtil.getAuthorization(), userToken, patientId, amount, paymentChannelId, pin);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Fetches the request and session for sessionId, a String, and posts a
     * PatientSessionRequestModel.
     */
    @Override
    public void getRequestAndSession(final String caller, String userToken, String sessionId) {
        Call<PatientSessionRequestModel> call = apiService.getRequestAndSession(AppUtil.getAuthorization(), userToken, sessionId);
        call.enqueue(new Callback<PatientSessionRequestModel>() {
            @Override
            public void onResponse(Call<PatientSessionRequestModel> call, Response<PatientSessionRequestModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<PatientSessionRequestModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<PatientSessionRequestModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Accepts requestId and posts a ConsultationDoctorAcceptModel. The phone-video variant below
     * also sends a locationId.
     */
    @Override
    public void acceptConsultation(final String caller, String userToken, int requestId) {
        Call<ConsultationDoctorAcceptModel> call = apiService.acceptConsultation(AppUtil.getAuthorization(), userToken, requestId);
        call.enqueue(new Callback<ConsultationDoctorAcceptModel>() {
            @Override
            public void onResponse(Call<ConsultationDoctorAcceptModel> call, Response<ConsultationDoctorAcceptModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ConsultationDoctorAcceptModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ConsultationDoctorAcceptModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Declines requestId and posts a ConsultationDoctorDeclineModel; failures are not logged.
     */
    @Override
    public void declineConsultation(final String caller, String userToken, int requestId) {
        Call<ConsultationDoctorDeclineModel> call = apiService.declineConsultation(AppUtil.getAuthorization(), userToken, requestId);
        call.enqueue(new Callback<ConsultationDoctorDeclineModel>() {
            @Override
            public void onResponse(Call<ConsultationDoctorDeclineModel> call, Response<ConsultationDoctorDeclineModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ConsultationDoctorDeclineModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ConsultationDoctorDeclineModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Ends the session by its String sessionId rather than the int request id used to accept or
     * decline.
     */
    @Override
    public void endConsultation(final String caller, String userToken, String sessionId) {
        Call<NormalResponseModel> call = apiService.endConsultation(AppUtil.getAuthorization(), userToken, sessionId);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Accept variant that adds locationId, a String, after requestId. It posts the same
     * ConsultationDoctorAcceptModel as acceptConsultation.
     */
    @Override
    public void acceptPhoneVideoConsultation(final String caller, String userToken, int requestId, String locationId) {
        Call<ConsultationDoctorAcceptModel> call = apiService.acceptPhoneVideoConsultation(AppUtil.getAuthorization(), userToken, requestId, locationId);
        call.enqueue(new Callback<ConsultationDoctorAcceptModel>() {
            @Override
            public void onResponse(Call<ConsultationDoctorAcceptModel> call, Response<ConsultationDoctorAcceptModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ConsultationDoctorAcceptModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ConsultationDoctorAcceptModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Declines through the phone-video endpoint with the same int requestId and the same
     * ConsultationDoctorDeclineModel result.
     */
    @Override
    public void declinePhoneVideoConsultation(final String caller, String userToken, int requestId) {
        Call<ConsultationDoctorDeclineModel> call = apiService.declinePhoneVideoConsultation(AppUtil.getAuthorization(), userToken, requestId);
        call.enqueue(new Callback<ConsultationDoctorDeclineModel>() {
            @Override
            public void onResponse(Call<ConsultationDoctorDeclineModel> call, Response<ConsultationDoctorDeclineModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ConsultationDoctorDeclineModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ConsultationDoctorDeclineModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Queries the state of sessionId and posts a SessionStatusModel. A caller that polls must call
     * again itself, since nothing here repeats.
     */
    @Override
    public void checkConsultationStatus(final String caller, String userToken, String sessionId) {
        Call<SessionStatusModel> call = apiService.checkConsultationStatus(AppUtil.getAuthorization(), userToken, sessionId);
        call.enqueue(new Callback<SessionStatusModel>() {
            @Override
            public void onResponse(Call<SessionStatusModel> call, Response<SessionStatusModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<SessionStatusModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<SessionStatusModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends doctorId, locationId, userType and useId, the last three Strings, and posts a
     * RequestConsultationModel. useId is spelled as it stands in both signatures.
     */
    @Override
    public void requestPhoneVideoConsultation(final String caller, String userToken, int doctorId, String locationId, String userType, String useId) {
        Call<RequestConsultationModel> call = apiService.requestPhoneVideoConsultation(AppUtil.getAuthorization(), userToken, doctorId, locationId, userType, useId);
        call.enqueue(new Callback<RequestConsultationModel>() {
            @Override
            public void onResponse(Call<RequestConsultationModel> call, Response<RequestConsultationModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<RequestConsultationModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<RequestConsultationModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Cancels requestId and posts a RequestConsultationModel, the same type as the request call,
     * so the two results need separate caller tags.
     */
    @Override
    public void cancelPhoneVideoConsultation(final String caller, String userToken, int requestId) {
        Call<RequestConsultationModel> call = apiService.cancelPhoneVideoConsultation(
                AppUtil.getAuthorization(), userToken, requestId);
        call.enqueue(new Callback<RequestConsultationModel>() {
            @Override
            public void onResponse(Call<RequestConsultationModel> call,
                                   Response<RequestConsultationModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<RequestConsultationModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<RequestConsultationModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends only authToken to ApiInterface.accountDisconnectFb and posts a NormalResponseModel. It
     * is the counterpart of accountFbConnect.
     */
    @Override
    public void accountFbDisconnect(final String caller, String authToken) {
        Call<NormalResponseModel> call = apiService.accountDisconnectFb(AppUtil.getAuthorization(), authToken);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends key with the authorization value and a fixed second argument, no user token, and posts
     * a NormalResponseModel.
     */
    @Override
    public void sendAccessKey(final String caller, String key) {
        Call<NormalResponseModel> call = apiService.sendAccessKey(AppUtil.getAuthorization(), "", key);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Calls getFormOptions, plural, with only the authorization value and posts a
     * FormOptionResponseModel.
     */
    @Override
    public void getFormOption(final String caller) {
        Call<FormOptionResponseModel> call = apiService.getFormOptions(AppUtil.getAuthorization());
        call.enqueue(new Callback<FormOptionResponseModel>() {
            @Override
            public void onResponse(Call<FormOptionResponseModel> call, Response<FormOptionResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<FormOptionResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<FormOptionResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }


    /**
     * Countries and subdivisions share CountryAndSubDivisionResponseModel. A screen that loads
     * countries and then subdivisions should give the two calls different caller tags.
     */
    @Override
    public void getCountries(final String caller) {
        Call<CountryAndSubDivisionResponseModel> call = apiService.getCountries(AppUtil.getAuthorization());
        call.enqueue(new Callback<CountryAndSubDivisionResponseModel>() {
            @Override
            public void onResponse(Call<CountryAndSubDivisionResponseModel> call, Response<CountryAndSubDivisionResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<CountryAndSubDivisionResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<CountryAndSubDivisionResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends countryId as an int and posts the subdivisions in the same response type getCountries
     * uses.
     */
    @Override
    public void getSubDivisionsByCountry(final String caller, int countryId) {
        Call<CountryAndSubDivisionResponseModel> call = apiService.getSubDivisionsByCountry(AppUtil.getAuthorization(), countryId);
        call.enqueue(new Callback<CountryAndSubDivisionResponseModel>() {
            @Override
            public void onResponse(Call<CountryAndSubDivisionResponseModel> call, Response<CountryAndSubDivisionResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<CountryAndSubDivisionResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<CountryAndSubDivisionResponseModel> call, Throwable t) {
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Fetches the lab list for userToken and posts a LabModel; failures print their trace.
     */
    @Override
    public void getLabList(final String caller, String userToken) {
        Call<LabModel> call = apiService.getLabList(AppUtil.getAuthorization(), userToken);
        call.enqueue(new Callback<LabModel>() {
            @Override
            public void onResponse(Call<LabModel> call, Response<LabModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<LabModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<LabModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * patientId comes before doctorId, both ints, followed by referral and note as Strings, all
     * forwarded unchanged.
     */
    @Override
    public void createReferral(final String caller, String userToken, int patientId, int doctorId, String referral, String note) {
        Call<NormalResponseModel> call = apiService.createReferral(AppUtil.getAuthorization(), userToken,
                patientId, doctorId, referral, note);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Fetches the filter list for userToken as a NormalResponseModel, so the handler reads the
     * filters out of that generic reply.
     */
    @Override
    public void getFilterList(final String caller, String userToken) {
        Call<NormalResponseModel> call = apiService.getFilterList(AppUtil.getAuthorization(), userToken);
        call.enqueue(new Callback<NormalResponseModel>() {
            @Override
            public void onResponse(Call<NormalResponseModel> call, Response<NormalResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<NormalResponseModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<NormalResponseModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends userName, clinicName and phoneNumber as Strings and the country and subdivision ids as
     * ints, and posts a ClinicSetupModel. Unlike createPatientAccount there is no -1 check, so the
     * ids are sent as given.
     */
    @Override
    public void clinicSetup(final String caller, String userToken, String userName, String clinicName,
                            String phoneNumber, int countryID, int subDivisionID) {
        Call<ClinicSetupModel> call = apiService.clinicSetup(AppUtil.getAuthorization(), userToken,
                userName, clinicName, phoneNumber, countryID, subDivisionID);
        call.enqueue(new Callback<ClinicSetupModel>() {
            @Override
            public void onResponse(Call<ClinicSetupModel> call, Response<ClinicSetupModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ClinicSetupModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ClinicSetupModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    /**
     * Sends categoryId and posts a ClinicListModel; the result handling matches the other calls,
     * including the logged trace on failure.
     */
    @Override
    public void preCheckEncounter(final String caller, String userToken, int categoryId) {
        Call<ClinicListModel> call = apiService.preCheckEncounter(AppUtil.getAuthorization(), userToken, categoryId);
        call.enqueue(new Callback<ClinicListModel>() {
            @Override
            public void onResponse(Call<ClinicListModel> call, Response<ClinicListModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    eventBus.post(new Event.ObjectEvent<ClinicListModel>(caller, response.body()));
                } else {
                    Toast.makeText(context, context.getString(R.string.error_code) + " " + response.code(), Toast.LENGTH_SHORT).show();
                    eventBus.post(new Event.NoConnectionEvent(caller));
                }
            }

            @Override
            public void onFailure(Call<ClinicListModel> call, Throwable t) {
                t.printStackTrace();
                AppUtil.showApiError(context);
                eventBus.post(new Event.NoConnectionEvent(caller));
            }
        });

    }

    @Override
    public void doctorPatientCreateSearch(String caller, int patientId, String userToken, String phoneNo) {

    }
}
