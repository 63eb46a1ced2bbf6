/*
 * Lists, as void method signatures, operations named for account checks and sign-in by phone or
 * email, profiles and fees, encounters, patients, connections between users, payments,
 * investigation results and phone or video consultations. Every method returns void, so an
 * implementation has to report its outcome by some side effect rather than a return value. Most
 * methods take an authorization string followed by an authToken; the account-entry calls and the
 * country lookups take neither. All arguments are plain positional values, so callers must keep
 * each parameter list's order exactly.
 */
package com.zalvelin.app_api_and_models.rest;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.EncounterModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.ReportingFilterBodyModel;

public interface ApiMethodInterface
{
    /**
     * accountCheck, sendAccessKey, accountCreate and accountSignIn take no authorization or
     * authToken. Their inputs are a phone number plus device, code, password or token strings.
     */
    void accountCheck(String phoneNumber, String deviceId);

    void sendAccessKey(String phoneNumber, String accessKey);

    void accountCreate(String phoneNumber, String authCode, String password, String inviteCode);

    void accountSignIn(String phoneNumber, String password, String authCode, String deviceToken);

    void setAuthentication(String authorization, String authToken, String authType, String authValue);


    void getProfile(String authorization, String authToken);

    void accountFbConnect(String authorization, String authToken, String facebookId);

    void accountFbDisconnect(String authorization, String authToken);


    /**
     * updateProfile and updateProfileWithEmail take authorization but no authToken, unlike
     * addDoctorCompleteProfile, which takes both. The WithEmail variants pass the email as a
     * separate argument next to the DoctorModel.
     */
    void updateProfile(String authorization, DoctorModel doctor);

    void updateProfileWithEmail(String authorization,String email, DoctorModel doctor);

    void addDoctorCompleteProfile(String authorization, String authToken, DoctorModel doctor);

    void addDoctorCompleteProfileWithEmail(String authorization, String email, DoctorModel doctor);

    void verifyEmail(String authorization, String authToken, String emailCode);

    /**
     * doctorId is an int here and in getPrescriptionValues and getDoctorAvailability, but
     * setDoctorAvailability and getBalanceStatus take it as a String, so callers convert as each
     * signature needs.
     */
    void encounterDraftList(String authorization, int doctorId, String type);

    /**
     * This and getMyPatients, searchDisease, searchConnections, both investigation result calls
     * and getPatientTimeline take an int page argument. In getDoctorOwnInvestigationResults it
     * sits before labName rather than last.
     */
    void getDoctorTimeline(String authorization, String authToken, String search, boolean practiceEncounter, int page);

    void getMyPatients(String authorization, String authToken, String search, int page);

    void getPatientByEmail(String authorization, String authToken, String patientEmail);

    void searchOrGetMedicalProducts(String authorization, String authToken, int categoryId, String search);

    void searchDrugForPrescription(String authorization, String authToken, String keyword);

    void getPrescriptionValues(String authorization, int doctorId);

    void getFormOption(String authorization);

    void preCheckEncounter(String authorization, String authToken, int patientId);

    /**
     * encounterId is a String here and in saveDiagnosis, but an int in encounterDiscardDraft,
     * deleteEncounter, createReferral and getPatientTimeline.
     */
    void updateEncounterPrivacy(String authorization, String authToken, String encounterId, int encounterPrivacy);

    void findPatientByNameOrPhone(String authorization, String authToken, String searchText, int doctorId);

    void doctorPatientCreateSearch(String authorization, int perPage, String service, String postcode);

    void getDoctorStatistics(String authorization, String authToken, ReportingFilterBodyModel filterModel);

    void getFilterList(String authorization, String authToken);

    /**
     * Amounts are Strings here and in chargeClinicVisit and transferBalance, so any number
     * formatting happens before the call. chargeClinicVisit has no reason argument and
     * transferBalance has no currency.
     */
    void chargeAssignment(String authorization, String authToken, int patientId, String amount, String currency, String reason, String reference);

    void chargeClinicVisit(String authorization, String authToken, int patientId, String amount, String currency, String reference);

    void getPatientInvestigationResults(String authorization, String authToken, int patientId, boolean isPending, int page);

    void getDoctorOwnInvestigationResults(String authorization, String authToken, boolean isPending, int page, String labName);

    void getLabList(String authorization, String authToken);

    void getOrgUserByEmail(String authorization, String authToken, String search);

    void getOtherDoctorByEmail(String authorization, String authToken, String email);

    void sendRequestToOtherDoctor(String authorization, String authToken, int invitedId);

    void acceptOtherDoctorRequest(String authorization, String authToken, int requestId);

    void removeOtherDoctor(String authorization, String authToken, int invitedId);

    void getTransactionList(String authorization, String authToken);

    void encounterDiscardDraft(String authorization, String authToken, int encounterId);

    void setHomeVisitFee(String authorization, String authToken, String homeVisitFee);

    void setConsultationFee(String authorization, String authToken, String consultationFee);

    void getEncounterHistory(String authorization, String authToken, int patientId);

    void getPatientVitals(String authorization, String authToken, int patientId);

    void getPaymentChannels(String authorization);

    void searchDisease(String authorization, String authToken, String searchText, int page);

    void createReferral(String authorization, String authToken, int toProviderId, int encounterId, String referralReason, String medicalNotes);

    void getLocationListForDoctor(String authorization, String token);

    /**
     * The locations are passed as a single String, locationJsonList, not as a typed list.
     */
    void addDoctorLocation(String authorization, String authToken, String locationJsonList);

    void deleteEncounter(String authorization, String authToken, int encounterId);

    void changeAccountSettings(String authorization, String authToken, String name, String emailAddress, String phoneNumber, String preferredLanguage);

    void addDeviceToken(String authorization, String authToken, String deviceToken);

    void setDoctorAvailability(String authorization, String authToken, String doctorId, boolean availability);

    /**
     * onlyFavorite is an int rather than a boolean, here and in getConnectionList.
     */
    void getSuggestedConnectionsList(String authorization, String authToken, int onlyFavorite);

    void getConnectionList(String authorization, String authToken, String filterType, String searchText, String sortBy, int onlyFavorite);

    void searchConnections(String authorization, String authToken, String filterType, String searchText, int page);

    void getConnectionOverView(String authorization, String authToken);

    void getSentAndReceivedRequestList(String authorization, String authToken);

    void sendFriendRequestToPatient(String authorization, String authToken, int patientId);

    void acceptFriendRequest(String authorization, String authToken, int connectionId);

    void unFriendOrCancelOrRejectFriendRequest(String authorization, String authToken, int connectionId);

    /**
     * getCountries and getSubDivisionsByCountry take only a deviceToken, plus a country id for the
     * second, with no authorization pair.
     */
    void getCountries(String deviceToken);

    void getSubDivisionsByCountry(String deviceToken, int countryId);

    void getDoctorOwnLocationList(String authorization, String authToken);

    void logOut(String authorization, String authToken, String deviceToken);

    void updatePassword(String authorization, String authToken, String oldPassword, String newPassword);

    /**
     * setFees sends both fees in one call, while setHomeVisitFee and setConsultationFee each send
     * one; every fee value is a String.
     */
    void setFees(String authorization, String authToken, String consultationFee, String homeVisitFee);

    void checkConsultationStatus(String authorization, String authToken, String consultationId);

    void getAdminFirebaseData(String authorization, String authToken);

    void endConsultation(String authorization, String authToken, String consultationId);

    void verifyPhone(String authorization, String authToken, String phoneCode);

    void declinePhoneVideoConsultation(String authorization, String authToken, int doctorId);

    void acceptPhoneVideoConsultation(String authorization, String authToken, int patientId, String sessionId);

    void requestPhoneVideoConsultation(String authorization, String authToken, int doctorId, String roomId, String firebaseId, String message);

    void saveDiagnosis(String authorization, String authToken, String notes, String encounterId);

    void transferBalance(String authorization, String authToken, int patientId, String amount, String reference);

    void getBalanceStatus(String authorization, String authToken, String doctorId);

    void getDoctorAvailability(String authorization, int doctorId);

    void getRewardOverview(String authorization, String authToken);

    void getPatientProfileById(String authorization, String authToken, int patientId);

    void getPatientTimeline(String authorization, String authToken, int encounterId, String encounterType, int pageNumber);

    void createEncounter(String authorization, String authToken, EncounterModel encounterModel);

    void createPatientAccount(String authorization, String authToken, PatientModel patientModel);

    void updatePatientAccount(String authorization, String authToken, PatientModel patientModel);


    /**
     * The email-based calls take no authorization pair. accountSignInWithEmail adds an
     * operatingSystem string, and forgetPasswordWithEmail and verifyAndUpdatePasswordWithEmail
     * declare the same parameters, names included, as forgetPassword and verifyAndUpdatePassword.
     */
    void accountCheckWithEmail(String emailAddress, String deviceId);

    void accountCreateWithEmail(String emailAddress, String authCode);

    void accountSignInWithEmail(String emailAddress, String authCode, String deviceToken, String operatingSystem);

    void forgetPassword(String phoneNumber, String deviceId);

    /**
     * The new and confirmation passwords are separate arguments; nothing in the signature ties
     * them together.
     */
    void verifyAndUpdatePassword(String phoneNumber, String accessKey, String newPassword, String confirmPassword);

    void forgetPasswordWithEmail(String phoneNumber, String deviceId);

    void verifyAndUpdatePasswordWithEmail(String phoneNumber, String accessKey, String newPassword, String confirmPassword);

    void updatePatientProfile(String authorization, String authToken, PatientModel patientModel);


    /**
     * Thirty-six positional parameters: authorization, authToken and patientId, then ten text
     * fields, then twenty-three booleans. Swapping two adjacent booleans compiles without error,
     * so callers must follow this exact order. Unlike the CommentBodyModel built in
     * CommentApisMethods, there is no genogram argument.
     */
    void addComment(String authorization, String authToken, int patientId, String registrationNumber, String address, String allergyDetails, String drugAllergy, String vaccineHistory, String hospitalizationHistory,
                    String femalehygeneSexHistory, String numberofpregnancy, String numberofbirths, String comment, boolean alcohol, boolean smoking, boolean betel, boolean antibioticAllergy, boolean sulfurAllergy,
                    boolean painkillerAllergy, boolean foodAllergy, boolean aspirinAllergy, boolean vitamins, boolean cleanerAllergy, boolean diabetes, boolean hypertension, boolean heartDisease, boolean pud, boolean stroke,
                    boolean tuberculosis, boolean liverDisease, boolean renalDisease, boolean asthma, boolean cancer, boolean hepatitisB, boolean hepatitisC, boolean Hiv);

    void getComment(String authorization, String authToken, int patientId);

    void cancelPhoneVideoConsultation(String authorization, String authToken, int doctorId);

    void sendRequestToOrgUser(String authorization, String authToken, int doctorId);

    void acceptOrgUserRequest(String authorization, String authToken, int requestId);

    void acceptConsultation(String authorization, String authToken, int patientId);

    void declineConsultation(String authorization, String authToken, int patientId);

    void clinicSetup(String authorization, String authToken, String clinicName, String address, String contactNo, int clinicType, int oldLink);

    void removeOrgUser(String authorization, String authToken, int requestId);

    void getDoctorPosOverview(String authorization, String authToken, int doctortId, String period);

    void doctorConfirmOwnRequest(String authorization, String authToken, int requestId, String passCode);

    void getRequestAndSession(String authorization, String authToken, String sessionId);

    void getMedicalReferralDetails(String authorization, String authToken, String refId);
}
