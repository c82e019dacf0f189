package com.lorvetix.squarecrop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.splash.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Robolectric builds a new Application for every test, and MvvMApp.onCreate calls
 * WorkManager.initialize. WorkManagerImpl keeps its instance in static fields, which survive from
 * test to test inside one Robolectric sandbox, so the second test would fail with "WorkManager is
 * already initialized". Every Robolectric test extends this class so the statics are cleared
 * after each test. Android creates the manifest's content providers when the app starts;
 * Robolectric leaves that to the test, so Picasso's provider (Picasso.get() takes its context
 * from it) is created before each test. FileProvider keeps each authority's roots in a static
 * map, which would outlive a test's own files dir, so it is emptied too.
 */
public abstract class RobolectricTestBase {
  @Before
  public void createPicassoProvider() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class, "com.lorvetix.squarecrop.com.squareup.picasso");
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
  }

  @After
  public void resetWorkManager() throws Exception {
    Class<?> impl = Class.forName("androidx.work.impl.WorkManagerImpl");
    Field lockField = impl.getDeclaredField("sLock");
    lockField.setAccessible(true);
    synchronized (lockField.get(null)) {
      for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
        Field f = impl.getDeclaredField(name);
        f.setAccessible(true);
        // Do not close the old instance's WorkDatabase here: its background ForceStopRunnable may
        // still be opening it, and RoomDatabase.close() then deadlocks with it.
        f.set(null, null);
      }
    }
  }

  /** The program's start for an onboarded user with the storage permission: Splash, then Home. */
  protected static HomeActivity startHome() {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardOpened", true).commit();
    shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent intent = waitFor(() -> nextStarted(splash));
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    stepMainLooper();
    return home;
  }

  /** The next activity the given one started (intents without a component, e.g. chooser-less sends, skipped). */
  protected static Intent nextStarted(Activity activity) {
    Intent intent;
    do {
      intent = shadowOf(activity).getNextStartedActivity();
    } while (intent != null && intent.getComponent() == null);
    return intent;
  }

  /** Installs the app {@code packageName} with a launcher activity, as a share target on the device. */
  protected static void installApp(String packageName) throws Exception {
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    PackageInfo app = new PackageInfo();
    app.packageName = packageName;
    app.applicationInfo = new ApplicationInfo();
    app.applicationInfo.packageName = packageName;
    packages.installPackage(app);
    ComponentName main = new ComponentName(packageName, packageName + ".Main");
    packages.addActivityIfNotPresent(main);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    packages.addIntentFilterForActivity(main, launcher);
  }

  /** On a result screen: Save, then type {@code type} of the export menu (1 PNG, 2 PDF), into {@code folderName}. */
  protected static void saveAs(FragmentActivity result, int type, String folderName) {
    result.findViewById(R.id.save_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View dialog = result.getSupportFragmentManager().findFragmentByTag("export").requireView();
    dialog.findViewById(R.id.extentionText).performClick();
    PopupMenu types = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(types).getOnMenuItemClickListener().onMenuItemClick(types.getMenu().getItem(type));
    ((EditText) dialog.findViewById(R.id.folderName)).setText(folderName);
    dialog.findViewById(R.id.saveimages).performClick();
  }

  protected static void stepMainLooper() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** Lets the main looper and the background threads (Room, downloads) run until the value is there. */
  protected static <T> T waitFor(Callable<T> value) {
    try {
      for (int i = 0; i < 100; i++) {
        stepMainLooper();
        T result = value.call();
        if (result != null) return result;
        Thread.sleep(30);
      }
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    throw new AssertionError("timed out");
  }

  /** Lays the list out so its rows are bound, then taps the row at the position. */
  protected static void tapItem(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    shadowOf(Looper.getMainLooper()).idle();                      // bindings set their listeners
    assertTrue(click(list.findViewHolderForAdapterPosition(position).itemView));
  }

  /** Taps the view, or the first view inside it that listens for taps. */
  protected static boolean click(View view) {
    if (view.hasOnClickListeners()) return view.performClick();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (click(((ViewGroup) view).getChildAt(i))) return true;
    }
    return false;
  }
}
