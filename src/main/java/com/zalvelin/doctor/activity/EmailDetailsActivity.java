/*
 * Displays a lab or imaging result delivered by email, passed as the "LAB_IMAGING_MODEL" extra:
 * the HTML body in a WebView, header fields, and a horizontal list of attachments. Attachment taps
 * arrive as EventBus events from the adapter and are only received while the activity is resumed,
 * because registration happens in onResume and is undone in onPause. On Android 10 and later a
 * tapped attachment's URL is opened from a dialog. On older versions storage permission comes
 * first; then the file is opened from public Downloads if present, or queued with DownloadManager,
 * and a completion receiver opens it when that download succeeds.
 */
package com.zalvelin.doctor.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.EmailAttachmentModel;
import com.zalvelin.app_api_and_models.model.LabImagingResultModel;
import com.zalvelin.app_api_and_models.rest.NetworkUtil;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.records.records_expand_view.RecyclerAttachmentsAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class EmailDetailsActivity extends BaseActivity {

    private static final int PERMISSION = 222;
    private EventBus eventBus = EventBus.getDefault();
    public WebView emailBodyWebView;
    public TextView titleTv, subjectTv, emailSenderTv, emailDateTv, attachmentsTv;
    public RecyclerView attachmentsRecyclerView;
    /**
     * Attachment last tapped; set in onAttachmentClick and read by the dialog, the file lookup,
     * the download and the completion receiver.
     */
    private EmailAttachmentModel emailAttachmentModel;
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; the completion receiver queries only this id, so only the latest
     * download is checked.
     */
    private long downloadQueryId;
    /**
     * Created and registered in onResume and removed in onPause, so downloads that finish while
     * paused are not seen by this screen.
     */
    private BroadcastReceiver downloadCompleteReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause; EventBus throws if the same subscriber is registered
        // twice, so the pairing must hold.
        eventBus.register(this);
        registerDownloadReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
        // Guards against unregistering a receiver that was never registered or was already
        // removed, which throws IllegalArgumentException.
        if (downloadCompleteReceiver != null) {
            try {
                unregisterReceiver(downloadCompleteReceiver);
                downloadCompleteReceiver = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_details);
        initToolbar();
        initUi();
        setData();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.email_details_toolbar);
        setToolbar(toolbar);
        showToolbarIcon();
    }

    private void initUi() {
        titleTv = (TextView) findViewById(R.id.email_details_title_tv);
        subjectTv = (TextView) findViewById(R.id.email_details_subject_tv);
        emailSenderTv = (TextView) findViewById(R.id.email_details_email_address_tv);
        emailDateTv = (TextView) findViewById(R.id.email_details_date_tv);
        attachmentsTv = (TextView) findViewById(R.id.email_details_attachments_tv);
        attachmentsRecyclerView = (RecyclerView) findViewById(R.id.email_details_attachments_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        attachmentsRecyclerView.setLayoutManager(layoutManager);
        emailBodyWebView = (WebView) findViewById(R.id.email_details_email_body_webView);
        // Links in the email body are handed to another app with ACTION_VIEW; returning true stops
        // the WebView from navigating, and a missing handler is only logged.
        emailBodyWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        // Body is zoomed out to fit the width and allows pinch zoom without on-screen buttons;
        // JavaScript stays off.
        emailBodyWebView.getSettings().setLoadWithOverviewMode(true);
        emailBodyWebView.getSettings().setUseWideViewPort(true);
        emailBodyWebView.getSettings().setBuiltInZoomControls(true);
        emailBodyWebView.getSettings().setDisplayZoomControls(false);
        emailBodyWebView.getSettings().setJavaScriptEnabled(false);

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private void setData() {
        Intent intent = getIntent();
        LabImagingResultModel labImagingResultModel = (LabImagingResultModel) intent.getSerializableExtra("LAB_IMAGING_MODEL");
        if (labImagingResultModel != null) {
            emailBodyWebView.loadDataWithBaseURL(null, labImagingResultModel.getEmailBody().getEmailHtml(), "text/html", "UTF-8", null);
            titleTv.setText(getString(R.string.result_id) + labImagingResultModel.getId());

            subjectTv.setText(labImagingResultModel.getEmailHeaders().getSubject());
            emailSenderTv.setText(labImagingResultModel.getFromEmail());
            emailDateTv.setText(AppUtil.getFormattedISODateTime(labImagingResultModel.getEmailHeaders().getDate()));

            // Count text is set first, but the next block hides the row for a null or empty list,
            // so "0 attachment" is never visible.
            if (labImagingResultModel.getEmailAttachments() != null) {
                attachmentsTv.setText(labImagingResultModel.getEmailAttachments().size() + " " + getString(R.string.attachment));
            } else {
                attachmentsTv.setText(getString(R.string.zero_attachment));
            }

            if (labImagingResultModel.getEmailAttachments() != null && labImagingResultModel.getEmailAttachments().size() > 0) {
                attachmentsRecyclerView.setVisibility(View.VISIBLE);
                attachmentsTv.setVisibility(View.VISIBLE);
                // The cast needs getEmailAttachments to return an ArrayList at runtime; any other
                // List type throws ClassCastException.
                RecyclerAttachmentsAdapter adapter = new RecyclerAttachmentsAdapter(this, (ArrayList<EmailAttachmentModel>) labImagingResultModel.getEmailAttachments());
                attachmentsRecyclerView.setAdapter(adapter);
            } else {
                attachmentsRecyclerView.setVisibility(View.GONE);
                attachmentsTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * EventBus matches by event class, so every ObjectEvent posted while resumed reaches this
     * method; the caller tag picks out attachment taps.
     */
    @Subscribe
    public void onAttachmentClick(Event.ObjectEvent<EmailAttachmentModel> eventDoctorModel) {
        if (eventDoctorModel.getCaller().equalsIgnoreCase("attachment_adapter_on_item_click")) {
            EmailAttachmentModel emailAttachmentModelFromEvent = eventDoctorModel.getObject();
            if (emailAttachmentModelFromEvent != null) {
                emailAttachmentModel = emailAttachmentModelFromEvent;
                // Android 10 and later skip storage permission and DownloadManager and only offer
                // the URL; older versions check the legacy storage permissions first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    showDownloadDialog();
                } else {
                    checkPermissionAndGetResult();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions call the annotated method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(PERMISSION)
    public void checkPermissionAndGetResult() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openOrDownloadAttachment();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_is_required_to_download_attachments), PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void showDownloadDialog() {
        new AlertDialog.Builder(this)
                .setTitle(emailAttachmentModel.getFileName())
                .setMessage("File Size: " + String.format("%.2f", (Double.valueOf(emailAttachmentModel.getSize()) / 1024 / 1024)) + " MB")
                .setPositiveButton("Download", (dialog, which) -> {
                    dialog.dismiss();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(emailAttachmentModel.getUrl()));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * An existing local copy is opened first; the network is checked and a download queued only
     * when no copy exists.
     */
    private void openOrDownloadAttachment() {
        if (!openFile()) {
            if (NetworkUtil.isOnline(this)) {
                downloadAttachment();
            } else {
                ToastHelper.show(this, getString(R.string.unable_to_download));
            }
        }
    }

    private void downloadAttachment() {
        File file = getAttachmentFile();
        if (file == null) {
            ToastHelper.show(this, getString(R.string.unable_to_download));
            return;
        }
        Uri uri = Uri.parse(emailAttachmentModel.getUrl());
        // Download is allowed over Wi-Fi or mobile but not roaming, shown in the system Downloads
        // UI, and saved in public Downloads under the name getAttachmentFile resolved, so openFile
        // later finds the same path.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(getString(R.string.downloading) + " " + emailAttachmentModel.getFileName())
                .setVisibleInDownloadsUi(true)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file.getName());
        downloadQueryId = downloadManager.enqueue(request);
        ToastHelper.show(this, getString(R.string.download_started));
    }

    private File getAttachmentFile() {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Only the last path segment of the file name is kept, e.g. "reports/x.pdf" becomes
        // "x.pdf"; String.valueOf turns a null name into "null".
        File file = new File(downloadsDir, new File(String.valueOf(emailAttachmentModel.getFileName())).getName());
        try {
            // The canonical parent must be the Downloads folder itself; a name like ".." resolves
            // above it and gives null, as does an IOException. Callers treat null as failure.
            if (!downloadsDir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * Returns true whenever the local file exists, even if no app can open it; false tells the
     * caller to download. The FileProvider authority is the package name plus ".provider", which
     * must match a declared provider whose paths cover Downloads.
     */
    private boolean openFile() {
        File file = getAttachmentFile();
        if (file != null && file.exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
                intent.setDataAndType(photoURI, emailAttachmentModel.getContentType());
                // Read grant lets the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    private void registerDownloadReceiver() {
        // On a completion broadcast, only the tracked id is queried, and the file is opened only
        // when the status is successful; failed downloads are ignored.
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadQueryId);
                    Cursor c = downloadManager.query(query);
                    try {
                        // moveToFirst returns false when no row exists for the id; the cursor is
                        // closed in finally in both cases.
                        if (c.moveToFirst()) {
                            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                            int status = c.getInt(columnIndex);
                            if (DownloadManager.STATUS_SUCCESSFUL == status) {
                                openFile();
                            }
                        }
                    } finally {
                        c.close();
                    }
                }
            }
        };

        // Filter takes every ACTION_DOWNLOAD_COMPLETE broadcast; the id filter in the query
        // narrows it to this screen's download.
        registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
