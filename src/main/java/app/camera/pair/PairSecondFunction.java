/*
 * Extracts the Long second element of an Integer-Long pair; the shared stateless INSTANCE can be
 * reused instead of allocating.
 */
package app.camera.pair;

import android.util.Pair;

import java.util.function.Function;

public final class PairSecondFunction implements Function<Pair<Integer, Long>, Long> {

  public static final PairSecondFunction INSTANCE = new PairSecondFunction();

  @Override
  public Long apply(Pair<Integer, Long> p) {
    return p.second;
  }
}
