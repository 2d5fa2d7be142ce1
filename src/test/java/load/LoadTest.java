/*
 * Runs on the plain JVM and tests Options, Option and MultiTransformation against Glide's
 * Resource. The first test shows that an option reads as its default until it is set, even when it
 * is set to null. It also shows that only options with a cache-key updater are digested, in the
 * order they were set, and that Options compares and hashes equal after putAll. The second test
 * chains three steps and counts recycle calls to show which results get released.
 */
package load;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import com.bumptech.glide.load.engine.Resource;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LoadTest {
  /**
   * Records every updater call so that the test can check both which options were digested and in
   * what order.
   */
  private final List<String> log = new ArrayList<>();

  private Option<String> option(String key, String value) {
    // The updater logs the key bytes, decoded as UTF-8, together with the value, and writes
    // nothing into the digest.
    return Option.create(key, value,
        (bytes, v, digest) -> log.add(new String(bytes, UTF_8) + "=" + v));
  }

  @Test
  public void optionsGiveDefaultsUntilSetAndDigestEachSettingInOrder() throws Exception {
    Option<String> a = option("a", "default");
    Options options = new Options();
    assertEquals("default", options.get(a));
    // An explicit null overrides the default, so get returns null rather than "default".
    options.set(a, null);
    assertNull(options.get(a));
    // Option.withKey has no updater, so "plain" never reaches the log. Option b has a null
    // default, but b is set to "2", so the default is never read.
    options.set(a, "1").set(option("b", null), "2").set(Option.withKey("plain"), 7);
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    options.updateDiskCacheKey(digest);
    assertEquals(List.of("a=1", "b=2"), log);
    // The digest still equals SHA-256 of empty input, which shows that Options feeds the digest
    // only through the updaters.
    assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());

    Options copy = new Options();
    copy.putAll(options);
    assertEquals(options, copy);
    assertEquals(options.hashCode(), copy.hashCode());
    assertEquals("1", copy.get(a));
    assertEquals("Http request failed, status code: 404", new HttpException(404).getMessage());
  }

  @Test
  public void multiTransformationRecyclesOnlyIntermediateResults() {
    Res input = new Res();
    Res first = new Res();
    Res last = new Res();
    Transformation<String> toFirst = step(input, first);
    Transformation<String> toLast = step(first, last);
    Transformation<String> keep = step(last, last);
    // Trace: input goes to first, first goes to last, and keep returns last unchanged. Only first
    // is an intermediate result, so it is recycled once. input belongs to the caller and last is
    // the result, so neither is recycled, even though keep passes last straight through.
    assertSame(last, new MultiTransformation<>(toFirst, toLast, keep).transform(null, input, 1, 1));
    assertEquals(0, input.recycled);
    assertEquals(1, first.recycled);
    assertEquals(0, last.recycled);
    // A chain of no transformations is refused when it is built.
    assertThrows(IllegalArgumentException.class, () -> new MultiTransformation<String>());
  }

  private static Transformation<String> step(Res from, Res to) {
    return new Transformation<String>() {
      @Override
      public Resource<String> transform(Context c, Resource<String> r, int w, int h) {
        // Checks that each step receives exactly the previous step's output.
        assertSame(from, r);
        return to;
      }

      @Override
      public void updateDiskCacheKey(MessageDigest digest) {}
    };
  }

  /**
   * Counts recycle calls so that the chain test can see which resources were released.
   */
  private static class Res implements Resource<String> {
    int recycled;

    @Override
    public Class<String> getResourceClass() {
      return String.class;
    }

    @Override
    public String get() {
      return "";
    }

    @Override
    public int getSize() {
      return 0;
    }

    @Override
    public void recycle() {
      recycled++;
    }
  }
}
