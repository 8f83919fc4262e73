/*
 * Feeds SelectFrame's grid from two parallel arrays: each position gets its frame drawable and its
 * label, and getView fills a grid_item view from them, reusing the recycled view when the grid
 * passes one.
 */
package com.tallalix.selfie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvano.selfie.photoeditorapp.R;

/**
 * The six frames of SelectFrame's grid, in the order of its positions 0 to 5.
 */
public class MyAdapter extends BaseAdapter {
	/**
	 * FRAMES and LABELS must keep the same length and order, because getCount counts FRAMES while
	 * getItem and getView index both arrays by the same position; position 1, for example, is
	 * frame_back_b labelled Blue.
	 */
	private static final int[] FRAMES = { R.drawable.framex, R.drawable.frame_back_b, R.drawable.frame_back_c,
			R.drawable.frame_back_d, R.drawable.happy_birthday, R.drawable.frame_e };
	private static final String[] LABELS = { "Red", "Blue", "Green", "Orange", "Birthday", "Teal" };
	private final Context context;

	public MyAdapter(Context context) {
		this.context = context;
	}
	@Override
	public int getCount() {
		return FRAMES.length;
	}
	@Override
	public Object getItem(int position) {
		return LABELS[position];
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
		((ImageView) item.findViewById(R.id.image)).setImageResource(FRAMES[position]);
		((TextView) item.findViewById(R.id.text)).setText(LABELS[position]);
		return item;
	}
}
