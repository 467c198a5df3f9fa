/*
 * Keeps in-memory maps of arbitrary values per string key, a list of Bundles per key stored under
 * a reserved entry in that same map, and a flag recording whether state has been saved. All public
 * methods are synchronized on the instance, so the shared maps are only touched under that lock.
 * saveState merges into any existing map for the key rather than replacing it. Because pending
 * actions live in the same inner map, removeState drops both.
 */
package com.lemon.faceu.sdk.support;

import android.os.Bundle;

import com.lemon.faceu.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateDataSaver {
    static final String TAG = "AfterSaveStateDataSaver";
    static final String PENDING_START_FRAG_KEY = "statedatasaver:startfrag";
    public static String FRAG_CLASS_KEY = "statedatasaver:fragclass";
    public static String FRAG_PARAMS_KEY = "statedatasave:fragparams";
    Boolean stateSaved = false;

    Map<String, Map<String, Object>> states;

    public StateDataSaver() {
        states = new HashMap<>();
    }

    /**
     * Creates an empty map for a key on first use; it is not synchronized itself, so callers must
     * already hold the instance lock.
     */
    void ensureKey(String key) {
        if (!states.containsKey(key)) {
            states.put(key, new HashMap<String, Object>());
        }
    }

    public synchronized void saveState(String key, Map<String, Object> data) {
        ensureKey(key);

        Map<String, Object> origin = states.get(key);
        // Merging keeps existing entries whose names are absent from data and overwrites those
        // with the same name.
        origin.putAll(data);
        states.put(key, origin);
    }

    /**
     * Returns the stored inner map object itself, or null if the key was never saved or has been
     * removed.
     */
    public synchronized Map<String, Object> getState(String key) {
        return states.get(key);
    }

    public synchronized void removeState(String key) {
        states.remove(key);
    }

    public synchronized void addPendingAction(String key, Bundle bundle) {
        Logger.debug(TAG, "add pending action, key: " + key);
        ensureKey(key);

        Map<String, Object> data = states.get(key);
        List<Bundle> list = (List<Bundle>) data.get(PENDING_START_FRAG_KEY);
        if (null == list) {
            list = new ArrayList<>();
        }

        // Bundles are appended in call order, so getPendingActions returns them oldest first.
        list.add(bundle);
        data.put(PENDING_START_FRAG_KEY, list);
        states.put(key, data);
    }

    public synchronized List<Bundle> getPendingActions(String key) {
        Logger.debug(TAG, "get pending action, key: " + key);
        Map<String, Object> data = states.get(key);

        // Null for an unknown key; a known key with no queued actions also yields null from the
        // lookup below.
        if (null == data) {
            return null;
        }

        return (List<Bundle>) data.get(PENDING_START_FRAG_KEY);
    }

    public synchronized void setStateSaved(boolean savedstate) {
        this.stateSaved = savedstate;
    }

    public synchronized boolean isStateSaved() {
        return this.stateSaved;
    }
}
