/*
 * Lets the user enter an amount and a description and charge a clinic visit for the patient whose
 * id came in the launching intent, then returns RESULT_OK once the charge succeeds. The amount
 * field is regrouped with commas as the user types, and the commas are stripped again before the
 * request is sent. The save menu item starts the request through ApiMethods, and the reply comes
 * back as an EventBus event tagged with the caller string. A reply that lands while the screen is
 * paused is held until onResume. The chargeStatus flag, set by that reply, decides whether closing
 * the result dialog or pressing back ends the screen with a result.
 */
package com.zalvelin.doctor.activity.pos;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChargeClinicVisitActivity extends BaseActivity {

	private final EventBus eventBus = EventBus.getDefault();
	private ApiMethods apiMethods;
	private EditText amountEt,descriptionEt;
	private int patientId;
	/**
	 * True only after a "success" reply. The dialog listeners and onBackPressed read it to choose
	 * between finishing with RESULT_OK and a plain back.
	 */
	private boolean chargeStatus=false;
	private MessageDialogFragment1 messageDialogFragment;
	private boolean isPaused = false;
	/**
	 * Holds at most one reply that arrived while paused; a second one in the same pause replaces
	 * the first.
	 */
	private Event.ObjectEvent<NormalResponseModel> pendingChargeEvent;

	@Override
	protected void onPause() {
		super.onPause();
		isPaused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A reply received while this screen was paused is handled now.
		isPaused = false;
		if (pendingChargeEvent != null) {
			Event.ObjectEvent<NormalResponseModel> event = pendingChargeEvent;
			// Cleared before the call so the held reply is handled exactly once; isPaused is
			// already false, so the handler processes it rather than storing it again.
			pendingChargeEvent = null;
			getChargeClinicResponse(event);
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the register call in onCreate, so replies keep arriving while the screen is
		// paused and stop only when it is destroyed.
		eventBus.unregister(this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charge_clinic_visit);
		eventBus.register(this);

		apiMethods = new ApiMethods(this);
		setProgressDialogTitle(getString(R.string.charging));
		messageDialogFragment = new MessageDialogFragment1();
		// Defaults to 0 when the extra is missing, and the save action sends nothing while
		// patientId is 0.
		patientId = getIntent().getIntExtra("PATIENT_ID",0);

		initToolbar();
		initUi();
		onClickListeners();
	}

	private void initToolbar(){
		setToolbar((Toolbar)findViewById(R.id.charge_clinic_visit_toolbar));
		setToolbarTitle(getString(R.string.charge_clinical_visit));
		showToolbarIcon();
	}

	private void initUi(){
		amountEt = findViewById(R.id.charged_amount_et);
		descriptionEt = findViewById(R.id.amount_description_et);
	}

	private void onClickListeners(){
		amountEt.addTextChangedListener(onTextChangedListener());
		// After an error, both buttons only close the dialog. After a success, they leave through
		// onBackPressed, which sets RESULT_OK.
		messageDialogFragment.setCancelListener(() -> {
			if (chargeStatus) {
				onBackPressed();
			}
		});

		messageDialogFragment.setOkListener(() -> {
			if (chargeStatus){
				onBackPressed();
			}
		});
	}

	private TextWatcher onTextChangedListener(){
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String originalString = s.toString();
				// Detach while reformatting so setText does not re-trigger this watcher
				amountEt.removeTextChangedListener(this);
				Long longval;
				try {
					if (originalString.contains(",")) {
						originalString = originalString.replaceAll(",", "");
					}
					// Empty text, a lone minus sign, letters or a value beyond the long range
					// throw NumberFormatException, and the field is left as typed. Example:
					// "12,345" is first reduced to "12345", and "1234567" becomes 1234567 and is
					// shown as "1,234,567".
					longval = Long.parseLong(originalString);
					DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
					formatter.applyPattern("#,###,###,###");
					String formattedString = formatter.format(longval);

					amountEt.setText(formattedString);
					// Puts the caret after the last digit, since the regrouped text replaces the
					// old text and may differ in length.
					amountEt.setSelection(amountEt.getText().length());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				// Re-attached in every case, including after a parse failure, so the next edit is
				// formatted again.
				amountEt.addTextChangedListener(this);
			}
		};
	}

	public void showMessageDialog(String title, String message,int icon,String posBtnString) {
		Bundle args =  new Bundle();
		args.putString("title",title);
		args.putString("message",message);
		args.putInt("icon",icon);
		args.putString("pos_btn",posBtnString);
		messageDialogFragment.setArguments(args);
		messageDialogFragment.show(getFragmentManager(), "Dialog Fragment");
	}

	@Subscribe
	public void getChargeClinicResponse(Event.ObjectEvent<NormalResponseModel> event){
		// Every subscriber to this event type receives each reply, so the caller tag, compared
		// ignoring case, picks out the one sent by this screen's save action.
		if (event.getCaller().equalsIgnoreCase("charge_amount_clinic_visit_activity")){
			// While paused, the reply is parked and the method returns; onResume later replays it
			// through this same method.
			if (isPaused) {
				pendingChargeEvent = event;
				return;
			}
			dismissProgressDialog();
			NormalResponseModel normalResponseModel = event.getObject();
			ToastHelper.show(this,normalResponseModel.getMessage());

			// A status other than "success" or "error" only produces the toast; chargeStatus keeps
			// its value and no dialog opens.
			if (normalResponseModel.getStatus().equalsIgnoreCase("success")){
				chargeStatus = true;
				// The amount shown is the field's text, so it keeps the comma grouping, for
				// example "1,500".
				showMessageDialog(getString(R.string.success),"Your charge of Pt "+amountEt.getText().toString()+" has been successful",R.drawable.ic_success,getString(R.string.ok));
			}else if (normalResponseModel.getStatus().equalsIgnoreCase("error")){
				chargeStatus = false;
				showMessageDialog(getString(R.string.error),normalResponseModel.getMessage(),R.drawable.ic_error,getString(R.string.ok));
			}
		}
	}

	@Subscribe
	public void getErrorResponse(Event.NoConnectionEvent errorEvent){
		// Connection failures are not deferred while paused: they clear chargeStatus and close the
		// progress dialog at once.
		if (errorEvent.getCaller().equalsIgnoreCase("charge_amount_clinic_visit_activity")) {
			chargeStatus = false;
			dismissProgressDialog();
		}
	}

	@Override
	public void onBackPressed() {
		if (chargeStatus){
			setResult(RESULT_OK, new Intent());
			finish();
			return;
		}
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_check, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if ( item.getItemId() == R.id.action_save){
			// When the amount is empty or no patient id was given, nothing is sent and no progress
			// dialog appears, but the item still counts as handled.
			if (amountEt.getText().length()>0 && patientId != 0){
				showProgressDialog();
				apiMethods.chargeClinicVisit(  "charge_amount_clinic_visit_activity",
						AppConstants.getAuthToken(),
						patientId,
						"MMK",
						amountEt.getText().toString().replaceAll(",",""),
						descriptionEt.getText().toString());
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
