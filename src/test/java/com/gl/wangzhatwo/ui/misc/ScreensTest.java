/*
 * Checks two activities under Robolectric. Each must show the layout resource it is paired with.
 * Some of their helper methods must also print, return and throw as their names say. Standard
 * output is captured around the printing helpers and restored in finally, so a failure there does
 * not leave System.out redirected.
 */
package com.gl.wangzhatwo.ui.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.gl.wangzhatwo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void eachScreenShowsItsOwnLayout() {
        assertShows(ClockActivity.class, R.layout.wzw_com_gl_wangzhatwo_ui_zmwegeb30_activity_yxmapwb48);
        assertShows(DateActivity.class, R.layout.wzw_com_gl_wangzhatwo_ui_zmwegeb30_activity_zfrunab26);
    }

    private static void assertShows(Class<? extends Activity> screen, int layout) {
        Activity activity = Robolectric.buildActivity(screen).create().start().resume().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the inflated root. Its recorded source layout id
        // tells which layout it was inflated from.
        assertEquals(layout, content.getChildAt(0).getSourceLayoutResId());
    }

    @Test
    public void helpersPrintGiveAndThrowAsNamed() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            // Three calls but only two lines are expected, so emptyLoop1 must print nothing. The
            // clock check prints exactly one of its three messages.
            ClockActivity.sayHello1(new String[0]);
            new ClockActivity().checkClockOrder1();
            new DateActivity().emptyLoop1();
        } finally {
            System.setOut(out);
        }
        // \R matches any line break, so the split works with whatever separator println used.
        String[] lines = printed.toString().split("\\R");
        assertEquals(2, lines.length);
        assertEquals("Hello", lines[0]);
        assertTrue(lines[1], Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
                "Ok, time still moving forward").contains(lines[1]));

        long before = System.currentTimeMillis();
        Date date = new DateActivity().getCurrentDate1();
        // The returned date must fall between the two clock readings taken around the call.
        assertTrue(before <= date.getTime() && date.getTime() <= System.currentTimeMillis());

        // The thrown RuntimeException is expected to wrap a cause whose message is Failed.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new DateActivity().throwWrapped());
        assertEquals("Failed", thrown.getCause().getMessage());
    }
}
