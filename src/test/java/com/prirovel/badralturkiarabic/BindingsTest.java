/*
 * Checks that each generated view binding inflates its layout and exposes a representative view,
 * using the layout inflater of a fully set-up MainActivity.
 */
package com.prirovel.badralturkiarabic;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.prirovel.badralturkiarabic.databinding.ActivityAdhanBinding;
import com.prirovel.badralturkiarabic.databinding.ActivityLaunchingBinding;
import com.prirovel.badralturkiarabic.databinding.ActivityListenBinding;
import com.prirovel.badralturkiarabic.databinding.ActivityMainBinding;
import com.prirovel.badralturkiarabic.databinding.ActivityShowMoreBinding;
import com.prirovel.badralturkiarabic.databinding.CarsDetailLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingBindsItsLayout() {
        // A started activity's inflater carries that activity's context and theme into every
        // inflate below.
        LayoutInflater inflater = Robolectric.buildActivity(MainActivity.class).setup().get().getLayoutInflater();
        // One non-null field per binding shows that the layout inflated and that the view id
        // mapped to that field.
        assertNotNull(ActivityAdhanBinding.inflate(inflater).playBtnAthan);
        assertNotNull(ActivityLaunchingBinding.inflate(inflater).radioGroup);
        assertNotNull(ActivityListenBinding.inflate(inflater).carsListView);
        assertNotNull(ActivityMainBinding.inflate(inflater).mainRv);
        assertNotNull(ActivityShowMoreBinding.inflate(inflater).readQuranWebView);
        assertNotNull(CarsDetailLayoutBinding.inflate(inflater).IndexTextView);
    }
}
