/*
 * Matches Integer-Long pairs whose first element equals a fixed int; the first element is unboxed,
 * so a null first throws NullPointerException.
 */
package app.camera.pair;

import android.util.Pair;

import java.util.function.Predicate;

public final class PairFirstPredicate implements Predicate<Pair<Integer, Long>> {

  public final int expectedFirst;

  public PairFirstPredicate(int expectedFirst) {
    this.expectedFirst = expectedFirst;
  }

  @Override
  public boolean test(Pair<Integer, Long> p) {
    return p.first == expectedFirst;
  }
}
