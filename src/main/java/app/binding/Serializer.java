/*
 * Contract for writing a value to a stream and reading one back; either direction may throw
 * IOException.
 */
package app.binding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    void write(final OutputStream outputStream, final Object value) throws IOException;
    
    Object read(final InputStream inputStream) throws IOException;
}
