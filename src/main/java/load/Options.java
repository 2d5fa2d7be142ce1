/*
 * Typed option map that is passed to decoders and encoders and also forms part of a disk cache
 * key. Each stored entry feeds its option's key bytes and value to the digest, in the map's
 * iteration order. Equality and hashing compare the whole map.
 */
package load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Type safe options to be passed to Decoders and Encoders.
 */
public final class Options implements Key {
  /**
   * Keys compare by their key string only, so setting a second Option object with an equal key
   * replaces the first entry.
   */
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  private static <T> void updateDigest(
      @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    option.updateDigest((T) value, messageDigest);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      updateDigest(option, values.valueAt(i), messageDigest);
    }
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // Uses containsKey rather than a null check, so a value explicitly set to null comes back as
    // null instead of the option's default.
    return values.containsKey(option) ? (T) values.get(option) : option.getValue();
  }

  public void putAll(@NonNull Options options) {
    // The cast selects SimpleArrayMap.putAll, which copies every entry of the other map into this
    // one and overwrites values for keys already present.
    values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> option, @Nullable T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
