/*
 * Supplies input streams on demand, flagged as zipped or not, with factories for one-shot,
 * close-proof and serialized-object sources. The plain wrap returns the given stream once and then
 * refuses; wrapManagedStream builds on it but shields the stream from close; wrapDto serializes
 * its object afresh on each call.
 */
package vi.common.nodsl.base.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@FunctionalInterface
public interface IInputStreamSupplier {
    default boolean isZipped() {
        return false;
    }
    InputStream createStream() throws IOException;

    static IInputStreamSupplier wrap(final InputStream content, final boolean zipped) {
        return new IInputStreamSupplier() {
            private boolean _consumed;

            @Override
            public InputStream createStream() throws IOException {
                // A second call throws instead of handing out the same, possibly already read,
                // stream.
                if (_consumed) {
                    throw new IllegalStateException("stream has already been consumed");
                }
                _consumed = true;
                return content;
            }

            @Override
            public boolean isZipped() {
                return zipped;
            }
        };
    }

    static IInputStreamSupplier wrap(final InputStream content) {
        return IInputStreamSupplier.wrap(content, false);
    }

    static IInputStreamSupplier wrapManagedStream(final InputStream content) {
        // Because it delegates to the one-shot wrap, a second createStream on this supplier also
        // throws.
        final IInputStreamSupplier supplier = IInputStreamSupplier.wrap(content);

        // closing the returned stream leaves the wrapped stream open
        return () -> new FilterInputStream(supplier.createStream()) {
            @Override
            public void close() throws IOException {
            }
        };
    }

    static IInputStreamSupplier wrapDto(final Serializable content) {
        return () -> {
            try (final ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                try (final ObjectOutputStream oos = new ObjectOutputStream(baos)) {
                    oos.writeObject(content);
                }
                // The inner try has already closed oos, flushing its buffered bytes into baos
                // before they are copied.
                return new ByteArrayInputStream(baos.toByteArray());
            }
        };
    }
}
