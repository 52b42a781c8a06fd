/*
 * Asks each Glide ImageHeaderParser, in list order, for an image type or orientation and returns
 * the first answer that is not unknown. Null input, an empty list or all-unknown answers yield the
 * unknown value. The stream variants wrap streams that cannot mark in a
 * RecyclableBufferedInputStream from the array pool, mark once, and reset after every parser so
 * each parser starts reading from the same point.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypeUtils {


    /**
     * The buffer is handed to every parser as is, with no position reset between parsers.
     */
    public static ImageType getType(
            List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = parser.getType(byteBuffer);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }


    public static ImageType getTypeFromStream(
            List<ImageHeaderParser> parsers, final InputStream is,
            final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        // Streams that already support mark are used directly, so this method replaces any mark
        // the caller had set on them.
        InputStream bufferedStream =
                !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
        // Mark 5 MB so the stream can be reset after each parser.
        bufferedStream.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageType type = parser.getType(bufferedStream);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Because reset runs in finally, the stream is rewound to the mark even when a
                // type is found and returned, or when a parser throws.
                bufferedStream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Same mark and reset loop as getTypeFromStream, but each parser also receives the array pool
     * and returns an orientation.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers,
            final InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        InputStream bufferedStream =
                !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
        // Uses the same 5,242,880-byte (5 MiB) read limit as getTypeFromStream.
        bufferedStream.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(bufferedStream, byteArrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                bufferedStream.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
