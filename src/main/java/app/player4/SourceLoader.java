package app.player4;

import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the sources (stored pictures, QR codes) a drawing needs off the main thread and delivers
 * them to its observer on the scheduler given.
 */
public class SourceLoader {
    public final SourceProvider provider;
    public final TaskExecutor2 executor;
    public final SchedulerProvider schedulerProvider;

    public SourceLoader(SourceProvider provider, TaskExecutor2 executor, SchedulerProvider schedulerProvider) {
        this.provider = provider;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void load(DisposableObserver<Source> observer, SourceRequest request) {
        Observable<Source> sources = provider.loadSource(request.info);
        if (sources == null) {
            observer.onComplete();
            return;
        }
        sources.subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribe(observer);
    }

    /**
     * What to load: every source a drawing names.
     */
    public static class SourceRequest {
        public final SourceInfo info;

        private SourceRequest(SourceInfo info) {
            this.info = info;
        }

        public static SourceRequest of(SourceInfo info) {
            return new SourceRequest(info);
        }
    }
}
