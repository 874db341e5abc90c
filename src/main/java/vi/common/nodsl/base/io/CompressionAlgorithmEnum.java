/*
 * Names the supported compression algorithms, each tied to its display name in
 * CompressionConstants, and resolves a name to an algorithm.
 */
package vi.common.nodsl.base.io;

import java.util.Arrays;

import vi.annotations.nodsl.base.DTO;

/**
 * defines the compression algorithm
 *
 */
@DTO
public enum CompressionAlgorithmEnum {

    LZF(CompressionConstants.LZF), GZIP(CompressionConstants.GZIP), Z_STANDARD(CompressionConstants.Z_STANDARD);

    private String _name;

    CompressionAlgorithmEnum(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public static CompressionAlgorithmEnum getCompressionAlgorithmOrDefault(final String name) {
        // Matching ignores case, so "gzip" gives GZIP; a null or unknown name matches nothing and
        // yields Z_STANDARD.
        return Arrays.stream(CompressionAlgorithmEnum.values()).filter(a -> a.getName().equalsIgnoreCase(name))
                .findAny().orElse(CompressionAlgorithmEnum.getDefault());
    }

    public static CompressionAlgorithmEnum getDefault() {
        return Z_STANDARD;
    }
}
