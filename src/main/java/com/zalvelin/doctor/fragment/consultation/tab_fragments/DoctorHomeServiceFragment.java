/*
 * Shows a doctor the state of the home-visit group chat and the latest message of their private
 * chat with the admin account, or a prompt to complete the profile when the stored doctor model is
 * missing or incomplete. onCreateView builds the views, and only when the chat SDK user's email
 * matches the doctor's Firebase email does initUi resolve the group thread, attach the click
 * handlers and set the joined or left state. onResume refreshes the admin preview and the group
 * state. While the fragment is resumed, EventBus join/leave events update the same UI. The
 * groupChatClickable flag, shared by all these paths, decides whether tapping the group opens the
 * chat or shows a dialog.
 */
package com.zalvelin.doctor.fragment.consultation.tab_fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.interfaces.ThreadType;
import co.weldania.core.session.ChatSDK;
import co.weldania.core.utils.Strings;
import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.DoctorSignupFinalActivity;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DoctorHomeServiceFragment extends Fragment {

    private static final String TAG = "DoctorHomeServiceFragment";

    /**
     * The default bus is registered in onResume and unregistered in onPause, so home-visit events
     * reach this fragment only while it is in the foreground.
     */
    private final EventBus eventBus = EventBus.getDefault();

    /**
     * The group chat thread found in initUi; it may stay null when no matching thread exists, and
     * then the unread badge is never updated.
     */
    private co.weldania.core.dao.Thread mThread;
    private DoctorModel doctorModel;
    private Context context;
    private LinearLayout linearHomeVisitGroup, linearAdminChat;
    private TextView homeGroupStatusTv, unreadMessageCountTv, chatLastMessageTv, chatLastMessageDateTv;
    private LinearLayout mainLinearLayout;
    private LinearLayout mainSubLinearLayout;
    /**
     * True for the admin account or after the doctor has joined the group; the group click
     * listener reads it to choose between opening the chat and showing the left-group dialog.
     */
    private boolean groupChatClickable;

    public DoctorHomeServiceFragment() {
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume; EventBus throws if an already registered
        // subscriber is registered again, so skipping this would break the next resume.
        eventBus.unregister(this);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached because the click handler and the modifyUi methods call context.getString.
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_doctor_homeservice, container, false);

        homeGroupStatusTv = view.findViewById(R.id.doctor_homeservice_statusTv);
        linearHomeVisitGroup = view.findViewById(R.id.linear_home_visit_group);

        linearAdminChat = view.findViewById(R.id.linear_admin_chat);
        chatLastMessageDateTv = view.findViewById(R.id.chat_last_message_date);
        chatLastMessageTv = view.findViewById(R.id.txt_last_message);

        unreadMessageCountTv = view.findViewById(R.id.doctor_home_service_unread_messages_tv);

        RelativeLayout noProfileRelativeLayout = view.findViewById(R.id.home_service_frag_no_profile_relative_layout);
        Button completeProfileBtn = view.findViewById(R.id.home_service_frag_complete_profile_btn);

        mainLinearLayout = view.findViewById(R.id.home_service_frag_main_linear_layout);
        mainSubLinearLayout = view.findViewById(R.id.home_service_frag_main_sub_linear_layout);

        doctorModel = AppConstants.getDoctorModelObject();

        // When the profile is complete but the chat user does not match the doctor, initUi is
        // skipped, so no click listeners are attached and the views keep their inflated defaults.
        if (doctorModel != null && doctorModel.getProfileCompleted()){
            if (ChatSDK.currentUser() != null && ChatSDK.currentUser().getEmail().equalsIgnoreCase(doctorModel.getFirebaseEmail())) {
                initUi();
            }
        }
        else {
            mainLinearLayout.setVisibility(View.GONE);
            noProfileRelativeLayout.setVisibility(View.VISIBLE);
        }

        // Set in both branches, though the button is only visible when the profile is incomplete.
        completeProfileBtn.setOnClickListener(view1 -> startActivity(new Intent(getContext(), DoctorSignupFinalActivity.class)));

        return view;
    }

    private void initUi() {
        onClickListeners();
        // Starts false; only the admin branch below or modifyUiForJoiningGroup sets it to true.
        groupChatClickable = false;

        // Tries the local database first, then scans the public threads for a case-insensitive
        // entity ID match.
        mThread = ChatSDK.db().fetchThreadWithEntityID(AppUtil.getGroupChatEntityId());
        if (mThread == null) {
            List<co.weldania.core.dao.Thread> publicThreads = ChatSDK.thread().getThreads(ThreadType.Public);
            for (co.weldania.core.dao.Thread publicThread: publicThreads) {
                if (publicThread.getEntityID().equalsIgnoreCase(AppUtil.getGroupChatEntityId())) {
                    mThread = publicThread;
                    break;
                }
            }
        }

        // The admin account would be chatting with itself, so its admin chat row is hidden and the
        // group is always clickable.
        if (AppConstants.getDoctorFirebaseEmail().equalsIgnoreCase(AppUtil.getAdminFirebaseEmail(getContext()))) {
            linearAdminChat.setVisibility(View.GONE);
            groupChatClickable = true;
        }
        else {
            getAdminLastMessageAndDate();
            linearAdminChat.setVisibility(View.VISIBLE);

            // This changes the UI only when home visits are switched off; otherwise the status
            // stays as it was until a join check below succeeds.
            modifyUiForLeaveGroup();

            if (doctorModel.getAvailableHomevisit()){
                // An empty cached value means membership is unknown, so the thread's user list is
                // searched for the current user. A match marks the UI joined and caches "joined"
                // for later resumes; no match leaves the status unchanged.
                if (AppConstants.getHomeVisitGroupData().isEmpty()) {
                    if (mThread != null) {
                        List<User> users = mThread.getUsers();
                        for (User user: users) {
                            if (user.isMe()) {
                                modifyUiForJoiningGroup();
                                AppConstants.setHomeVisitGroupData("joined");
                                break;
                            }
                        }
                    }
                }
                else if (AppConstants.getHomeVisitGroupData().equalsIgnoreCase("joined")) {
                    modifyUiForJoiningGroup();
                }
            }
        }
    }

    private void onClickListeners() {
        linearAdminChat.setOnClickListener(view -> {
            if (AppConstants.isChatSdkLoggedIn()) {
                AppConstants.searchAndInitiateChat(getActivity(), AppUtil.getAdminFirebaseEmail(getContext()),AppUtil.getAdminFirebaseEntityId(getContext()), false, null);
            } else {
                AppConstants.checkChatSdkLoginStatus(getContext());
                ToastHelper.show(getContext(), getString(R.string.you_are_not_logged_in_properly));
            }
        });

        linearHomeVisitGroup.setOnClickListener(view -> {
            if (ChatSDK.auth().isAuthenticatedThisSession() && ChatSDK.currentUser() != null && ChatSDK.currentUser().getEmail().equalsIgnoreCase(AppConstants.getDoctorFirebaseEmail())) {
                if (groupChatClickable) {
                    ChatSDK.ui().startChatActivityForID(context, AppUtil.getGroupChatEntityId());
                }
                else {
                    // The admin account never gets this dialog; a tap just does nothing.
                    if(!ChatSDK.currentUser().getEntityID().equalsIgnoreCase(AppUtil.getAdminFirebaseEntityId(getContext()))) {
                        new AlertDialog.Builder(getContext())
                                .setTitle(getString(R.string.you_have_left_the_group))
                                .setMessage(getString(R.string.you_need_to_set_home_visit_available_in_the_drawer_to_rejoin_again))
                                .setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                                .show();
                    }
                }
            } else {
                AppConstants.checkChatSdkLoginStatus(getContext());
                ToastHelper.show(getContext(), getString(R.string.you_are_not_logged_in_properly));
            }
        });
    }

    private void modifyUiForJoiningGroup() {
        groupChatClickable = true;
        homeGroupStatusTv.setText(context.getString(R.string.i_have_joined));
        setUnreadMessageCount();
    }

    private void modifyUiForLeaveGroup() {
       if (!doctorModel.getFirebaseEmail().equalsIgnoreCase(AppUtil.getAdminFirebaseEmail(getContext())) && !doctorModel.getAvailableHomevisit()) {
            groupChatClickable = false;
            homeGroupStatusTv.setText(context.getString(R.string.i_have_left));
            unreadMessageCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * A count of 0 hides the badge and a positive count shows it, for example 3 shows "3". With a
     * null thread the badge is left untouched.
     */
    private void setUnreadMessageCount() {
        if (mThread != null) {
            int count = mThread.getUnreadMessagesCount();
            if (count != 0) {
                unreadMessageCountTv.setText(String.valueOf(count));
                unreadMessageCountTv.setVisibility(View.VISIBLE);
            }
            else if (unreadMessageCountTv.getVisibility() == View.VISIBLE)
                unreadMessageCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // Re-read because availability may have changed while the fragment was paused, for example
        // through the drawer setting the dialog mentions.
        doctorModel = AppConstants.getDoctorModelObject();
        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            if (!AppConstants.getDoctorFirebaseEmail().equalsIgnoreCase(AppUtil.getAdminFirebaseEmail(getContext())))
                getAdminLastMessageAndDate();

            modifyUiForLeaveGroup();

            // Joined and available shows the joined UI. The admin account also always shows it.
            // Otherwise the result of modifyUiForLeaveGroup above stands.
            if (AppConstants.getHomeVisitGroupData().equalsIgnoreCase("joined") &&
                    doctorModel != null &&
                    doctorModel.getAvailableHomevisit()) {
                modifyUiForJoiningGroup();
            } else if (AppConstants.getDoctorFirebaseEmail().equalsIgnoreCase(AppUtil.getAdminFirebaseEmail(getContext()))) {
                modifyUiForJoiningGroup();
            }
        }
    }

    private void getAdminLastMessageAndDate() {
        // Takes the first one-to-one thread whose other user has exactly the admin entity ID. If
        // there is no such thread or it has no message, the preview texts keep their previous
        // values.
        List<co.weldania.core.dao.Thread> privateThreads = ChatSDK.thread().getThreads(ThreadType.Private1to1);
        co.weldania.core.dao.Thread adminThread = null;
        for (co.weldania.core.dao.Thread thread: privateThreads) {
            User otherUser = thread.otherUser();
            if (otherUser != null && otherUser.getEntityID().equals(AppUtil.getAdminFirebaseEntityId(getContext()))){
                adminThread = thread;
                break;
            }
        }

        if (adminThread != null) {
            Message lastMessage = adminThread.lastMessage();
            if (lastMessage != null) {
                chatLastMessageTv.setText(getLastMessageText(adminThread.lastMessage()));
                chatLastMessageDateTv.setText(getLastMessageDateAsString(lastMessage.getDate().toDate()));
            }
        }
    }

    private String getLastMessageDateAsString(Date lastMessageDate) {
        if (lastMessageDate != null) {
            return Strings.dateTime(lastMessageDate);
        }
        return null;
    }

    private String getLastMessageText(Message message) {
        if (message != null){
            return Strings.payloadAsString(message);
        }
        return "";
    }

    @Subscribe
    public void getHomeVisitEvent(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("home_visit_group_event")) {
            doctorModel = AppConstants.getDoctorModelObject();
            if (event.getString().equalsIgnoreCase("joined")) {
                modifyUiForJoiningGroup();
            }
            else {
                modifyUiForLeaveGroup();
            }
        }
    }
}
