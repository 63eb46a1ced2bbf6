/*
 * Carries one patient's profile, contact data, location ids, clinic and Firebase identity, plus
 * the current connection, consultation session, request and booking as nested models. Gson fills
 * the annotated fields from JSON. The transient File is skipped by both Gson and Java
 * serialization, so it never leaves the object it was set on. equals and hashCode use only the id,
 * so list code can match a patient by id however the other fields differ.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

/**
 * Gson model of a patient. Serializable, so it can travel in Intents and Bundles.
 */
public class PatientModel implements Serializable {

    /**
     * The only field used for identity; all other fields can differ between two objects that still
     * count as the same patient.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("patient_name")
    @Expose
    private String patientName;
    @SerializedName("father_name")
    @Expose
    private String fatherName;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Kept as text; no date format is checked here.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    /**
     * Age arrives as text next to the date of birth, and the two are not checked against each
     * other here.
     */
    @SerializedName("age")
    @Expose
    private String age;
    /**
     * Nested file model for the stored photo; null when the key is absent or null.
     */
    @SerializedName("photo")
    @Expose
    private ImageFileModel photo;
    @SerializedName("marital_status")
    @Expose
    private String maritalStatus;
    @SerializedName("level_of_education")
    @Expose
    private String levelOfEducation;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Type and number of an identity document, stored as two separate strings with no validation.
     */
    @SerializedName("document_type")
    @Expose
    private String documentType;
    @SerializedName("document_number")
    @Expose
    private String documentNumber;
    /**
     * The phone number is split across phone, phone_cc, phone_country_id and subscriber_number.
     * This class does not join or check them, so a caller changing one must keep the others in
     * step.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The dialling code, kept as text and separate from the name code in phoneCountry.
     */
    @SerializedName("phone_cc")
    @Expose
    private String phoneCc;
    /**
     * CountryCodePicker name code of the phone number.
     */
    @SerializedName("phone_country_id")
    @Expose
    private String phoneCountry;
    @SerializedName("subscriber_number")
    @Expose
    private String subscriberNumber;
    @SerializedName("custodian_relation")
    @Expose
    private String custodianRelation;
    /**
     * The address being sent; the stored one comes back as living_address.
     */
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Filled from the server's stored address; address and livingAddress are separate fields, so
     * reading one never returns the other.
     */
    @SerializedName("living_address")
    @Expose
    private String livingAddress;
    /**
     * A primitive int holding a country id, not a name; a missing key leaves 0.
     */
    @SerializedName("country")
    @Expose
    private int countryId;
    /**
     * -1 when the patient has no subdivision.
     */
    @SerializedName("subdivision")
    @Expose
    private int subDivisionId;
    /**
     * Primitive, so an absent key gives 0 rather than null.
     */
    @SerializedName("clinic_id")
    @Expose
    private int clinicId;
    @SerializedName("clinic_name")
    @Expose
    private String clinicName;
    /**
     * The Firebase email and user id are plain strings copied from the reply and never derived on
     * the device.
     */
    @SerializedName("firebase_email")
    @Expose
    private String firebaseEmail;
    @SerializedName("firebase_user_id")
    @Expose
    private String firebaseUserId;
    /**
     * False when the key is absent, because a boolean defaults to false.
     */
    @SerializedName("editable")
    @Expose
    private boolean editable;
    /**
     * Nested connection state; null when absent.
     */
    @SerializedName("connection_status")
    @Expose
    private ConnectionStatusModel connectionStatus;
    /**
     * Unlike the other keys, these three are camelCase in the JSON; each stays null when absent,
     * so a null check shows which ones the patient has.
     */
    @SerializedName("consultationSession")
    @Expose
    private ConsultationSessionResultModel consultationSession;
    @SerializedName("consultationRequest")
    @Expose
    private ConsultationRequestResultModel consultationRequest;
    @SerializedName("consultationBooking")
    @Expose
    private ConsultationBookingResultModel consultationBooking;
    /**
     * Photo picked on this device, sent as the multipart part "photo"; not part of the JSON.
     */
    private transient File imageFile;

    public Integer getId() {
        return id;
    }

    /**
     * Changing the id changes equals and hashCode, so do not call this on a patient that is
     * already held in a HashSet or used as a HashMap key.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public ImageFileModel getPhoto() {
        return photo;
    }

    public void setPhoto(ImageFileModel photo) {
        this.photo = photo;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getLevelOfEducation() {
        return levelOfEducation;
    }

    public void setLevelOfEducation(String levelOfEducation) {
        this.levelOfEducation = levelOfEducation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getCustodianRelation() {
        return custodianRelation;
    }

    public void setCustodianRelation(String custodianRelation) {
        this.custodianRelation = custodianRelation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLivingAddress() {
        return livingAddress;
    }

    public void setLivingAddress(String livingAddress) {
        this.livingAddress = livingAddress;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    /**
     * A reply without a "subdivision" key leaves Java's default 0 here rather than -1.
     */
    public int getSubDivisionId() {
        return subDivisionId;
    }

    public void setSubDivisionId(int subDivisionId) {
        this.subDivisionId = subDivisionId;
    }

    public int getClinicId() {
        return clinicId;
    }

    public void setClinicId(int clinicId) {
        this.clinicId = clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getFirebaseEmail() {
        return firebaseEmail;
    }

    public void setFirebaseEmail(String firebaseEmail) {
        this.firebaseEmail = firebaseEmail;
    }

    public String getFirebaseUserId() {
        return firebaseUserId;
    }

    public void setFirebaseUserId(String firebaseUserId) {
        this.firebaseUserId = firebaseUserId;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public ConnectionStatusModel getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(ConnectionStatusModel connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public ConsultationSessionResultModel getConsultationSession() {
        return consultationSession;
    }

    public void setConsultationSession(ConsultationSessionResultModel consultationSession) {
        this.consultationSession = consultationSession;
    }

    public ConsultationRequestResultModel getConsultationRequest() {
        return consultationRequest;
    }

    public void setConsultationRequest(ConsultationRequestResultModel consultationRequest) {
        this.consultationRequest = consultationRequest;
    }

    public ConsultationBookingResultModel getConsultationBooking() {
        return consultationBooking;
    }

    public void setConsultationBooking(ConsultationBookingResultModel consultationBooking) {
        this.consultationBooking = consultationBooking;
    }

    /**
     * Set only in memory on this device; it is dropped whenever the object goes through Java
     * serialization, so it reads null after that.
     */
    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * Two patients are equal when their ids are equal; the adapters rely on this in
     * list.contains to skip a page that was already added.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and is false for null, so equals(null) returns false
        // without a separate check.
        if (!(o instanceof PatientModel)) return false;
        // Compares the boxed ids with Objects.equals, so two patients that both lack an id are
        // equal: ids null and null match, 5 and 5 match, and 5 and 6 do not.
        return Objects.equals(id, ((PatientModel) o).id);
    }

    @Override
    public int hashCode() {
        // Built from the id alone, giving 0 for a null id, so patients that are equal always share
        // a hash and lookups in HashSet or HashMap agree with equals.
        return Objects.hashCode(id);
    }
}
