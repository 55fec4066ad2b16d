/*
 * Runs the settings dialog. onResume fills the form from the shared Tictactoe singleton, and Save
 * writes the form back to it and then calls sync. OK saves and closes, Cancel only closes, and the
 * four style buttons set the piece and board images and save as well. When the layout has the
 * game-service buttons and gameservices exists, this fragment registers as its sign-in listener
 * from onResume until onPause or onStop. Sign-in results refresh which service buttons are
 * visible.
 */
package com.ixteto.tictactoe;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixteto.tictactoe.services.GameHelper;
import store.StoreDialog;

public class SettingsFragment extends DialogFragment implements OnClickListener, GameHelper.GameHelperListener
{

	public SettingsUpdatesDelegate delegate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container,savedInstanceState);

		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View v = null;
		try {
			v = inflater.inflate(R.layout.settings, container);
		}
		catch (Exception e)
        {
            // Fall back to the layout without Google game services
            v = inflater.inflate(R.layout.settingsnogoogle, container);
        }

		// If a required button is missing, the error is logged and the partly wired view is still
		// returned.
		try {
			Button okButton = ((Button) v.findViewById(R.id.buttonOk));
			okButton.setOnClickListener(this);
			Button cancelButton = ((Button) v.findViewById(R.id.buttonCancel));
			cancelButton.setOnClickListener(this);
			Button moreButton = ((Button) v.findViewById(R.id.buttonMore));
			moreButton.setOnClickListener(this);
			ImageButton styleButton1 = ((ImageButton) v.findViewById(R.id.imageButtonStyle1));
			styleButton1.setOnClickListener(this);
			ImageButton styleButton2 = ((ImageButton) v.findViewById(R.id.imageButtonStyle2));
			styleButton2.setOnClickListener(this);
			ImageButton styleButton3 = ((ImageButton) v.findViewById(R.id.imageButtonStyle3));
			styleButton3.setOnClickListener(this);
			ImageButton styleButton4 = ((ImageButton) v.findViewById(R.id.imageButtonStyle4));
			styleButton4.setOnClickListener(this);

			// These null checks let the same wiring work for both layouts, since the fallback one
			// may lack these buttons.
			if (v.findViewById(R.id.sign_in_button) != null)
				v.findViewById(R.id.sign_in_button).setOnClickListener(this);
			if (v.findViewById(R.id.sign_out_button) != null)
				v.findViewById(R.id.sign_out_button).setOnClickListener(this);
			if (v.findViewById(R.id.button_achievements) != null)
				v.findViewById(R.id.button_achievements).setOnClickListener(this);
			if (v.findViewById(R.id.button_leaderboards) != null)
				v.findViewById(R.id.button_leaderboards).setOnClickListener(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Log.e("error", "onCreate: " + e.getLocalizedMessage(), e);
		}


		return v;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();

		Tictactoe ttt = Tictactoe.getInstance();

		// Registers for sign-in callbacks only while this dialog is resumed; onPause and onStop
		// clear it again.
		if (ttt.gameservices != null)
			ttt.gameservices.delegate = this;

		updateGameServiceButtons();

		// The view is non-null here because onCreateView always returns an inflated view.
		View v = getView();
		
		((EditText) v.findViewById(R.id.editTextSettingsPlayer1)).setText(ttt.getName1());
		((EditText) v.findViewById(R.id.editTextSettingsPlayer2)).setText(ttt.getName2());

		// Level 3 means two human players; any other level leaves that box unchecked. A value
		// outside 0 to 3 checks no radio button.
		((CheckBox) v.findViewById(R.id.checkBox2Players)).setChecked(false);
		switch(ttt.getLevel()) {
		case 0:
			((RadioButton) v.findViewById(R.id.radioEasy)).setChecked(true);
			break;
		case 1:
			((RadioButton) v.findViewById(R.id.radioMedium)).setChecked(true);
			break;
		case 2:
			((RadioButton) v.findViewById(R.id.radioHard)).setChecked(true);
			break;
		case 3:
			((CheckBox) v.findViewById(R.id.checkBox2Players)).setChecked(true);
			break;
		}

		// Counts matches that were neither won nor lost. With 10 matches, 6 won and 3 lost, p is
		// 1.
		int p = ttt.getNumMatches() - ttt.getWon() - ttt.getLost();

        // Keeps the divisor at least 1, so zero matches gives 0% everywhere instead of a division
        // by zero. The integer division truncates: 6 of 10 gives 60, while 2 of 3 gives 66.
        int nm = Math.max(ttt.getNumMatches(),1);

        ((TextView) v.findViewById(R.id.textViewStats)).setText(
                String.format(getActivity().getString(R.string.statsInSettings),
                        ttt.getWon(),(ttt.getWon()*100/nm),ttt.getLost(),(ttt.getLost()*100/nm),p,(p*100/nm),
                        ttt.local_score[0],ttt.local_score[1],ttt.local_score[2],ttt.local_score[3]));

		((CheckBox) v.findViewById(R.id.checkBoxSound)).setChecked(ttt.isSoundEnabled());

	}



	private void updateGameServiceButtons()
	{
		Tictactoe ttt = Tictactoe.getInstance();
		View v = getView();
		// Only sign_in_button is checked, on the assumption that the other three service buttons
		// appear in the same layouts.
		if (ttt.gameservices != null && v.findViewById(R.id.sign_in_button) != null)
		{
			if (ttt.gameservices.isSignedIn())
			{
				v.findViewById(R.id.sign_in_button).setVisibility(View.GONE);
				v.findViewById(R.id.sign_out_button).setVisibility(View.VISIBLE);
				v.findViewById(R.id.button_achievements).setVisibility(View.VISIBLE);
				v.findViewById(R.id.button_leaderboards).setVisibility(View.VISIBLE);
			}
			else
			{
				v.findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
				v.findViewById(R.id.sign_out_button).setVisibility(View.GONE);
				v.findViewById(R.id.button_achievements).setVisibility(View.GONE);
				v.findViewById(R.id.button_leaderboards).setVisibility(View.GONE);
			}

		}
	}


	@Override
	public void onPause()
	{
		super.onPause();
		if (Tictactoe.getInstance().gameservices != null)
			Tictactoe.getInstance().gameservices.delegate =null;
	}
	
	/**
	 * Writes every form field back to the singleton. Human opponent is reset first, so only a
	 * checked two-player box turns it on, and that box wins over any radio button. If nothing is
	 * checked, the stored level stays unchanged.
	 */
	private void Save()
	{
		View v = getView();
		Tictactoe ttt = Tictactoe.getInstance();
		
		ttt.setName1(((EditText) v.findViewById(R.id.editTextSettingsPlayer1)).getText().toString());
		ttt.setName2(((EditText) v.findViewById(R.id.editTextSettingsPlayer2)).getText().toString());
		
		ttt.setHumanOpponent(false);
		
		if (((CheckBox) v.findViewById(R.id.checkBox2Players)).isChecked())
		{
			ttt.setLevel(3);
			ttt.setHumanOpponent(true);
		} 
		else if (((RadioButton) v.findViewById(R.id.radioEasy)).isChecked())
		{
			ttt.setLevel(0);
		} 
		else if (((RadioButton) v.findViewById(R.id.radioMedium)).isChecked())
		{
			ttt.setLevel(1);
		} 
		else if (((RadioButton) v.findViewById(R.id.radioHard)).isChecked())
		{
			ttt.setLevel(2);
		}
		
		ttt.setSoundEnabled(((CheckBox) v.findViewById(R.id.checkBoxSound)).isChecked());
		
		// Called once, after all the setters, so it sees the complete new settings.
		ttt.sync(getActivity().getApplicationContext());
	}

	private void updateStyle(int id)
    {

        // These stay 0 for an unlisted id. onClick only passes the four style ids, so that case
        // does not arise from here.
        int name_p1 = 0;
        int name_p2 = 0;
        int name_board = 0;

        switch(id)
        {
            case R.id.imageButtonStyle1:
                name_p1 = R.drawable.x;
			    name_p2 = R.drawable.o;
                name_board = R.drawable.board;
                break;
		    case R.id.imageButtonStyle2:
                name_p1 = R.drawable.x2;
                name_p2 = R.drawable.o2;
                name_board = R.drawable.board2;
                break;
            case R.id.imageButtonStyle3:
                name_p1 = R.drawable.x3;
                name_p2 = R.drawable.o3;
                name_board = R.drawable.board3;
                break;
		    case R.id.imageButtonStyle4:
                name_p1 = R.drawable.x4;
                name_p2 = R.drawable.o4;
                name_board = R.drawable.board2;
                break;
        }

        // The three images are stored before Save, so the later sync also covers the new style.
        Tictactoe tictactoe = Tictactoe.getInstance();
        Context ctx = getActivity().getApplicationContext();

        tictactoe.setImgId_p1(ctx,name_p1);
        tictactoe.setImgId_p2(ctx,name_p2);
        tictactoe.setImgId_board(ctx,name_board);

        // Save also stores the other form fields, so edits made before picking a style are kept
        // and shown by the delegate.
        Save();

        // This runs after Save, so the delegate sees both the new images and the other form edits.
        if (delegate != null) delegate.settingsUpdated();

    }
	
	public void onClick(View v) {
		// OK follows a fixed order: save, then notify, then close. The delegate therefore reads
		// the saved values while the dialog still exists.
		if (v.getId() == R.id.buttonOk)
		{
			Save();
			if (delegate != null) delegate.settingsUpdated();
			dismiss();
		} 
		else if (v.getId() == R.id.buttonCancel)
		{
			// Cancel never calls Save, so form edits are dropped and the singleton keeps its
			// earlier values.
			dismiss();
		} 
		else if (v.getId() == R.id.buttonMore)
		{
			// The store dialog opens on top of this one; settings stays open underneath.
			StoreDialog storeFragment = new StoreDialog();
			storeFragment.show(getFragmentManager(),"StoreFragment");
		}
		else if (v.getId() == R.id.imageButtonStyle1
				|| v.getId() == R.id.imageButtonStyle2
				|| v.getId() == R.id.imageButtonStyle3
				|| v.getId() == R.id.imageButtonStyle4)
		{
            // A style tap also saves the form and notifies through updateStyle before the dialog
            // closes.
            updateStyle(v.getId());
			dismiss();
		}
		else if (v.getId() == R.id.sign_in_button)
		{
			// Registers again right before signing in, so the result callback reaches this dialog
			// even if the listener was cleared earlier.
			Tictactoe.getInstance().gameservices.delegate = this;
			Tictactoe.getInstance().gameservices.beginUserInitiatedSignIn();
		}
		else if (v.getId() == R.id.sign_out_button)
		{
			Tictactoe.getInstance().gameservices.signOut();
			// Refreshes the buttons right away from isSignedIn rather than waiting for a callback.
			updateGameServiceButtons();
		}
		else if (v.getId() == R.id.button_achievements)
		{
			Tictactoe.getInstance().gameservices.displayAchievements(getActivity());
		}
		else if (v.getId() == R.id.button_leaderboards)
		{
			Tictactoe.getInstance().gameservices.displayLeaderboards(getActivity());
		}

	}

	@Override
	public void onStop()
	{
		// Clears the listener before the superclass stops, so no sign-in callback reaches a dialog
		// that is no longer shown.
		if (Tictactoe.getInstance().gameservices != null)
			Tictactoe.getInstance().gameservices.delegate = null;
		super.onStop();
	}

	@Override
	public void onSignInSucceeded()
	{
		// Both outcomes just redraw the service buttons from the current isSignedIn state.
		updateGameServiceButtons();
		Log.w("SettingsActiviy","Game services login OK");
	}

	@Override
	public void onSignInFailed()
	{
		updateGameServiceButtons();
		Log.w("SettingsActiviy", "Game services login failed");
	}
}
