// Stand-in of Forge's ParallelDispatchEvent: work enqueued by listeners runs after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    private final List<CompletableFuture<Void>> results = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> result = new CompletableFuture<>();
        work.add(runnable);
        results.add(result);
        return result;
    }

    public void runEnqueuedWork() {
        for (int i = 0; i < work.size(); i++) {
            // A task that throws ends the loop here and leaves its own future and those after it
            // pending, whereas Forge completes such a future exceptionally.
            work.get(i).run();
            results.get(i).complete(null);
        }
    }
}
