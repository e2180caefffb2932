/*
 * Runs each agreement screen under Robolectric, once per row from screens(), starting it through
 * the launcher entry the manifest declares rather than by class alone. The tests check the shown
 * title and text against the activity's own text field, the scroll parent, the placement below the
 * action bar, which click finishes the screen, and that the static opener starts a resolvable
 * activity. The runner builds a new instance for each row, so screen and openAboutActivity keep
 * that row's values for all its tests.
 */
package com.qualaria.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What both agreement screens do, each started as the host starts it: from the manifest. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PrivacyScreensTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row must match the constructor order: activity class first, then its static opener;
        // {0} names every run after the class.
        return Arrays.asList(
                new Object[] {com.qualaria.apps.ui.Splash.PrivacyActivity.class,
                        (Consumer<Context>) com.qualaria.apps.ui.Splash.PrivacyActivity::openAboutActivity},
                new Object[] {com.zalrovik.apps.ui.Splash.PrivacyActivity.class,
                        (Consumer<Context>) com.zalrovik.apps.ui.Splash.PrivacyActivity::openAboutActivity});
    }

    private final Class<? extends Activity> screen;
    private final Consumer<Context> openAboutActivity;

    public PrivacyScreensTest(Class<? extends Activity> screen, Consumer<Context> openAboutActivity) {
        this.screen = screen;
        this.openAboutActivity = openAboutActivity;
    }

    /** Resolves MAIN/LAUNCHER with the package manager and starts this screen's entry. */
    private Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage keeps resolution to this app, and queryIntentActivities reads the manifest's
        // intent filters, so a screen without a MAIN/LAUNCHER filter is not found.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                Intent start = new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
                return Robolectric.buildActivity(screen, start).setup().get();
            }
        }
        // fail throws, so the return after it only satisfies the compiler.
        fail("no launcher entry for " + screen.getName());
        return null;
    }

    @Test
    public void showsTitleAndWholeOwnTextScrollableBelowActionBar() throws Exception {
        Activity activity = launch();
        TextView title = activity.findViewById(R.id.tv_title);
        TextView agreement = activity.findViewById(R.id.tv_user_agreement);
        assertEquals("用户协议", title.getText().toString());

        // Reading the private field compares the view with whatever the activity itself set; if
        // the class has no such field, getDeclaredField throws and the test fails.
        Field text = screen.getDeclaredField("text");
        text.setAccessible(true);
        String shown = agreement.getText().toString();
        assertEquals(text.get(activity), shown);
        assertTrue(shown.startsWith("本协议为您与「"));
        assertTrue(shown.contains("」(下称本 APP)版权所有者之间所订立的契约，具有合同的法律效力，请您仔细阅读。\n\n一、"));
        assertTrue(shown.endsWith("\n\n十五、本 APP 平台之声明以及其修改权、更新权及最终解释权均属本 APP 平台所有。\n"));
        assertTrue(agreement.getParent() instanceof ScrollView);

        int[] at = new int[2];
        title.getLocationInWindow(at);
        assertTrue(activity.getActionBar().isShowing());
        // at[1] is the title's y position in the window, so with a 56-pixel bar the title must
        // start at y 56 or lower.
        assertTrue(at[1] >= activity.getActionBar().getHeight());
    }

    @Test
    public void backIconClosesTheScreenAndNoOtherViewDoes() {
        Activity activity = launch();
        ((View.OnClickListener) activity).onClick(activity.findViewById(R.id.tv_title));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openAboutActivityStartsThisScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        openAboutActivity.accept(caller);
        // A non-null resolveActivity shows that the started class is declared in the manifest, not
        // just named in the intent.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        PackageManager pm = caller.getPackageManager();
        assertNotNull(pm.resolveActivity(started, 0));
    }
}
