/*
 * Serves as a small callable that picks its job from kind, so one class can stand in for three
 * unrelated lambdas, each reading value as a different type. Kind 0 is a fragment-result listener
 * for MainFragment: it launches a view-model block when the delete flag in the result bundle is
 * true. Kind 1 finds the next delimiter in a char sequence and returns it as an (index, length)
 * pair. Any other kind is one fold step over an emitting coroutine context, checking each element
 * against the collector's own context and counting the matches.
 */
package app.mainscreen;

import android.os.Bundle;

import com.none.tom.exiferaser.main.ui.MainFragment;

import app.media.PickViewModel;
import app.media.ViewModelBlock;

import kotlin.coroutines.CoroutineContext;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchingFunction implements Function2 {
    /**
     * Its type depends on kind: a MainFragment for 0, a char array of delimiters for 1, and a
     * SafeCollector otherwise. A mismatch fails with ClassCastException.
     */
    public final Object value;

    public final int kind;
    public DispatchingFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                final MainFragment fragment = (MainFragment) this.value;
                final String requestKey = (String) p1;
                final Bundle bundle = (Bundle) p2;
                // Throws NullPointerException if the request key is null, although its value is
                // never used.
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // getBoolean gives false when the key is absent, so a bundle without the flag does
                // nothing.
                if (bundle.getBoolean(MainFragment.DELETE_CAMERA_IMAGES)) {
                    final PickViewModel pickViewModel = fragment.getViewModel();
                    pickViewModel.launch(new ViewModelBlock(pickViewModel, 1));
                }
                return Unit.INSTANCE;
            case 1:
                final CharSequence p12 = (CharSequence) p1;
                final int intValue = (int) p2;
                Intrinsics.checkNotNullParameter(p12, "$this$DelimitedRangesSequence");
                // Matching is case-sensitive and starts at intValue. For example, text "a,b;c"
                // with delimiters {',', ';'} and start 2 finds index 3.
                final int n = StringsKt.indexOfAny(p12, (char[]) this.value, intValue, false);
                Pair<Integer, Integer> pair = null;
                if (n >= 0) {
                    // Every delimiter is one char, so the length is always 1. With no match at or
                    // after the start, the method returns null instead.
                    pair = new Pair<Integer,Integer>(n,1);
                }
                return pair;
            default:
                final SafeCollector collector = (SafeCollector) this.value;
                // p1 is the running count so far and p2 is the current element of the emitting
                // context.
                int count = (int) p1;
                final CoroutineContext.Element element = (CoroutineContext.Element) p2;
                final CoroutineContext.Key key = element.getKey();
                // This is null when the collecting context has no element under this key.
                final CoroutineContext.Element collectElement = collector.collectContext.get(key);
                // For the job element, the emitting job must reach the collecting job through scope coroutine
                // parents only.
                if (key == Job.Key) {
                    final Job collectJob = (Job) collectElement;
                    Job emissionParent = (Job) element;
                    // Walk up through scope coroutines until the collecting job or another kind of job is reached
                    while (emissionParent != null) {
                        if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                            break;
                        }
                        final ChildHandle parentHandle = ((ScopeCoroutine) emissionParent).getParentHandle$kotlinx_coroutines_core();
                        emissionParent = parentHandle != null ? parentHandle.getParent() : null;
                    }
                    // Also throws when the walk ends at null or at a job that is not a scope coroutine, unless
                    // that job is the collecting job.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no collecting job, the walk above must have ended at null to pass. In
                    // that case no match is counted.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Once the count is Integer.MIN_VALUE, later elements can only add one each,
                    // so for any realistic context the final count stays negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
        }
    }
}
