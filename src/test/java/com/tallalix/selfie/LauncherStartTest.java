/*
 * Robolectric tests of the splash. The first resolves the package's launch intent and builds
 * whichever activity it names, then polls until that splash starts another activity; it checks the
 * finished progress display and that MainActivity opens. The second waits on the splash's progress
 * field and checks that only one start follows.
 */
package com.tallalix.selfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvano.selfie.photoeditorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as the host: does what a launcher does, runs the splash to its
 * end and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
	@Test
	public void launcherOpensSplashWhichOpensMainActivity() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Screen: " + splash.getClass().getSimpleName());

		Intent next = null;
		// Polls at most 200 times at 50 ms, about ten seconds, and idles the main looper each time
		// so that posted work runs before the next started intent is read.
		for (int i = 0; i < 200 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("the splash opened nothing", next);
		// By the time the next screen is queued, the progress bar and its label must already show
		// completion.
		assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar2)).getProgress());
		assertEquals("100%", ((TextView) splash.findViewById(R.id.textView2)).getText().toString());
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("Screen: " + main.getClass().getSimpleName());
	}

	@Test
	public void slowMainThreadStillOpensMainActivityOnce() throws Exception {
		// Builds the splash directly, then waits on its progress field without idling the looper,
		// so starts posted meanwhile pile up; the extra sleep and single idle run them together,
		// and a second queued start would fail the null check.
		splash_start splash = Robolectric.buildActivity(splash_start.class).setup().get();
		while (splash.progress < 100) Thread.sleep(50);
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shadowOf(splash).getNextStartedActivity());
		assertNull("MainActivity opened more than once", shadowOf(splash).getNextStartedActivity());
	}
}
