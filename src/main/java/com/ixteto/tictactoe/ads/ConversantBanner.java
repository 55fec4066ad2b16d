package com.ixteto.tictactoe.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSMobileBannerAdView;

/**
 * Implementation of a Mobile Ad Network through Google AdMob's Custom Event Mechanisn.
 * 
 * This class implements {@link CustomEventBanner} and {@link GSAdListener} to provide
 * an instance of an Conversant Mobile Ad Network {@link GSMobileBannerAdView}.  The GSMobileBannerAdView instance is
 * provided to the requestor in a callback. Additionally, the class forwards the Conversant Mobile Ad
 * Networks relevant callbacks to the mediation listener provided by AdMob.
 * 
 */
public class ConversantBanner implements CustomEventBanner, GSAdListener {
	private static final String className = ConversantBanner.class.getName();
	// Local storage of the mediation listener, provided by AdMob
	private CustomEventBannerListener mediationListener = null;
	// Local storage of the Conversant ad view.
	private GSMobileBannerAdView adView = null;
	
	/**
	 * Drops the reference, so the next request creates and registers a new view.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView = null;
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
		// Saves the listener 
		mediationListener = listener;
		// Create a new ad view (if needed)
		if (adView == null) {
			// The view is reused across requests. The listener is added only when the view is
			// created, so it is never registered twice on one view.
			adView = new GSMobileBannerAdView(context);
			// Set us to receive ad events
			adView.addListener(this);
		}
		// Load the ad
		adView.refresh();
	}

	@Override
	public void onFetchedAd(GSAd ad) {
		// The listener is null until the first request, and events before then are dropped.
		if (mediationListener != null) {
			mediationListener.onAdLoaded(adView);
		}
	}

	@Override
	public void onFailedToFetchAd(GSAd ad, GSAdErrorCode errorCode) {
		if (mediationListener != null) {
			// AdMob error codes: 0 internal error, 1 invalid request, 2 network error, 3 no fill
			switch (errorCode) {
				// An invalid application identifier is reported as an invalid request, code 1.
				case INVALID_APPLICATION_IDENTIFIER:
					mediationListener.onAdFailedToLoad(1);
					break;
				
				// Server failures are grouped with network failures as code 2.
				case SERVER_ERROR:
				case NO_NETWORK:
				case TIMEOUT:
					mediationListener.onAdFailedToLoad(2);
					break;
				
				case NO_AD:
					mediationListener.onAdFailedToLoad(3);
					break;
					
				// Every code not listed above maps to 0, internal error.
				default:
					mediationListener.onAdFailedToLoad(0);
					break;
			}
		}
	}

	@Override
	public void onAdExpansion(GSAd ad) {
		if (mediationListener != null) {
			mediationListener.b();
		}
	}

	@Override
	public void onAdCollapse(GSAd ad) {
		if (mediationListener != null) {
			mediationListener.c();
		}
	}

	/**
	 * Dismissal is reported with the same listener call as collapse.
	 */
	@Override
	public void onAdDismissal(GSAd ad) {
		if (mediationListener != null) {
			mediationListener.c();
		}
	}

	@Override
	public void onAdClickthrough(GSAd ad) {
		if (mediationListener != null) {
			mediationListener.a();
		}
	}

	/**
	 * Size changes are not forwarded to the mediation listener.
	 */
	@Override
	public void onAdResize(GSAd ad, int width, int height, int offsetX, int offsetY) {
		// Not used
	}
}
