/*
 * Charges a home visit for the patient whose id came in the launching intent. It shows the
 * patient's available wallet points from the passed PosModel and an amount field that is regrouped
 * with commas as the user types. The save menu item sends the amount without commas, the label
 * "Home Visit" and the description through ApiMethods. The reply comes back as an EventBus event
 * matched by its caller tag, and a reply arriving while paused is held and replayed in onResume.
 * After a "success" reply, chargeStatus makes the result dialog's buttons, the up arrow and back
 * all finish with RESULT_OK.
 */
package com.zalvelin.doctor.activity.pos;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.PosModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChargeHomeVisitActivity extends AppCompatActivity {

	private EventBus eventBus = EventBus.getDefault();
	private ApiMethods apiMethods;
	private ProgressDialog progressDialog;
	/**
	 * Null when the intent carries no "POS_MODEL" extra; initUi then leaves the points text as the
	 * layout defines it.
	 */
	private PosModel posModel;
	private EditText amountEt, descriptionEt;
	private TextView patientPointsTv;
	private LinearLayout myPointsLinearLayout, patientPointsLinearLayout;
	/**
	 * Set true only by a "success" reply. The dialog listeners and onBackPressed read it to choose
	 * between finishing with RESULT_OK and a plain back.
	 */
	private boolean chargeStatus = false;
	private int patientId;
	private MessageDialogFragment1 messageDialogFragment;
	private boolean isPaused = false;
	/**
	 * Holds at most one reply received while paused; a later one in the same pause overwrites it.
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
		// Subscribed for the whole life of the screen. A charge reply received while paused is
		// handled here once the screen resumes.
		isPaused = false;
		if (pendingChargeEvent != null) {
			Event.ObjectEvent<NormalResponseModel> event = pendingChargeEvent;
			// Cleared before the replay so the reply is handled once; with isPaused already false,
			// the handler processes it instead of parking it again.
			pendingChargeEvent = null;
			getHomeVisitChargeResponse(event);
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the register call at the end of onCreate, so replies still arrive while
		// paused and stop only at destruction.
		eventBus.unregister(this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charge_home_visit);

		apiMethods = new ApiMethods(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.charging));
		messageDialogFragment = new MessageDialogFragment1();
		posModel = (PosModel) getIntent().getSerializableExtra("POS_MODEL");
		// Defaults to 0 when the extra is missing, and the save action refuses to send while it is
		// 0.
		patientId = getIntent().getIntExtra("PATIENT_ID",0);

		initToolbar();
		initUi();
		onClickListeners();
		// Registered only after the views, dialog and listeners exist, so any reply handled from
		// here on can use amountEt and messageDialogFragment.
		eventBus.register(this);
	}

	private void initToolbar() {
		Toolbar toolbar = findViewById(R.id.charge_home_visit_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(getString(R.string.charge_home_visit));
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void initUi() {
		myPointsLinearLayout = findViewById(R.id.pos_my_points_linear_layout);
		patientPointsLinearLayout = findViewById(R.id.pos_patient_points_linear_layout);
		// Hides the "my points" block and drops the ALIGN_PARENT_END rule (a subject of 0 turns a
		// RelativeLayout rule off), so the patient points block is no longer pinned to the end
		// edge.
		myPointsLinearLayout.setVisibility(View.GONE);
		RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) patientPointsLinearLayout.getLayoutParams();
		layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
		patientPointsLinearLayout.setLayoutParams(layoutParams1);

		patientPointsTv = findViewById(R.id.pos_patients_points_tv);
		amountEt = findViewById(R.id.charged_amount_et);
		descriptionEt = findViewById(R.id.amount_description_et);

		// Both checks guard the wallet lookup. The available points are formatted by AppUtil and
		// followed by the pt string.
		if (posModel != null) {
			if (posModel.getPatientWallet() != null) {
				patientPointsTv.setText(AppUtil.getFormattedNumber(posModel.getPatientWallet().getAvailable()) + " " + getString(R.string.pt));
			}
		}
	}

	private void onClickListeners() {

		amountEt.addTextChangedListener(onTextChangedListener());
		messageDialogFragment.setCancelListener(() -> {
			if (chargeStatus){
				onBackPressed();
			}
		});
		// After an error, the buttons only close the dialog. After a success, they go through
		// onBackPressed to return RESULT_OK.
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
					// Empty text, a lone minus sign, other characters or a value beyond the long
					// range throw NumberFormatException, leaving the field unchanged. Example:
					// "9,876543" loses its comma to "9876543" and is shown as "9,876,543".
					longval = Long.parseLong(originalString);
					DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
					formatter.applyPattern("#,###,###,###");
					String formattedString = formatter.format(longval);

					amountEt.setText(formattedString);
					// Moves the caret to the end, since the regrouped text replaces the old text
					// and can be longer or shorter.
					amountEt.setSelection(amountEt.getText().length());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				// Re-attached even after a parse failure, so every later edit is regrouped.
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
	public void getHomeVisitChargeResponse(Event.ObjectEvent<NormalResponseModel> event){
		// Each reply reaches every subscriber to this event type; the caller tag, compared
		// ignoring case, selects the one sent by this screen.
		if (event.getCaller().equalsIgnoreCase("charge_amount_home_visit_activity")){
			// While paused, the reply is stored for onResume and nothing is shown yet.
			if (isPaused) {
				pendingChargeEvent = event;
				return;
			}
			progressDialog.dismiss();
			NormalResponseModel normalResponseModel = event.getObject();
			ToastHelper.show(this,normalResponseModel.getMessage());

			// A status other than "success" or "error" gives only the toast, with no dialog and no
			// change to chargeStatus.
			if (normalResponseModel.getStatus().equalsIgnoreCase("success")){
				chargeStatus = true;
				// The message reuses the field's grouped text, so an entry of 25000 reads
				// "25,000".
				showMessageDialog(getString(R.string.success),"Your charge of Pt "+amountEt.getText().toString()+" has been successful",R.drawable.ic_success,getString(R.string.ok));
			}else if (normalResponseModel.getStatus().equalsIgnoreCase("error")){
				chargeStatus = false;
				showMessageDialog(getString(R.string.error),normalResponseModel.getMessage(),R.drawable.ic_error,getString(R.string.ok));
			}
		}
	}

	@Subscribe
	public void getErrorResponse(Event.NoConnectionEvent errorEvent){
		// Connection failures are handled immediately, even when paused, by clearing chargeStatus
		// and closing the progress dialog.
		if (errorEvent.getCaller().equalsIgnoreCase("charge_amount_home_visit_activity")) {
			chargeStatus = false;
			progressDialog.dismiss();
		}
	}

	@Override
	public void onBackPressed() {
		if (chargeStatus){
			setResult(RESULT_OK, new Intent());
			finish();
		}else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_check, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_save) {
			// With an empty amount or a patient id of 0, nothing is sent and no progress dialog
			// appears, yet the item is still reported as handled.
			if (amountEt.getText().length()>0 && patientId != 0) {
				progressDialog.show();
				apiMethods.chargeAssignment("charge_amount_home_visit_activity", AppConstants.getAuthToken(),
						patientId,
						"MMK",
						amountEt.getText().toString().replaceAll(",", ""),
						"Home Visit",
						descriptionEt.getText().toString());
			}
			return true;
		}else if (id == android.R.id.home){
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
