/*
 * Checked I/O exception built from a message alone, which may be null.
 */
package app.errors;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class IoFailureException extends IOException {
  public IoFailureException(@Nullable String message) {
    super(message);
  }
}
