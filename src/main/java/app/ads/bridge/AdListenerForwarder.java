package app.ads.bridge;

import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.zp;

/**
 * Passes each value received in a straight on to listener.e, unchanged; it keeps no state of its
 * own.
 */
final class AdListenerForwarder implements Z4_2 {

    final zp listener;

    AdListenerForwarder(zp listener) {
        this.listener = listener;
    }

    // Hands the received value on to the wrapped listener.
    @Override
    public final void a(e5_2 value) {
        listener.e(value);
    }
}
