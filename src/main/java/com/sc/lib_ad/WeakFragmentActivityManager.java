/*
 * Keeps a set of activities in a synchronized WeakHashMap. Only the presence of a key matters, and
 * an activity that is garbage-collected drops out even if removeFragmentActivity was never called.
 */
package com.sc.lib_ad;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The activities that currently show an information-flow ad, held weakly. */
public class WeakFragmentActivityManager {
    /**
     * Each call locks the map, so calls from different threads don't interleave; TRUE is only a
     * placeholder value.
     */
    private final Map<FragmentActivity, Boolean> activities = Collections.synchronizedMap(new WeakHashMap<>());

    public boolean isActive(FragmentActivity activity) {
        return activities.containsKey(activity);
    }

    public void addFragmentActivity(FragmentActivity activity) {
        activities.put(activity, Boolean.TRUE);
    }

    public void removeFragmentActivity(FragmentActivity activity) {
        activities.remove(activity);
    }
}
