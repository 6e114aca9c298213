/*
 * Base class for fragments that use the Agora RTC engine through a worker thread kept by the
 * application object. initView makes sure the worker is set up before subclasses use it, and each
 * accessor reaches the engine, its config or its event handler through that worker. onDestroyView
 * clears the worker's video source and then calls the subclass teardown hook.
 */
package com.lorsalix.not_only.live.view;

import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.base.BaseFragment;
import com.lorsalix.not_only.live.rtcwithfu.EngineConfig;
import com.lorsalix.not_only.live.rtcwithfu.MyRtcEngineEventHandler;
import com.lorsalix.not_only.live.rtcwithfu.WorkerThread;

import io.agora.rtc.RtcEngine;

public abstract class BaseRTCFrag extends BaseFragment {

    protected abstract void initUIAndEvent();

    protected abstract void deInitUIAndEvent();

    @Override
    protected void initView() {
        super.initView();
        ((MyApplication) getActivity().getApplication()).initWorkerThread();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getActivity() must still be non-null here, because the worker is looked up through the
        // activity's application.
        getWorker().setVideoSource(null);
        deInitUIAndEvent();
    }

    protected RtcEngine getRtcEngine() {
        return getWorker().getRtcEngine();
    }

    protected final WorkerThread getWorker() {
        return ((MyApplication) getActivity().getApplication())
                .getWorkerThread();
    }

    protected final EngineConfig getConfig() {
        return getWorker().getEngineConfig();
    }

    protected final MyRtcEngineEventHandler getEventHandler() {
        return getWorker().eventHandler();
    }
}
