/*
 * Unchecked runtime exception built from a message alone, which may be null.
 */
package app.errors;

import androidx.annotation.Nullable;

public final class UncheckedFailureException extends RuntimeException {
  public UncheckedFailureException(@Nullable String message) {
    super(message);
  }
}
