// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): only the members
// that the app calls. Starting the SDK does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
