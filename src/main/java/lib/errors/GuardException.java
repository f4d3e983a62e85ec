/*
 * Unchecked exception with only the implicit no-argument constructor and no message.
 */
package lib.errors;

public class GuardException extends RuntimeException {
}
