package load;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * <p>Use {@link load.MultiTransformation} to apply several transformations one after the other.
 *
 * @param <T> The type of resource to transform.
 */
public interface Transformation<T> extends Key {
  /**
   * Returns a {@link Resource} containing the transformed data.
   *
   * @param context The context.
   * @param resource The data being transformed.
   * @param outWidth The ideal width of the transformed resource (this is a hint, not a requirement).
   * @param outHeight The ideal height of the transformed resource (this is a hint, not a requirement).
   */
  public abstract Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
