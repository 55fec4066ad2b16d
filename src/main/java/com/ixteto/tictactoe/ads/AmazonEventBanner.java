package com.ixteto.tictactoe.ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Implementation of a Mobile Ad Network through Google AdMob's Custom Event Mechanisn.
 * 
 * This class implements {@link CustomEventBanner} and {@link AdListener} to provide
 * an instance of an Amazon Mobile Ad Network {@link AdLayout}.  The AdLayout instance is
 * provided to the requestor in a callback. Additionally, the class forwards the Amazon Mobile Ad
 * Networks relevant callbacks to the mediation listener.
 * 
 */
public class AmazonEventBanner implements AdListener, CustomEventBanner {
	private static final String className = AmazonEventBanner.class.getName();
	/**
	 * Static, so the app key is registered once per process, on the first request made by any
	 * instance.
	 */
	private static boolean needsAppKey = true;
	
	// Local storage of the mediation listener, provided by AdMob
	private CustomEventBannerListener mediationListener = null;
	// Local storage of the Amazon ad view.
	private AdLayout adLayout = null;

	/**
	 * Releases the ad view and clears the field, so the next request builds a new one.
	 */
	@Override
	public void onDestroy() {
		if (adLayout != null) {
			adLayout.destroy();
			adLayout = null;
		}
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void requestBannerAd(Context context, CustomEventBannerListener listener,
			String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest,
			Bundle customEventExtra) {
		// Runs before the ad view is created and loaded, so the key is in place for the first
		// load.
		if (needsAppKey) {
			AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
			needsAppKey = false;
		}
		
		// Save the listener 
		mediationListener = listener;
		// Create a new ad view (if needed)
		if (adLayout == null) {
			// The view is reused across requests. Only the listener is replaced each time, so
			// callbacks reach the latest requester.
			adLayout = new AdLayout(context);
			// Set us to receive ad events
			adLayout.setListener(this);
		}
		
		// Set the layout of the ad
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Full parent width and content height, applied on every request, including to a reused
		// view.
		adLayout.setLayoutParams(params);
		
		// Specify options and create request
		AdTargetingOptions options = new AdTargetingOptions();
		// Loads with empty targeting options. The result arrives later in onAdLoaded or
		// onAdFailedToLoad.
		adLayout.loadAd(options);
	}

	@Override
	public void onAdLoaded(Ad adInstance, AdProperties adProperties) {
		// The listener is null until the first request, and events before then are dropped.
		if (mediationListener != null) {
			mediationListener.onAdLoaded(adLayout);
		}	
	}

	@Override
	public void onAdFailedToLoad(Ad adInstance, AdError error) {
		// Codes not named in a case send no failure call at all.
		if (mediationListener != null) {
			// AdMob error codes: 0 internal error, 1 invalid request, 2 network error, 3 no fill
			switch (error.getCode()) {
				case REQUEST_ERROR:
					mediationListener.onAdFailedToLoad(1);
					break;
				
				case NETWORK_ERROR:
				case NETWORK_TIMEOUT:
					mediationListener.onAdFailedToLoad(2);
					break;
				
				case NO_FILL:
					mediationListener.onAdFailedToLoad(3);
					break;
					
				case INTERNAL_ERROR:
					mediationListener.onAdFailedToLoad(0);
					break;
			}
		}
	}

	@Override
	public void onAdExpanded(Ad ad) {
		if (mediationListener != null) {
			mediationListener.b();
		}
	}

	@Override
	public void onAdCollapsed(Ad ad) {
		if (mediationListener != null) {
			mediationListener.c();
		}
	}

	@Override
	public void onAdDismissed(Ad ad) {
		// Dismissal is reported with the same listener call as collapse.
		if (mediationListener != null) {
			mediationListener.c();
		}
	}
}
