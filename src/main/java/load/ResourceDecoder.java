package load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources into resource types.
 *
 * @param <T> The type of data that will be decoded into a resource.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns {@code true} if the given source can be decoded.
   * @param source The source (input) of the data.
   * @param options The options to apply when decoding.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Returns a {@link Resource} containing the resource decoded from the given data.
   *
   * @param source The data that the resource should be decoded from.
   * @param width The ideal width for the resource.
   * @param height The ideal height for the resource.
   * @param options The options to apply when decoding.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
