/*
 * Feeds the option's key bytes and then the Long value, as 8 big-endian bytes, into the digest. A
 * single buffer is shared across calls, so the position reset and the put are synchronized on it.
 * A null value fails when it is unboxed.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class LongKeyUpdater implements Option.CacheKeyUpdater<Long> {
    public final ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);

    @Override
    public void update(byte[] keyBytes, Long value,
                             MessageDigest messageDigest) {
        messageDigest.update(keyBytes);
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putLong(value).array());
        }
    }
}
