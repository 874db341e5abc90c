/*
 * Tests three supplier factories. The wrap factory hands out the given stream once and reports its
 * zipped flag. The managed-stream factory gives a stream that is also single-use, and closing it
 * leaves the wrapped stream open. The DTO factory gives a new stream of the serialized object on
 * every call.
 */
package vi.common.nodsl.base.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class InputStreamSupplierTest {

    @Test
    public void wrapHandsOutTheSameStreamOnceWithItsZippedFlag() throws Exception {
        final InputStream in = new ByteArrayInputStream(new byte[] { 1 });
        final IInputStreamSupplier zipped = IInputStreamSupplier.wrap(in, true);
        assertTrue(zipped.isZipped());
        assertSame(in, zipped.createStream());
        // A second request throws IllegalStateException instead of handing out the used stream
        // again.
        assertThrows(IllegalStateException.class, zipped::createStream);
        // The one-argument wrap reports not zipped.
        assertFalse(IInputStreamSupplier.wrap(in).isZipped());
    }

    @Test
    public void managedStreamLeavesWrappedStreamOpenAndIsSingleUse() throws Exception {
        // A one-element array lets the anonymous subclass record that close was called.
        final boolean[] closed = { false };
        final InputStream in = new ByteArrayInputStream(new byte[] { 7 }) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        final IInputStreamSupplier supplier = IInputStreamSupplier.wrapManagedStream(in);
        try (InputStream stream = supplier.createStream()) {
            assertEquals(7, stream.read());
        }
        // Closing the returned stream did not reach the wrapped stream.
        assertFalse(closed[0]);
        assertThrows(IllegalStateException.class, supplier::createStream);
    }

    @Test
    public void dtoStreamIsFreshOnEveryCall() throws Exception {
        final ArrayList<String> dto = new ArrayList<>(Arrays.asList("a", "b"));
        final IInputStreamSupplier supplier = IInputStreamSupplier.wrapDto(dto);
        // Two passes show that each call gives a stream that can be read from its start.
        for (int i = 0; i < 2; i++) {
            try (ObjectInputStream ois = new ObjectInputStream(supplier.createStream())) {
                assertEquals(dto, ois.readObject());
            }
        }
    }
}
