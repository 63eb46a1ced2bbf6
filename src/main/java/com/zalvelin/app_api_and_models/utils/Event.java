package com.zalvelin.app_api_and_models.utils;

import android.view.View;

/**
 * Events posted on EventBus.getDefault(). EventBus routes by class only, so every subscriber of a
 * type gets every event of it and filters on getCaller().
 */
public class Event {

    /**
     * Posted by ApiMethods when a call fails with NoConnectivityException.
     */
    public static class NoConnectionEvent {
        private final String caller;

        public NoConnectionEvent(String caller) {
            this.caller = caller;
        }

        public String getCaller() {
            return caller;
        }
    }

    /**
     * Carries a response body (which may be null) or any other object.
     */
    public static class ObjectEvent<T> {
        private final String caller;
        private final T object;

        public ObjectEvent(String caller, T object) {
            this.caller = caller;
            this.object = object;
        }

        public String getCaller() {
            return caller;
        }

        public T getObject() {
            return object;
        }
    }

    public static class StringEvent {
        private final String caller;
        private final String string;

        public StringEvent(String caller, String string) {
            this.caller = caller;
            this.string = string;
        }

        public String getCaller() {
            return caller;
        }

        public String getString() {
            return string;
        }
    }

    /**
     * A click in a list row. The constructors fill what the click has: the row's item, its
     * position, and the view to anchor a popup to; the rest stay null or 0.
     */
    public static class RecyclerOptionEvent<T> {
        private final String caller;
        private View view;
        private T object;
        private int position;

        public RecyclerOptionEvent(String caller, T object) {
            this.caller = caller;
            this.object = object;
        }

        public RecyclerOptionEvent(String caller, int position) {
            this.caller = caller;
            this.position = position;
        }

        public RecyclerOptionEvent(String caller, View view, int position) {
            this.caller = caller;
            this.view = view;
            this.position = position;
        }

        public RecyclerOptionEvent(String caller, View view, T object) {
            this.caller = caller;
            this.view = view;
            this.object = object;
        }

        public RecyclerOptionEvent(String caller, View view, T object, int position) {
            this.caller = caller;
            this.view = view;
            this.object = object;
            this.position = position;
        }

        public String getCaller() {
            return caller;
        }

        public View getView() {
            return view;
        }

        public T getObject() {
            return object;
        }

        public int getPosition() {
            return position;
        }
    }

    public static class LabRecordsOptionEvent {
        private final String caller;

        public LabRecordsOptionEvent(String caller) {
            this.caller = caller;
        }

        public String getCaller() {
            return caller;
        }
    }
}
