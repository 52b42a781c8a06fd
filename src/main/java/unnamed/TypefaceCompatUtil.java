package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Some file I/O utilities to support FontFamily reading.
 */
public class TypefaceCompatUtil {

   /**
    * Creates a new empty file in the cache directory.
    *
    * @param context Context.
    * @return The file, or null if none could be created.
    */
   public static File createTempFile(Context context) {
       File tempDir = context.getCacheDir();
       if (tempDir == null) return null;

       // The process and thread ids keep names from different threads apart, e.g.
       // ".font1234-5678-0"; only the trailing counter varies per attempt.
       final String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
       // At most 100 names are tried; if every one exists or fails, null is returned.
       for (int i = 0; i < 100; ++i) {
           File file = new File(tempDir, prefix + i);
           try {
               if (file.createNewFile()) {
                   return file;
               }
           } catch (IOException ex) {
               // An I/O failure on one name is not fatal; the next counter is tried.
               continue;
           }
       }
       return null;
   }

   /**
    * Copy the bytes from is to the given file. If an IOException occurs, it is logged.
    *
    * @param file the file to write the data to.
    * @param is the input stream to read the data.
    * @return true when the copying is success.
    */
   public static boolean copyToFile(File file, InputStream is) {
       // Lets this thread write to disk without a StrictMode violation; the previous policy is
       // restored in finally.
       StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
       FileOutputStream os = null;
       try {
           // Overwrites any existing content. The input stream is left open; the caller owns it.
           os = new FileOutputStream(file, false);
           byte[] buffer = new byte[1024];
           int readLen = 0;
           while ((readLen = is.read(buffer)) != -1) {
               os.write(buffer, 0, readLen);
           }
           return true;
       } catch (IOException e) {
           Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " +
                   e.getMessage());
           return false;
       } finally {
           closeQuietly(os);
           StrictMode.setThreadPolicy(old);
       }
   }

   /**
    * Closes 'closeable', ignoring any checked exceptions. Does nothing if 'closeable' is null.
    */
   public static void closeQuietly(Closeable closeable) {
       if (closeable != null) {
           try {
               closeable.close();
           } catch (IOException e) {
               // ignore
           }
       }
   }

   /**
    *  Copies the content of the asset into a temporary file and mmap to the buffer.
    */
   public static ByteBuffer createFromResourcesFile(Context context,
           Resources res, int id) {
       final File file = createTempFile(context);
       if (file == null) {
           return null;
       }
       // The temp file is deleted even on success: the mapped buffer stays readable after the file
       // is unlinked, so no file outlives the call.
       try {
           if (writeResourceToFile(file, res, id)) {
               return mmap(file);
           }
       } finally {
           file.delete();
       }
       return null;
   }

   /**
    *  Copies the content of the asset into the given file. Returns true when the copying is success.
    */
   public static boolean writeResourceToFile(File file, Resources res, int id) {
       InputStream is = null;
       try {
           is = res.openRawResource(id);
           return copyToFile(file, is);
       } finally {
           closeQuietly(is);
       }
   }

   /**
    * Creates an byte buffer from the given file.
    */
   public static ByteBuffer mmap(File file) {
       // Closing the channel does not invalidate the mapping, so the buffer can be returned from
       // inside try-with-resources. Any I/O error yields null.
       try (FileInputStream fis = new FileInputStream(file)) {
           FileChannel channel = fis.getChannel();
           final long size = channel.size();
           return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
       } catch (IOException e) {
           return null;
       }
   }

   /**
    * Creates an byte buffer by mapping the given file description to memory.
    */
   public static ByteBuffer mmap(Context context, CancellationSignal cancellationSignal, Uri uri) {
       final ContentResolver resolver = context.getContentResolver();
       try (ParcelFileDescriptor pfd =
               resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
           // A provider may return no descriptor; that is reported as null, like an I/O error.
           if (pfd == null) return null;
           try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
               FileChannel channel = fis.getChannel();
               final long size = channel.size();
               return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
           }
       } catch (IOException e) {
           return null;
       }
   }
}
