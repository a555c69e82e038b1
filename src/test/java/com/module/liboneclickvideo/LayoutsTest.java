/*
 * Inflates each layout in R.layout that has a generated data-binding class and checks that
 * DataBindingUtil returns an instance of that class with every public instance field set. The
 * binding class name is derived from the layout name, layouts without such a class are skipped,
 * and the final count pins how many layouts are bound.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every data-binding layout inflates through DataBindingUtil into its binding, with every view the code reads. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.module.liboneclickvideo.databinding.");
            for (String part : layout.getName().split("_")) {
                // Turns the snake_case layout name into PascalCase, so activity_main becomes
                // ActivityMain and the class looked up is ActivityMainBinding in the databinding
                // package.
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName(name + "Binding");
            } catch (ClassNotFoundException notBound) {
                continue;
            }
            // getInt(null) reads the static resource id; inflating against a throwaway FrameLayout
            // with attach false gives proper layout params without adding the view.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(activity), false);
            assertTrue(layout.getName(), type.isInstance(binding));
            for (Field view : type.getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    // Public non-static fields of a binding hold its views, so a null one means
                    // the layout has no view with that id.
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        // Fails whenever a layout gains or loses a binding class, so the count must change
        // together with the layouts.
        assertEquals(85, bound);
    }
}
