/*
 * Shows one medical product's details, taken from the intent's "PRODUCT_DETAILS" serializable
 * extra, in a view-binding layout. onCreate inflates the binding and calls init. init sets up the
 * toolbar, reads the model, calls setData once if a model is present, and then attaches the
 * listeners. setData shows each optional row only when its text is non-empty, joins the ingredient
 * lines, sets up an image pager with a page counter, and adds a dialable row for each organisation
 * phone. The model field is shared with the chat click and page-change callbacks, which read it
 * after setData has run.
 */
package com.zalvelin.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.MedicalProductContentModel;
import com.zalvelin.app_api_and_models.model.MedicalProductDetailsModel;
import com.zalvelin.app_api_and_models.model.MedicalProductPerContentModel;
import com.zalvelin.app_api_and_models.model.MedicalProductPhoneModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityDrugDetailsBinding;
import com.zalvelin.doctor.fragment.drugs.adapter.RecycleDrugImageAdapter;
import com.zalvelin.doctor.utils.AppConstants;

public class DrugDetailsActivity extends BaseActivity {

    /**
     * View binding created in onCreate; every view access in this class goes through it, so it
     * must exist before init runs.
     */
    private ActivityDrugDetailsBinding binding;
    /**
     * Product being shown; stays null when the intent lacks the extra, in which case setData is
     * skipped but the listeners are still attached.
     */
    private MedicalProductDetailsModel medicalProductDetailsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrugDetailsBinding.inflate(getLayoutInflater());
        // Content must be set before init, because setToolbar is given a view looked up with
        // findViewById on this content.
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        setToolbar(findViewById(R.id.toolbar));
        setToolbarTitle(getString(R.string.product_details));
        showToolbarIcon();
        if (getIntent().hasExtra("PRODUCT_DETAILS")) {
            medicalProductDetailsModel = (MedicalProductDetailsModel) getIntent().getSerializableExtra("PRODUCT_DETAILS");
        }
        if (medicalProductDetailsModel != null) {
            setData(medicalProductDetailsModel);
        }
        onClickListeners();
    }

    /**
     * When the chat SDK is logged in, a chat starts only if the model, its org unit and both the
     * stored email and user id are non-null; otherwise a toast shows. When not logged in, the
     * login status is checked again and a toast shows. The chat button only becomes visible in
     * setData when the org unit has live chat enabled.
     */
    private void onClickListeners() {
        binding.liveChatTv.setOnClickListener(view -> {
            if (AppConstants.isChatSdkLoggedIn()) {
                if (medicalProductDetailsModel != null && medicalProductDetailsModel.getOrgunit() != null && medicalProductDetailsModel.getOrgunit().getFirebaseEmail() != null && medicalProductDetailsModel.getOrgunit().getFirebaseUserId() != null) {
                    AppConstants.searchAndInitiateChat(this, medicalProductDetailsModel.getOrgunit().getFirebaseEmail(), medicalProductDetailsModel.getOrgunit().getFirebaseUserId(), false, null);
                } else {
                    ToastHelper.show(this, "Couldn't initiate chat!");
                }
            } else {
                AppConstants.checkChatSdkLoginStatus(this);
                ToastHelper.show(this, getString(R.string.you_are_not_logged_in_properly));
            }
        });

        // Keeps the counter in step with the pager; position is zero-based, so position 0 with
        // three pack shots shows "1/3".
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.imageNumberTv.setText((position + 1) + "/" + medicalProductDetailsModel.getProductPackShot().size());
            }
        });
    }

    private void setData(MedicalProductDetailsModel model) {
        // The name addition is appended after a space only when non-null, so name "A" with
        // addition "B" gives "A B", and with no addition there is no trailing space.
        binding.nameTv.setText(model.getProductName() + (model.getNameAddition() != null ? " " + model.getNameAddition() : ""));

        if (model.getOrgunit() != null) {
            binding.organizationTv.setText(model.getOrgunit().getOrganizationName());
        }
        // Contact label and chat button are shown only when the org unit has live chat on;
        // otherwise they keep the layout's visibility.
        if (model.getOrgunit() != null && model.getOrgunit().isLivechatStatus()) {
            binding.contactBrandTv.setVisibility(View.VISIBLE);
            binding.liveChatTv.setVisibility(View.VISIBLE);
        }

        // Product number and form lines are set every time, unlike the optional rows below.
        binding.numberTv.setText(getString(R.string.product_number) + " " + model.getSku());
        binding.formTv.setText(getString(R.string.from_) + " " + model.getFormFactor());
        if (!AppUtil.isNullOrEmpty(model.getCountry())) {
            binding.madeInTv.setVisibility(View.VISIBLE);
            binding.madeInTv.setText(getString(R.string.made_in) + " " + model.getCountry());
        }

        if (!AppUtil.isNullOrEmpty(model.getManufacturer())) {
            binding.manufacturerTextTv.setVisibility(View.VISIBLE);
            binding.manufacturerTv.setVisibility(View.VISIBLE);
            binding.manufacturerTv.setText(getString(R.string.manufacturer) + " " + model.getManufacturer());
            // Distributor and marketer rows are checked only inside the manufacturer check, so
            // they stay hidden whenever the manufacturer is empty, even if they have values.
            if (!AppUtil.isNullOrEmpty(model.getDistributor())) {
                binding.distributorTv.setVisibility(View.VISIBLE);
                binding.distributorTv.setText(getString(R.string.distributor) + " " + model.getDistributor());
            }
            if (!AppUtil.isNullOrEmpty(model.getMarketer())) {
                binding.marketerTv.setVisibility(View.VISIBLE);
                binding.marketerTv.setText(getString(R.string.marketer) + " " + model.getMarketer());
            }
        }

        //visible and set data
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.genericNameTextTv, binding.genericNameTv, model.getGenericName());

        // Joins each entry's text with newlines and no leading newline, because the first text
        // replaces the empty string; entries giving "X 500 mg" and "Y 125 mg" yield "X 500 mg\nY
        // 125 mg".
        String contentText = "";
        for (MedicalProductContentModel contentModel : model.getContent()) {
            if (contentText.isEmpty()) {
                contentText = getContentText(contentModel);
            } else {
                contentText += "\n" + getContentText(contentModel);
            }

        }
        if (!AppUtil.isNullOrEmpty(contentText)) {
            MedicalProductPerContentModel perContentModel = model.getPerContentModel();
            // Header needs both unit value and unit type, e.g. value "5" and type "ml" give "Per 5
            // ml:".
            if (perContentModel != null && !AppUtil.isNullOrEmpty(perContentModel.getUnitValue()) && !AppUtil.isNullOrEmpty(perContentModel.getUnitType())) {
                binding.perContentTv.setVisibility(View.VISIBLE);
                binding.perContentTv.setText("Per " + perContentModel.getUnitValue() + " " + perContentModel.getUnitType() + ":");
            }
            makeTextViewVisibleAndSetDataIfNotEmpty(binding.contentTextTv, binding.contentTv, contentText);
        }

        //visible and set data
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.packagingTextTv, binding.packagingTv, model.getPackaging());
        // A selling unit of "0" is treated like an empty value, and its row stays hidden.
        if (!AppUtil.isNullOrEmpty(model.getSellingUnit()) && !model.getSellingUnit().equals("0")) {
            //visible and set data
            makeTextViewVisibleAndSetDataIfNotEmpty(binding.sellingUnitTextTv, binding.sellingUnitTv, model.getSellingUnit());
        }
        // Price row needs both currency and price per unit, and shows them as "currency price".
        if (!AppUtil.isNullOrEmpty(model.getCurrency()) && !AppUtil.isNullOrEmpty(model.getPricePerUnit())) {
            //visible and set data
            makeTextViewVisibleAndSetDataIfNotEmpty(binding.priceTextTv, binding.priceTv, model.getCurrency() + " " + model.getPricePerUnit());
        }
        //visible and set data
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.indicationTextTv, binding.indicationTv, model.getIndication());
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.actionTextTv, binding.actionTv, model.getAction());
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.dosageTextTv, binding.dosageTv, model.getDosage());
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.administrationTextTv, binding.administrationTv, model.getAdministration());
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.contraindicationsTextTv, binding.contraindicationsTv, model.getContraindications());
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.precautionsTextTv, binding.precautionsTv, model.getSpecialPrecautions());
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.reactionsTextTv, binding.reactionsTv, model.getAdverseReactions());
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.interactionTextTv, binding.interactionTv, model.getDrugInteractions());
        makeTextViewVisibleAndSetDataIfNotEmpty(binding.storageTextTv, binding.storageTv, model.getStorage());

        binding.regulatoryTv.setText(model.getRegulatoryClassification());
        binding.classificationTv.setText(model.getClassificationName());
        // With at least one pack shot the counter starts at "1/size", since onPageSelected only
        // updates it on page changes. Clipping is turned off so neighbouring pages can draw into
        // the padding; with no shots, the pager and counter are hidden.
        if (model.getProductPackShot() != null && model.getProductPackShot().size() > 0) {
            binding.imageNumberTv.setText("1" + "/" + model.getProductPackShot().size());
            RecycleDrugImageAdapter adapter = new RecycleDrugImageAdapter(model.getProductPackShot());
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setClipToPadding(false);
            binding.viewPager.setClipChildren(false);
        } else {
            binding.viewPager.setVisibility(View.GONE);
            binding.imageNumberTv.setVisibility(View.GONE);
        }
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Adds a 20 pixel gap between pages; the transformer is set in both branches.
        compositePageTransformer.addTransformer(new MarginPageTransformer(20));
        binding.viewPager.setPageTransformer(compositePageTransformer);

        // One row is inflated and appended for each phone entry; setData runs once from init, so
        // rows are not added twice.
        if (model.getOrgunit() != null && model.getOrgunit().getPhone() != null && model.getOrgunit().getPhone().size() > 0) {
            binding.phoneLinearLayout.setVisibility(View.VISIBLE);
            for (MedicalProductPhoneModel phoneModel : model.getOrgunit().getPhone()) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.item_phone_for_drug_details, null);
                TextView phoneTv = view.findViewById(R.id.phone_tv);
                // Country code and subscriber number are joined with no separator, e.g. "91" and
                // "12345" give "9112345".
                phoneTv.setText(phoneModel.getPhoneCc() + phoneModel.getSubscriberNumber());
                phoneTv.setOnClickListener(view1 -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Number is read back from the TextView, so the dialer gets exactly what is
                    // displayed; ACTION_DIAL opens the dialer without placing the call.
                    intent.setData(Uri.parse("tel:" + phoneTv.getText().toString()));
                    startActivity(intent);
                });
                binding.phoneLinearLayout.addView(view);
            }
        }
    }

    /**
     * Label view may be null and is then skipped; the data view is required. Both are shown and
     * the text set only for non-empty data; otherwise neither is touched and they keep the
     * layout's visibility.
     */
    private void makeTextViewVisibleAndSetDataIfNotEmpty(TextView incomingTextView, TextView dataTextView, String data) {
        if (!AppUtil.isNullOrEmpty(data)) {
            if (incomingTextView != null) {
                incomingTextView.setVisibility(View.VISIBLE);
            }
            dataTextView.setVisibility(View.VISIBLE);
            dataTextView.setText(data);
        }
    }

    /**
     * Builds "content value unit", skipping empty parts and putting a space only between parts
     * that are present: "X", "500", "mg" give "X 500 mg"; empty content gives "500 mg"; all empty
     * gives "".
     */
    private String getContentText(MedicalProductContentModel contentModel) {
        String text = "";
        if (!AppUtil.isNullOrEmpty(contentModel.getContent())) {
            text = contentModel.getContent();
        }
        if (!AppUtil.isNullOrEmpty(contentModel.getStrengthValue())) {
            if (!AppUtil.isNullOrEmpty(text)) {
                text += " " + contentModel.getStrengthValue();
            } else {
                text += contentModel.getStrengthValue();
            }
        }
        if (!AppUtil.isNullOrEmpty(contentModel.getStrengthUnit())) {
            if (!AppUtil.isNullOrEmpty(text)) {
                text += " " + contentModel.getStrengthUnit();
            } else {
                text += contentModel.getStrengthUnit();
            }
        }
        return text;
    }
}
