/*
 * Full-screen entry screen with no title bar: onCreate shows the main layout and registers the
 * activity itself as the start button's listener, so a click runs onClick, which opens
 * SelectFrame.
 */
package com.tallalix.selfie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvano.selfie.photoeditorapp.R;

/**
 * Main screen, opened by the splash: its one button opens SelectFrame.
 */
public class MainActivity extends Activity implements View.OnClickListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			 // The window feature must be requested before setContentView, or the platform throws.
			 requestWindowFeature(Window.FEATURE_NO_TITLE);
			 getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.main);
			findViewById(R.id.start).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, SelectFrame.class));
	}
}
