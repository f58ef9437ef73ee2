/*
 * Reads the data-binding mapper's private table of layout tags and ids by reflection, and inflates
 * each layout through DataBindingUtil into a new FrameLayout, using a built activity with the app
 * theme as context. Every binding's public non-static View fields must be non-null. A null
 * binding, an unset field or any thrown error each adds one fault line. The test passes only with
 * no faults and more than 600 layouts that gave a binding.
 */
package com.fendafen.zzss480.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every layout the app's data-binding mapper knows inflates into its binding with each view field set. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingGetsEveryViewItNames() throws Exception {
        Activity activity = Robolectric.buildActivity(com.fendafen.zzss480._lanuchActivitys.StartActivity.class).get();
        // The activity is only built, not set up, so the app theme is set here before any layout
        // is inflated with it.
        activity.setTheme(com.fendafen.zzss480.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // sKeys maps each layout's tag to its layout id; the loop reads the key as the tag and the
        // value as the id.
        Class<?> lookup = Class.forName("com.fendafen.zzss480.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<String> faults = new ArrayList<>();
        int checked = 0;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) keys.get(null)).entrySet()) {
            String tag = (String) e.getKey();
            int layoutId = (Integer) e.getValue();
            try {
                // a <merge> layout can only be inflated into its parent
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), isMerge(activity, layoutId));
                if (binding == null) {
                    faults.add(tag + ": no binding");
                    continue;
                }
                // getFields returns only public fields, inherited ones included.
                for (Field f : binding.getClass().getFields()) {
                    if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        faults.add(tag + ": " + f.getName() + " not found");
                    }
                }
                checked++;
            } catch (Throwable t) {
                // Walks down to the deepest cause, so the fault names the underlying error rather
                // than a wrapper around it.
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                faults.add(tag + ": " + c);
            }
        }
        // Every fault is listed in the one message, so a single bad layout fails the whole test
        // while still showing the rest.
        assertTrue(checked + " checked; faults:\n" + String.join("\n", faults), faults.isEmpty() && checked > 600);
    }

    /**
     * Skips to the first start tag, the layout's root element; a document with no tags yields
     * false.
     */
    private static boolean isMerge(Activity activity, int layoutId) throws Exception {
        XmlResourceParser parser = activity.getResources().getLayout(layoutId);
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        return "merge".equals(parser.getName());
    }
}
