/*
 * Inflates every generated view-binding class found in the app's databinding source folder through
 * its static inflate(LayoutInflater), and fails, naming the class, on the first one that throws or
 * returns null.
 */
package com.fenvarex.freefiretournament;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

/** Every binding class inflates its layout: a screen that lacks a view or a resource fails here. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A Material theme is applied so Material widgets in the layouts find the theme attributes
        // they need while inflating.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test must run from the module root
        // or list() returns null and the check below fails.
        File dir = new File("src/main/java/com/fenvarex/freefiretournament/databinding");
        String[] names = dir.list();
        assertNotNull(names);
        for (String name : names) {
            // Each file name without its extension is taken as the binding's simple class name.
            Class<?> binding = Class.forName("com.fenvarex.freefiretournament.databinding." + name.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                assertNotNull(name, inflate.invoke(null, inflater));
            } catch (Exception e) {
                // Wrapping keeps the file name in the failure, with the reflective error as its
                // cause.
                throw new AssertionError(name, e);
            }
        }
    }
}
