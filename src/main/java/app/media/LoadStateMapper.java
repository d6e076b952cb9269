package app.media;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.reduce.ActionHolder;
import sources.ImageSourceHolder;

/**
 * Maps a holder's value to a new state. kind picks the branch and imageSources supplies the new list.
 */
public final class LoadStateMapper implements Function1 {
    public final int kind;
    public final List imageSources;

    public LoadStateMapper(int kind, List imageSources) {
        this.kind = kind;
        this.imageSources = imageSources;
    }

    // Function1 methods

    @Override
    public Object invoke(Object context) {
        ActionHolder holder = (ActionHolder)context;
        switch (this.kind) {
            case 0: {
                // Replace the image sources and finish one loading task, keeping the reordering flag.
                MainState state = (MainState)holder.state;
                // With loadingTasks 3 the copy gets 2; at 0 it gets -1, since nothing clamps the
                // count.
                return MainState.copy(state, this.imageSources, false, state.loadingTasks - 1, 2);
            }
            // Any kind other than 0 builds an ImageSourceHolder from imageSources alone.
            default: {
                ImageSourceHolder s = (ImageSourceHolder)holder.state;
                return new ImageSourceHolder(this.imageSources);
            }
        }
    }
}
