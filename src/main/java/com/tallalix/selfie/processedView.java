/*
 * Result screen: onCreate puts the bitmap SelectFrame holds statically into the frame image. Only
 * when the launching intent carries the boolean extra name as true does it copy the string saved
 * under the preference key name into the name text.
 */
package com.tallalix.selfie;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvano.selfie.photoeditorapp.R;

/**
 * Shows the frame chosen in SelectFrame and, when the extra "name" is true, the name that alert
 * saved, over it.
 */
public class processedView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			 requestWindowFeature(Window.FEATURE_NO_TITLE);
			 getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.processed);
			((ImageView) findViewById(R.id.frame)).setImageBitmap(SelectFrame.getFrame());
			// A missing extra counts as false, and a missing saved name is shown as an empty
			// string.
			if(getIntent().getBooleanExtra("name", false))
			{
				((TextView) findViewById(R.id.name)).setText(
						PreferenceManager.getDefaultSharedPreferences(this).getString("name", ""));
			}
	}
}
