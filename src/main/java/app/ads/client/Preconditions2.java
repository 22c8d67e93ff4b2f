package app.ads.client;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public final class Preconditions2 {

  /**
   * Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @param expression a boolean expression
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }


  /**
   * Same as checkArgument, but the message is String.valueOf(errorMessage), so a null message
   * becomes "null".
   */
  public static void checkArgumentMessage(boolean expression, Object errorMessage) {


    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }


  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */

  public static <T> T checkNotNull(T reference) {
    return Objects.requireNonNull(reference);
  }

  /**
   * Rejects both null and the empty string; returns the input so the call can be used inline.
   */
  public static String checkNotEmpty(String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException();
    }
    return string;
  }


  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }


  /**
   * String.valueOf runs only when the check fails, so a passing check never builds the message.
   */
  public static void checkStateMessage(boolean expression, Object errorMessage) {


    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }


  }

  /**
   * Valid indices run from 0 to size minus one; with size 3, index 3 throws.
   */
  public static int checkElementIndex(int index, int i, int size) {

    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException();
    }
    return index;
  }
}
