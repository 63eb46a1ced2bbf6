/*
 * Screen for paying by bank transfer: the user picks a bank from payment channels fetched from the
 * server, enters an amount and sees the account to transfer to. Requests and replies travel over
 * the default EventBus, told apart by caller strings. getPaymentChannels asks ApiMethods for the
 * channels, and getPaymentChannelsResponse keeps the bank list when that reply reports success. A
 * PaymentCompanyModel event tagged payment_company_selected_dialog_frag fills in the bank name,
 * logo and account number and enables the amount field. The activity is registered only between
 * onResume and onPause, so events posted outside that window are not received here.
 */
package com.zalvelin.doctor.activity.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvelin.app_api_and_models.model.PaymentChannelsResponseModel;
import com.zalvelin.app_api_and_models.model.PaymentCompanyModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.dialog_fragment.ChoosePaymentDialogFragment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BankTransferActivity extends BaseActivity {

    private EditText amountEt;
    private TextView amountTv;
    private TextView bankNameTv;
    private TextView amountDetailsTv;
    private ImageView bankLogoIv;
    private TextView bankNameInfoTv;
    private TextView accountNumberTv;
    private FloatingActionButton chatFab;
    private RelativeLayout selectBankRelativeLayout;
    private ImageView copyAccountNumberIv;

    /**
     * Each subscriber below checks the event's caller string, because the same event types can
     * carry replies meant for other callers.
     */
    private EventBus eventBus = EventBus.getDefault();

    private ApiMethods apiMethods;
    private List<PaymentCompanyModel> banks;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the calls paired. EventBus throws if
        // the same subscriber registers twice.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer);

        apiMethods = new ApiMethods(this);
        // The reply reaches getPaymentChannelsResponse only if it is posted after onResume has
        // registered this activity.
        getPaymentChannels();
        initToolbar();
        initUi();
        onClickListeners();
    }

    private void initToolbar() {
        setToolbar(findViewById(R.id.bank_transfer_toolbar));
        setToolbarTitle(getString(R.string.payment_by_bank_transfer));
        showToolbarIcon();
    }

    private void initUi() {
        selectBankRelativeLayout = findViewById(R.id.bank_transfer_select_bank_relative_layout);
        amountEt = findViewById(R.id.bank_transfer_amount_et);
        amountTv = findViewById(R.id.bank_transfer_amount_tv);
        bankNameTv = findViewById(R.id.bank_transfer_bank_name_tv);
        amountDetailsTv = findViewById(R.id.bank_transfer_amount_details_tv);
        bankLogoIv = findViewById(R.id.bank_transfer_bank_logo_iv);
        bankNameInfoTv = findViewById(R.id.bank_transfer_bank_name_info_tv);
        copyAccountNumberIv = findViewById(R.id.bank_transfer_copy_account_number_iv);
        accountNumberTv = findViewById(R.id.bank_transfer_account_number_tv);
        chatFab = findViewById(R.id.bank_transfer_chat_fab);
        // The details text starts at "0", and the amount field stays disabled until
        // getPaymentSelectedCompany receives a bank.
        amountDetailsTv.setText(getString(R.string.transfer_mmk_to_following_bank_account, "0"));
        amountEt.setEnabled(false);
    }

    private void onClickListeners() {
        chatFab.setOnClickListener(view -> {
            // Opens a chat with the admin account only when the chat SDK is logged in. Otherwise
            // it starts a login check and tells the user.
            if(AppConstants.isChatSdkLoggedIn()) {
                AppConstants.searchAndInitiateChat(this, AppUtil.getAdminFirebaseEmail(this), AppUtil.getAdminFirebaseEntityId(this), false, null);
            } else {
                AppConstants.checkChatSdkLoginStatus(this);
                ToastHelper.show(this, getString(R.string.you_are_not_logged_in_properly));
            }
        });

        selectBankRelativeLayout.setOnClickListener(view -> {
            // Before the channels reply arrives, or when it holds no banks, tapping the row does
            // nothing.
            if(banks != null && banks.size() > 0) {

                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "bank");
                // The cast assumes the List returned by the model is Serializable, such as an
                // ArrayList.
                bundle.putSerializable("PAYMENT_COMPANY", (Serializable) banks);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                Fragment frag = getSupportFragmentManager().findFragmentByTag("choose_payment_company_dialog_bank_activity");
                // Removing an existing dialog with the same tag in this transaction stops a second
                // tap from stacking two choosers. addToBackStack lets Back undo the transaction.
                if (frag != null) {
                    fragmentTransaction.remove(frag);
                }
                fragmentTransaction.addToBackStack(null);

                ChoosePaymentDialogFragment choosePaymentDialogFragment = new ChoosePaymentDialogFragment();
                choosePaymentDialogFragment.setArguments(bundle);
                choosePaymentDialogFragment.show(fragmentTransaction, "choose_payment_company_dialog_bank_activity");
            }
        });

        copyAccountNumberIv.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the account number view shows, which is empty before a bank is
            // chosen.
            ClipData clip = ClipData.newPlainText("account number", accountNumberTv.getText());
            clipboard.setPrimaryClip(clip);
            ToastHelper.show(this, getString(R.string.account_number_copied));
        });

        amountEt.addTextChangedListener(onTextChangedListener(amountEt));
    }

    private TextWatcher onTextChangedListener(EditText v) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText below would fire afterTextChanged again and recurse without end, so the
                // watcher removes itself first and is re-added at the end.
                v.removeTextChangedListener(this);
                String value = editable.toString();
                value = AppUtil.getFormattedNumber(value);
                v.setText(value);
                // setText places the cursor at the start, so the cursor is moved to the end to let
                // typing continue.
                v.setSelection(v.getText().length());
                // The formatted value feeds both labels. Empty input clears amountTv and shows "0"
                // in the details; otherwise the same string follows "= MMK " and fills the
                // details.
                if (value.length() == 0) {
                    amountTv.setText("");
                    amountDetailsTv.setText(getString(R.string.transfer_mmk_to_following_bank_account, "0"));
                } else {
                    amountTv.setText("= MMK " + value);
                    amountDetailsTv.setText(getString(R.string.transfer_mmk_to_following_bank_account, value));
                }
                v.addTextChangedListener(this);
            }
        };
    }

    @Subscribe
    public void getPaymentSelectedCompany(Event.ObjectEvent<PaymentCompanyModel> paymentCompanyModelObjectEvent){
        // Handles only selections tagged payment_company_selected_dialog_frag; a null company
        // leaves the screen unchanged.
        if(paymentCompanyModelObjectEvent.getCaller().equalsIgnoreCase("payment_company_selected_dialog_frag")){

            PaymentCompanyModel company = paymentCompanyModelObjectEvent.getObject();
            if(company != null){
                amountEt.setEnabled(true);
                // Both name views use getNameMm when AppConstants.isAppLocaleMy() is true, and
                // getNameEn otherwise.
                if(AppConstants.isAppLocaleMy()) {
                    bankNameTv.setText(company.getNameMm());
                    bankNameInfoTv.setText(company.getNameMm());
                } else {
                    bankNameTv.setText(company.getNameEn());
                    bankNameInfoTv.setText(company.getNameEn());
                }
                accountNumberTv.setText(company.getAccountNumber());
                // If the logo fails to load, the no_photo drawable is shown.
                Glide.with(this).load(company.getIcon()).error(R.drawable.no_photo).into(bankLogoIv);
            }
        }
    }

    private void getPaymentChannels() {
        apiMethods.getPaymentChannels("get_payment_channels_bank_transfer_activity");
    }

    @Subscribe
    public void getPaymentChannelsResponse(Event.ObjectEvent<PaymentChannelsResponseModel> paymentChannelsResponseModelObjectEvent) {
        if(paymentChannelsResponseModelObjectEvent.getCaller().equalsIgnoreCase("get_payment_channels_bank_transfer_activity")) {
            // On any status other than success, banks keeps its previous value, which is null on
            // first load, so the select-bank row stays inactive.
            if(paymentChannelsResponseModelObjectEvent.getObject().getStatus().equalsIgnoreCase("success")) {
                banks = paymentChannelsResponseModelObjectEvent.getObject().getPaymentChannels().getBanks();
            }
        }
    }
}
