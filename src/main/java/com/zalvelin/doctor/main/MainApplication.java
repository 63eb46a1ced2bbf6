package com.zalvelin.doctor.main;

import android.app.Application;
import android.content.Context;

import co.weldania.core.push.BaseBroadcastHandler;
import co.weldania.core.session.ChatSDK;
import co.weldania.firebase.push.FirebasePushModule;

import timber.log.Timber;

/**
 * Holds the application context for code that has none of its own, and a little UI state shared
 * between screens. On start it installs the chat push handling.
 */
public class MainApplication extends Application {

    private static Context context;

    /**
     * -1 means no doctor card is selected.
     */
    private static int doctorCardSelectedPosition = -1;
    private static boolean doctorCardSelectedFlag;
    private static String searchPatientQuery;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        Timber.plant(new Timber.DebugTree());

        // Chat pushes reach BaseBroadcastHandler through the Firebase push handler.
        FirebasePushModule.activate();
        ChatSDK.push().setBroadcastHandler(new BaseBroadcastHandler());
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    public static int getDoctorCardSelectedPosition() {
        return doctorCardSelectedPosition;
    }

    public static void setDoctorCardSelectedPosition(int position) {
        doctorCardSelectedPosition = position;
    }

    public static boolean isDoctorCardSelectedFlag() {
        return doctorCardSelectedFlag;
    }

    public static void setDoctorCardSelectedFlag(boolean flag) {
        doctorCardSelectedFlag = flag;
    }

    public static void setSearchPatientQuery(String query) {
        searchPatientQuery = query;
    }
}
