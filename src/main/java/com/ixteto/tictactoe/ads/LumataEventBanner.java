package com.ixteto.tictactoe.ads;

import android.app.Activity;

import com.admarvel.android.ads.AdMarvelUtils;
import com.admarvel.android.ads.AdMarvelView;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import java.util.HashMap;
import java.util.Map;

/***
 * LumataEventBanner is a Custom Event class for AdMob to call to initialize
 * Lumata's SDK and deliver banner ads to devices.
 */
public class LumataEventBanner implements CustomEventBanner, AdMarvelView.AdMarvelViewListener {

	private final static String LUMATA_PARTNER_ID = "YOUR_LUMATA_PARTNER_ID";

	private AdMarvelView adMarvelView = null;

	// We can easily intercept essential ad requests with a reference to the
	// listener provided to us by AdMob.
	private CustomEventBannerListener listener = null;

	/**
	 * The listener is kept after destroy. The next requestBannerAd builds a new view.
	 */
	@Override
	public void destroy() {
		if (adMarvelView != null) {
			adMarvelView.destroy();
			adMarvelView = null;
		}
	}

	/**
	 * Every request replaces the stored listener, so view callbacks report to the latest
	 * requester. One view is reused across requests until destroy clears it.
	 */
	@Override
	public void requestBannerAd(CustomEventBannerListener cebl, Activity activity, String label,
			String serverParameter, AdSize adSize, MediationAdRequest mar, Object o) {

		// Update listener with the reference provided by the Custom Adapter.
		listener = cebl;

		// Target parameters for the ad request.
		Map<String, Object> targetParams = new HashMap<String, Object>();
		// Every request sends this same keyword target.
		targetParams.put("KEYWORDS", "games");

		if (adMarvelView == null) {
			// Instantiate an AdMarvelView.
			adMarvelView = new AdMarvelView(activity);
			// This object forwards receive, failure and click events to the listener. Close,
			// expand and request events are dropped.
			adMarvelView.setListener(this);
		}
		// Start up the AdMarvelView and load up a new ad.
		adMarvelView.requestNewAd(targetParams, LUMATA_PARTNER_ID, serverParameter, activity);
	}

	@Override
	public void onClickAd(AdMarvelView view, String url) {
		if (listener != null) {
			listener.onClick();
		}
	}

	@Override
	public void onClose() {
		
	}

	@Override
	public void onExpand() {
		
	}

	@Override
	public void onFailedToReceiveAd(AdMarvelView view, int errorCode, AdMarvelUtils.ErrorReason errorReason) {
		if (listener != null) {
			listener.onFailedToReceiveAd();
		}
	}

	@Override
	public void onReceiveAd(AdMarvelView av) {
		if (listener != null) {
			listener.onReceivedAd(av);
		}
	}

	@Override
	public void onRequestAd(AdMarvelView view) {
		
	}
}
