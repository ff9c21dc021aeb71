package app.binding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes or reads one object on a stream; failures surface as IOException.
 */
public interface Serializer {
    void write(final OutputStream p0, final Object p1) throws IOException;
    
    Object read(final InputStream p0) throws IOException;
}
