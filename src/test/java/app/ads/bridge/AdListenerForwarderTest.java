/*
 * Checks that AdListenerForwarder passes each value given to a on to its listener, keeping
 * identity and order.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.e5_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdListenerForwarderTest {

  @Test
  public void handsEachValueToTheListener() {
    List<e5_2> received = new ArrayList<>();
    // received::add serves as the listener, so the list records every value in the order it
    // arrived.
    AdListenerForwarder forwarder = new AdListenerForwarder(received::add);
    e5_2 first = new e5_2();
    e5_2 second = new e5_2();
    forwarder.a(first);
    forwarder.a(second);
    assertEquals(2, received.size());
    assertSame(first, received.get(0));
    assertSame(second, received.get(1));
  }
}
