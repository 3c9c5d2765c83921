/*
 * Inflates every file in the layout resource folder through data binding under the app theme. Each
 * layout that yields a binding has its bindings run and is measured and laid out at a fixed size,
 * and the test then checks how many there were.
 */
package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fridayparts.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every layout the data-binding mapper maps inflates, binds and lays out; the others get no binding. */
    @Test
    public void everyMappedLayoutInflatesAndBinds() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative, so the test must run with the module folder as working directory;
        // otherwise list() returns null and the sort throws.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        int mapped = 0;
        for (String file : files) {
            String name = file.replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
            if (binding == null) {
                continue;
            }
            mapped++;
            // Evaluates the binding expressions now instead of on a later frame, so a failing
            // expression fails this test.
            binding.executePendingBindings();
            View root = binding.getRoot();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // This is the number of data-binding layouts, so adding or removing one means changing it.
        assertEquals(91, mapped);
    }
}
