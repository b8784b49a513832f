/*
 * Robolectric tests check that the app's generated resources match its manifest, strings, themes
 * and ad attributes. Every test reads through one application context, and the tests need no
 * particular order.
 */
package com.brisatro.battegrounds.free.fire.squad;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final android.content.Context context = RuntimeEnvironment.getApplication();

    @Test
    public void manifestJoinsTheResources() throws Exception {
        var info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                android.content.pm.PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The manifest's Play services meta-data must equal the integer resource, so changing only
        // one of them fails this check.
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void stringsResolve() {
        assertEquals("Program", context.getString(R.string.app_name));
        assertNotEquals("", context.getString(R.string.common_google_play_services_unknown_issue));
        int n = 1;
        for (int id : new int[] {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6}) {
            // Because n is post-incremented, the array order maps to entry names s1 through s6, so
            // reordering the ids breaks the match.
            assertEquals("s" + n++, context.getResources().getResourceEntryName(id));
        }
    }

    @Test
    public void themesAreFullScreenAndTranslucent() {
        int[] attrs = {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen};
        // getBoolean indexes follow the attrs array, so 1 means windowFullscreen and 0 means
        // windowIsTranslucent; the false default makes a missing attribute fail.
        assertTrue(context.obtainStyledAttributes(R.style.UnityThemeSelector, attrs).getBoolean(1, false));
        assertTrue(context.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, attrs).getBoolean(0, false));
    }

    @Test
    public void adsAttrsReadBack() {
        // Distinct literal values show that each AdsAttrs index reads back its own attribute
        // rather than a neighbour.
        var ads = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
                .addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
        assertEquals("a", ads.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("b", ads.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("c", ads.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
