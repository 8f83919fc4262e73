/*
 * Lets the user pick a photo frame from a grid and passes it on to the processedView screen.
 * Tapping a grid item loads the matching drawable, stores its bitmap in the static Frameimg and
 * shows the proceed button. Tapping that button starts processedView with the "name" and "pos"
 * extras. Frameimg is shared through getFrame, so the next screen reads the chosen frame from this
 * class rather than from the intent. For the birthday frame, the alert dialog also stores a name
 * in shared preferences.
 */
package com.tallalix.selfie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvano.selfie.photoeditorapp.R;

public class SelectFrame extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener{
	private GridView GridView;
	private Drawable drawableFore = null;
	/**
	 * Static, so it outlives this activity and is read through getFrame from other screens; it
	 * holds the bitmap of a resource drawable.
	 */
	public static Bitmap Frameimg=null;
	public Bitmap Image;
	private ScaleGestureDetector scaleGestureDetector;
	private Matrix matrix = new Matrix();
	 private Button Process;
	 public MyAdapter adapter;
	 private Intent proceedIntent;
	 private ImageView imageView;
	 private ImageView imgpreview;
	 private int pos;
	 public Uri source1;
	 public String birthdayname;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			 requestWindowFeature(Window.FEATURE_NO_TITLE);
			 getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.selectframe);
			try{
			pos=0;
			GridView = findViewById(R.id.gridview);
			GridView.setAdapter(new MyAdapter(getApplicationContext()));
			GridView.setOnItemClickListener(this);
			// Built once and reused for every click, so each extra put on it stays until a later
			// click overwrites it.
			proceedIntent = new Intent(this,processedView.class);
			Process=findViewById(R.id.button1);
			Process.setOnClickListener(this);
			// Because Frameimg is cleared here, the check below always hides the button until a
			// grid item is picked.
			Frameimg=null;
			
			
			
			if(Frameimg!=null)
			{
				Process.setVisibility(View.VISIBLE);
			}
			else
			{
				Process.setVisibility(View.INVISIBLE);
			}
			}catch(OutOfMemoryError e)
			{
				Log.v("nik","error-"+e);
			}
	}	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Toast.makeText(getApplicationContext(),"Frame Selected  "+ ((TextView) view.findViewById(R.id.text)).getText(), Toast.LENGTH_SHORT).show();
		Frameimg=null;
		parent.getId();
		 Log.v("nik", "Id-"+position);
		if(position==0){
			drawableFore = this.getResources().getDrawable(
                    R.drawable.framex);
			proceedIntent.putExtra("name", false);
		}
		else if(position==1){
			drawableFore = this.getResources().getDrawable(
                    R.drawable.frame_back_b);
			proceedIntent.putExtra("name", false);
		}else if(position==2){
			drawableFore = this.getResources().getDrawable(
                    R.drawable.frame_back_c);
			proceedIntent.putExtra("name", false);
		}else if(position==3){
			drawableFore = this.getResources().getDrawable(
                    R.drawable.frame_back_d);
			proceedIntent.putExtra("name", false);
		}else if(position==4){
			// Only the birthday frame asks for a name, puts "name" true and records pos. The other
			// frames put "name" false and leave pos as it was.
			drawableFore = this.getResources().getDrawable(
                    R.drawable.happy_birthday);
			proceedIntent.putExtra("name", true);
			alert alertBox=new alert();
			 // The dialog does not block, so the name arrives later through shared preferences and
			 // the returned value is not used here.
			 alertBox.AlertShow(this);
			
			pos=position;
			
		}else if(position==5){
			 	drawableFore = this.getResources().getDrawable(
		                   R.drawable.frame_e);
			 	proceedIntent.putExtra("name", false);
		}

		 
        if (Frameimg != null) {
        	Frameimg.recycle();
			Frameimg = null;
		}
        
        // The bitmap comes from the drawable picked above, so the button appears as soon as a
        // frame is chosen.
        Frameimg=((BitmapDrawable) drawableFore).getBitmap();
        if(Frameimg!=null)
        	Process.setVisibility(View.VISIBLE);
	}
	/**
	 * Gives other screens the last chosen frame, or null while none has been picked since
	 * onCreate.
	 */
	public static Bitmap getFrame(){
		
		return Frameimg;
	}
	@Override
	public void onClick(View v) {
		if(Frameimg!=null){
			try{
			// pos is 0 until the birthday frame (position 4) is picked, so this extra is only ever
			// 0 or 4.
			proceedIntent.putExtra("pos", pos);
			}catch(Exception e){
				
			}
			startActivity(proceedIntent);
		}
		else{
			
			Toast.makeText(this,"Select Frame", Toast.LENGTH_SHORT).show();
			
		}
	}
}
