/*
 * Shows ads inside the game's activity: a banner is added to the main LinearLayout, and two
 * full-screen interstitials, Greystripe and AdMob, are loaded ahead of time. initAds must run
 * first, because it stores the activity that initGreystripe and the Greystripe listener later
 * read. showInterstitialIfAvailable then shows whichever interstitial is ready, choosing the first
 * one to try at random. The listener keeps the Greystripe ad stocked by fetching again after each
 * dismissal, and it retries after a no-ad failure while the activity is in the foreground.
 */
package com.ixteto.tictactoe.ads;

import android.os.Handler;
import android.widget.LinearLayout;

import com.ixteto.tictactoe.R;
import com.ixteto.tictactoe.TictactoeActivity;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSFullscreenAd;

public class AdManager {
	
	private AdView adView;
	private GSFullscreenAd greystripeAd;
	private InterstitialAd interstitialAdMob;
	private TictactoeActivity activity; 
	private static final String INTERSTITIAL_ADMOB_ID="YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	/**
	 * Precondition: the activity's content view must already contain llayoutMain, since
	 * findViewById returns null otherwise and the addView call would fail.
	 */
	public void initAds (TictactoeActivity activity)
	{
		this.activity = activity;
		String adId = "YOUR_BANNER_AD_UNIT_ID";
		
		// Crea l'adView con annessa la chiave ricevuta dal sito
		this.adView = new AdView(activity, AdSize.SMART_BANNER, adId);
		// Ottiene un riferimento al LinearLayout principale
		LinearLayout ll = (LinearLayout)activity.findViewById(R.id.llayoutMain);
		// Aggiunge l'adView nel LinearLayout
		ll.addView(this.adView);
		// Crea una richiesta di una nuova pubblicita
		AdRequest req = new AdRequest();
		// Fa partire il caricamento della pubblicita
		this.adView.loadAd(req);
		
		

		// This runs after this.activity is set, because initGreystripe passes that field to the
		// Greystripe constructor.
		initGreystripe ();
		
		interstitialAdMob = new InterstitialAd(activity, INTERSTITIAL_ADMOB_ID);
		AdRequest adRequest = new AdRequest();
		interstitialAdMob.loadAd(adRequest);
		
	}
	
	public void showInterstitialIfAvailable()
	{
		// Math.random is in [0,1), so a little over half the calls try Greystripe first and the
		// rest try AdMob first. For example, 0.7 checks Greystripe; if it is not ready, AdMob is
		// shown if it is ready; if neither is ready, nothing is shown.
		if (Math.random()>0.499)
		{
			if (greystripeAd!=null && greystripeAd.isAdReady())
				greystripeAd.display();
			else if (interstitialAdMob!=null && interstitialAdMob.isReady())
				interstitialAdMob.show();
		}
		else
		{
			if (interstitialAdMob!=null && interstitialAdMob.isReady())
				interstitialAdMob.show();
			else if (greystripeAd!=null && greystripeAd.isAdReady())
				greystripeAd.display();
		}
	}

	private void initGreystripe ()
	{
		greystripeAd = new GSFullscreenAd(activity, "YOUR_GREYSTRIPE_APP_ID");
        greystripeAd.addListener(new GSFullscreenListener());

        greystripeAd.fetch();
	}
	
	private class GSFullscreenListener implements GSAdListener
	{

		public void onAdClickthrough(GSAd ad) {
		
		}

		public void onAdCollapse(GSAd ad) {
		
		}

		/**
		 * After the user closes a full-screen ad, another is fetched 250 ms later, so a later
		 * showInterstitialIfAvailable call can find one ready.
		 */
		public void onAdDismissal(GSAd ad) {
			new Handler().postDelayed(new Runnable() {
				
				public void run() {
		             greystripeAd.fetch();
				}
			}, 250);
		}

		public void onAdExpansion(GSAd ad) {
		
		}

		/**
		 * Only NO_AD errors are retried, after 30 s, and only while the activity reports it is in
		 * the foreground; any other error code schedules no new fetch.
		 */
		public void onFailedToFetchAd(GSAd ad, GSAdErrorCode errCode) {
			
			if (errCode == GSAdErrorCode.NO_AD) {
				if(activity.isInForegroundMode()) {
		             new Handler().postDelayed(new Runnable() {
	
						
						public void run() {
				             greystripeAd.fetch();
						}
					}, 30000);
				}
			} 			
		}

		public void onFetchedAd(GSAd ad) {
			
		}
		
	}

}
