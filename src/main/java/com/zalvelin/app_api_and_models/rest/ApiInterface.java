/*
 * Declares the Retrofit HTTP contract through which the doctor-facing client reaches its backend,
 * covering sign-up, verification and sign-in, doctor and patient profiles, encounters, remote
 * consultations, referrals and results, connections, and charges and balances. A Retrofit instance
 * generates the implementation at runtime, and each method only builds a Call; nothing goes out
 * until the caller runs execute or enqueue on it. The session-bound endpoints take an Auth-Token
 * header next to Authorization, while account creation, checks, verification, password reset,
 * sign-in and the form lookups take Authorization alone or with one extra header. Request data
 * travels in four shapes chosen per method: URL-encoded form fields, multipart parts, a
 * converter-serialized body, or plain headers, which carry most ids, search text and the Pag-Start
 * and Pag-Number values.
 */
package com.zalvelin.app_api_and_models.rest;

import com.google.gson.JsonElement;
import com.zalvelin.app_api_and_models.model.AccountAuthenticationModel;
import com.zalvelin.app_api_and_models.model.AccountCheckModel;
import com.zalvelin.app_api_and_models.model.AccountCreateModel;
import com.zalvelin.app_api_and_models.model.AccountSigninResponseModel;
import com.zalvelin.app_api_and_models.model.BalanceModel;
import com.zalvelin.app_api_and_models.model.ClinicListModel;
import com.zalvelin.app_api_and_models.model.ClinicSetupModel;
import com.zalvelin.app_api_and_models.model.CommentBodyModel;
import com.zalvelin.app_api_and_models.model.CommentResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionListResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionResponseModel;
import com.zalvelin.app_api_and_models.model.ConsultationDoctorAcceptModel;
import com.zalvelin.app_api_and_models.model.ConsultationDoctorDeclineModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionResponseModel;
import com.zalvelin.app_api_and_models.model.DiagnosisListResponseModel;
import com.zalvelin.app_api_and_models.model.DrugResponseModel;
import com.zalvelin.app_api_and_models.model.EncounterBodyModel;
import com.zalvelin.app_api_and_models.model.EncounterFileUploadModel;
import com.zalvelin.app_api_and_models.model.EncounterTypeChangeResponseModel;
import com.zalvelin.app_api_and_models.model.FormOptionResponseModel;
import com.zalvelin.app_api_and_models.model.InvestigationResultModel;
import com.zalvelin.app_api_and_models.model.LabModel;
import com.zalvelin.app_api_and_models.model.LocationListResponseModel;
import com.zalvelin.app_api_and_models.model.LogOutModel;
import com.zalvelin.app_api_and_models.model.MedicalProductResponseModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.OtherUsersProfileModel;
import com.zalvelin.app_api_and_models.model.PatientListModel;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {
    /*Account API's*/
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.account_set_authentication")
    Call<AccountAuthenticationModel> setAuthentication(@Header("Authorization") String password,
                                                       @Header("Auth-Token") String authToken,
                                                       @Header("Auth-Method") String authMethod,
                                                       @Field("security_code") String securityCode);

    /**
     * Registers by phone with the number split across three form fields, phone_cc,
     * phone_country_id and subscriber_number, so the caller must divide the number before calling.
     * No Auth-Token header is declared, and the reply parses into AccountCreateModel, the same
     * type the email variant returns.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.create")
    Call<AccountCreateModel> accountCreate(@Header("Authorization") String password,
                                           @Field("phone_cc") String countryCode,
                                           @Field("phone_country_id") String countryNumber,
                                           @Field("subscriber_number") String mobileNumber);
    /**
     * Email counterpart of accountCreate: a single email field and Authorization only, with the
     * same AccountCreateModel reply, so one response handler can serve both sign-up routes.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.create_email")
    Call<AccountCreateModel> accountCreateWithEmail(@Header("Authorization") String password,
                                           @Field("email") String email);

    /**
     * country and subdivision are int fields, written into the form body as decimal text, e.g. 18
     * becomes country=18, while number_doctors is a String, so this declaration does not restrict
     * it to digits.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.create_clinic")
    Call<ClinicSetupModel> clinicSetup(@Header("Authorization") String authorization,
                                       @Header("Auth-Token") String authToken,
                                       @Field("clinic_name") String clinicName,
                                       @Field("email") String email,
                                       @Field("number_doctors") String numberOfDoctors,
                                       @Field("country") int country,
                                       @Field("subdivision") int subdivision);

    /**
     * Sends the external id in fb_id together with the Authorization and Auth-Token headers; the
     * outcome comes back in the generic NormalResponseModel.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.connect_fb")
    Call<NormalResponseModel> accountConnectFb(@Header("Authorization") String password,
                                               @Header("Auth-Token") String authToken,
                                               @Field("fb_id") String fbId);

    @Headers({"Cache-Control: no-cache"})
    @POST("/api/v2/doctor_account.disconnect_fb")
    Call<NormalResponseModel> accountDisconnectFb(@Header("Authorization") String password,
                                                  @Header("Auth-Token") String authToken);


    /**
     * Sends the phone field and parses the reply into AccountCheckModel; the parameter called
     * authToken fills the Authorization header, so no Auth-Token header is sent.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.check")
    Call<AccountCheckModel> accountCheck(@Header("Authorization") String authToken,
                                         @Field("phone") String phoneNo);

    /**
     * Email counterpart of accountCheck with the same AccountCheckModel reply; again the authToken
     * parameter is written to Authorization.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.check_email")
    Call<AccountCheckModel> accountCheckWithEmail(@Header("Authorization") String authToken,
                                         @Field("email") String email);

    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.logout")
    Call<LogOutModel> logOut(@Header("Authorization") String authorization,
                             @Header("Auth-Token") String authToken,
                             @Field("device_token") String deviceToken);

    /**
     * Both phone and code are form fields and Authorization is the only header, so the request
     * identifies the account by the phone it carries rather than by a session token.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.verify_code")
    Call<PhoneNoVerifyModel> verifyPhone(@Header("Authorization") String authToken,
                                         @Field("phone") String phoneNo,
                                         @Field("code") String code);

    /**
     * The value of the parameter named phoneNo is written to the email field; the reply shares
     * PhoneNoVerifyModel with verifyPhone.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.verify_code_email")
    Call<PhoneNoVerifyModel> verifyEmail(@Header("Authorization") String authToken,
                                         @Field("email") String phoneNo,
                                         @Field("code") String code);
    /**
     * Multipart POST: each text value must be wrapped by the caller in a RequestBody, whose media
     * type becomes that part's content type, and the unnamed photoFile must be a
     * MultipartBody.Part that already carries its own form-data name and filename. A null
     * RequestBody or null photoFile leaves that part out, and parts go on the wire in parameter
     * order.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/doctor_account.add_profile")
    Call<AccountSigninResponseModel> addDoctorCompleteProfile(@Header("Authorization") String authorization,
                                               @Header("Auth-Token") String authToken,
                                               @Part("title") RequestBody title,
                                                @Part("doctor_name") RequestBody name,
                                              @Part("gender") RequestBody gender,
                                              @Part("date_of_birth") RequestBody dateOfBirth,
                                              @Part("medical_license_number_sama") RequestBody medicalLicenseNoInSama,
                                              @Part("speciality") RequestBody speciality,
                                              @Part("degree") RequestBody qualification,
                                              @Part("description_field") RequestBody description,
                                              @Part("clinical_hours") RequestBody clinicHours,
                                              @Part("country") RequestBody country,
                                              @Part("subdivision") RequestBody subdivision,
                                              @Part MultipartBody.Part photoFile);

    /**
     * Takes the same parts as addDoctorCompleteProfile and adds phone_cc, phone_country_id and
     * subscriber_number, so the phone number travels here split the same way accountCreate splits
     * it; the reply type matches the sign-in model.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/doctor_account.add_profile_email")
    Call<AccountSigninResponseModel> addDoctorCompleteProfileWithEmail(@Header("Authorization") String authorization,
                                                                       @Header("Auth-Token") String authToken,
                                                                       @Part("title") RequestBody title,
                                                                       @Part("doctor_name") RequestBody name,
                                                                       @Part("gender") RequestBody gender,
                                                                       @Part("date_of_birth") RequestBody dateOfBirth,
                                                                       @Part("medical_license_number_sama") RequestBody medicalLicenseNoInSama,
                                                                       @Part("speciality") RequestBody speciality,
                                                                       @Part("degree") RequestBody qualification,
                                                                       @Part("description_field") RequestBody description,
                                                                       @Part("clinical_hours") RequestBody clinicHours,
                                                                       @Part("country") RequestBody country,
                                                                       @Part("subdivision") RequestBody subdivision,
                                                                        @Part("phone_cc") RequestBody countryCode,
                                                                        @Part("phone_country_id") RequestBody countryNumber,
                                                                        @Part("subscriber_number") RequestBody mobileNumber,
                                                                       @Part MultipartBody.Part photoFile);

    /**
     * Carries the same part names and order as addDoctorCompleteProfile but posts to
     * update_profile; a null part is omitted, so sending null photoFile keeps the request free of
     * any file part.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/doctor_account.update_profile")
    Call<AccountSigninResponseModel> updateProfile(@Header("Authorization") String authorization,
                                                              @Header("Auth-Token") String authToken,
                                                              @Part("title") RequestBody title,
                                                              @Part("doctor_name") RequestBody name,
                                                              @Part("gender") RequestBody gender,
                                                              @Part("date_of_birth") RequestBody dateOfBirth,
                                                              @Part("medical_license_number_sama") RequestBody medicalLicenseNoInSama,
                                                              @Part("speciality") RequestBody speciality,
                                                              @Part("degree") RequestBody qualification,
                                                              @Part("description_field") RequestBody description,
                                                              @Part("clinical_hours") RequestBody clinicHours,
                                                              @Part("country") RequestBody country,
                                                              @Part("subdivision") RequestBody subdivision,
                                                              @Part MultipartBody.Part photoFile);

    /**
     * Mirrors addDoctorCompleteProfileWithEmail part for part, including the three phone parts,
     * against the update_profile_email path.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/doctor_account.update_profile_email")
    Call<AccountSigninResponseModel> updateProfileWithEmail(@Header("Authorization") String authorization,
                                                      @Header("Auth-Token") String authToken,
                                                      @Part("title") RequestBody title,
                                                      @Part("doctor_name") RequestBody name,
                                                      @Part("gender") RequestBody gender,
                                                      @Part("date_of_birth") RequestBody dateOfBirth,
                                                      @Part("medical_license_number_sama") RequestBody medicalLicenseNoInSama,
                                                      @Part("speciality") RequestBody speciality,
                                                      @Part("degree") RequestBody qualification,
                                                      @Part("description_field") RequestBody description,
                                                      @Part("clinical_hours") RequestBody clinicHours,
                                                      @Part("country") RequestBody country,
                                                      @Part("subdivision") RequestBody subdivision,
                                                      @Part("phone_cc") RequestBody countryCode,
                                                      @Part("phone_country_id") RequestBody countryNumber,
                                                      @Part("subscriber_number") RequestBody mobileNumber,
                                                      @Part MultipartBody.Part photoFile);

    /**
     * Multipart create sending the patient details with a clinic_id part; the phone is again split
     * into three parts, and document_type and document_number are separate parts. The photo is the
     * final, unnamed part and is omitted when null.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/doctor_account.create_patient_clinic_id")
    Call<PatientProfileModel> createPatientAccount(@Header("Authorization") String authorization,
                                               @Header("Auth-Token") String authToken,
                                               @Part("phone_cc") RequestBody phoneCc,
                                               @Part("phone_country_id") RequestBody phoneCountryId,
                                               @Part("subscriber_number") RequestBody mobNo,
                                               @Part("patient_name") RequestBody patientName,
                                               @Part("father_name") RequestBody fatherName,
                                               @Part("gender") RequestBody gender,
                                               @Part("date_of_birth") RequestBody date,
                                               @Part("marital_status") RequestBody marriageStatus,
                                               @Part("living_address") RequestBody address,
                                               @Part("level_of_education") RequestBody qualification,
                                               @Part("occupation") RequestBody occupation,
                                               @Part("email") RequestBody email,
                                               @Part("country") RequestBody country,
                                               @Part("subdivision") RequestBody subdivision,
                                               @Part("clinic_id") RequestBody clinicId,
                                               @Part("document_type") RequestBody documentType,
                                               @Part("document_number") RequestBody documentNumber,
                                               @Part MultipartBody.Part photoFile);

    /**
     * Takes the same parts as createPatientAccount; the patient being changed is named only by the
     * Patient-Id header, whose int Retrofit writes as decimal text, e.g. 57 becomes the header
     * value 57.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/doctor_account.update_patient_clinic_id")
    Call<PatientProfileModel> updatePatientAccount(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Patient-Id") int patientId,
                                                   @Part("phone_cc") RequestBody phoneCc,
                                                   @Part("phone_country_id") RequestBody phoneCountryId,
                                                   @Part("subscriber_number") RequestBody mobNo,
                                                   @Part("patient_name") RequestBody patientName,
                                                   @Part("father_name") RequestBody fatherName,
                                                   @Part("gender") RequestBody gender,
                                                   @Part("date_of_birth") RequestBody date,
                                                   @Part("marital_status") RequestBody marriageStatus,
                                                   @Part("living_address") RequestBody address,
                                                   @Part("level_of_education") RequestBody qualification,
                                                   @Part("occupation") RequestBody occupation,
                                                   @Part("email") RequestBody email,
                                                   @Part("country") RequestBody country,
                                                   @Part("subdivision") RequestBody subdivision,
                                                   @Part("clinic_id") RequestBody clinicId,
                                                   @Part("document_type") RequestBody documentType,
                                                   @Part("document_number") RequestBody documentNumber,
                                                   @Part MultipartBody.Part photoFile);

    /**
     * Narrower patient update: no phone, email, country, subdivision, clinic or document parts, an
     * added custodian_relation part, and the address sent under the part name address rather than
     * living_address as in the two clinic_id methods.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/doctor_account.update_patient")
    Call<PatientProfileModel> updatePatientProfile(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Patient-Id") int patientId,
                                                   @Part("patient_name") RequestBody patientName,
                                                   @Part("father_name") RequestBody fatherName,
                                                   @Part("gender") RequestBody gender,
                                                   @Part("custodian_relation") RequestBody custodianRelation,
                                                   @Part("date_of_birth") RequestBody date,
                                                   @Part("marital_status") RequestBody marriageStatus,
                                                   @Part("address") RequestBody address,
                                                   @Part("level_of_education") RequestBody qualification,
                                                   @Part("occupation") RequestBody occupation,
                                                   @Part MultipartBody.Part photoFile);

    /**
     * current_password and password both go in the form body rather than in headers; the reply is
     * AccountSigninResponseModel, the same type accountSignIn returns.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.update_password")
    Call<AccountSigninResponseModel> updatePassword(@Header("Authorization") String authorization,
                                           @Header("Auth-Token") String authToken,
                                           @Field("current_password") String currentPassword,
                                           @Field("password") String newPassword);

    /**
     * Sends only the phone field with Authorization and gets the generic NormalResponseModel back;
     * the request that submits a code and a new password is verifyAndUpdatePassword, on a separate
     * path.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.forgot_password")
    Call<NormalResponseModel> forgetPassword(@Header("Authorization") String authorization,
                                             @Field("phone") String phoneNo);

    /**
     * The value of the parameter named phoneNo is written to the email field; otherwise the same
     * request shape as forgetPassword.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.forgot_password_email")
    Call<NormalResponseModel> forgetPasswordWithEmail(@Header("Authorization") String authorization,
                                             @Field("email") String phoneNo);

    /**
     * One form request carries code, phone and the new password together, with Authorization as
     * the only header; the reply is AccountSigninResponseModel, as with sign-in.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.set_new_password")
    Call<AccountSigninResponseModel> verifyAndUpdatePassword(@Header("Authorization") String authorization,
                                                             @Field("code") String code,
                                                             @Field("phone") String phoneNo,
                                                             @Field("password") String password);


    /**
     * Email counterpart of verifyAndUpdatePassword; the parameter named phoneNo fills the email
     * field.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.set_new_password_email")
    Call<AccountSigninResponseModel> verifyAndUpdatePasswordWithEmail(@Header("Authorization") String authorization,
                                                             @Field("code") String code,
                                                             @Field("email") String phoneNo,
                                                             @Field("password") String password);

    /**
     * Security-Type travels as a header while the matching security_code is a form field, so the
     * server receives the label and the code in different parts of the request; no Auth-Token is
     * declared.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.sign_in")
    Call<AccountSigninResponseModel> accountSignIn(@Header("Authorization") String authorization,
                                              @Header("Security-Type") String securityType,
                                              @Field("phone") String phoneNo,
                                              @Field("security_code") String securityCode);

    /**
     * Email counterpart of accountSignIn; the parameter named phoneNo is sent as the email field,
     * and Security-Type is still a header.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.sign_in_email")
    Call<AccountSigninResponseModel> accountSignInWithEmail(@Header("Authorization") String authorization,
                                                   @Header("Security-Type") String securityType,
                                                   @Field("email") String phoneNo,
                                                   @Field("security_code") String securityCode);

    /**
     * Sends device_token against the Auth-Token session; logOut uses the same field name on its
     * own path.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_account.add_device_token")
    Call<NormalResponseModel> addDeviceToken(@Header("Authorization") String authorization,
                                             @Header("Auth-Token") String authToken,
                                             @Field("device_token") String deviceToken);

    /**
     * GET with both auth headers and nothing else; the profile arrives in the generic
     * NormalResponseModel, so the caller reads it out of that type rather than a profile-specific
     * one.
     */
    @GET("/api/v2/doctor_get_own_object")
    @Headers({"Cache-Control: no-cache"})
    Call<NormalResponseModel> getProfile(@Header("Authorization") String authorization,
                                         @Header("Auth-Token") String authToken);

    /**
     * The fee is a String field sent exactly as given, so formatting such as 150 versus 150.00 is
     * decided by the caller, not by this interface.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_set_consultation_fee")
    Call<NormalResponseModel> setConsultationFee(@Header("Authorization") String authorization,
                                                 @Header("Auth-Token") String authToken,
                                                 @Field("consultation_fee") String consultationFee);

    /**
     * Sets both fees in one form request; a null argument omits that field, e.g. passing null for
     * homeVisitFee sends only consultation_fee.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_set_fee")
    Call<NormalResponseModel> setFees(@Header("Authorization") String authorization,
                                                 @Header("Auth-Token") String authToken,
                                                 @Field("consultation_fee") String consultationFee,
                                                 @Field("home_visit_fee") String  homeVisitFee);

    /**
     * The parameter called consultationFee is written to the home_visit_fee field.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_set_homevisit_fee")
    Call<NormalResponseModel> setHomeVisitFee(@Header("Authorization") String authorization,
                                              @Header("Auth-Token") String authToken,
                                              @Field("home_visit_fee") String consultationFee);

    /**
     * The boolean new_status is written as the text true or false; availability_type is passed
     * through as the caller gives it.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_set_availability")
    Call<NormalResponseModel> setDoctorAvailability(@Header("Authorization") String authorization,
                                                    @Header("Auth-Token") String authToken,
                                                    @Field("availability_type") String availabilityType,
                                                    @Field("new_status") boolean status);
    /**
     * Returns a raw JsonElement instead of a model, so the caller walks the JSON tree itself; the
     * doctor is chosen by the int doc_id form field, and only Authorization is sent.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor_check_availability")
    Call<JsonElement> getDoctorAvailability(@Header("Authorization") String authorization,
                                                    @Field("doc_id") int doctorId);

    /**
     * All four settings go in one form request; a null argument drops just that field from the
     * body.
     */
    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/doctor_change_settings")
    @FormUrlEncoded
    Call<NormalResponseModel> changeAccountSettings(@Header("Authorization") String authorization,
                                                    @Header("Auth-Token") String authToken,
                                                    @Field("temperature_unit") String tempUnit,
                                                    @Field("weight_unit") String weightUnit,
                                                    @Field("encounter_model") String encounterModel,
                                                    @Field("default_location") String defaultLocation);

    /**
     * Unlike most GETs here, declares no Cache-Control header of its own.
     */
    @GET("/api/v2/doctor_show_filter")
    Call<NormalResponseModel> getFilterList(@Header("Authorization") String authorization,
                                            @Header("Auth-Token") String authToken);

    /**
     * The ReportingFilterBodyModel is serialized into the request body by the Retrofit instance's
     * converter, so that converter's mapping of the model decides the keys sent; the reply parses
     * into ReportingModel.
     */
    @POST("/api/v2/doctor_calculate_statistics")
    @Headers({"Cache-Control: no-cache"})
    Call<ReportingModel> getDoctorStatistics(@Header("Authorization") String authorization,
                                             @Header("Auth-Token") String authToken,
                                                @Body ReportingFilterBodyModel ReportFilterBody);


    /**
     * The email is sent in the Patient-Email header, not a query string, so it is not URL-encoded.
     */
    @GET("/api/v2/patient_get_by_email")
    @Headers({"Cache-Control: no-cache"})
    Call<PatientProfileModel> getPatientByEmail(@Header("Authorization") String authorization,
                                                @Header("Auth-Token") String authToken,
                                                @Header("Patient-Email") String patientEmail);

    /**
     * The search text and the Pag-Start and Pag-Number ints all travel as headers; OkHttp rejects
     * header values containing characters outside printable ASCII, so search text must stay within
     * that range.
     */
    @GET("/api/v2/patient_find_by_name_phone")
    @Headers({"Cache-Control: no-cache"})
    Call<PatientListModel> findPatientByNameOrPhone(@Header("Authorization") String authorization,
                                                    @Header("Auth-Token") String authToken,
                                                    @Header("input") String inputByNameOrPhone,
                                                    @Header("Pag-Start") int pageStart,
                                                    @Header("Pag-Number") int pageNumber);

    /**
     * Same header set and the same PatientListModel reply as findPatientByNameOrPhone, but read
     * from doctor.show_all_patients.
     */
    @GET("/api/v2/doctor.show_all_patients")
    @Headers({"Cache-Control: no-cache"})
    Call<PatientListModel> getMyPatients(@Header("Authorization") String authorization,
                                         @Header("Auth-Token") String authToken,
                                         @Header("input") String inputByNameOrPhone,
                                         @Header("Pag-Start") int pageStart,
                                         @Header("Pag-Number") int pageNumber);

    /**
     * The header is spelled Patient-ID here and Patient-Id elsewhere; HTTP header names are
     * case-insensitive, so both reach the server as the same header.
     */
    @GET("/api/v2/patient_get_by_id")
    @Headers({"Cache-Control: no-cache"})
    Call<PatientProfileModel> getPatientProfileById(@Header("Authorization") String authorization,
                                                    @Header("Auth-Token") String authToken,
                                                    @Header("Patient-ID") int patientId);
    /**
     * Returns a ClinicListModel for the patient named in Patient-Id; no Cache-Control header is
     * declared.
     */
    @GET("/api/v2/encounter.precheck")
    Call<ClinicListModel> preCheckEncounter(@Header("Authorization") String authorization,
                                            @Header("Auth-Token") String authToken,
                                            @Header("Patient-Id") int patientId);

    /**
     * The encounter is chosen by the lower-case encounter-id header, and the history comes back in
     * TimelineModel, the same type the timeline feeds use.
     */
    @GET("/api/v2/encounter.doctor_view_encounter_history")
    Call<TimelineModel> getEncounterHistory(@Header("Authorization") String authorization,
                                            @Header("Auth-Token") String authToken,
                                            @Header("encounter-id") int encounterId);

    /**
     * Patient and clinic are headers while the encounter itself is the converter-serialized
     * EncounterBodyModel body; the draft, update and publish methods below share this shape and
     * reply type.
     */
    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/encounter.create_and_publish")
    Call<TimelineModel> createAndPublishEncounter(@Header("Authorization") String authorization,
                                                  @Header("Auth-Token") String authToken,
                                                  @Header("Patient-Id") int patientId,
                                                  @Header("Clinic-Id") int clinicId,
                                                  @Body EncounterBodyModel encounterBody);

    /**
     * Same headers and body as createAndPublishEncounter, posted to create_draft.
     */
    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/encounter.create_draft")
    Call<TimelineModel> createDraftEncounter(@Header("Authorization") String authorization,
                                                            @Header("Auth-Token") String authToken,
                                                            @Header("Patient-Id") int patientId,
                                                            @Header("Clinic-Id") int clinicId,
                                             @Body EncounterBodyModel encounterBody);

    /**
     * Declares no encounter id parameter of its own, so only the EncounterBodyModel body can carry
     * one.
     */
    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/encounter.update_draft")
    Call<TimelineModel> updateDraftEncounter(@Header("Authorization") String authorization,
                                             @Header("Auth-Token") String authToken,
                                             @Header("Patient-Id") int patientId,
                                             @Header("Clinic-Id") int clinicId,
                                             @Body EncounterBodyModel encounterBody);

    /**
     * Same shape as updateDraftEncounter, posted to encounter.update; again only the body can name
     * the encounter.
     */
    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/encounter.update")
    Call<TimelineModel> updateEncounter(@Header("Authorization") String authorization,
                                             @Header("Auth-Token") String authToken,
                                             @Header("Patient-Id") int patientId,
                                             @Header("Clinic-Id") int clinicId,
                                             @Body EncounterBodyModel encounterBody);

    /**
     * Unlike create and update, sends no Clinic-Id header, only Patient-Id with the body.
     */
    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/encounter.publish")
    Call<TimelineModel> publishEncounter(@Header("Authorization") String authorization,
                                             @Header("Auth-Token") String authToken,
                                             @Header("Patient-Id") int patientId,
                                             @Body EncounterBodyModel encounterBody);

    /**
     * The int encounter_id is written into the form as decimal text.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/encounter.discard_draft")
    Call<NormalResponseModel> encounterDiscardDraft(@Header("Authorization") String authorization,
                                                    @Header("Auth-Token") String authToken,
                                                    @Field("encounter_id") int encounterId);

    /**
     * Uses the /api/v1 prefix; the int argument, though named encounterId, is sent as the
     * Doctor-Id header.
     */
    @GET("/api/v1/encounter.draft.list")
    Call<TimelineModel> encounterDraftList(@Header("Authorization") String authorization,
                                           @Header("Auth-Token") String authToken,
                                           @Header("Doctor-Id") int encounterId);

    /**
     * Sends the int encounter_id as the only form field with both session headers.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/encounter.delete")
    Call<NormalResponseModel> deleteEncounter(@Header("Authorization") String authorization,
                                              @Header("Auth-Token") String authToken,
                                              @Field("encounter_id") int encounterId);

    /**
     * mode_status is a String passed through unchanged next to the int encounter_id.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/encounter.doctor_change_mode")
    Call<NormalResponseModel> updateEncounterPrivacy(@Header("Authorization") String authorization,
                                                     @Header("Auth-Token") String authToken,
                                                     @Field("encounter_id") int encounterId,
                                                     @Field("mode_status") String modeStatus);

    @GET("/api/v1/encounter.delete.file")
    @Headers({"Cache-Control: no-cache"})
    Call<EncounterTypeChangeResponseModel> encounterDeleterFile(@Header("Authorization") String authorization,
                                                                @Header("Auth-Token") String authToken,
                                                                @Query("id") String id,
                                                                @Query("field_name") String fieldName,
                                                                @Query("file_url") String fileUrl);

    /**
     * Uses the /api/v1 prefix, and the patient's phone travels only as the Patient-Phone header.
     */
    @GET("/api/v1/send.access.key")
    @Headers({"Cache-Control: no-cache"})
    Call<NormalResponseModel> sendAccessKey(@Header("Authorization") String authorization,
                                            @Header("Auth-Token") String authToken,
                                            @Header("Patient-Phone") String patientPhone);

    /**
     * Sends a single unnamed part, so the caller's MultipartBody.Part must already hold its
     * form-data name and filename; the result parses into EncounterFileUploadModel.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/encounter.upload_encounter_file")
    Call<EncounterFileUploadModel> uploadEncounterFile(@Header("Authorization") String authorization,
                                                       @Header("Auth-Token") String authToken,
                                                       @Part MultipartBody.Part file);

    /**
     * doctor_id and patient_id are Integer parts, which Retrofit passes through the configured
     * request-body converter instead of sending them as caller-built RequestBody text; the patient
     * id is also sent as the patient-id header. Each List<MultipartBody.Part> adds its elements in
     * order, so an empty list contributes no parts and one list can add several files.
     */
    @Headers({"Cache-Control: no-cache"})@Multipart
    @POST("/api/v2/encounter.create")
    Call<TimelineModel> createEncounter(@Header("Authorization") String authorization,
                                        @Header("auth-token") String authToken,
                                        @Header("patient-id") int patientId,
                                        @Part("doctor_id") Integer doctorId,
                                        @Part("patient_id") Integer patientIdS,
                                        @Part("general_note") RequestBody generalNote,
                                        @Part("medical_history") RequestBody medicalHistory,
                                        @Part("physical_examination") RequestBody physicalExamination,
                                        @Part("diagnosis") RequestBody diagnosis,
                                        @Part("treatment") RequestBody treatment,
                                        @Part("investigation_results") RequestBody investigationResults,
                                        @Part("instruction") RequestBody instruction,
                                        @Part("location") RequestBody location,
                                        @Part("encounter_date") RequestBody date,
                                        @Part("status") RequestBody status,
                                        @Part("mode_status") RequestBody modeStatus,
                                        @Part("encounter_type") RequestBody encounterType,
                                        @Part List<MultipartBody.Part> prescriptionDone,
                                        @Part List<MultipartBody.Part> associatedDocument,
                                        @Part List<MultipartBody.Part> medicalHistoryExamination,
                                        @Part List<MultipartBody.Part> medicalHistoryFromDoc,
                                        @Part List<MultipartBody.Part> medicalHistoryOthers,
                                        @Part List<MultipartBody.Part> physicalExaminationExamination,
                                        @Part List<MultipartBody.Part> physicalInvestigationExamination,
                                        @Part List<MultipartBody.Part> doctorDiagnosisExamination,
                                        @Part List<MultipartBody.Part> othersDiagnosisExamination,
                                        @Part List<MultipartBody.Part> treatmentDone,
                                        @Part List<MultipartBody.Part> investigationAdvised,
                                        @Part List<MultipartBody.Part> investigationResult,
                                        @Part List<MultipartBody.Part> instructionExamination,
                                        @Part List<MultipartBody.Part> generalNoteExamination);


    /*Vital API's*/
    @GET("/api/v2/doctor.view_patient_vitals")
    Call<VitalModel> getPatientVitals(@Header("Authorization") String authorization,
                                      @Header("Auth-Token") String authToken,
                                      @Header("patient-id") int patient_id);

    /**
     * Form lookup that sends only Authorization, with no session token.
     */
    @GET("/api/v2/form.data.options")
    Call<FormOptionResponseModel> getFormOptions(@Header("Authorization") String authorization);

    /**
     * Country list fetched with Authorization only; the same response type also holds subdivisions
     * in getSubDivisionsByCountry.
     */
    @GET("/api/v2/form.countries")
    Call<CountryAndSubDivisionResponseModel> getCountries(@Header("Authorization") String authorization);

    /**
     * Location list read from doctor.get.locations with both session headers.
     */
    @GET("/api/v2/doctor.get.locations")
    Call<LocationListResponseModel> getLocationListForDoctor(@Header("Authorization") String authorization,
                                                             @Header("Auth-Token") String authToken);

    /**
     * Reads doctor.get.own_locations, returning the same LocationListResponseModel as
     * getLocationListForDoctor.
     */
    @GET("/api/v2/doctor.get.own_locations")
    Call<LocationListResponseModel> getDoctorOwnLocationList(@Header("Authorization") String authorization,
                                                             @Header("Auth-Token") String authToken);
    /**
     * The reply is the generic NormalResponseModel, so the caller extracts the values it needs
     * from that type.
     */
    @GET("/api/v2/admin.doctor_get_admin_firebase")
    @Headers({"Cache-Control: no-cache"})
    Call<NormalResponseModel> getAdminFirebaseData(@Header("Authorization") String authorization,
                                                     @Header("Auth-Token") String authToken);

    /**
     * The country is chosen by the int Country-Id header, and the reply reuses
     * CountryAndSubDivisionResponseModel, the type getCountries returns.
     */
    @GET("/api/v2/form.subdivisions")
    Call<CountryAndSubDivisionResponseModel> getSubDivisionsByCountry(@Header("Authorization") String authorization,
                                                                      @Header("Country-Id") int countryId);

    /**
     * Sends location_name as the only form field and replies with LocationListResponseModel, the
     * type the location list GETs return.
     */
    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/doctor.add.location")
    @FormUrlEncoded
    Call<LocationListResponseModel> addDoctorLocation(@Header("Authorization") String authorization,
                                                      @Header("Auth-Token") String authToken,
                                                      @Field("location_name") String locationName);


    /*Patient Medical product prescription*/
    @GET("/api/v2/doctor.search_medicalproducts")
    Call<MedicalProductResponseModel> searchOrGetMedicalProducts(@Header("Authorization") String authorization,
                                                                 @Header("Auth-Token") String authToken,
                                                                 @Header("Pag-Start") int pagStart,
                                                                 @Header("Pag-Number") int pagNumber,
                                                                 @Header("Input") String productName);

    /**
     * Values are scoped by the int Country-Id header, and only Authorization is sent, with no
     * session token.
     */
    @GET("/api/v2/form.prescription_values")
    Call<PrescriptionModel> getPrescriptionValues(@Header("Authorization") String authorization,
                                                   @Header("Country-Id") int countryId);

    /*Request Api's*/
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/remote-consultation.doctor_cancels_call")
    Call<RequestConsultationModel> cancelPhoneVideoConsultation(@Header("Authorization") String authorization,
                                                                @Header("Auth-Token") String authToken,
                                                                @Field("call_id") int call_id);

    /**
     * consultation_id here takes one String, while acceptConsultation and declineConsultation send
     * it as an int; device_token and call_initiation go as further form fields and the patient as
     * Patient-Id.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/remote-consultation.doctor_calls_patient")
    Call<RequestConsultationModel> requestPhoneVideoConsultation(@Header("Authorization") String authorization,
                                                        @Header("Auth-Token") String authToken,
                                                        @Header("Patient-Id") int patientId,
                                                        @Field("consultation_id") String consultationIdArray,
                                                        @Field("device_token") String deviceToken,
                                                        @Field("call_initiation") String callInitiation);

    /**
     * The int call_id and device_token are form fields; the reply type is shared with
     * acceptConsultation.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/remote-consultation.doctor_accepts_call")
    Call<ConsultationDoctorAcceptModel> acceptPhoneVideoConsultation(@Header("Authorization") String authorization,
                                                                       @Header("Auth-Token") String authToken,
                                                                       @Field("call_id") int callId,
                                                                       @Field("device_token") String deviceToken);

    /**
     * Sends only the int call_id; the reply type is shared with declineConsultation.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/remote-consultation.doctor_declines_call")
    Call<ConsultationDoctorDeclineModel> declinePhoneVideoConsultation(@Header("Authorization") String authorization,
                                                                         @Header("Auth-Token") String authToken,
                                                                       @Field("call_id") int callId);

    /**
     * The doctor is named by the Doctor-Email header, in addition to the session headers.
     */
    @GET("/api/v2/remote-consultation.show_basic_requests_to_doctor")
    @Headers({"Cache-Control: no-cache"})
    Call<PatientSessionRequestModel> getRequestAndSession(@Header("Authorization") String authorization,
                                                          @Header("Auth-Token") String authToken,
                                                          @Header("Doctor-Email") String doctorEmail);

    /**
     * session_id is a String form field, and the reply parses into SessionStatusModel.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/remote-consultation.doctor_find_session")
    Call<SessionStatusModel> checkConsultationStatus(@Header("Authorization") String authorization,
                                                           @Header("Auth-Token") String authToken,
                                                           @Field("session_id") String sessionId);

    /**
     * Sends consultation_id as an int form field, written as decimal text.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/remote-consultation.doctor_accepts_consultation")
    Call<ConsultationDoctorAcceptModel> acceptConsultation(@Header("Authorization") String authorization,
                                                           @Header("Auth-Token") String authToken,
                                                           @Field("consultation_id") int consultationId);

    /**
     * Unlike acceptConsultation and declineConsultation, consultation_id is a String here, sent as
     * given.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/remote-consultation.doctor_ends_consultation")
    Call<NormalResponseModel> endConsultation(@Header("Authorization") String authorization,
                                              @Header("Auth-Token") String authToken,
                                              @Field("consultation_id") String consultationId);

    /**
     * Sends the int consultation_id; the reply type is shared with declinePhoneVideoConsultation.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/remote-consultation.doctor_declines_consultation")
    Call<ConsultationDoctorDeclineModel> declineConsultation(@Header("Authorization") String authorization,
                                                             @Header("Auth-Token") String authToken,
                                                             @Field("consultation_id") int consultationId);

    /**
     * Both sent and received requests come back in one PatientListModel.
     */
    @GET("/api/v2/doctor.request_list")
    @Headers({"Cache-Control: no-cache"})
    Call<PatientListModel> getSentAndReceivedRequestList(@Header("Authorization") String authorization,
                                                         @Header("Auth-Token") String authToken);

    /**
     * POST with no form or body annotation, so the body is empty and the Patient-Id header alone
     * names the patient.
     */
    @POST("/api/v2/doctor.send_friend_request")
    @Headers({"Cache-Control: no-cache"})
    Call<NormalResponseModel> sendFriendRequestToPatient(@Header("Authorization") String authorization,
                                                         @Header("Auth-Token") String authToken,
                                                         @Header("Patient-Id") int patientId);

    /**
     * The request is named by the Request-ID header; the body is empty.
     */
    @POST("/api/v2/doctor.confirm_friend_request")
    @Headers({"Cache-Control: no-cache"})
    Call<NormalResponseModel> acceptFriendRequest(@Header("Authorization") String authorization,
                                                  @Header("Auth-Token") String authToken,
                                                  @Header("Request-ID") int requestId);

    /**
     * The int parameter named requestId is sent as the Patient-Id header, not as a request id.
     */
    @POST("/api/v2/doctor.remove_patient")
    @Headers({"Cache-Control: no-cache"})
    Call<NormalResponseModel> unFriendOrCancelOrRejectFriendRequest(@Header("Authorization") String authorization,
                                                                    @Header("Auth-Token") String authToken,
                                                                    @Header("Patient-Id") int requestId);

    /**
     * currency and amount are form fields, both Strings, so the amount is sent exactly as typed,
     * e.g. 12.50 stays 12.50; annotation order on the method does not affect the request.
     */
    @POST("/api/v2/doctor.transfer_balance")
    @Headers({"Cache-Control: no-cache"})
    @FormUrlEncoded
    Call<NormalResponseModel> transferBalance(@Header("Authorization") String authorization,
                                              @Header("Auth-Token") String authToken,
                                              @Header("Patient-Id") int patientId,
                                              @Field("currency") String currency,
                                              @Field("amount") String amount);

    /**
     * Here currency is a header while amount and description are form fields, unlike
     * transferBalance, which sends currency in the form.
     */
    @POST("/api/v2/doctor.charge_clinical_visit")
    @Headers({"Cache-Control: no-cache"})
    @FormUrlEncoded
    Call<NormalResponseModel> chargeClinicVisit(@Header("Authorization") String authorization,
                                                @Header("Auth-Token") String authToken,
                                                @Header("Patient-Id") int patientId,
                                                @Header("currency") String currency,
                                                @Field("amount") String amount,
                                                @Field("description") String description);

    /**
     * Same split as chargeClinicVisit, with currency as a header and an extra assignment_type form
     * field.
     */
    @POST("/api/v2/doctor.charge_assignment")
    @Headers({"Cache-Control: no-cache"})
    @FormUrlEncoded
    Call<NormalResponseModel> chargeAssignment(@Header("Authorization") String authorization,
                                               @Header("Auth-Token") String authToken,
                                               @Header("Patient-Id") int patientId,
                                               @Header("currency") String currency,
                                               @Field("amount") String amount,
                                               @Field("assignment_type") String assignment_type,
                                               @Field("description") String description);

    /**
     * Form version of the comment request: each boolean is written as true or false and, being
     * primitive, is always present, while a null String argument drops that field from the body.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor.add.comment")
    Call<CommentResponseModel> addComment(@Header("Authorization") String authorization,
                                          @Header("Auth-Token") String authToken,
                                          @Header("Patient-Id") int patientId,
                                          @Field("registration_number") String registrationNumber,
                                          @Field("patient_address") String patientAddress,
                                          @Field("allergy_details") String allergyDetails,
                                          @Field("drug_history") String drugHistory,
                                          @Field("vaccination_history") String vaccinationHistory,
                                          @Field("hospitalization_history") String hospitalizationHistory,
                                          @Field("og_history") String ogHistory,
                                          @Field("number_pregnancy") String numberPregnancy,
                                          @Field("number_birth") String numberBirth,
                                          @Field("comment") String comment,
                                          @Field("alcohol") boolean alcohol,
                                          @Field("smoking") boolean smoking,
                                          @Field("betel") boolean betel,
                                          @Field("antibiotic_allergy") boolean antibioticAllergy,
                                          @Field("sulphur_allergy") boolean sulphurAllergy,
                                          @Field("painkiller_allergy") boolean painkillerAllergy,
                                          @Field("food_allergy") boolean foodAllergy,
                                          @Field("aspirin_allergy") boolean aspirinAllergy,
                                          @Field("vitamins") boolean vitamins,
                                          @Field("cleaning_agent_allergy") boolean cleaningAgentAllergy,
                                          @Field("diabetes") boolean diabetes,
                                          @Field("hypertension") boolean hypertension,
                                          @Field("heart_disease") boolean heartDisease,
                                          @Field("pud") boolean pud,
                                          @Field("stroke") boolean stroke,
                                          @Field("tuberculosis") boolean tuberculosis,
                                          @Field("liver_disease") boolean liverDisease,
                                          @Field("renal_disease") boolean renalDisease,
                                          @Field("asthma") boolean asthma,
                                          @Field("cancer") boolean cancer,
                                          @Field("hepatitis_b") boolean hepatitisB,
                                          @Field("hepatitis_c") boolean hepatitisC,
                                          @Field("hiv") boolean hiv);

    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/doctor.add.comment")
    Call<CommentResponseModel> addNewComment(@Header("Authorization") String authorization,
                                          @Header("Auth-Token") String authToken,
                                          @Header("Patient-Id") int patientId,
                                          @Body CommentBodyModel commentBodyModel);

    /**
     * Reads the comment for the patient in Patient-Id, returning the same CommentResponseModel the
     * add calls return.
     */
    @Headers({"Cache-Control: no-cache"})@GET("/api/v2/doctor.get.comment")
    Call<CommentResponseModel> getComment(@Header("Authorization") String authorization,
                                          @Header("Auth-Token") String authToken,
                                          @Header("Patient-Id") int patientId);
    /**
     * lab_id is an int form field and encounter_id a String one; the patient goes in the
     * lower-case patient-id header.
     */
    @Headers({"Cache-Control: no-cache"})@POST("/api/v2/doctor.labimaging-referral.create")
    @FormUrlEncoded
    Call<NormalResponseModel> createReferral(@Header("Authorization") String authorization,
                                             @Header("Auth-Token") String authToken,
                                             @Header("patient-id") int patientId,
                                             @Field("lab_id") int labId,
                                             @Field("encounter_id") String encounterId,
                                             @Field("referral_note") String referralNote);

    /**
     * Lab list read with the two session headers; it declares no Cache-Control header.
     */
    @GET("/api/v2/doctor.get_labs")
    Call<LabModel> getLabList(@Header("Authorization") String authorization,
                              @Header("Auth-Token") String authToken);
    /**
     * The referral is chosen by the Referral-Code header.
     */
    @GET("/api/v2/doctor.get_referral_details")
    Call<ReferralResponseModel> getMedicalReferralDetails(@Header("Authorization") String authorization,
                              @Header("Auth-Token") String authToken,
                              @Header("Referral-Code") String referralCode);

    @GET("/api/v2/doctor.get_timeline")
    Call<TimelineModel> getDoctorTimeline(@Header("Authorization") String authorization,
                                          @Header("Auth-Token") String authToken,
                                          @Header("status") String status,
                                          @Header("Cache-Control") String cacheControl,
                                          @Header("Pag-Start") int pag_start,
                                          @Header("Pag-Number") int pag_number);

    /**
     * Same status and Pag-Start/Pag-Number headers as getDoctorTimeline, scoped by Patient-Id, but
     * without a Cache-Control argument.
     */
    @GET("/api/v2/patient.timeline_by_doctor")
    Call<TimelineModel> getPatientTimeline(@Header("Authorization") String authorization,
                                           @Header("Auth-Token") String authToken,
                                           @Header("Patient-Id") int patientId,
                                           @Header("status") String status,
                                           @Header("Pag-Start") int pag_start,
                                           @Header("Pag-Number") int pag_number);


    /**
     * Cache-Control is a per-call argument, and Referral-Code is sent beside the Pag-Start and
     * Pag-Number headers.
     */
    @GET("/api/v2/doctor.referral_timeline")
    Call<InvestigationResultModel> getDoctorOwnInvestigationResults(@Header("Authorization") String authorization,
                                                         @Header("Auth-Token") String authToken,
                                                         @Header("Cache-Control") String cacheControl,
                                                         @Header("Pag-Start") int pag_start,
                                                         @Header("Pag-Number") int pag_number,
                                                         @Header("Referral-Code") String referralCode);

    /**
     * The patient is named by Patient-ID, and Cache-Control is again a per-call argument.
     */
    @GET("/api/v2/doctor.view_patient_referral_timeline")
    Call<InvestigationResultModel> getPatientInvestigationResults(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Patient-ID") int patientId,
                                                   @Header("Cache-Control") String cacheControl,
                                                   @Header("Pag-Start") int pag_start,
                                                   @Header("Pag-Number") int pag_number);

    /**
     * Scoped by Patient-Id and the Currency header, with a static no-cache header.
     */
    @GET("/api/v2/doctor.pos_overview")
    @Headers({"Cache-Control: no-cache"})
    Call<PosModel> getDoctorPosOverview(@Header("Authorization") String authorization,
                                        @Header("Auth-Token") String authToken,
                                        @Header("Patient-Id") int patientId,
                                        @Header("Currency") String currency);

    /**
     * The org user is looked up by the Orguser-Email header.
     */
    @GET("/api/v2/doctor.get_orguser_object")
    Call<OtherUsersProfileModel> getOrgUserByEmail(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Orguser-Email") String orguserEmail);

    /**
     * The other doctor is looked up by the Other-Doctor-Email header, with the same reply type as
     * getOrgUserByEmail.
     */
    @GET("/api/v2/doctor.get_other_doctor_object")
    Call<OtherUsersProfileModel> getOtherDoctorByEmail(@Header("Authorization") String authorization,
                                                       @Header("Auth-Token") String authToken,
                                                       @Header("Other-Doctor-Email") String otherDoctorEmail);

    /**
     * The int parameter named patientId is sent as Orguser-Id; the POST has no body and no
     * Cache-Control header.
     */
    @POST("/api/v2/doctor.add_orguser")
    Call<NormalResponseModel> sendRequestToOrgUser(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Orguser-Id") int patientId);

    /**
     * The int parameter named patientId is sent as Orguser-Id, with an empty body.
     */
    @POST("/api/v2/doctor.remove_orguser")
    Call<NormalResponseModel> removeOrgUser(@Header("Authorization") String authorization,
                                            @Header("Auth-Token") String authToken,
                                            @Header("Orguser-Id") int patientId);

    /**
     * The request is named by the Request-Id header, with an empty body.
     */
    @POST("/api/v2/doctor.accept_orguser")
    Call<NormalResponseModel> acceptOrgUserRequest(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Request-Id") int requestId);

    /**
     * The int parameter named patientId is sent as Other-Doctor-Id, with an empty body.
     */
    @POST("/api/v2/doctor.add_doctor")
    Call<NormalResponseModel> sendRequestToOtherDoctor(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Other-Doctor-Id") int patientId);

    /**
     * The int parameter named patientId is sent as Other-Doctor-Id, with an empty body.
     */
    @POST("/api/v2/doctor.remove_doctor")
    Call<NormalResponseModel> removeOtherDoctor(@Header("Authorization") String authorization,
                                            @Header("Auth-Token") String authToken,
                                            @Header("Other-Doctor-Id") int patientId);

    /**
     * The request is named by the Request-Id header, with an empty body.
     */
    @POST("/api/v2/doctor.accept_doctor")
    Call<NormalResponseModel> acceptOtherDoctorRequest(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Request-Id") int requestId);

    /**
     * Request-Id travels as a header and the code as a form field, so the request needs both the
     * session headers and the code together.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/doctor.confirm_own_request")
    Call<NormalResponseModel> doctorConfirmOwnRequest(@Header("Authorization") String authorization,
                                                       @Header("Auth-Token") String authToken,
                                                       @Header("Request-Id") int requestId,
                                                       @Field("code") String code);


    /**
     * Filters by the Connection-Status, User-Type and Input headers, with the Pag-Start and
     * Pag-Number headers for paging.
     */
    @GET("/api/v2/doctor.get_connection_list")
    Call<ConnectionListResponseModel> getConnectionList(@Header("Authorization") String authorization,
                                                        @Header("Auth-Token") String authToken,
                                                        @Header("Connection-Status") String connectionStatus,
                                                        @Header("User-Type") String userType,
                                                        @Header("Input") String input,
                                                        @Header("Pag-Start") int pag_start,
                                                        @Header("Pag-Number") int pag_number);
    /**
     * Only the Pag-Start and Pag-Number headers accompany the session headers here.
     */
    @GET("/api/v2/doctor.get_doctor_suggestions")
    Call<ConnectionListResponseModel> getSuggestedConnectionsList(@Header("Authorization") String authorization,
                                                        @Header("Auth-Token") String authToken,
                                                        @Header("Pag-Start") int pag_start,
                                                        @Header("Pag-Number") int pag_number);

    /**
     * Same User-Type, Input and paging headers as getConnectionList but no Connection-Status, and
     * the same reply type.
     */
    @GET("/api/v2/doctor.find_users")
    Call<ConnectionListResponseModel> searchConnections(@Header("Authorization") String authorization,
                                                        @Header("Auth-Token") String authToken,
                                                        @Header("User-Type") String userType,
                                                        @Header("Input") String input,
                                                        @Header("Pag-Start") int pag_start,
                                                        @Header("Pag-Number") int pag_number);
    /**
     * Plain GET with the session headers, returning ConnectionResponseModel rather than the list
     * model.
     */
    @GET("/api/v2/doctor.connection_overview")
    Call<ConnectionResponseModel> getConnectionOverView(@Header("Authorization") String authorization,
                                                        @Header("Auth-Token") String authToken);

    /**
     * Plain GET with the session headers, parsed into RewardOverviewResponseModel.
     */
    @GET("/api/v2/doctor_account.rewards_overview")
    Call<RewardOverviewResponseModel> getRewardOverview(@Header("Authorization") String authorization,
                                                        @Header("Auth-Token") String authToken);

    /**
     * Plain GET with the session headers, parsed into TransactionResponseModel.
     */
    @GET("/api/v2/doctor.show_transactions")
    Call<TransactionResponseModel> getTransactionsList(@Header("Authorization") String authorization,
                                                       @Header("Auth-Token") String authToken);

    @GET("/api/v2/encounter.search_diagnosis")
    Call<DiagnosisListResponseModel> searchDisease(@Header("Authorization") String authorization,
                                                   @Header("Auth-Token") String authToken,
                                                   @Header("Search-Term") String searchTerm,
                                                   @HeaderMap Map<String, Boolean> extraHeaders);

    /**
     * The search text goes in the Search-Term header, so it is bound by the same header character
     * limits as the other search inputs.
     */
    @GET("/api/v2/encounter.search_drug_prescription")
    Call<DrugResponseModel> searchDrugForPrescription(@Header("Authorization") String authorization,
                                                      @Header("Auth-Token") String authToken,
                                                      @Header("Search-Term") String searchTerm);

    /**
     * The parameter medical_specialty is written to the type form field next to title.
     */
    @Headers({"Cache-Control: no-cache"})@FormUrlEncoded
    @POST("/api/v2/encounter.save_own_diagnosis")
    Call<SaveDiagnosisModel> saveDiagnosis(@Header("Authorization") String authorization,
                                           @Header("Auth-Token") String authToken,
                                           @Field("title") String title,
                                           @Field("type") String medical_specialty
                                           );

    /**
     * The Currency header picks which balance is reported.
     */
    @GET("/api/v2/doctor.check_balance")
    Call<BalanceModel> getBalanceStatus(@Header("Authorization") String authorization,
                                        @Header("Auth-Token") String authToken,
                                        @Header("Currency") String currency);

    /**
     * Sends only Authorization, with no session token.
     */
    @GET("/api/v2/form.payment_channels")
    Call<PaymentChannelsResponseModel> getPaymentChannels(@Header("Authorization") String authorization);


}
