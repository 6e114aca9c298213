/*
 * Full-screen mask picker that shows the camera preview with the chosen face effect applied.
 * onCreateView builds a FaceUnity renderer, a capture manager sized to the screen and a
 * GLSurfaceView, then adds the view to the preview frame and starts capture. Each captured frame
 * passes through mEffectHandler into the renderer, whose GL setup runs on the surface's GL thread
 * once the view attaches. A mask choice is applied to the renderer and then forwarded to the outer
 * listener, and turning masks off reports -1. onDestroyView stops and releases capture and, if it
 * was set up, the renderer's surface.
 */
package com.lorsalix.not_only.live.fragment;

import android.content.DialogInterface;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.faceunity.FURenderer;
import com.faceunity.entity.Effect;
import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.live.adapter.MaskAdapter;
import com.lorsalix.not_only.live.faceunity.EffectEnum;

import io.agora.kit.media.VideoManager;
import io.agora.kit.media.capture.VideoCaptureFrame;
import io.agora.kit.media.connector.SinkConnector;

public class MaskDlg extends BaseMaskDlg {
    private final static String TAG = MaskDlg.class.getSimpleName();

    FrameLayout flPreview;

    private FURenderer mFURenderer;
    private VideoManager mVideoManager;
    private GLSurfaceView mGLSurfaceViewLocal;

    // FaceUnity
    private boolean mFUInit;

    /**
     * Receives the choice from outside the dialog. It is null when the dialog is built with the
     * no-argument constructor.
     */
    private final MaskAdapter.MaskSelListener mOutListener;

    public MaskDlg(int mSelMaskIdx, MaskAdapter.MaskSelListener listener) {
        super(mSelMaskIdx);
        mOutListener = listener;
        // Field initialisers run before this body, so mListener is already set here, and the base
        // gets the inner listener rather than the outer one.
        setmListener(mListener);
    }

    public MaskDlg() {
        this(0, null);
    }

    /** Recreated, it has lost the listener that takes its choice, so it closes at once. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * Applies the chosen entry of the base's mask list to the preview, then tells the outer
     * listener the index.
     */
    MaskAdapter.MaskSelListener mListener = new MaskAdapter.MaskSelListener() {
        @Override
        public void onSelMask(int selIndex) {
            mFURenderer.onEffectSelected(listMask.get(selIndex));

            mOutListener.onSelMask(selIndex);
        }

        @Override
        public void onClose() {

        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing for any reason, including the close button, tells the outer listener when there
        // is one.
        super.onDismiss(dialog);

        if (mOutListener != null) {
            mOutListener.onClose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so its layout can be set to fill the screen here.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        ImageView ivClose = v.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        flPreview = v.findViewById(R.id.fl_preview);

        // Must run before addView, because it creates the surface view and the capture manager
        // used below.
        initUIAndEvent();

        flPreview.addView(mGLSurfaceViewLocal, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //自定义显示view

        // Capture starts after the surface view is in the layout; frames then reach the renderer
        // through mEffectHandler.
        mVideoManager.startCapture();

        return v;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_mask;
    }

    @Override
    protected MaskAdapter.MaskSelListener getListen() {
        return mListener;
    }

    @Override
    protected void disableMask() {
        // Sends the first effect listed for type 0 to the renderer, and passes -1 to the outer
        // listener and to the adapter so no item shows as selected.
        mFURenderer.onEffectSelected((Effect) (EffectEnum.getEffectsByEffectType(0).get(0)));
        mOutListener.onSelMask(-1);

        adapter.setSelIndex(-1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Capture was started in onCreateView, so it is always stopped and released. The renderer
        // is released only if the surface was initialised; resetting the flag makes that run once.
        mVideoManager.stopCapture();
        mVideoManager.deallocate();
        if (mFUInit) {
            mFURenderer.onSurfaceDestroyed();
            mFUInit = false;
        }
    }

    protected void initUIAndEvent() {

        // Tracks up to four faces with the beauty filter on; the debug listener only logs frame
        // rate and render time.
        mFURenderer = new FURenderer
                .Builder(getContext())
                .maxFaces(4)
                .createEGLContext(false)
                .setNeedFaceBeauty(true)
                .setOnFUDebugListener(new FURenderer.OnFUDebugListener() {
                    @Override
                    public void onFpsChange(double fps, double renderTime) {
                        Log.d(TAG, "FURenderer.onFpsChange, fps: " + fps + ", renderTime: " + renderTime);
                    }
                })
                .setOnTrackingStatusChangedListener(new FURenderer.OnTrackingStatusChangedListener() {
                    @Override
                    public void onTrackingStatusChanged(int status) {

                    }
                })
                .inputTextureType(1)
                .build();

        mGLSurfaceViewLocal = new GLSurfaceView(getContext());
        mVideoManager = VideoManager.createInstance(getContext());
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int pixelHeight = metrics.heightPixels;
        int pixelWidth = metrics.widthPixels;

        mGLSurfaceViewLocal = new GLSurfaceView(getContext());
        // Capture is sized from the screen's pixel width and height read above.
        mVideoManager.allocate(pixelWidth, pixelHeight, 30, 0);
        mVideoManager.setRenderView(mGLSurfaceViewLocal);

        // The attach listener has to be in place before the view is added, or the renderer setup
        // would never be queued.
        bindSurfaceViewEvent();

        mVideoManager.connectEffectHandler(mEffectHandler);
        // Links capture to the RTC engine held by the application's worker thread.
        mVideoManager.attachToRTCEngine(MyApplication.getInstance().getWorkerThread().getRtcEngine());
    }

    private void bindSurfaceViewEvent() {
        mGLSurfaceViewLocal.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // queueEvent runs the setup on the GL thread, where onSurfaceCreated has to run.
                // The flag makes repeated attaches set it up only once.
                mGLSurfaceViewLocal.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (!mFUInit) {
                            mFUInit = true;
                            mFURenderer.onSurfaceCreated();
                        }
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private SinkConnector<VideoCaptureFrame> mEffectHandler = new SinkConnector<VideoCaptureFrame>() {
        @Override
        public int onDataAvailable(VideoCaptureFrame frame) {
            // Draws each frame through the renderer using the frame's image data, texture and
            // size, and returns the renderer's result to the capture pipeline.
            return mFURenderer.onDrawFrame(frame.mImage, frame.mTextureId, frame.mFormat.getWidth(), frame.mFormat.getHeight());
        }
    };
}
