/*
 * Shows the wallet balance and the transaction history, and lets the user top up through
 * PaymentActivity. onCreate and each pull-to-refresh fire two API calls, each tagged with a caller
 * string. Their results arrive later as EventBus events, which the @Subscribe handlers pick out by
 * that same tag. The balance handler fills the three amount fields. The transaction handler splits
 * the list into confirmed and still-valid deposit entries, sorts each newest first and hands both
 * to a freshly created FinanceTabFragment. A successful top-up triggers the same reload.
 */
package com.zalvelin.doctor.activity.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.app_api_and_models.model.BalanceModel;
import com.zalvelin.app_api_and_models.model.TransactionModel;
import com.zalvelin.app_api_and_models.model.TransactionResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.payment.PaymentActivity;
import com.zalvelin.doctor.activity.wallet.FinanceTabFragment;
import com.zalvelin.doctor.utils.AppConstants;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinanceActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Matched in onActivityResult so that only a return from the PaymentActivity launched by the
     * top-up button triggers a reload.
     */
    private static final int PAYMENT_ACTIVITY_REQUEST_CODE = 963;
    ApiMethods apiMethods;
    EventBus eventBus = EventBus.getDefault();
    private TextView totalBalance,blockedBalance,availableBalance,totalCurrency,blockedCurrency,availableCurrency;
    private SwipeRefreshLayout mFinanceSwipe;
    private MaterialButton toolbarTopUpBtn;

    @Override
    protected void onResume() {
        super.onResume();
        // Events are delivered only while registered, so a response posted after onPause does not
        // reach this screen.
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
        setContentView(R.layout.activity_finance);

        initToolbar();
        initUi();
        onclickListeners();
        // initUi must run before this line and before callApi, because both use mFinanceSwipe.
        mFinanceSwipe.setOnRefreshListener(this);
        // Built before callApi, which needs it for the first load.
        apiMethods = new ApiMethods(this);
        callApi();

    }

    private void onclickListeners() {
        // Top-up button in the toolbar; the result comes back to onActivityResult under
        // PAYMENT_ACTIVITY_REQUEST_CODE.
        toolbarTopUpBtn.setOnClickListener(view -> startActivityForResult(new Intent(this,PaymentActivity.class),PAYMENT_ACTIVITY_REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed payment leaves the shown data unchanged.
        if(requestCode == PAYMENT_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK){
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        callApi();
    }

    private void initToolbar() {

        Toolbar toolbar = findViewById(R.id.finance_toolbar);

        toolbarTopUpBtn = toolbar.findViewById(R.id.toolbar_top_up_btn);

        setSupportActionBar(toolbar);

        // setSupportActionBar above makes this non-null.
        getSupportActionBar().setTitle(getString(R.string.wallet));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void callApi(){
        // The spinner is cleared only by the transaction handler and apiErrorResponse, not by the
        // balance handler.
        mFinanceSwipe.setRefreshing(true);
        // The caller tag must match the filter in getBalanceResponse. "MMK" is passed as the
        // currency argument, while the fields show the R.string.pt unit.
        apiMethods.getBalanceStatus("balance_status_finance_activity",AppConstants.getAuthToken(),"MMK");
        apiMethods.getTransactionList("transaction_list_finance_activity",AppConstants.getAuthToken());
    }

    private void initUi() {

        totalBalance = findViewById(R.id.balanceTv);
        blockedBalance = findViewById(R.id.blockedBalanceTv);
        availableBalance = findViewById(R.id.availableFundsTv);
        totalCurrency = findViewById(R.id.currencyTv);
        blockedCurrency = findViewById(R.id.blockedBalanceCurrencyTv);
        availableCurrency = findViewById(R.id.availableFundsCurrencyTv);
        mFinanceSwipe = findViewById(R.id.refresh_finance);
    }

    @Subscribe
    public void getBalanceResponse(Event.ObjectEvent<BalanceModel> event){
        // EventBus dispatches by event class and generic types are erased, so every ObjectEvent
        // reaches both handlers. The caller tag is what keeps a transaction response out of this
        // method.
        if(event.getCaller().equalsIgnoreCase("balance_status_finance_activity")){
            BalanceModel balanceModel = event.getObject();
            // A status other than "success" or "error" changes nothing.
            if(balanceModel.getStatus().equals("success")){
                totalBalance.setText(AppUtil.getFormattedNumber(balanceModel.getTotalBalance()));
                blockedBalance.setText(AppUtil.getFormattedNumber(balanceModel.getBlockedBalance()));
                availableBalance.setText(AppUtil.getFormattedNumber(balanceModel.getAvailableBalance()));
                totalCurrency.setText(getString(R.string.pt));
                blockedCurrency.setText(getString(R.string.pt));
                availableCurrency.setText(getString(R.string.pt));
            }else if(balanceModel.getStatus().equals("error")){
                ToastHelper.show(this,balanceModel.getMessage());
            }
        }

    }

    @Subscribe
    public void getTransactionResponse(Event.ObjectEvent<TransactionResponseModel> event){
        if(event.getCaller().equalsIgnoreCase("transaction_list_finance_activity")){
            TransactionResponseModel transactionResponseModel = event.getObject();
            if(transactionResponseModel.getStatus().equals("success")){
                List<TransactionModel> transactionModelList = transactionResponseModel.getTransactions();
                // When the list is empty, only a toast is shown and the fragment is not replaced,
                // so any tabs from an earlier load stay visible.
                if(transactionModelList.size()>0){
                    Log.d("TRANSACTION_SIZE",String.valueOf(transactionModelList.size()));
                    List<TransactionModel> activeTransaction = new ArrayList<>();
                    List<TransactionModel> depositTransaction = new ArrayList<>();
                    for (TransactionModel transactionModel : transactionModelList){
                        // Statuses other than "active" and "blocked" are dropped. The status is
                        // overwritten with the label ("Confirmed" or "Deposit") that the fragment
                        // receives.
                        switch (transactionModel.getStatus()){
                            case "active":
                                // compareDate is parsed from the transaction time and is the key
                                // the sorts below use.
                                transactionModel.setCompareDate(AppUtil.getFormattedISODateFromString(transactionModel.getTransactionTime()));
                                transactionModel.setStatus("Confirmed");
                                activeTransaction.add(transactionModel);
                                break;
                            case "blocked":
                                // A blocked entry is kept only while its expiry lies in the
                                // future; expired holds are left out entirely.
                                if(compareExpiryDate(transactionModel.getExpiryDate())){
                                    transactionModel.setCompareDate(AppUtil.getFormattedISODateFromString(transactionModel.getTransactionTime()));
                                    transactionModel.setStatus("Deposit");
                                    depositTransaction.add(transactionModel);
                                }
                                break;
                        }
                    }

                    // Comparing t1 to the first argument gives descending order: if a is older
                    // than b, compare(a, b) is positive and b comes first. A pair where either
                    // date is null counts as equal.
                    Collections.sort(depositTransaction, new Comparator<TransactionModel>() {
                        @Override
                        public int compare(TransactionModel transactionModel, TransactionModel t1) {
                            if(transactionModel.getCompareDate()!=null && t1.getCompareDate()!=null){
                                return t1.getCompareDate().compareTo(transactionModel.getCompareDate());
                            }else{
                                return 0;
                            }
                        }
                    });

                    Collections.sort(activeTransaction, new Comparator<TransactionModel>() {
                        @Override
                        public int compare(TransactionModel transactionModel, TransactionModel t1) {
                            if(transactionModel.getCompareDate()!=null && t1.getCompareDate()!=null){
                                return t1.getCompareDate().compareTo(transactionModel.getCompareDate());
                            }else{
                                return 0;
                            }
                        }
                    });

                    // Cleared before the fragment swap so the spinner stops even if the commit is
                    // deferred.
                    mFinanceSwipe.setRefreshing(false);

                    FinanceTabFragment fragment = new FinanceTabFragment();
                    Bundle bundle = new Bundle();
                    // The casts hold because both lists are ArrayLists. The two keys are what
                    // FinanceTabFragment reads.
                    bundle.putSerializable("TRANSACTION_LIST", (Serializable) activeTransaction);
                    bundle.putSerializable("TRANSACTION_LIST_DEPOSIT", (Serializable) depositTransaction);
                    fragment.setArguments(bundle);
                    // A new fragment replaces the old one on each load. commitAllowingStateLoss
                    // lets the swap proceed even if the activity state has already been saved.
                    getSupportFragmentManager().beginTransaction().replace(R.id.containerView,fragment).commitAllowingStateLoss();
                }else{
                    mFinanceSwipe.setRefreshing(false);
                    ToastHelper.show(this,R.string.no_transactions_to_show);
                }
            }else if(transactionResponseModel.getStatus().equalsIgnoreCase("error")){
                mFinanceSwipe.setRefreshing(false);
                ToastHelper.show(this,transactionResponseModel.getMessage());
            }
        }
    }

    @Subscribe
    public void apiErrorResponse(Event.NoConnectionEvent event){
        // Either call failing for lack of connection stops the spinner; no message is shown.
        if(event.getCaller().equalsIgnoreCase("transaction_list_finance_activity") || event.getCaller().equalsIgnoreCase("balance_status_finance_activity")){
            mFinanceSwipe.setRefreshing(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // True while the expiry date is still in the future; ISO UTC timestamps compare correctly as strings
    private boolean compareExpiryDate(String expiryDate){

        Calendar calendar = Calendar.getInstance();
        // Produces the same layout as the expected expiry string, UTC with milliseconds. The
        // string comparison is only meaningful when expiryDate uses exactly this layout.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String currentDateTime = sdf.format(calendar.getTime());

        // Equal strings give false, so an entry expiring at this very millisecond is treated as
        // expired.
        return currentDateTime.compareTo(expiryDate) < 0;
    }

}
