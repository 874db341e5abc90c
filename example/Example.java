/*
 * Looks up a compression algorithm by name and prints it. It then reads a string back by
 * deserializing the stream from a DTO supplier.
 */
import java.io.ObjectInputStream;

import vi.common.nodsl.base.io.CompressionAlgorithmEnum;
import vi.common.nodsl.base.io.IInputStreamSupplier;

public class Example {
    public static void main(String[] args) throws Exception {
        CompressionAlgorithmEnum algorithm = CompressionAlgorithmEnum.getCompressionAlgorithmOrDefault("gzip");
        System.out.println("algorithm: " + algorithm + " (" + algorithm.getName() + ")");
        // The try-with-resources closes the object stream once its single object has been read.
        try (ObjectInputStream in = new ObjectInputStream(IInputStreamSupplier.wrapDto("hello").createStream())) {
            System.out.println("dto: " + in.readObject());
        }
    }
}
