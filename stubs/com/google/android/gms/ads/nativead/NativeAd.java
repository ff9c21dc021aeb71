/* Stand-in for Google Mobile Ads (not served by any registry here): a load with an ad unit id fills with a stand-in ad; an empty id fails as an invalid request. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public abstract class NativeAd {
    /**
     * The native ad AdLoader delivers: plain fixed words for headline, body and call to action; no
     * advertiser, store, icon or rating.
     */
    public static NativeAd standIn() {
        return new NativeAd() {
            @Override
            public String getAdvertiser() {
                return null;
            }

            @Override
            public String getBody() {
                return "A stand-in ad";
            }

            @Override
            public String getCallToAction() {
                return "Open";
            }

            @Override
            public String getHeadline() {
                return "Test ad";
            }

            @Override
            public Image getIcon() {
                return null;
            }

            @Override
            public ResponseInfo getResponseInfo() {
                return StandInAds.RESPONSE_INFO;
            }

            @Override
            public Double getStarRating() {
                return null;
            }

            @Override
            public String getStore() {
                return null;
            }

            // The listener is dropped, so no paid event ever reaches it, whereas a real native ad
            // reports its earnings there.
            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {
            }
        };
    }

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract ResponseInfo getResponseInfo();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
