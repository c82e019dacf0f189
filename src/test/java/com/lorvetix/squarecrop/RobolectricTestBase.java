package com.lorvetix.squarecrop;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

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
}
