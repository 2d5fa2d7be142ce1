package load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.EncodeStrategy;

/** A {@link FileEncoder} that also reports an {@link EncodeStrategy} for the given options. */
public interface EncoderProvider extends FileEncoder {
  /**
   * May return null. The raw FileEncoder means encode accepts any Object.
   */
  @Nullable
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
