/*
 * Keeps a set of fragments in a synchronized WeakHashMap. Only key presence matters, and a
 * fragment that is garbage-collected drops out without removeFragment.
 */
package com.sc.lib_ad;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The fragments that currently show an information-flow ad, held weakly. */
public class WeakFragmentManager {
    /**
     * Each call locks the map, so calls from different threads don't interleave; TRUE is a
     * placeholder.
     */
    private final Map<Fragment, Boolean> fragments = Collections.synchronizedMap(new WeakHashMap<>());

    public boolean isActive(Fragment fragment) {
        return fragments.containsKey(fragment);
    }

    public void addFragment(Fragment fragment) {
        fragments.put(fragment, Boolean.TRUE);
    }

    public void removeFragment(Fragment fragment) {
        fragments.remove(fragment);
    }
}
