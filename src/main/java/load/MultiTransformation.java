package load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/**
 * A {@link Transformation} that takes an ordered list of
 * {@link Transformation}s and runs them one after the other, passing the output resource of the
 * first as the input resource of the second.
 */
public class MultiTransformation<T> implements Transformation<T> {
  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    // An empty chain is rejected here, so transform always runs at least one step and never
    // returns its input untouched.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  /**
   * Each member adds to the digest in list order, so the same transformations in another order
   * give a different cache key.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
      int outHeight) {
    Resource<T> previous = resource;

    // Example with input R and steps A, B: A gives X, then B gives Y; X is recycled, R is left to
    // the caller and Y is returned.
    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Recycle intermediate results that are neither the original input nor the new output.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public boolean equals(Object o) {
    // Equal only when the same transformations appear in the same order.
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
