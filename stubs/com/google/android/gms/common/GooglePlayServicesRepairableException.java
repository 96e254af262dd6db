// Stand-in for Google Play services' error: Play services need the user to repair them.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
