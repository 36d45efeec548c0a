/*
 * Polls the session list every 5 seconds while the service lives and posts each successful result
 * as a NotifyNewsEvent for MainActivity's badge and MessageListActivity's list; onDestroy disposes
 * the polling.
 */
package com.draralix.www.shop.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.draralix.www.shop.app.data.api.HttpManager;
import com.draralix.www.shop.event.NotifyNewsEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MainService extends Service {
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound; returning null means no binding.
        return null;
    }

    @Override
    public void onCreate() {
        registerRemindNews();
    }

    private void registerRemindNews() {
        // interval emits its first tick after 5 seconds. Each tick requests page 1 with up to 1000
        // sessions and unsuccessful results are dropped. retry resubscribes after any error, so
        // polling restarts rather than stopping.
        mCompositeDisposable.add(Observable.interval(5, TimeUnit.SECONDS)
                .flatMap(result -> HttpManager.getInstance().getDataApi().getSessionList("admin", 1, 1000)).filter(resultModel -> resultModel.isSuccess())
                .retry()
                .subscribe(resultModel -> {
                    EventBus.getDefault().post(new NotifyNewsEvent(resultModel.getData()));
                }, error -> {
                    error.printStackTrace();
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }
}
