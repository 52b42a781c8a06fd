/*
 * Declares a stream-based connection: setting a path and string properties, connecting and
 * disconnecting, and reaching its output, input and error streams. Every method except
 * getInputStream may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Connection {
    void disconnect() throws IOException;

    void setProperty(String key, String value) throws IOException;

    void setPath(String path) throws IOException;

    void connect() throws IOException;

    OutputStream getOutputStream() throws IOException;

    InputStream getErrorStream() throws IOException;

    InputStream getInputStream();
}
