/*
 * Swaps two positions in a copy of a captured item list and returns a MainState copy that holds
 * the swapped list; the current state's own list is not read.
 */
package app.media;

import app.function.Transform;
import app.reduce.ActionHolder;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SwapItems implements Transform {
  public final List items;
  public final int from;
  public final int to;
  public SwapItems(List items, int from, int to) {
      this.items = items;
      this.from = from;
      this.to = to;
  }

  @Override
  public final Object apply(Object obj) {
      MainState state = (MainState)((ActionHolder)obj).state;
      List swapped = CollectionsKt.toMutableList(this.items);
      // With [a, b, c], from 0 and to 2 give [c, b, a]; an index outside the list throws.
      Collections.swap(swapped, this.from, this.to);
      return MainState.copy(state, CollectionsKt.toList(swapped), false, 0, 6);
  }
}
