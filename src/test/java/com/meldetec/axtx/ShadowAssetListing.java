package com.meldetec.axtx;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.ShadowPicker;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowAssetManager;

/**
 * The host's part of {@link AssetManager#list}: Robolectric's listing of an asset folder in a
 * package names every file below it as "sub/file" and names a sub-folder only where the package
 * holds an entry for it; Android lists the folder's own files and sub-folders. This keeps the
 * part before the first '/' of each name, once, in the host's order. It extends the shadow Robolectric picks
 * for SDK 34+ (ShadowArscAssetManager14), so everything else stays as the host does it.
 */
@Implements(value = AssetManager.class, minSdk = 29, shadowPicker = ShadowAssetListing.Picker.class)
public class ShadowAssetListing extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager10.nativeList(ptr, path);
        if (names == null) return null;
        Set<String> own = new LinkedHashSet<>();
        for (String name : names) {
            int slash = name.indexOf('/');
            own.add(slash < 0 ? name : name.substring(0, slash));
        }
        return own.toArray(new String[0]);
    }

    public static class Picker implements ShadowPicker<ShadowAssetManager> {
        @Override
        public Class<? extends ShadowAssetManager> pickShadowClass() {
            return ShadowAssetListing.class;
        }
    }
}
