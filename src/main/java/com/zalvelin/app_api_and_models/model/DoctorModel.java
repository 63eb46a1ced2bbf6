/*
 * Holds a doctor's profile as exchanged with a server in JSON. Each field is bound to a JSON key
 * by Gson's @SerializedName, and almost every field is also marked @Expose so it still counts when
 * Gson is set to handle only exposed fields. Beyond the flat profile values, it nests related
 * objects that Gson builds from nested JSON objects and arrays: the photo, requests and sessions,
 * the consultation request and session, connection status, clinics, reward overview and sponsors.
 * The accessors pass values through unchanged, except getState, which substitutes a default.
 * Because it implements Serializable, every nested object it holds must also be serializable at
 * runtime for Java serialization of the whole instance to succeed.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, which Gson uses to create an instance before it
 * assigns fields by reflection.
 */
public class DoctorModel implements Serializable {

    /**
     * Kept apart from phoneCc, phoneCountry and subscriberNumber further down; nothing in this
     * class combines those values or checks them against each other.
     */
    @SerializedName("phone")
    @Expose
    private String phone;


    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    /**
     * The JSON key "description_field" does not match the field name, so searches for the key will
     * not find this field by its Java name.
     */
    @SerializedName("description_field")
    @Expose
    private String description;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;

    @SerializedName("medical_license_number_sama")
    @Expose
    private String medicalLicenseNumberSama;

    @SerializedName("speciality")
    @Expose
    private String speciality;


    @SerializedName("state")
    @Expose
    private String state;


    @SerializedName("degree")
    @Expose
    private String degree;

    /**
     * This and the other Boolean flags are wrappers, so a missing key leaves null. Unboxing one
     * directly in an if statement then throws a NullPointerException.
     */
    @SerializedName("password_security")
    @Expose
    private Boolean passwordSecurity;

    @SerializedName("fb_linked")
    @Expose
    private Boolean fbLinked;

    /**
     * A plain string field that toString prints along with the other identity fields.
     */
    @SerializedName("auth_token")
    @Expose
    private String authToken;

    @SerializedName("profile_completed")
    @Expose
    private Boolean profileCompleted;


    @SerializedName("doctor_admitted")
    @Expose
    private Boolean doctorAdmitted;

    @SerializedName("firebase_user_id")
    @Expose
    private String firebaseUserId;

    @SerializedName("firebase_password")
    @Expose
    private String firebasePassword;


    @SerializedName("firebase_email")
    @Expose
    private String firebaseEmail;

    @SerializedName("available_consultation")
    @Expose
    private Boolean availableConsultation;

    @SerializedName("available_homevisit")
    @Expose
    private Boolean availableHomevisit;

    /**
     * Both fees are stored as text, so any arithmetic needs the caller to parse them first;
     * accountCurrency is a separate field and nothing here joins it to them.
     */
    @SerializedName("consultation_fee")
    @Expose
    private String consultationFee;

    @SerializedName("home_visit_fee")
    @Expose
    private String homeVisitFee;

    @SerializedName("clinical_hours")
    @Expose
    private String clinicalHours;
    @SerializedName("account_currency")
    @Expose
    private String accountCurrency;

    /**
     * An Integer, so it stays null when the JSON has no id, unlike the primitive countryId, which
     * falls back to 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Public, unlike the other fields, so it can be read or replaced without getPhoto and
     * setPhoto. Gson still maps it through the "photo" key.
     */
    @Expose
    @SerializedName("photo")
    public ImageFileModel photo;

    private File imageFile;


    /**
     * The key "requestAndSessions" is camelCase and singular, unlike the snake_case keys elsewhere
     * and unlike the field name, so it must stay exactly as written.
     */
    @SerializedName("requestAndSessions")
    @Expose
    private RequestsAndSessionsModel requestsAndSessions;

    @SerializedName("consultationRequest")
    @Expose
    private ConsultationRequestResultModel consultationRequest;

    @SerializedName("consultationSession")
    @Expose
    private ConsultationSessionResultModel consultationSession;

    @SerializedName("connection_status")
    @Expose
    private ConnectionStatusModel connectionStatus;

    @SerializedName("default_medical_records")
    @Expose
    private String defaultMedicalRecords;


    @SerializedName("temperature_unit")
    @Expose
    private String temperatureUnit;


    @SerializedName("weight_unit")
    @Expose
    private String weightUnit;

    /**
     * A primitive int, so an absent "country" key leaves 0. The setter accepts any int with no
     * range check, and subDivisionId below behaves the same way.
     */
    @SerializedName("country")
    @Expose
    private int countryId;

    @SerializedName("subdivision")
    @Expose
    private int subDivisionId;


    /**
     * The explicit null equals the default. A missing "clinics" key leaves null rather than an
     * empty list, so code that loops over getClinics must allow for null.
     */
    @SerializedName("clinics")
    @Expose
    private List<ClinicModel> clinics = null;

    @Expose
    @SerializedName("phone_cc")
    private String phoneCc;
    /**
     * Declared as a String even though its key ends in "_id", while the separate countryId is an
     * int; the two are never compared here.
     */
    @Expose
    @SerializedName("phone_country_id")
    private String phoneCountry;
    @Expose
    @SerializedName("subscriber_number")
    private String subscriberNumber;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Has no setter, so outside code can only read it; only Gson, assigning by reflection, fills
     * it.
     */
    @Expose
    @SerializedName("reward_overview")
    private RewardOverviewModel rewardOverviewModel;
    @Expose
    @SerializedName("default_location")
    private String defaultLocation;


    /**
     * Also has no setter; Gson fills it from the "sponsors" array, and a missing key leaves null.
     */
    @Expose
    @SerializedName("sponsors")
    private List<SponsorModel> sponsors;


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClinicalHours() {
        return clinicalHours;
    }

    public void setClinicalHours(String clinicalHours) {
        this.clinicalHours = clinicalHours;
    }

    public String getDefaultLocation() {
        return defaultLocation;
    }

    public void setDefaultLocation(String defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMedicalLicenseNumberSama() {
        return medicalLicenseNumberSama;
    }

    public void setMedicalLicenseNumberSama(String medicalLicenseNumberSama) {
        this.medicalLicenseNumberSama = medicalLicenseNumberSama;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    /**
     * Returns an empty string instead of null, so callers never get null from here; for example, a
     * JSON object without "state" yields "". The field itself still holds null, which toString
     * shows as state='null'.
     */
    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public Boolean getPasswordSecurity() {
        return passwordSecurity;
    }

    public void setPasswordSecurity(Boolean passwordSecurity) {
        this.passwordSecurity = passwordSecurity;
    }

    public Boolean getFbLinked() {
        return fbLinked;
    }

    public void setFbLinked(Boolean fbLinked) {
        this.fbLinked = fbLinked;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Boolean getProfileCompleted() {
        return profileCompleted;
    }

    public void setProfileCompleted(Boolean profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public Boolean getDoctorAdmitted() {
        return doctorAdmitted;
    }

    public void setDoctorAdmitted(Boolean doctorAdmitted) {
        this.doctorAdmitted = doctorAdmitted;
    }

    public String getFirebaseUserId() {
        return firebaseUserId;
    }

    public void setFirebaseUserId(String firebaseUserId) {
        this.firebaseUserId = firebaseUserId;
    }

    public String getFirebasePassword() {
        return firebasePassword;
    }

    public void setFirebasePassword(String firebasePassword) {
        this.firebasePassword = firebasePassword;
    }

    public String getFirebaseEmail() {
        return firebaseEmail;
    }

    public void setFirebaseEmail(String firebaseEmail) {
        this.firebaseEmail = firebaseEmail;
    }

    public Boolean getAvailableConsultation() {
        return availableConsultation;
    }

    public void setAvailableConsultation(Boolean availableConsultation) {
        this.availableConsultation = availableConsultation;
    }

    public Boolean getAvailableHomevisit() {
        return availableHomevisit;
    }

    public void setAvailableHomevisit(Boolean availableHomevisit) {
        this.availableHomevisit = availableHomevisit;
    }

    public String getConsultationFee() {
        return consultationFee;
    }

    public void setConsultationFee(String consultationFee) {
        this.consultationFee = consultationFee;
    }

    public String getHomeVisitFee() {
        return homeVisitFee;
    }

    public void setHomeVisitFee(String homeVisitFee) {
        this.homeVisitFee = homeVisitFee;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public ImageFileModel getPhoto() {
        return photo;
    }

    public void setPhoto(ImageFileModel photo) {
        this.photo = photo;
    }

    public File getImageFile() {
        return imageFile;
    }

    /**
     * Only stores the reference; nothing here reads the file or updates photo from it.
     */
    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public RequestsAndSessionsModel getRequestsAndSessions() {
        return requestsAndSessions;
    }

    public void setRequestsAndSessions(RequestsAndSessionsModel requestsAndSessions) {
        this.requestsAndSessions = requestsAndSessions;
    }

    public ConsultationRequestResultModel getConsultationRequest() {
        return consultationRequest;
    }

    public void setConsultationRequest(ConsultationRequestResultModel consultationRequest) {
        this.consultationRequest = consultationRequest;
    }

    public ConsultationSessionResultModel getConsultationSession() {
        return consultationSession;
    }

    public void setConsultationSession(ConsultationSessionResultModel consultationSession) {
        this.consultationSession = consultationSession;
    }

    public ConnectionStatusModel getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(ConnectionStatusModel connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public String getDefaultMedicalRecords() {
        return defaultMedicalRecords;
    }

    public void setDefaultMedicalRecords(String defaultMedicalRecords) {
        this.defaultMedicalRecords = defaultMedicalRecords;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getSubDivisionId() {
        return subDivisionId;
    }

    public void setSubDivisionId(int subDivisionId) {
        this.subDivisionId = subDivisionId;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes clinics
     * changes this model's contents.
     */
    public List<ClinicModel> getClinics() {
        return clinics;
    }

    public void setClinics(List<ClinicModel> clinics) {
        this.clinics = clinics;
    }

    public String getPhoneCc() {
        return phoneCc;
    }

    public void setPhoneCc(String phoneCc) {
        this.phoneCc = phoneCc;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns whatever Gson assigned, or null if the JSON had no "reward_overview" key.
     */
    public RewardOverviewModel getRewardOverviewModel() {
        return rewardOverviewModel;
    }

    public List<SponsorModel> getSponsors() {
        return sponsors;
    }

    /**
     * Prints the fields from phone through connectionStatus in declaration order, quoting string
     * values and printing nested models through their own toString. It reads state directly rather
     * than through getState, and leaves out clinicalHours, imageFile, defaultMedicalRecords, the
     * units, countryId, subDivisionId, clinics, the phone parts, email, rewardOverviewModel,
     * defaultLocation and sponsors.
     */
    @Override
    public String toString() {
        return "DoctorModel{" +
                "phone='" + phone + '\'' +
                ", title='" + title + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", description='" + description + '\'' +
                ", gender='" + gender + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", medicalLicenseNumberSama='" + medicalLicenseNumberSama + '\'' +
                ", speciality='" + speciality + '\'' +
                ", state='" + state + '\'' +
                ", degree='" + degree + '\'' +
                ", passwordSecurity=" + passwordSecurity +
                ", fbLinked=" + fbLinked +
                ", authToken='" + authToken + '\'' +
                ", profileCompleted=" + profileCompleted +
                ", doctorAdmitted=" + doctorAdmitted +
                ", firebaseUserId='" + firebaseUserId + '\'' +
                ", firebasePassword='" + firebasePassword + '\'' +
                ", firebaseEmail='" + firebaseEmail + '\'' +
                ", availableConsultation=" + availableConsultation +
                ", availableHomevisit=" + availableHomevisit +
                ", consultationFee='" + consultationFee + '\'' +
                ", homeVisitFee='" + homeVisitFee + '\'' +
                ", accountCurrency='" + accountCurrency + '\'' +
                ", id=" + id +
                ", photo=" + photo +
                ", requestsAndSessions=" + requestsAndSessions +
                ", consultationRequest=" + consultationRequest +
                ", consultationSession=" + consultationSession +
                ", connectionStatus=" + connectionStatus +
                '}';
    }
}
