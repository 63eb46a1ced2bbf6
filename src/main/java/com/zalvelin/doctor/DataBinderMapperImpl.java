/*
 * Maps layout resource ids and root-view tag strings to the binding classes that wrap inflated
 * views, for the androidx data binding runtime. A static SparseIntArray turns each R.layout id
 * into a local constant from 1 to 62. getDataBinder switches on that constant, checks the root
 * view's tag against the one string expected for that layout, and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap in
 * a nested class, and convertBrIdToString reads property names from a second nested table. Every
 * table is filled in a static initializer, and nothing in the class writes to it afterwards.
 */
package com.zalvelin.doctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.databinding.ActivityAboutBindingImpl;
import com.zalvelin.doctor.databinding.ActivityAccountSettingsBindingImpl;
import com.zalvelin.doctor.databinding.ActivityAddDiagnosisBindingImpl;
import com.zalvelin.doctor.databinding.ActivityAddEncounter1BindingImpl;
import com.zalvelin.doctor.databinding.ActivityClinicSetupBindingImpl;
import com.zalvelin.doctor.databinding.ActivityCommentBindingImpl;
import com.zalvelin.doctor.databinding.ActivityConnectionRequestsBindingImpl;
import com.zalvelin.doctor.databinding.ActivityConnectionsBindingImpl;
import com.zalvelin.doctor.databinding.ActivityCreatePatientBindingImpl;
import com.zalvelin.doctor.databinding.ActivityCreatePatientFormBindingImpl;
import com.zalvelin.doctor.databinding.ActivityDoctorChangePasswordBindingImpl;
import com.zalvelin.doctor.databinding.ActivityDoctorLoginBindingImpl;
import com.zalvelin.doctor.databinding.ActivityDoctorProfileBindingImpl;
import com.zalvelin.doctor.databinding.ActivityDoctorSignupBindingImpl;
import com.zalvelin.doctor.databinding.ActivityDoctorSignupFinalBindingImpl;
import com.zalvelin.doctor.databinding.ActivityDoctorSignupFormBindingImpl;
import com.zalvelin.doctor.databinding.ActivityDraftBindingImpl;
import com.zalvelin.doctor.databinding.ActivityDrugDetailsBindingImpl;
import com.zalvelin.doctor.databinding.ActivityFinanceBindingImpl;
import com.zalvelin.doctor.databinding.ActivityFindDrugBindingImpl;
import com.zalvelin.doctor.databinding.ActivityForgetPasswordPhoneBindingImpl;
import com.zalvelin.doctor.databinding.ActivityMainBindingImpl;
import com.zalvelin.doctor.databinding.ActivityOtherDoctorsBindingImpl;
import com.zalvelin.doctor.databinding.ActivityPatientChangePasswordBindingImpl;
import com.zalvelin.doctor.databinding.ActivityPatientProfileBindingImpl;
import com.zalvelin.doctor.databinding.ActivityPatientProfileGuestBindingImpl;
import com.zalvelin.doctor.databinding.ActivityPharmaRepProfileBindingImpl;
import com.zalvelin.doctor.databinding.ActivityPrescriptionBindingImpl;
import com.zalvelin.doctor.databinding.ActivityReportingBindingImpl;
import com.zalvelin.doctor.databinding.ActivityReportingFilterBindingImpl;
import com.zalvelin.doctor.databinding.ActivitySearchConnectionsBindingImpl;
import com.zalvelin.doctor.databinding.ActivitySendVerificationCodeBindingImpl;
import com.zalvelin.doctor.databinding.ActivitySuggestedConnectionsBindingImpl;
import com.zalvelin.doctor.databinding.ActivityUpdateEncounterBindingImpl;
import com.zalvelin.doctor.databinding.ActivityVerifyPhoneBindingImpl;
import com.zalvelin.doctor.databinding.BottomsheetVoiceRecordBindingImpl;
import com.zalvelin.doctor.databinding.CardConnectionsBindingImpl;
import com.zalvelin.doctor.databinding.CardDrugBindingImpl;
import com.zalvelin.doctor.databinding.CardInvestigationResultBindingImpl;
import com.zalvelin.doctor.databinding.CardMedicalRecordsBindingImpl;
import com.zalvelin.doctor.databinding.CardTrackerBindingImpl;
import com.zalvelin.doctor.databinding.ContentDetailBindingImpl;
import com.zalvelin.doctor.databinding.ContentProfileGuestBindingImpl;
import com.zalvelin.doctor.databinding.DialogChoosePatientDobBindingImpl;
import com.zalvelin.doctor.databinding.FragmentConnectionsBindingImpl;
import com.zalvelin.doctor.databinding.FragmentDoctorDrawerBindingImpl;
import com.zalvelin.doctor.databinding.FragmentDoctorPatientRequestsBindingImpl;
import com.zalvelin.doctor.databinding.FragmentDrugsBindingImpl;
import com.zalvelin.doctor.databinding.FragmentFilterBindingImpl;
import com.zalvelin.doctor.databinding.FragmentFinanceBindingImpl;
import com.zalvelin.doctor.databinding.FragmentInvestigationResultsBindingImpl;
import com.zalvelin.doctor.databinding.FragmentMedicalRecordsBindingImpl;
import com.zalvelin.doctor.databinding.FragmentMyPatient2BindingImpl;
import com.zalvelin.doctor.databinding.FragmentMyPatientBindingImpl;
import com.zalvelin.doctor.databinding.FragmentMyPatientChatBindingImpl;
import com.zalvelin.doctor.databinding.FragmentMyRequestsBindingImpl;
import com.zalvelin.doctor.databinding.FragmentReceivedRequestsBindingImpl;
import com.zalvelin.doctor.databinding.FragmentSearchPatientBindingImpl;
import com.zalvelin.doctor.databinding.FragmentSentRequestsBindingImpl;
import com.zalvelin.doctor.databinding.ItemDiagnosisBindingImpl;
import com.zalvelin.doctor.databinding.ItemDrawerSponsorBindingImpl;
import com.zalvelin.doctor.databinding.ItemReportingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: each method reads only the static tables, so any number of instances
 * give the same answers. The tables are filled when their class is initialized, before the first
 * lookup can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 62 with no gaps or repeats. getDataBinder needs every
   * one to be above zero, because SparseIntArray.get returns 0 for an id it does not hold, and the
   * > 0 test uses that 0 to mean "unknown layout". Adding a layout needs a constant here, a put in
   * the static block below, a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYADDDIAGNOSIS = 3;

  private static final int LAYOUT_ACTIVITYADDENCOUNTER1 = 4;

  private static final int LAYOUT_ACTIVITYCLINICSETUP = 5;

  private static final int LAYOUT_ACTIVITYCOMMENT = 6;

  private static final int LAYOUT_ACTIVITYCONNECTIONREQUESTS = 7;

  private static final int LAYOUT_ACTIVITYCONNECTIONS = 8;

  private static final int LAYOUT_ACTIVITYCREATEPATIENT = 9;

  private static final int LAYOUT_ACTIVITYCREATEPATIENTFORM = 10;

  private static final int LAYOUT_ACTIVITYDOCTORCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYDOCTORLOGIN = 12;

  private static final int LAYOUT_ACTIVITYDOCTORPROFILE = 13;

  private static final int LAYOUT_ACTIVITYDOCTORSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYDOCTORSIGNUPFINAL = 15;

  private static final int LAYOUT_ACTIVITYDOCTORSIGNUPFORM = 16;

  private static final int LAYOUT_ACTIVITYDRAFT = 17;

  private static final int LAYOUT_ACTIVITYDRUGDETAILS = 18;

  private static final int LAYOUT_ACTIVITYFINANCE = 19;

  private static final int LAYOUT_ACTIVITYFINDDRUG = 20;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDPHONE = 21;

  /**
   * Numbering follows the layout names in character order. Activities take 1 to 35, and the other
   * layout kinds follow from 36.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYOTHERDOCTORS = 23;

  private static final int LAYOUT_ACTIVITYPATIENTCHANGEPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYPATIENTPROFILE = 25;

  private static final int LAYOUT_ACTIVITYPATIENTPROFILEGUEST = 26;

  private static final int LAYOUT_ACTIVITYPHARMAREPPROFILE = 27;

  private static final int LAYOUT_ACTIVITYPRESCRIPTION = 28;

  private static final int LAYOUT_ACTIVITYREPORTING = 29;

  private static final int LAYOUT_ACTIVITYREPORTINGFILTER = 30;

  private static final int LAYOUT_ACTIVITYSEARCHCONNECTIONS = 31;

  private static final int LAYOUT_ACTIVITYSENDVERIFICATIONCODE = 32;

  private static final int LAYOUT_ACTIVITYSUGGESTEDCONNECTIONS = 33;

  private static final int LAYOUT_ACTIVITYUPDATEENCOUNTER = 34;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 35;

  /**
   * Ranges by layout prefix: bottomsheet is 36, card 37 to 41, content 42 to 43, dialog 44,
   * fragment 45 to 59 and item 60 to 62. The mapper handles all of them alike and only tells
   * layouts apart by id and tag.
   */
  private static final int LAYOUT_BOTTOMSHEETVOICERECORD = 36;

  private static final int LAYOUT_CARDCONNECTIONS = 37;

  private static final int LAYOUT_CARDDRUG = 38;

  private static final int LAYOUT_CARDINVESTIGATIONRESULT = 39;

  private static final int LAYOUT_CARDMEDICALRECORDS = 40;

  private static final int LAYOUT_CARDTRACKER = 41;

  private static final int LAYOUT_CONTENTDETAIL = 42;

  private static final int LAYOUT_CONTENTPROFILEGUEST = 43;

  private static final int LAYOUT_DIALOGCHOOSEPATIENTDOB = 44;

  private static final int LAYOUT_FRAGMENTCONNECTIONS = 45;

  private static final int LAYOUT_FRAGMENTDOCTORDRAWER = 46;

  private static final int LAYOUT_FRAGMENTDOCTORPATIENTREQUESTS = 47;

  private static final int LAYOUT_FRAGMENTDRUGS = 48;

  private static final int LAYOUT_FRAGMENTFILTER = 49;

  private static final int LAYOUT_FRAGMENTFINANCE = 50;

  private static final int LAYOUT_FRAGMENTINVESTIGATIONRESULTS = 51;

  private static final int LAYOUT_FRAGMENTMEDICALRECORDS = 52;

  /**
   * fragment_my_patient2 (54) falls between fragment_my_patient (53) and fragment_my_patient_chat
   * (55) because the digit 2 sorts before the underscore. Nothing reads the order itself; only
   * distinct, positive values matter.
   */
  private static final int LAYOUT_FRAGMENTMYPATIENT = 53;

  private static final int LAYOUT_FRAGMENTMYPATIENT2 = 54;

  private static final int LAYOUT_FRAGMENTMYPATIENTCHAT = 55;

  private static final int LAYOUT_FRAGMENTMYREQUESTS = 56;

  private static final int LAYOUT_FRAGMENTRECEIVEDREQUESTS = 57;

  private static final int LAYOUT_FRAGMENTSEARCHPATIENT = 58;

  private static final int LAYOUT_FRAGMENTSENTREQUESTS = 59;

  private static final int LAYOUT_ITEMDIAGNOSIS = 60;

  private static final int LAYOUT_ITEMDRAWERSPONSOR = 61;

  /**
   * 62 is both the highest constant and the number of layouts. It is also the capacity hint given
   * to each layout table.
   */
  private static final int LAYOUT_ITEMREPORTING = 62;

  /**
   * Keyed by R.layout resource id, valued by local constant. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so for an id it does not contain it returns 0 rather than
   * throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once at class initialization, so the table is complete before getDataBinder can read
    // it. Each R.layout id is put once. If two puts shared a key, the later value would replace
    // the earlier one and one constant's case could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_diagnosis, LAYOUT_ACTIVITYADDDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_encounter1, LAYOUT_ACTIVITYADDENCOUNTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinic_setup, LAYOUT_ACTIVITYCLINICSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_requests, LAYOUT_ACTIVITYCONNECTIONREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connections, LAYOUT_ACTIVITYCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_patient, LAYOUT_ACTIVITYCREATEPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_patient_form, LAYOUT_ACTIVITYCREATEPATIENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_change_password, LAYOUT_ACTIVITYDOCTORCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_login, LAYOUT_ACTIVITYDOCTORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_profile, LAYOUT_ACTIVITYDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_signup, LAYOUT_ACTIVITYDOCTORSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_signup_final, LAYOUT_ACTIVITYDOCTORSIGNUPFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_signup_form, LAYOUT_ACTIVITYDOCTORSIGNUPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drug_details, LAYOUT_ACTIVITYDRUGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance, LAYOUT_ACTIVITYFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_drug, LAYOUT_ACTIVITYFINDDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_phone, LAYOUT_ACTIVITYFORGETPASSWORDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_doctors, LAYOUT_ACTIVITYOTHERDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_change_password, LAYOUT_ACTIVITYPATIENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_profile, LAYOUT_ACTIVITYPATIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_profile_guest, LAYOUT_ACTIVITYPATIENTPROFILEGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pharma_rep_profile, LAYOUT_ACTIVITYPHARMAREPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription, LAYOUT_ACTIVITYPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reporting, LAYOUT_ACTIVITYREPORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reporting_filter, LAYOUT_ACTIVITYREPORTINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_connections, LAYOUT_ACTIVITYSEARCHCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_verification_code, LAYOUT_ACTIVITYSENDVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested_connections, LAYOUT_ACTIVITYSUGGESTEDCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_encounter, LAYOUT_ACTIVITYUPDATEENCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    // Bottom sheet, card, content and dialog layouts go into the same table as activity layouts.
    // Later lookups see only the resource id, not what kind of screen or item it belongs to.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_voice_record, LAYOUT_BOTTOMSHEETVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_connections, LAYOUT_CARDCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_drug, LAYOUT_CARDDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_investigation_result, LAYOUT_CARDINVESTIGATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_medical_records, LAYOUT_CARDMEDICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_tracker, LAYOUT_CARDTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_detail, LAYOUT_CONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_profile_guest, LAYOUT_CONTENTPROFILEGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_patient_dob, LAYOUT_DIALOGCHOOSEPATIENTDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connections, LAYOUT_FRAGMENTCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_drawer, LAYOUT_FRAGMENTDOCTORDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_patient_requests, LAYOUT_FRAGMENTDOCTORPATIENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drugs, LAYOUT_FRAGMENTDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance, LAYOUT_FRAGMENTFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_investigation_results, LAYOUT_FRAGMENTINVESTIGATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_records, LAYOUT_FRAGMENTMEDICALRECORDS);
    // fragment_my_patient and fragment_my_patient2 are separate resource ids and so separate keys.
    // Their near-identical names have no effect on the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_patient, LAYOUT_FRAGMENTMYPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_patient2, LAYOUT_FRAGMENTMYPATIENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_patient_chat, LAYOUT_FRAGMENTMYPATIENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_requests, LAYOUT_FRAGMENTMYREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_requests, LAYOUT_FRAGMENTRECEIVEDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_patient, LAYOUT_FRAGMENTSEARCHPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sent_requests, LAYOUT_FRAGMENTSENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diagnosis, LAYOUT_ITEMDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_sponsor, LAYOUT_ITEMDRAWERSPONSOR);
    // This is the last of 62 puts, one per constant, leaving the table holding exactly the
    // constants the switch in getDataBinder handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reporting, LAYOUT_ITEMREPORTING);
  }

  /**
   * Builds the binding for a layout whose root is a single view. An id missing from the table
   * returns null. A known id with an untagged view throws RuntimeException, and a known id whose
   * tag differs from the expected string throws IllegalArgumentException. Example: layoutId
   * R.layout.card_drug looks up to 38 and selects the LAYOUT_CARDDRUG case. The tag
   * "layout/card_drug_0" then yields a new CardDrugBindingImpl, while "layout/card_drug_1" throws
   * with that text in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this is 0, not an exception, which is what lets the method fall
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored constant is at least 1, so this test separates found from not found exactly.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. An unknown id therefore returns null even when
      // the view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root under a known layout raises an error instead of returning null. A null
        // here would be indistinguishable from the unknown-layout result at the end of the method.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against a string literal. The tag must be a String
      // with exactly that text: a non-String object, different letter case or another trailing
      // number all fail. There is no default branch, and each of the 62 constants has a case
      // below.
      switch(localizedLayoutId) {
        // Pattern shared by every case: a matching tag returns a new binding built from the
        // component and the view, and anything else throws. Example: R.layout.activity_about gives
        // 1, and a tag of "layout/activity_about_1" fails equals, so the exception message ends in
        // "Received: layout/activity_about_1".
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // A fresh binding object is created on every call; nothing in this class caches one
            // per view or per layout.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag through string
          // concatenation, so a non-String tag shows up in the message through its toString text.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          if ("layout/activity_account_settings_0".equals(tag)) {
            return new ActivityAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDIAGNOSIS: {
          if ("layout/activity_add_diagnosis_0".equals(tag)) {
            return new ActivityAddDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_diagnosis is invalid. Received: " + tag);
        }
        // The 1 in activity_add_encounter1 is part of the layout name. The expected tag therefore
        // ends in "1_0", and "_0" is still the trailing suffix every case requires.
        case  LAYOUT_ACTIVITYADDENCOUNTER1: {
          if ("layout/activity_add_encounter1_0".equals(tag)) {
            return new ActivityAddEncounter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_encounter1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLINICSETUP: {
          if ("layout/activity_clinic_setup_0".equals(tag)) {
            return new ActivityClinicSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinic_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONREQUESTS: {
          if ("layout/activity_connection_requests_0".equals(tag)) {
            return new ActivityConnectionRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONS: {
          if ("layout/activity_connections_0".equals(tag)) {
            return new ActivityConnectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connections is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPATIENT: {
          if ("layout/activity_create_patient_0".equals(tag)) {
            return new ActivityCreatePatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPATIENTFORM: {
          if ("layout/activity_create_patient_form_0".equals(tag)) {
            return new ActivityCreatePatientFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_patient_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORCHANGEPASSWORD: {
          if ("layout/activity_doctor_change_password_0".equals(tag)) {
            return new ActivityDoctorChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORLOGIN: {
          if ("layout/activity_doctor_login_0".equals(tag)) {
            return new ActivityDoctorLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORPROFILE: {
          if ("layout/activity_doctor_profile_0".equals(tag)) {
            return new ActivityDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSIGNUP: {
          if ("layout/activity_doctor_signup_0".equals(tag)) {
            return new ActivityDoctorSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSIGNUPFINAL: {
          if ("layout/activity_doctor_signup_final_0".equals(tag)) {
            return new ActivityDoctorSignupFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_signup_final is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSIGNUPFORM: {
          if ("layout/activity_doctor_signup_form_0".equals(tag)) {
            return new ActivityDoctorSignupFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_signup_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFT: {
          if ("layout/activity_draft_0".equals(tag)) {
            return new ActivityDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRUGDETAILS: {
          if ("layout/activity_drug_details_0".equals(tag)) {
            return new ActivityDrugDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCE: {
          if ("layout/activity_finance_0".equals(tag)) {
            return new ActivityFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDDRUG: {
          if ("layout/activity_find_drug_0".equals(tag)) {
            return new ActivityFindDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDPHONE: {
          if ("layout/activity_forget_password_phone_0".equals(tag)) {
            return new ActivityForgetPasswordPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERDOCTORS: {
          if ("layout/activity_other_doctors_0".equals(tag)) {
            return new ActivityOtherDoctorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTCHANGEPASSWORD: {
          if ("layout/activity_patient_change_password_0".equals(tag)) {
            return new ActivityPatientChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTPROFILE: {
          if ("layout/activity_patient_profile_0".equals(tag)) {
            return new ActivityPatientProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTPROFILEGUEST: {
          if ("layout/activity_patient_profile_guest_0".equals(tag)) {
            return new ActivityPatientProfileGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_profile_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHARMAREPPROFILE: {
          if ("layout/activity_pharma_rep_profile_0".equals(tag)) {
            return new ActivityPharmaRepProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pharma_rep_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIPTION: {
          if ("layout/activity_prescription_0".equals(tag)) {
            return new ActivityPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTING: {
          if ("layout/activity_reporting_0".equals(tag)) {
            return new ActivityReportingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reporting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTINGFILTER: {
          if ("layout/activity_reporting_filter_0".equals(tag)) {
            return new ActivityReportingFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reporting_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONNECTIONS: {
          if ("layout/activity_search_connections_0".equals(tag)) {
            return new ActivitySearchConnectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_connections is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDVERIFICATIONCODE: {
          if ("layout/activity_send_verification_code_0".equals(tag)) {
            return new ActivitySendVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTEDCONNECTIONS: {
          if ("layout/activity_suggested_connections_0".equals(tag)) {
            return new ActivitySuggestedConnectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggested_connections is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEENCOUNTER: {
          if ("layout/activity_update_encounter_0".equals(tag)) {
            return new ActivityUpdateEncounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_encounter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONE: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        // A bottom sheet's root view is matched the same way as an activity's, by layout id and
        // then by exact tag.
        case  LAYOUT_BOTTOMSHEETVOICERECORD: {
          if ("layout/bottomsheet_voice_record_0".equals(tag)) {
            return new BottomsheetVoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_voice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONNECTIONS: {
          if ("layout/card_connections_0".equals(tag)) {
            return new CardConnectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_connections is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDRUG: {
          if ("layout/card_drug_0".equals(tag)) {
            return new CardDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINVESTIGATIONRESULT: {
          if ("layout/card_investigation_result_0".equals(tag)) {
            return new CardInvestigationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_investigation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDICALRECORDS: {
          if ("layout/card_medical_records_0".equals(tag)) {
            return new CardMedicalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_medical_records is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTRACKER: {
          if ("layout/card_tracker_0".equals(tag)) {
            return new CardTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDETAIL: {
          if ("layout/content_detail_0".equals(tag)) {
            return new ContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILEGUEST: {
          if ("layout/content_profile_guest_0".equals(tag)) {
            return new ContentProfileGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile_guest is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same rule, so the view passed in must be the dialog layout's
        // own root, carrying that layout's tag.
        case  LAYOUT_DIALOGCHOOSEPATIENTDOB: {
          if ("layout/dialog_choose_patient_dob_0".equals(tag)) {
            return new DialogChoosePatientDobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_patient_dob is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIONS: {
          if ("layout/fragment_connections_0".equals(tag)) {
            return new FragmentConnectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORDRAWER: {
          if ("layout/fragment_doctor_drawer_0".equals(tag)) {
            return new FragmentDoctorDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORPATIENTREQUESTS: {
          if ("layout/fragment_doctor_patient_requests_0".equals(tag)) {
            return new FragmentDoctorPatientRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_patient_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGS: {
          if ("layout/fragment_drugs_0".equals(tag)) {
            return new FragmentDrugsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drugs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCE: {
          if ("layout/fragment_finance_0".equals(tag)) {
            return new FragmentFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTIGATIONRESULTS: {
          if ("layout/fragment_investigation_results_0".equals(tag)) {
            return new FragmentInvestigationResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investigation_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALRECORDS: {
          if ("layout/fragment_medical_records_0".equals(tag)) {
            return new FragmentMedicalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPATIENT: {
          if ("layout/fragment_my_patient_0".equals(tag)) {
            return new FragmentMyPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_patient is invalid. Received: " + tag);
        }
        // "layout/fragment_my_patient2_0" differs from "layout/fragment_my_patient_0" only by the
        // 2. Because equals compares whole strings, a tag from one layout is never accepted for
        // the other.
        case  LAYOUT_FRAGMENTMYPATIENT2: {
          if ("layout/fragment_my_patient2_0".equals(tag)) {
            return new FragmentMyPatient2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_patient2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPATIENTCHAT: {
          if ("layout/fragment_my_patient_chat_0".equals(tag)) {
            return new FragmentMyPatientChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_patient_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREQUESTS: {
          if ("layout/fragment_my_requests_0".equals(tag)) {
            return new FragmentMyRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVEDREQUESTS: {
          if ("layout/fragment_received_requests_0".equals(tag)) {
            return new FragmentReceivedRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_received_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPATIENT: {
          if ("layout/fragment_search_patient_0".equals(tag)) {
            return new FragmentSearchPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENTREQUESTS: {
          if ("layout/fragment_sent_requests_0".equals(tag)) {
            return new FragmentSentRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sent_requests is invalid. Received: " + tag);
        }
        // The item_ cases, 60 to 62, close the switch. Like every earlier case, each one either
        // returns a binding or throws, so none falls out of the switch.
        case  LAYOUT_ITEMDIAGNOSIS: {
          if ("layout/item_diagnosis_0".equals(tag)) {
            return new ItemDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERSPONSOR: {
          if ("layout/item_drawer_sponsor_0".equals(tag)) {
            return new ItemDrawerSponsorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_sponsor is invalid. Received: " + tag);
        }
        // Constant 62, the last case. Any of constants 1 to 62 reaching the switch ends in either
        // a return or a throw.
        case  LAYOUT_ITEMREPORTING: {
          if ("layout/item_reporting_0".equals(tag)) {
            return new ItemReportingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reporting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not in the table. Every known
    // id has already returned or thrown above.
    return null;
  }

  /**
   * Variant for a binding whose layout is given as several root views; only the first view's tag
   * is checked. The switch has no cases, so once the tag check passes the method returns null for
   * every id, known or not. A known id whose first view has no tag still throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null before any lookup. This keeps views[0] below from being read on a null array
    // (NullPointerException) or an empty one (ArrayIndexOutOfBoundsException).
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and zero test as the single-view method. An unknown id skips the tag read
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is read. A null first element would throw NullPointerException at getTag,
      // and later elements are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: from a root-view tag string to an R.layout id. Null and
   * unknown tags both give 0. Example: "layout/item_reporting_0" returns R.layout.item_reporting,
   * while "layout/item_reporting_1" or "item_reporting" return 0, because the key must match in
   * full.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches the map. InnerLayoutIdLookup is therefore not
    // initialized just to answer a null query.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, which fills the map. The
    // match is exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException. A missing key thus becomes 0 like a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a bindable property id, or null for any id outside 0 to 3.
   * Example: 2 gives "encounter" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The value is returned unchanged, so callers
    // receive that null directly.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper, from androidx.databinding.library.baseAdapters, for the runtime to
   * use along with this one. A new list is built on every call, so a caller that changes it does
   * not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from property id to name, filled on the first call to convertBrIdToString that reads
   * sKeys. It holds ids 0 to 3 with no gaps.
   */
  private static class InnerBrLookup {
    /**
     * The 4 is the entry count, used as the SparseArray's capacity hint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". Ids 1 to 3 map to "comment", "encounter" and "patient"; any other id
      // has no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "encounter");
      sKeys.put(3, "patient");
    }
  }

  /**
   * Table from tag string to R.layout id, read only by getLayoutId. Its keys are the same strings
   * getDataBinder compares against, so a tag accepted there maps back here to the layout id that
   * selected its case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 62 is a sizing hint for the entry count; the HashMap still grows and keeps working if
     * more entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is "layout/", then the layout name, then "_0". A repeated key would keep only the
      // last put's value and leave one layout without a tag mapping.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      sKeys.put("layout/activity_add_diagnosis_0", R.layout.activity_add_diagnosis);
      sKeys.put("layout/activity_add_encounter1_0", R.layout.activity_add_encounter1);
      sKeys.put("layout/activity_clinic_setup_0", R.layout.activity_clinic_setup);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_connection_requests_0", R.layout.activity_connection_requests);
      sKeys.put("layout/activity_connections_0", R.layout.activity_connections);
      sKeys.put("layout/activity_create_patient_0", R.layout.activity_create_patient);
      sKeys.put("layout/activity_create_patient_form_0", R.layout.activity_create_patient_form);
      sKeys.put("layout/activity_doctor_change_password_0", R.layout.activity_doctor_change_password);
      sKeys.put("layout/activity_doctor_login_0", R.layout.activity_doctor_login);
      sKeys.put("layout/activity_doctor_profile_0", R.layout.activity_doctor_profile);
      sKeys.put("layout/activity_doctor_signup_0", R.layout.activity_doctor_signup);
      sKeys.put("layout/activity_doctor_signup_final_0", R.layout.activity_doctor_signup_final);
      sKeys.put("layout/activity_doctor_signup_form_0", R.layout.activity_doctor_signup_form);
      sKeys.put("layout/activity_draft_0", R.layout.activity_draft);
      sKeys.put("layout/activity_drug_details_0", R.layout.activity_drug_details);
      sKeys.put("layout/activity_finance_0", R.layout.activity_finance);
      sKeys.put("layout/activity_find_drug_0", R.layout.activity_find_drug);
      sKeys.put("layout/activity_forget_password_phone_0", R.layout.activity_forget_password_phone);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_other_doctors_0", R.layout.activity_other_doctors);
      sKeys.put("layout/activity_patient_change_password_0", R.layout.activity_patient_change_password);
      sKeys.put("layout/activity_patient_profile_0", R.layout.activity_patient_profile);
      sKeys.put("layout/activity_patient_profile_guest_0", R.layout.activity_patient_profile_guest);
      sKeys.put("layout/activity_pharma_rep_profile_0", R.layout.activity_pharma_rep_profile);
      sKeys.put("layout/activity_prescription_0", R.layout.activity_prescription);
      sKeys.put("layout/activity_reporting_0", R.layout.activity_reporting);
      sKeys.put("layout/activity_reporting_filter_0", R.layout.activity_reporting_filter);
      sKeys.put("layout/activity_search_connections_0", R.layout.activity_search_connections);
      sKeys.put("layout/activity_send_verification_code_0", R.layout.activity_send_verification_code);
      sKeys.put("layout/activity_suggested_connections_0", R.layout.activity_suggested_connections);
      sKeys.put("layout/activity_update_encounter_0", R.layout.activity_update_encounter);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      sKeys.put("layout/bottomsheet_voice_record_0", R.layout.bottomsheet_voice_record);
      sKeys.put("layout/card_connections_0", R.layout.card_connections);
      sKeys.put("layout/card_drug_0", R.layout.card_drug);
      sKeys.put("layout/card_investigation_result_0", R.layout.card_investigation_result);
      sKeys.put("layout/card_medical_records_0", R.layout.card_medical_records);
      sKeys.put("layout/card_tracker_0", R.layout.card_tracker);
      sKeys.put("layout/content_detail_0", R.layout.content_detail);
      sKeys.put("layout/content_profile_guest_0", R.layout.content_profile_guest);
      sKeys.put("layout/dialog_choose_patient_dob_0", R.layout.dialog_choose_patient_dob);
      sKeys.put("layout/fragment_connections_0", R.layout.fragment_connections);
      sKeys.put("layout/fragment_doctor_drawer_0", R.layout.fragment_doctor_drawer);
      sKeys.put("layout/fragment_doctor_patient_requests_0", R.layout.fragment_doctor_patient_requests);
      sKeys.put("layout/fragment_drugs_0", R.layout.fragment_drugs);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_finance_0", R.layout.fragment_finance);
      sKeys.put("layout/fragment_investigation_results_0", R.layout.fragment_investigation_results);
      sKeys.put("layout/fragment_medical_records_0", R.layout.fragment_medical_records);
      // These two keys differ only by the 2. HashMap lookup compares whole strings, so
      // "layout/fragment_my_patient_0" never resolves to fragment_my_patient2.
      sKeys.put("layout/fragment_my_patient_0", R.layout.fragment_my_patient);
      sKeys.put("layout/fragment_my_patient2_0", R.layout.fragment_my_patient2);
      sKeys.put("layout/fragment_my_patient_chat_0", R.layout.fragment_my_patient_chat);
      sKeys.put("layout/fragment_my_requests_0", R.layout.fragment_my_requests);
      sKeys.put("layout/fragment_received_requests_0", R.layout.fragment_received_requests);
      sKeys.put("layout/fragment_search_patient_0", R.layout.fragment_search_patient);
      sKeys.put("layout/fragment_sent_requests_0", R.layout.fragment_sent_requests);
      sKeys.put("layout/item_diagnosis_0", R.layout.item_diagnosis);
      sKeys.put("layout/item_drawer_sponsor_0", R.layout.item_drawer_sponsor);
      // Last of 62 entries, matching the 62 puts into INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // only one table would be accepted by getDataBinder yet give 0 from getLayoutId, or the
      // reverse.
      sKeys.put("layout/item_reporting_0", R.layout.item_reporting);
    }
  }
}
