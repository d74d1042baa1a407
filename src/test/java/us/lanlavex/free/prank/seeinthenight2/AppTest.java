/*
 * Robolectric tests that service Bzz returns an engine, and that ScanActivity finishes both with
 * an empty picture folder and, once a picture exists, after starting an intent for an external
 * image URI.
 */
package us.lanlavex.free.prank.seeinthenight2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import com.android.internal.os.BackgroundThread;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void wallpaperServiceGivesEngine() {
		// setupService runs the service's creation lifecycle first; a null engine fails the test.
		assertNotNull(Robolectric.setupService(Bzz.class).onCreateEngine());
	}

	@Test
	public void scanOpensPicture() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "See in the Night");
		dir.mkdirs();
		// With the folder still empty, the activity must already be finishing right after setup.
		assertTrue(Robolectric.setupActivity(ScanActivity.class).isFinishing());
		new File(dir, "a.jpg").createNewFile();
		// The provider is registered under authority "media" before the second activity starts.
		Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
		ScanActivity activity = Robolectric.setupActivity(ScanActivity.class);
		// Runs the tasks queued on BackgroundThread's looper so that work posted there completes
		// before the checks.
		shadowOf(BackgroundThread.get().getLooper()).idle();
		assertEquals("content://media/external/images/media/1", shadowOf(activity).getNextStartedActivity().toUri(0));
		assertTrue(activity.isFinishing());
	}

}
