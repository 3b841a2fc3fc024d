package in.dorsavel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (README: mvn -Pstart test), not a test: does the host's part of launching the app.
 * The shop server runs on 127.0.0.1, the launcher activity of the manifest is started as a
 * device's launcher starts it, and what its screen then shows is printed.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        ResolveInfo launcher = ctx.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(cls, main.setClassName(ctx, launcher.activityInfo.name)).setup().get();
        settle();
        System.out.println("=== " + launcher.activityInfo.name + " shows:");
        System.out.print(texts(home.getWindow().getDecorView()));
    }
}
