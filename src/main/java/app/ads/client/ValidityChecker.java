/*
 * Accepts an int only when CodeEnum.forNumber maps it to a non-null value.
 */
package app.ads.client;

public final class ValidityChecker implements FlagChecker {

  public static final FlagChecker INSTANCE = new ValidityChecker();

  @Override
  public final boolean test(int I) {
    return CodeEnum.forNumber(I) != null;
  }
}
