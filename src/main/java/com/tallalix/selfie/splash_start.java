/*
 * Shows a splash screen whose progress bar fills on a timer, then opens MainActivity. A background
 * thread raises progress by 5 every 200 ms and posts each value to the UI thread through the
 * Handler h. The 20 steps take about four seconds.
 */
package com.tallalix.selfie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvano.selfie.photoeditorapp.R;

public class splash_start extends Activity {
ImageView go;
ProgressBar ProgressBar;
protected int progress;
TextView tv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			 requestWindowFeature(Window.FEATURE_NO_TITLE);
			 getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.splash);
			ProgressBar=findViewById(R.id.progressBar2);
			 ProgressBar=findViewById(R.id.progressBar2);
			 tv=findViewById(R.id.textView2);
		
			
            new Thread(new Runnable() {
				
				@Override
				public void run() {
					 while (progress < 100) {
	                        progress +=5;
	                        // A final copy is needed because progress keeps changing while the
	                        // posted runnable waits to run.
	                        final int step = progress;
	                        
	                        // Update the progress bar
	                        h.post(new Runnable() {

								@Override
								public void run() {
									
									
									ProgressBar.setProgress(step);
									tv.setText(step+"/"+ProgressBar.getMax());
									ProgressBar.setProgress(step);
			                        tv.setText(step+"%");
			                        // Each update shows the step it was posted for, so only the last
			                        // one moves on. finish() removes the splash from the back stack.
			                        if(step==100){
			                        	Intent nextActivity = new Intent(splash_start.this, MainActivity.class);
			    						startActivity(nextActivity);   
			    						finish();
			                        	}
									
								}
							  });
	                        try {
								Thread.sleep(200);
							} catch (InterruptedException e) {
								// An interrupt only cuts that pause short; the loop goes on to the
								// next step.
								e.printStackTrace();
							}
					 }
				}
				}).start();
			 
			 
	}	
    /**
     * Created while the activity is built on the main thread, so the runnables posted to it run
     * there and may touch views.
     */
    Handler h=new Handler();
}
