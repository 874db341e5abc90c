/*
 * Tests two things: looking up a compression algorithm by name, with its fallback to a default,
 * and the force-Java-implementation flag in CompressionConstants. That flag is read from a system
 * property. Each flag check loads a new copy of the class, so its static field is set up again
 * under the property value current at that moment.
 */
package vi.common.nodsl.base.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class CompressionTest {

    @Test
    public void looksUpAlgorithmByDisplayNameIgnoringCaseElseDefault() {
        assertSame(CompressionAlgorithmEnum.LZF, CompressionAlgorithmEnum.getCompressionAlgorithmOrDefault("lzf"));
        // "GZip" still finds GZIP, so the match ignores case.
        assertSame(CompressionAlgorithmEnum.GZIP, CompressionAlgorithmEnum.getCompressionAlgorithmOrDefault("GZip"));
        // The hyphenated "z-standard" finds Z_STANDARD, so the lookup does not go by the
        // constant's name alone.
        assertSame(CompressionAlgorithmEnum.Z_STANDARD,
                CompressionAlgorithmEnum.getCompressionAlgorithmOrDefault("z-standard"));

        assertSame(CompressionAlgorithmEnum.Z_STANDARD, CompressionAlgorithmEnum.getDefault());
        // A null name and an unknown name such as "bzip2" both fall back to the default.
        assertSame(CompressionAlgorithmEnum.Z_STANDARD, CompressionAlgorithmEnum.getCompressionAlgorithmOrDefault(null));
        assertSame(CompressionAlgorithmEnum.Z_STANDARD, CompressionAlgorithmEnum.getCompressionAlgorithmOrDefault("bzip2"));
    }

    @Test
    public void forcesJavaImplementationOnlyWhenPropertySetAtClassLoad() throws Exception {
        assertFalse(loadForceFlag());
        try {
            System.setProperty(CompressionConstants.COMPRESSION_ALGORITHM_ZSTANDARD_FLAG, "forceUseJavaImpl");
            assertTrue(loadForceFlag());
            // Any value other than "forceUseJavaImpl", such as "native", leaves the flag false.
            System.setProperty(CompressionConstants.COMPRESSION_ALGORITHM_ZSTANDARD_FLAG, "native");
            assertFalse(loadForceFlag());
        } finally {
            // Clears the property even when an assertion fails, so other tests do not inherit it.
            System.clearProperty(CompressionConstants.COMPRESSION_ALGORITHM_ZSTANDARD_FLAG);
        }
    }

    private static boolean loadForceFlag() throws Exception {
        final URL classes = CompressionConstants.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent means the application loader is never asked, so the class is read again
        // from its own code source; the next line checks this.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null)) {
            final Class<?> fresh = Class.forName(CompressionConstants.class.getName(), true, loader);
            assertEquals(loader, fresh.getClassLoader());
            // The field is static, so it is read with a null receiver.
            return fresh.getField("FORCE_USE_JAVA_IMPLEMENTATION").getBoolean(null);
        }
    }
}
