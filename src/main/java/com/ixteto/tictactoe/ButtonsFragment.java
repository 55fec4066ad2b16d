/*
 * Shows a dialog of eight image buttons for choosing a piece picture. A tap stores that drawable
 * as player 1's or player 2's image on the shared Tictactoe instance, depending on isPlayer1, then
 * tells the optional delegate and closes. The caller sets isPlayer1 and delegate before showing
 * the dialog.
 */
package com.ixteto.tictactoe;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

public class ButtonsFragment extends DialogFragment implements
		OnClickListener {

	/**
	 * Decides which player a tap changes; left at its default of false, every choice goes to
	 * player 2.
	 */
	public boolean isPlayer1;

	public SettingsUpdatesDelegate delegate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{ 
		super.onCreateView(inflater, container,savedInstanceState);

		// A title-less window has to be requested before the dialog gets its content, so this runs
		// before inflating.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		View v = inflater.inflate(R.layout.buttons, container);

		((ImageButton)v.findViewById(R.id.imageButton_o1)).setOnClickListener(this);
		((ImageButton)v.findViewById(R.id.imageButton_x1)).setOnClickListener(this);
		((ImageButton)v.findViewById(R.id.imageButton_o2)).setOnClickListener(this);
		((ImageButton)v.findViewById(R.id.imageButton_x2)).setOnClickListener(this);
		((ImageButton)v.findViewById(R.id.imageButton_o3)).setOnClickListener(this);
		((ImageButton)v.findViewById(R.id.imageButton_x3)).setOnClickListener(this);
		((ImageButton)v.findViewById(R.id.imageButton_o4)).setOnClickListener(this);
		((ImageButton)v.findViewById(R.id.imageButton_x4)).setOnClickListener(this);

		return v;
	}

	public void onClick(View v) {

		// Image choices are stored on the shared instance, so any screen that reads it afterwards
		// sees the new piece.
		Tictactoe ttt = Tictactoe.getInstance();
        Context ctx = getActivity().getApplicationContext();

		// Each button id maps to exactly one drawable. An id not listed here stores nothing, but
		// the delegate is still told and the dialog still closes.
		switch (v.getId()) {
		case R.id.imageButton_x1:
			if (isPlayer1)
				ttt.setImgId_p1(ctx, R.drawable.x);
			else
				ttt.setImgId_p2(ctx, R.drawable.x);
			break;
		case R.id.imageButton_o1:
			if (isPlayer1)
				ttt.setImgId_p1(ctx, R.drawable.o);
			else
				ttt.setImgId_p2(ctx, R.drawable.o);
			break;
		case R.id.imageButton_x2:
			if (isPlayer1)
				ttt.setImgId_p1(ctx, R.drawable.x2);
			else
				ttt.setImgId_p2(ctx, R.drawable.x2);
			break;
		case R.id.imageButton_o2:
			if (isPlayer1)
				ttt.setImgId_p1(ctx, R.drawable.o2);
			else
				ttt.setImgId_p2(ctx, R.drawable.o2);
			break;
		case R.id.imageButton_x3:
			if (isPlayer1)
				ttt.setImgId_p1(ctx, R.drawable.x3);
			else
				ttt.setImgId_p2(ctx, R.drawable.x3);
			break;
		case R.id.imageButton_o3:
			if (isPlayer1)
				ttt.setImgId_p1(ctx, R.drawable.o3);
			else
				ttt.setImgId_p2(ctx, R.drawable.o3);
			break;
		case R.id.imageButton_x4:
			if (isPlayer1)
				ttt.setImgId_p1(ctx, R.drawable.x4);
			else
				ttt.setImgId_p2(ctx, R.drawable.x4);
			break;
		case R.id.imageButton_o4:
			if (isPlayer1)
				ttt.setImgId_p1(ctx, R.drawable.o4);
			else
				ttt.setImgId_p2(ctx, R.drawable.o4);
			break;
		}

		// This runs after the image is stored, so the delegate reads the new value when it
		// refreshes.
		if (delegate != null) delegate.settingsUpdated();

		dismiss();
	}




}
