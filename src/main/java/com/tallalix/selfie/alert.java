/*
 * Shows a dialog asking for a birthday name and saves the answer in the default shared preferences
 * under the key "name". YES stores the typed text and also keeps it in the name field. NO stores
 * an empty string and cancels the dialog. Getname reads that field after a YES.
 */
package com.tallalix.selfie;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alvano.selfie.photoeditorapp.R;

public class alert  {
	 public String name;
	Context context;
	 private SharedPreferences getSharedPreferences(String name2,
			int modePrivate) {
		return null;
	}
	SharedPreferences sprefPreferences;
	 SharedPreferences.Editor editor;
	/**
	 * show() returns at once, so the returned name is whatever an earlier YES on this instance
	 * set, or null for a new instance; readers should use the preference instead.
	 */
	public String AlertShow(final Context ctx)
	{
		
		context=ctx;
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
		
    	    // Setting Dialog Title
    	    alertDialog.setTitle("Enter Name");
    	 
    	    // Setting Dialog Message
    	    alertDialog.setMessage("Birthday Boy Name");
    	    final EditText input = new EditText(ctx);
    	    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
       // Width of TextView
    	    		LinearLayout.LayoutParams.FILL_PARENT, // Height of
    													// TextView
    	    		LinearLayout.LayoutParams.FILL_PARENT);
    	    input.setLayoutParams(lp);
    	    alertDialog.setView(input);
    	    // Setting Icon to Dialog
    	    alertDialog.setIcon(R.drawable.cake);
    	 
    	    // Setting Positive "Yes" Button
    	    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				@Override
				@TargetApi(Build.VERSION_CODES.GINGERBREAD)
				public void onClick(DialogInterface dialog, int which) {
			        // The preferences are fetched from the context kept in the field at the time
			        // the button is pressed, and commit writes them before the handler returns.
			        sprefPreferences =PreferenceManager.getDefaultSharedPreferences(context);
			        editor = sprefPreferences.edit();
					
					
					name=input.getText().toString();
				    editor.putString("name", name);
				    editor.commit();
				}
    	    });
    	    // Setting Negative "NO" Button
    	    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
    	        @Override
    	        public void onClick(DialogInterface dialog, int which) {
    	        	sprefPreferences =PreferenceManager.getDefaultSharedPreferences(context);
 		         editor = sprefPreferences.edit();
 		        // An empty string, not a removed key, marks that no name was given.
 		        editor.putString("name", "");
 			    editor.commit();
 			    dialog.cancel();
    	        }
    	    });
    	    // Showing Alert Message
    	    alertDialog.show();
    	    return name;
    	}
	public String Getname(){
		return name;
	}
}
