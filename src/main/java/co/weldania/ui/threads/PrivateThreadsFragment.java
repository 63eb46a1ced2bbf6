/*
 * Lists a doctor's private one-to-one chat threads, or shows a prompt to complete the profile when
 * no completed doctor profile is stored. Threads are read on a background poster and handed to the
 * adapter on the UI thread. An admin account gets every private 1-to-1 thread, shown ten at a time
 * as the list scrolls, while other accounts get all threads that leave out the admin in one pass.
 * Reloads run on resume, on a chat-action broadcast with matching extras, and after private-thread
 * update events, which are debounced through a Handler. onResume registers the broadcast receiver,
 * and onPause unregisters it and cancels any pending reload.
 */
package co.weldania.ui.threads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.events.EventType;
import co.weldania.core.events.NetworkEvent;
import co.weldania.core.interfaces.ThreadType;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.R;
import co.weldania.ui.main.BaseFragment;
import co.weldania.ui.utils.EndlessScrollListener;

import com.normetec.threadposter.BackgroundThreadPoster;
import com.normetec.threadposter.UiThreadPoster;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class PrivateThreadsFragment extends BaseFragment {

    private static final String TAG = "PrivateThreadsFragment";

    protected ThreadsListAdapter adapter;
    protected RecyclerView listThreads;
    protected String filter;
    private DoctorModel doctorModel;
    private RelativeLayout messageRelativeLayout;
    private final UiThreadPoster uiThreadPoster = new UiThreadPoster();
    private final BackgroundThreadPoster backgroundThreadPoster = new BackgroundThreadPoster();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private TextView noThreadsTv;
    private TextView loadingTv;
    private EndlessScrollListener scrollListener;
    /**
     * Full admin thread list kept for paging; only fetchAdminDataAndShow refills it, always on the
     * UI thread.
     */
    private final List<co.weldania.core.dao.Thread> threadList = new ArrayList<>();
    private boolean isLastIndex = false;
    private final int INDEX_SIZE = 10;
    /**
     * Start of the next page to show. It begins at INDEX_SIZE because fetchAdminDataAndShow
     * already shows the first page.
     */
    private int currentIndex = INDEX_SIZE;
    private String preventApiCalling = null;
    /**
     * Created by the first update event and never cleared, so progressRunnable is non-null
     * whenever this is.
     */
    private Handler handler;
    private Runnable progressRunnable;
    int eventCount = 1;
    int progressCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        doctorModel = AppUtil.getDoctorModelObject(getContext());
        View mainView = inflater.inflate(R.layout.activity_threads, container, false);
        loadingTv = mainView.findViewById(R.id.loading_tv);
        RelativeLayout noProfileLayout = mainView.findViewById(R.id.private_threads_frag_no_profile_relative_layout);
        messageRelativeLayout = mainView.findViewById(R.id.private_threads_frag_message_relative_layout);
        TextView clinicTextTv = mainView.findViewById(R.id.private_threads_frag_clinic_text_tv);
        RelativeLayout clinicSetupLayout = mainView.findViewById(R.id.private_threads_frag_clinic_setup_relative_layout);
        Button completeProfileButton = mainView.findViewById(R.id.private_threads_frag_complete_profile_btn);
        Button clinicSetupButton = mainView.findViewById(R.id.private_threads_frag_clinic_setup_btn);
        listThreads = mainView.findViewById(R.id.list_threads);
        noThreadsTv = mainView.findViewById(R.id.no_threads_tv);

        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            // Events and the list are wired only when the signed-in chat user is this doctor. With
            // a completed profile but another chat user, the layout stays as inflated and adapter
            // stays null, so reloadData does nothing.
            if (ChatSDK.currentUser() != null && ChatSDK.currentUser().getEmail().equalsIgnoreCase(doctorModel.getFirebaseEmail())) {
                disposableList.add(ChatSDK.events().sourceOnMain()
                        .filter(mainEventFilter())
                        .subscribe(networkEvent -> {
                            // Events that arrive while the tab is hidden are dropped, which is
                            // acceptable because onResume reloads anyway.
                            if (tabIsVisible) {
                                showLoadingTv();
                                reloadDatForEvent();
                            }
                        }));

                disposableList.add(ChatSDK.events().sourceOnMain()
                        .filter(NetworkEvent.filterType(EventType.TypingStateChanged))
                        .subscribe(networkEvent -> {
                            if (tabIsVisible) {
                                // The adapter records the typing text per thread, and the whole
                                // list is redrawn to show it.
                                adapter.setTyping(networkEvent.thread, networkEvent.text);
                                adapter.notifyDataSetChanged();
                            }
                        }));

                initViews();
            }
        } else {
            // Reached when no doctor model is stored or its profile is incomplete.
            hideView();
            noProfileLayout.setVisibility(View.VISIBLE);
        }

        completeProfileButton.setOnClickListener(view -> {
            Intent intent = null;
            // The target activity is looked up by name at run time. If that class is absent, the
            // stack trace is printed and nothing starts.
            try {
                intent = new Intent(getContext(), Class.forName("com.zalvelin.doctor.activity.DoctorSignupFinalActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (intent != null) {
                getContext().startActivity(intent);
            }
        });


        clinicSetupButton.setOnClickListener(view -> {
            Intent intent = null;
            try {
                intent = new Intent(getContext(), Class.forName("com.zalvelin.doctor.activity.ClinicSetupActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (intent != null) {
                getContext().startActivity(intent);
            }
        });
        return mainView;
    }

    private void hideView() {
        listThreads.setVisibility(View.GONE);
        messageRelativeLayout.setVisibility(View.VISIBLE);
    }

    private void showLoadingTv() {
        if (loadingTv != null) {
            // Visibility is changed only from GONE, so a view set to INVISIBLE elsewhere is left
            // as it is.
            if (loadingTv.getVisibility() == View.GONE) {
                loadingTv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideLoadingTv() {
        if (loadingTv != null) {
            if (loadingTv.getVisibility() == View.VISIBLE) {
                loadingTv.setVisibility(View.GONE);
            }
        }
    }

    private void showOrHideEmptyThreadTv(int visibility) {
        if (noThreadsTv != null) {
            if (visibility == View.VISIBLE) {
                if (noThreadsTv.getVisibility() == View.GONE) {
                    noThreadsTv.setVisibility(View.VISIBLE);
                }
            } else {
                if (noThreadsTv.getVisibility() == View.VISIBLE) {
                    noThreadsTv.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initViews() {

        // Set up the recycler view
        adapter = new ThreadsListAdapter(getActivity());

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());

        listThreads.setLayoutManager(llm);
        listThreads.setAdapter(adapter);

        listThreads.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Each tapped thread opens its chat screen by entity ID.
        adapter.onClickObservable().subscribe(thread -> ChatSDK.ui().startChatActivityForID(getContext(), thread.getEntityID()));
        // Paging is attached only for the admin account, matching the admin branch of reloadData
        // that fills threadList.
        if (ChatSDK.currentUser().getEntityID().equals(AppUtil.getAdminFirebaseEntityId(getContext()))){
            scrollListener = new EndlessScrollListener(llm) {
                @Override
                public void onLoadMore(int i, int i1) {
                }

                @Override
                public void onLoadMore(int i, int i1, RecyclerView recyclerView) {
                    loadMoreThreads();
                }
            };
            listThreads.addOnScrollListener(scrollListener);
        }
    }

    private Predicate<NetworkEvent> mainEventFilter() {
        return NetworkEvent.filterPrivateThreadsUpdated();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "called in -> onResume hash-> " + this.hashCode());
        reloadData();
        // A fresh receiver is registered on every resume and dropped in onPause, so at most one is
        // live while the fragment is resumed.
        registerReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        preventApiCalling = null;
        if (broadcastReceiver != null) {
            try {
                // If the receiver was not registered, the IllegalArgumentException is printed and
                // the field keeps its value.
                getActivity().unregisterReceiver(broadcastReceiver);
                broadcastReceiver = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Cancels a debounced reload that is still waiting, so it cannot fire while paused;
        // handler is safe to use here because it is set together with progressRunnable.
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        preventApiCalling = null;
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    public void clearData() {
        if (adapter != null) {
            adapter.clearData();
        }
    }

    @Override
    public void reloadData() {
        // The admin check picks the data path: non-admins get one filtered list, and the admin
        // gets the full list with paging.
        if (adapter != null && doctorModel != null) {
            if (ChatSDK.currentUser() != null && ChatSDK.currentUser().getEmail().equalsIgnoreCase(doctorModel.getFirebaseEmail())) {
                if (!ChatSDK.currentUser().getEntityID().equals(AppUtil.getAdminFirebaseEntityId(getContext()))) {
                    fetchThreadDataAndShow();
                } else {
                    fetchAdminDataAndShow();
                }
            }
        }

    }

    enum Irrelevant {INSTANCE}

    private void loadMoreThreads() {
        Log.e("adapter_called", "called loadMoreThreads " + isLastIndex);

        // The 150 ms delay runs the page step after the current scroll callback returns. For
        // example, with 25 threads and currentIndex 10, the first call adds threads 10 to 19 and
        // sets currentIndex to 20. The second adds 20 to 24 and sets it to 30. The third sees 30
        // >= 25 and sets isLastIndex, which stops further calls.
        if (!isLastIndex) {
            uiHandler.postDelayed(() -> {
                List<co.weldania.core.dao.Thread> dataList = this.threadList;
                if (dataList.size() > 0) {
                    if (this.currentIndex >= dataList.size()) {
                        this.isLastIndex = true;
                        return;
                    }
                    Log.e("adapter_called", "current index " + this.currentIndex + " size " + dataList.size());
                    if (adapter != null) {
                        adapter.updateThreads(dataList.subList(currentIndex, Math.min(currentIndex + INDEX_SIZE, dataList.size())));
                        Log.e("adapter_called", "inside adapter range " + currentIndex + " to " + Math.min(currentIndex + INDEX_SIZE, dataList.size()));
                    }

                    currentIndex += INDEX_SIZE;
                }

            }, 150);
        }

    }

    private void fetchAdminDataAndShow() {
        // Because adapter is set only by initViews, this does nothing until the view has been
        // wired.
        if (adapter != null) {
            showLoadingTv();
            backgroundThreadPoster.post(() -> {
                Log.e("adapter_called", "thread name " + Thread.currentThread());
                // The threads are read on the background thread; threadList, which paging reads,
                // is refilled on the UI thread.
                List<co.weldania.core.dao.Thread> threads = ChatSDK.thread().getThreads(ThreadType.Private1to1);
                uiThreadPoster.post(() -> {
                    threadList.clear();
                    this.threadList.addAll(threads);
                    Log.e("adapter_called", "size-> " + threads.size());
                    hideLoadingTv();
                    // With no threads, only the loading text is hidden; the adapter rows and
                    // paging state stay as they were.
                    if (threadList.size() > 0) {
                        // A new full list restarts paging: the scroll listener's count, the
                        // last-page flag and the next index are reset, and the adapter is emptied
                        // before the first page of up to INDEX_SIZE threads is added.
                        scrollListener.resetState();
                        this.isLastIndex = false;
                        this.currentIndex = INDEX_SIZE;
                        adapter.clearData();
                        adapter.updateThreads(threadList.subList(0, Math.min(INDEX_SIZE, threads.size())));
                    }
                });
            });
        }
    }

    private void fetchThreadDataAndShow() {
        if (adapter != null) {
            showLoadingTv();
            backgroundThreadPoster.post(() -> {
                List<co.weldania.core.dao.Thread> filteredList = getThreadWithoutAdmin();
                uiThreadPoster.post(() -> {
                    hideLoadingTv();
                    adapter.clearData();
                    // Non-admin lists are not paged, so the whole filtered list replaces the
                    // adapter's rows.
                    adapter.updateThreads(filteredList);
                });
            });
        }
    }

    private void reloadDatForEvent() {
        // Debounces update events. The first event creates the handler and schedules a reload 1000
        // ms later. Every later event cancels any pending run and reschedules it 1500 ms out. So
        // events arriving every second yield a single reload 1.5 s after the last one.
        if (adapter != null && doctorModel != null && ChatSDK.currentUser() != null) {
            eventCount = eventCount + 1;
            if (handler == null) {
                handler = new Handler();
                this.progressRunnable = () -> {
                    progressCount = progressCount + 1;
                    // The admin check is made again when the runnable fires, not when it was
                    // created.
                    if (!ChatSDK.currentUser().getEntityID().equals(AppUtil.getAdminFirebaseEntityId(getContext()))) {
                        fetchThreadDataAndShow();
                    } else {
                        fetchAdminDataAndShow();
                    }
                };
                handler.postDelayed(progressRunnable, 1000);
            } else {
                handler.removeCallbacks(progressRunnable);
                handler.postDelayed(progressRunnable, 1500);
            }
        }
    }

    private List<co.weldania.core.dao.Thread> getThreadWithoutAdmin() {
        // The admin's entity ID is passed so that threads with the admin are left out of the list.
        final List<co.weldania.core.dao.Thread> threadList = ChatSDK.thread().getThreadsWithoutAdmin(ThreadType.Private1to1, AppUtil.getAdminFirebaseEntityId(getContext()));
        return threadList;
    }

    private BroadcastReceiver broadcastReceiver;

    private void registerReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("message");
                String consultation_service_type = intent.getStringExtra("consultation_service_type");

                // Without both extras, only an expiry message triggers a reload. With both extras,
                // only the two listed service types do, whatever the message says.
                if (message == null || consultation_service_type == null) {

                    if (message != null && (message.equalsIgnoreCase("Consultation has expired") || message.equalsIgnoreCase("Request has expired"))){
                        reloadData();
                    }
                } else {
                    if (consultation_service_type.equalsIgnoreCase("basic-consultation") || consultation_service_type.equalsIgnoreCase("home-visit")) {
                        reloadData();
                    }
                }
            }
        };

        // The receiver is registered on the host activity for this single action, so getActivity()
        // must be non-null here, as it is during onResume.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("com.zalvelin.doctor.chat_action_broadcast"));
    }

    private List<co.weldania.core.dao.Thread> getThreads() {
        return ChatSDK.thread().getThreads(ThreadType.Private);
    }
}
