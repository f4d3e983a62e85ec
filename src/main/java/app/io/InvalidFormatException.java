package app.io;

import java.io.IOException;

/**
 * Thrown when a stream holds data in a format that cannot be read.
 */
public class InvalidFormatException extends IOException {
}
