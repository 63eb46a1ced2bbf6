// Stand-in for co.weldania.firebase.nearby_users.LocationUpdater (chat framework's nearby-users
// module, which can't be had; it published the location to the chat backend for "nearby users").
// updateLocation() starts location updates for its GeoItem from the device's enabled providers
// (when location permission is granted) and keeps the latest fix in memory; stopLocationUpdates()
// stops them.
package co.weldania.firebase.nearby_users;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class LocationUpdater {

    private static final long MIN_TIME_MS = 60_000;
    private static final float MIN_DISTANCE_M = 50;

    private final Activity activity;
    private final GeoItem item;
    private final LocationManager locationManager;
    private Location lastLocation;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            lastLocation = location;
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
    };

    public LocationUpdater(Activity activity, GeoItem item) {
        this.activity = activity;
        this.item = item;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void updateLocation() {
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper());
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (lastLocation == null || known.getTime() > lastLocation.getTime())) {
                lastLocation = known;
            }
        }
    }

    public void stopLocationUpdates() {
        locationManager.removeUpdates(listener);
    }

    public GeoItem getItem() {
        return item;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
