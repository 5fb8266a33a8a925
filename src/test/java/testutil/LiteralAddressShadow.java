package testutil;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android.net.InetAddresses.isNumericAddress as on a device: only an address literal is numeric. Robolectric's own
 * shadow takes any name it can resolve ("localhost") for one, so the OSS SDK would address stubs/server by IP
 * ("//<key>", which the server cannot route) instead of by name.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class LiteralAddressShadow {
    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (address == null || !(address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":"))) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
