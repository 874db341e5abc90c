/*
 * Holds algorithm names, property keys and limits shared by compression code.
 */
package vi.common.nodsl.base.io;

/**
 * constants regarding compression
 *
 */
public class CompressionConstants {
    public static final String LZF = "LZF";
    public static final String GZIP = "GZip";
    public static final String Z_STANDARD = "Z-Standard";
    public static final String COMPRESSION_ALGORITHM_FLAG = "compressionAlgorithm";
    public static final String COMPRESSION_ALGORITHM_ZSTANDARD_FLAG = "compressionAlgZStd";
    public static final String FORCE_USE_JAVA_IMPLEMENTATION_VALUE = "forceUseJavaImpl";
    /**
     * Read once at class load: true only if system property compressionAlgZStd is exactly
     * "forceUseJavaImpl"; an unset property gives false.
     */
    public static final boolean FORCE_USE_JAVA_IMPLEMENTATION = FORCE_USE_JAVA_IMPLEMENTATION_VALUE.equals(System.getProperty(COMPRESSION_ALGORITHM_ZSTANDARD_FLAG));
    /**
     * 1 << 17 is 131072.
     */
    public static final int Z_STANDARD_MAX_BLOCK_SIZE = 1 << 17;
}
