/*
 * Times named intervals between a START call and an END call for the same key, and logs the
 * elapsed milliseconds with Log.d under the caller's tag. Per-key state is kept in one static map
 * shared by all callers, and every call holds both the class lock and the map lock while it reads
 * or changes that map. An entry stays in the map until an END that follows a START logs it and
 * removes it. Messages passed with either call are collected and printed together.
 */
package com.dalnedor.android.utils;

import android.util.Log;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

public class Analysis {
    @IntDef({START, END})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static final int START = 0;
    public static final int END = 1;

    private Analysis() {

    }

    static class Data {
        long time_start = -1;
        long time_end = -1;
        ArrayList<String> messages = new ArrayList<>();

        private Data() {
        }
    }

    private static final HashMap<String, Data> loggedData = new HashMap<>();

    /**
     * Example: START at t=1000 with message "a", then END at t=1250 with "b", logs
     * "key:|a|b|:time=250". An END with no earlier START stores an entry that has only an end
     * time, so nothing is logged until a later START and END pair.
     */
    public static void analyzePerformances(String tag, String key, @Type int type, String...messages ) {
        synchronized (Analysis.class) {
            synchronized (loggedData) {
                Data data = loggedData.get(key);
                if (data == null) {
                    data = new Data();
                }

                // any type other than END restarts the measurement
                if (type != END) {
                    // A restart keeps the messages collected so far; they are cleared only when
                    // the entry is logged and removed.
                    data.time_start = System.currentTimeMillis();
                    data.time_end = -1;
                } else {
                    data.time_end = System.currentTimeMillis();
                }

                // The varargs array is null only when a caller passes an explicit null array, so
                // the check guards that case alone.
                if (messages != null) {
                    for (int i=0; i<messages.length; i++) {
                        data.messages.add(messages[i]);
                    }
                }

                if (data.time_end > -1 && data.time_start > -1) {
                    long time_end = data.time_end;
                    long time_start = data.time_start;

                    String entry = key;
                    if (data.messages != null && data.messages.size() > 0) {
                        entry = key + ":|";
                        for (String message : data.messages) {
                            entry += message+"|";
                        }
                    }
                    Log.d(tag, entry+":time="+(time_end - time_start));
                    loggedData.remove(key);
                } else {
                    // A new Data is stored only here, so a key exists in the map only while it is
                    // waiting for its other endpoint.
                    loggedData.put(key, data);
                }
            }
        }
    }
}
