/*
 * Creates a patient comment in two stages: it uploads the comment's genogram images one after
 * another, then posts one comment body carrying the returned image records. createComment resets
 * the shared counters and list and starts the chain at index 0. Each successful upload callback
 * appends its ImageFileModel and starts the next index; once the index passes the last image,
 * publishComment sends the body. A progress dialog tracks the upload count, and a failure
 * dismisses it and opens a non-cancelable retry dialog. The outcome reaches the rest of the app
 * only through the default EventBus: a success event carrying the response, or a cancel event when
 * the user discards.
 */
package com.zalvelin.app_api_and_models.rest;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalvelin.app_api_and_models.R;
import com.zalvelin.app_api_and_models.model.CommentBodyModel;
import com.zalvelin.app_api_and_models.model.CommentResponseModel;
import com.zalvelin.app_api_and_models.model.CreateCommentModel;
import com.zalvelin.app_api_and_models.model.EncounterFileUploadModel;
import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.EncounterProgressDialog;
import com.zalvelin.app_api_and_models.utils.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentApisMethods
{

    private static final String TAG = CommentApisMethods.class.getSimpleName();
    private final Activity activity;
    private final ApiInterface apiService;
    /**
     * Set by createComment and read by every later step. The upload path reads it without a null
     * check, so it runs only after createComment has stored a non-null model.
     */
    private CreateCommentModel createCommentModel;
    private final EventBus eventBus = EventBus.getDefault();

    /**
     * Denominator shown in the progress dialog: the number of genogram images to upload. Entries
     * already in the list passed to createComment are not counted.
     */
    private int totalFileSize = 0;
    /**
     * Number of the upload in progress, raised before each request. A retry lowers it first so the
     * re-attempted index isn't counted twice.
     */
    private int uploadFileCount = 0;
    /**
     * Image records sent in the comment body: the caller's list first, then each uploaded image's
     * record in upload order.
     */
    private final List<ImageFileModel> genogramImageResponse = new ArrayList<>();

    private final EncounterProgressDialog encounterProgressDialog;

    public CommentApisMethods(Activity context)
    {
        apiService = ApiClient.getClient(context).create(ApiInterface.class);
        encounterProgressDialog = new EncounterProgressDialog(context);
        activity = context;

    }

    public void createComment(CreateCommentModel createCommentModel, List<ImageFileModel> list)
    {
        this.createCommentModel = createCommentModel;

        // A null model does nothing: no dialog, no request and no event.
        if (createCommentModel != null)
        {
            totalFileSize = 0;
            uploadFileCount = 0;
            genogramImageResponse.clear();

            // list must be non-null, since addAll throws on null.
            genogramImageResponse.addAll(list);
            // Only new images count. With two entries in list and three genogram images, the
            // dialog shows a total of 3.
            totalFileSize = totalFileSize + createCommentModel.getGenogramImages().size();


            showProgressbar();
            // With no genogram images, index 0 is already past the end and the comment is
            // published straight away.
            uploadGenogramImageFile(0);

        }
    }


    private void updateProgressbarUploadedFileNumber(int uploadedFileNumber)
    {
        if (encounterProgressDialog != null)
        {
            encounterProgressDialog.setUploadedFileNumber(uploadedFileNumber);
        }
    }

    private void showProgressbar()
    {
        if (encounterProgressDialog != null)
        {
            encounterProgressDialog.setMessage(activity.getString(R.string.creating_comment));
            encounterProgressDialog.setTotalFileNumber(totalFileSize);
            updateProgressbarUploadedFileNumber(uploadFileCount);

            encounterProgressDialog.show();
        }
    }

    private void dismissProgressbar()
    {
        if (encounterProgressDialog != null)
        {
            encounterProgressDialog.dismiss();
        }
    }

    private void publishComment()
    {

        if (createCommentModel != null)
        {
            CommentBodyModel commentBodyModel = new CommentBodyModel(createCommentModel.getRegistrationNumber(),createCommentModel.getPatientAddress()
            ,createCommentModel.getAllergyDetails(),createCommentModel.getDrugHistory(),createCommentModel.getVaccineHistory(),createCommentModel.getHospitalizationHistory()
            ,createCommentModel.getOgHistory(),createCommentModel.getNumberOfPregnancy(),createCommentModel.getNumberOfBirth(),createCommentModel.getComment(),createCommentModel.getGenogram(),
                    genogramImageResponse,createCommentModel.isAlcohol(),createCommentModel.isSmoking(),createCommentModel.isBetel(),createCommentModel.isAntibiotic_allergy(),
                    createCommentModel.isSulphur_allergy(),createCommentModel.isPainkiller_allergy(),createCommentModel.isFood_allergy(),createCommentModel.isAspirin_allergy(),
                    createCommentModel.isVitamins(),createCommentModel.isCleaning_agent_allergy(),createCommentModel.isDiabetes(),createCommentModel.isHypertension(),
                    createCommentModel.isHeart_disease(),createCommentModel.isPud(),createCommentModel.isStroke(),createCommentModel.isTuberculosis(),createCommentModel.isLiver_disease(),
                    createCommentModel.isRenal_disease(),createCommentModel.isAsthma(),createCommentModel.isCancer(),createCommentModel.isHepatitis_b(),
                    createCommentModel.isHepatitis_c(),createCommentModel.isHiv());
            // Token values are fetched at send time, so a publish retry uses the current ones.
            Call<CommentResponseModel> call = apiService.addNewComment(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), createCommentModel.getPatientId(), commentBodyModel);
            call.enqueue(new Callback<CommentResponseModel>()
            {
                @Override
                public void onResponse(Call<CommentResponseModel> call, Response<CommentResponseModel> apiResponse)
                {
                    // The progress dialog closes on every response, before the branches below
                    // choose between the success event and a retry.
                    dismissProgressbar();
                    if (apiResponse.isSuccessful() && apiResponse.body() != null)
                    {
                        // The status is compared case-insensitively. Any other value shows the
                        // server's message and offers a retry.
                        if (apiResponse.body().getStatus().equalsIgnoreCase("Success"))
                        {
                            Log.e(TAG, "success publish");

                            // calling a success event
                            eventBus.post(new Event.ObjectEvent<>("comment_api_methods_success", apiResponse.body()));
                        }
                        else
                        {
                            Toast.makeText(activity, apiResponse.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Retrying only republishes, because the uploaded image records are
                            // already held in genogramImageResponse.
                            showPublishRetryDialog();
                        }
                    }
                    else
                    {
                        Toast.makeText(activity, activity.getString(R.string.error_code) + " " + apiResponse.code(), Toast.LENGTH_SHORT).show();
                        showPublishRetryDialog();
                    }
                }

                @Override
                public void onFailure(Call<CommentResponseModel> call, Throwable t)
                {
                    dismissProgressbar();
                    t.printStackTrace();
                    AppUtil.showApiError(activity);
                    showPublishRetryDialog();
                }
            });
        }
    }

    /**
     * Call the api and request file upload
     *
     * @param index position of the genogram image to upload
     */
    private void uploadGenogramImageFile(final int index)
    {
        Log.e(TAG, "called-> uploadGenogramImageFile " + index);
        // The index walks the images in order. The next upload starts only from a successful
        // response callback, so at most one upload is in flight at a time.
        if (index < createCommentModel.getGenogramImages().size())
        {
            // Counted before the request, so while the second of three images uploads the dialog
            // reads 2 of 3.
            uploadFileCount = uploadFileCount + 1;
            updateProgressbarUploadedFileNumber(uploadFileCount);

            // Each image is sent as a multipart part named file.
            Call<EncounterFileUploadModel> call = apiService.uploadEncounterFile(AppUtil.getAuthorization(), AppUtil.getAuthToken(activity), AppUtil.convertImageToMultipart(createCommentModel.getGenogramImages().get(index), "file"));

            call.enqueue(new Callback<EncounterFileUploadModel>()
            {
                @Override
                public void onResponse(Call<EncounterFileUploadModel> call, Response<EncounterFileUploadModel> apiResponse)
                {
                    if (apiResponse.isSuccessful() && apiResponse.body() != null)
                    {
                        if (apiResponse.body().getStatus().equalsIgnoreCase("success"))
                        {
                            if (apiResponse.body().getImageFileModel() != null)
                            {
                                genogramImageResponse.add(apiResponse.body().getImageFileModel());
                                uploadGenogramImageFile(index + 1);
                            }
                        }
                        else if (apiResponse.body().getStatus().equalsIgnoreCase("error"))
                        {
                            // Upload errors keep the failed index, so a retry resumes there and
                            // keeps earlier results.
                            showRetryDialog(index, apiResponse.body().getMessage());
                        }
                    }
                    else
                    {
                        showRetryDialog(index, activity.getString(R.string.error_code) + " " + apiResponse.code());
                    }
                }

                @Override
                public void onFailure(Call<EncounterFileUploadModel> call, Throwable t)
                {
                    t.printStackTrace();
                    showRetryDialog(index, activity.getString(R.string.the_comment_upload_have_failed));
                }
            });
        }
        else
        {
            publishComment();
        }

    }


    private void showRetryDialog(final int index, String message)
    {
        Log.e(TAG, "called-> showRetryDialog" + index);
        dismissProgressbar();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(R.string.comment_upload_failed);
        alertDialogBuilder.setMessage(message)
                .setPositiveButton(activity.getString(R.string.try_again), (dialog, which) ->
                {
                    // Undo the count for the failed attempt, since uploadGenogramImageFile raises
                    // it again. A failure on image 2 leaves the count at 2, this makes it 1, and
                    // the retry brings it back to 2.
                    uploadFileCount = uploadFileCount - 1;

                    showProgressbar();
                    uploadGenogramImageFile(index);
                })
                .setNegativeButton(activity.getString(R.string.discard), (dialog, which) ->
                {
                    dialog.cancel();

                    // Discarding posts the cancel event with an empty payload, and nothing is
                    // published.
                    eventBus.post(new Event.StringEvent("comment_api_methods_cancel", ""));
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Non-cancelable, so the user must choose one of the two buttons: retry or post the cancel
        // event.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void showPublishRetryDialog()
    {
        Log.e(TAG, "called-> showPublishRetryDialog");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(activity.getString(R.string.comment_upload_failed));
        alertDialogBuilder.setMessage(activity.getString(R.string.the_comment_upload_have_failed))
                .setPositiveButton(activity.getString(R.string.try_again), (dialog, which) ->
                {
                    // Shows the dialog as it stood, without resetting its message or counts as
                    // showProgressbar would.
                    encounterProgressDialog.show();
                    publishComment();
                })
                .setNegativeButton(activity.getString(R.string.discard), (dialog, which) ->
                {
                    dialog.cancel();

                    eventBus.post(new Event.StringEvent("comment_api_methods_cancel", ""));
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
