/*
 * Runs two activities under Robolectric and writes one block per activity to standard output: the
 * activity's simple class name, then its decor view tree. The tree is printed depth first, one
 * view per line, and each level is indented two spaces more than its parent. A view is also tagged
 * with the layout entry it was inflated from when one is recorded.
 */
import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.gl.wangzhatwo.ui.misc.ClockActivity;
import com.gl.wangzhatwo.ui.misc.DateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: launches each screen under Robolectric (create, start, resume) and prints the
 * view tree it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensExample {

    @Test
    public void showScreens() {
        show(ClockActivity.class);
        show(DateActivity.class);
    }

    private static void show(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).create().start().resume().get();
        System.out.println(screen.getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // ID_NULL means no source layout was recorded for this view, so no resource entry name is
        // looked up.
        if (view.getSourceLayoutResId() != Resources.ID_NULL) {
            line += " from layout/" + view.getResources().getResourceEntryName(view.getSourceLayoutResId());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
