/*
 * Gets a single location fix from the platform LocationManager and reverse-geocodes it into
 * province, city and address line. It stores these in GPSInfo and calls the listener once. The
 * constructor first tries each enabled provider's last known location. If none exists, it requests
 * updates from all enabled providers and arms a five-second timeout. Whichever comes first of the
 * cached fix, the first update or the timeout goes through report, and the reported flag makes
 * report ignore every later call.
 */
package com.telnevel.yibailian.baiduLBS;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.telnevel.yibailian.beans.GPSInfo;

import java.util.List;

/**
 * 定位：取系统定位结果并解析出省、市和详细地址，结果存入 GPSInfo。
 * 只回调一次；得不到定位时以空值回调。
 */
public class BDLocation implements LocationListener {

    public interface BDloactionListener {
        void finish(String province, String city, String addrDetail);
    }

    /**
     * Milliseconds to wait before reporting with no location.
     */
    private static final long TIMEOUT = 5000;
    private final Context context;
    private final BDloactionListener listener;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first report; later calls return early, so the listener and GPSInfo are updated
     * only once per instance.
     */
    private boolean reported = false;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            report(null);
        }
    };

    public BDLocation(Context context, BDloactionListener listener) {
        // The Geocoder in report uses the application context rather than the caller's context.
        this.context = context.getApplicationContext();
        this.listener = listener;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : locationManager.getProviders(true)) {
                final Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    // The cached fix is posted to the main looper instead of being reported
                    // directly, so the listener runs only after the constructor has returned.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            report(last);
                        }
                    });
                    // Returning here skips both the update requests and the timeout, because a
                    // result is already queued.
                    return;
                }
            }
            for (String provider : locationManager.getProviders(true)) {
                // Updates arrive at least one second apart, with no minimum distance, and are
                // delivered on the main looper.
                locationManager.requestLocationUpdates(provider, 1000, 0, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // When location permission is missing, no requests are made, but the timeout below is
            // still armed, so the listener still receives empty strings.
            e.printStackTrace();
        }
        handler.postDelayed(timeout, TIMEOUT);
    }

    private void report(Location location) {
        if (reported) {
            return;
        }
        // Stops further updates and the pending timeout before any geocoding work starts.
        stopLocation();
        reported = true;
        // Empty strings, never null, are stored and passed on when there is no fix, no geocoder
        // match or a geocoding exception.
        String province = "", city = "", addrDetail = "";
        if (location != null) {
            try {
                // Only the first match is requested, and its fields fill all three values.
                List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address address = list.get(0);
                    province = address.getAdminArea() == null ? "" : address.getAdminArea();
                    city = address.getLocality() == null ? "" : address.getLocality();
                    addrDetail = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        GPSInfo.getInstance().set(province, city, addrDetail);
        listener.finish(province, city, addrDetail);
    }

    /**
     * Removes the pending timeout and this listener's update requests; report calls it before
     * delivering.
     */
    public void stopLocation() {
        handler.removeCallbacks(timeout);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        report(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
