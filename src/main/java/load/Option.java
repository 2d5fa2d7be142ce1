package load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A class for associating keys with values to be passed to registered bitmap and resource
 * decoders and encoders.
 *
 * @param <T> The type of the value to be passed to decoders/encoders.
 */
public final class Option<T> {
  private final T value;
  private final String key;
  private final KeyUpdater<T> keyUpdater;

  /**
   * Volatile so a filled cache is seen by other threads; concurrent first calls may each encode
   * the key, giving equal arrays.
   */
  private volatile byte[] cachedKeyBytes;

  @NonNull
  public static <T> Option<T> create(@NonNull String key, @Nullable T value,
      @NonNull KeyUpdater<T> keyUpdater) {
    return new Option<>(key, value, keyUpdater);
  }

  @NonNull
  private static <T> KeyUpdater<T> emptyUpdater() {
    return EMPTY_UPDATER;
  }

  /**
   * Returns the key encoded as bytes, cached after the first call.
   */
  @NonNull
  private byte[] getKeyBytes() {
    if (cachedKeyBytes == null) {
      cachedKeyBytes = key.getBytes(Key.CHARSET);
    }
    return cachedKeyBytes;
  }

  /**
   * The key must pass checkNotEmpty and the updater checkNotNull; the value alone may be null.
   */
  private Option(@NonNull String key, @Nullable T value, @NonNull KeyUpdater<T> keyUpdater) {
    this.key = Preconditions.checkNotEmpty(key);
    this.value = value;
    this.keyUpdater = Preconditions.checkNotNull(keyUpdater);
  }

  /**
   * Options built here use the no-op updater, so their values never reach the disk cache key.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> Option<T> withKey(@NonNull String key) {
    return new Option<>(key, null, Option.<T>emptyUpdater());
  }

  @SuppressWarnings("unchecked")
  public static <T> Option<T> withKeyAndValue(@NonNull String key, @Nullable T value) {
    return new Option<>(key, value, Option.<T>emptyUpdater());
  }

  /**
   * Returns the value this object was constructed with.
   */
  @Nullable
  public T getValue() {
    return value;
  }

  /**
   * Identity is the key alone: two options with the same key but different defaults or updaters
   * are equal and replace each other in Options.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  /**
   * Updates the given digest with the key of this Option and the given value.
   */
  public void updateDigest(@NonNull T value, @NonNull MessageDigest digest) {
    // The updater gets the cached array itself, so writing to it changes the key bytes for every
    // later call.
    keyUpdater.update(getKeyBytes(), value, digest);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * An interface for updating a digest with an option's key and its value in a particular
   * {@link Options}.
   *
   * @param <T> The type of the value the option.
   */
  public interface KeyUpdater<T> {

    /**
     * Updates the digest with the given key and associated value.
     *
     * @param keyBytes The option key that must be updated in some way to ensure unique disk cache
     *                 keys. Modifying this byte array may cause unexpected results.
     * @param value A possibly null value associated with the key.
     * @param messageDigest The digest to be updated.
     */
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }

  /**
   * Raw type so one shared instance serves every T; it ignores all three arguments.
   */
  private static final KeyUpdater EMPTY_UPDATER = new KeyUpdater() {
    @Override
    public void update(
        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
  };
}
