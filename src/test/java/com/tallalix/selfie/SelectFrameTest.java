/*
 * Robolectric tests of the frame flow. Before each test, the main screen's start button is clicked
 * and the started SelectFrame is built. Helpers pick grid positions, press the process button and
 * follow the started intent into processedView. The tests check the toasts, the static selected
 * bitmap, the process button's visibility and the name the birthday dialog saves in default shared
 * preferences.
 */
package com.tallalix.selfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvano.selfie.photoeditorapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The frame jobs, each from the main screen's button through the activities as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFrameTest {
	private SelectFrame grid;
	private View process;

	@Before
	public void openGridFromMainScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.start).performClick();
		grid = follow(main, SelectFrame.class);
		process = grid.findViewById(R.id.button1);
	}

	/**
	 * Takes the next intent the given activity started, asserts that it targets the expected
	 * class, and builds that activity from the same intent so its extras reach it.
	 */
	private static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	private void pick(int position) {
		GridView view = grid.findViewById(R.id.gridview);
		// Takes a fresh item view from the adapter so the click passes a real view; idling
		// afterwards runs whatever the click posted to the main looper before any assertion.
		view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private processedView processFrame() {
		process.performClick();
		processedView shown = follow(grid, processedView.class);
		// The shown image must hold the same Bitmap instance that SelectFrame returns, not an
		// equal copy.
		assertSame(SelectFrame.getFrame(), ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.frame)).getDrawable()).getBitmap());
		return shown;
	}

	private static String shownName(processedView shown) {
		return ((TextView) shown.findViewById(R.id.name)).getText().toString();
	}

	@Test
	public void mainButtonOpensGridOfSixFramesWithProcessHidden() {
		assertEquals(6, ((GridView) grid.findViewById(R.id.gridview)).getAdapter().getCount());
		assertEquals(View.INVISIBLE, process.getVisibility());
	}

	@Test
	public void pickingFrameSelectsItsBitmapAndShowsProcess() {
		pick(1);
		assertEquals("Frame Selected  Blue", ShadowToast.getTextOfLatestToast());
		// Position 1 maps to frame_back_b and the label Blue in MyAdapter, and the selection must
		// be that drawable's own Bitmap instance.
		assertSame(((BitmapDrawable) grid.getResources().getDrawable(R.drawable.frame_back_b)).getBitmap(), SelectFrame.getFrame());
		assertEquals(View.VISIBLE, process.getVisibility());
	}

	@Test
	public void processWithoutFrameAsksForOne() {
		process.performClick();
		assertEquals("Select Frame", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(grid).getNextStartedActivity());
	}

	@Test
	public void processOpensProcessedViewWithFrame() {
		pick(5);
		assertEquals("", shownName(processFrame()));
	}

	@Test
	public void birthdayYesAfterAnotherFrameShowsNameThenNextFrameDoesNot() {
		// Picking Blue and then Birthday shows that the dialog's positive button carries the typed
		// name into processedView; picking frame 0 afterwards must drop it, so the name shows
		// empty again.
		pick(1);
		pick(4);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Sam");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Sam", PreferenceManager.getDefaultSharedPreferences(grid).getString("name", null));
		assertEquals("Sam", shownName(processFrame()));

		pick(0);
		assertEquals("", shownName(processFrame()));
	}

	@Test
	public void birthdayNoReplacesSavedName() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(grid);
		// Seeds a saved name so the negative button's effect shows: it must overwrite the name
		// with an empty string, not leave it as it was.
		preferences.edit().putString("name", "Sam").commit();
		pick(4);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", preferences.getString("name", null));
	}
}
