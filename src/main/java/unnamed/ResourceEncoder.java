package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * A base {@link Encoder} that also includes a method to get an {@link EncodeStrategy} for this
 * encoder.
 *
 * @param <T> The type of data that the {@link Resource} wraps.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

  EncodeStrategy getEncodeStrategy(Options options);
}
