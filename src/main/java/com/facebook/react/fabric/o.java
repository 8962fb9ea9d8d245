/*
 * Wraps many unrelated small jobs in one Runnable. A constructor stores a target object and an
 * integer selector, and run() switches on the selector, casts the target to the type that case
 * expects, and performs that case's steps on it. Both fields are final, so an instance runs the
 * same job every time it is run. Instances share nothing except the static singletons, callbacks
 * and loggers that some cases read. The cases cover mount reporting, PDF loading, task timeouts,
 * background measurement, bottom sheet settling, auth listener notification, payment result
 * delivery, and socket connect, reconnect, ping and transport upgrade steps.
 */
package com.facebook.react.fabric;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import com.lanrano.aiimsgeneric.CallbackHolder;
import com.lanrano.aiimsgeneric.feedback.CallbackWrapper;
import com.example.aiims_rx_creation.util.PdfCallbacks;
import com.facebook.react.bridge.UiThreadUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.upstream.m0;
import com.google.android.gms.common.api.internal.z;
import com.google.android.gms.measurement.internal.a0;
import com.google.android.gms.measurement.internal.c3;
import com.google.android.gms.measurement.internal.d4;
import com.google.android.gms.measurement.internal.e0;
import com.google.android.gms.measurement.internal.e3;
import com.google.android.gms.measurement.internal.h2;
import com.google.android.gms.measurement.internal.l1;
import com.google.android.gms.measurement.internal.m3;
import com.google.android.gms.measurement.internal.m4;
import com.google.android.gms.measurement.internal.n0;
import com.google.android.gms.measurement.internal.p1;
import com.google.android.gms.measurement.internal.p3;
import com.google.android.gms.measurement.internal.q2;
import com.google.android.gms.measurement.internal.w;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.ocetnik.timer.BackgroundTimerModule;
import com.oney.WebRTCModule.f1;
import com.payu.custombrowser.widgets.SnoozeLoaderView;
import com.payu.gpay.GPayResponseActivity;
import com.payu.otpassist.javascriptinterface.PayUOtpAssistWebInterface;
import com.payu.otpassist.listeners.PayUOtpAssistCallback;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.webrtc.RendererCommon;

import common.support.internal.util.Casts;

/** Runs one of several posted tasks, chosen by {@code type}, on the object held in {@code target}. */
public final class o implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 each have their own case, and any other value,
     * including the 29 set by the second constructor, goes to the default branch.
     */
    public final int type;
    /**
     * Held as Object and cast inside each case, so the compiler cannot check that it matches the
     * type's case. Every step of the chosen case works on this one object.
     */
    public final Object target;

    /**
     * target must be of the type its case casts to; a mismatch throws ClassCastException only when
     * run() executes.
     */
    public o(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        // Stays null throughout. Case 21 uses it as the ternary result when an activity field
        // reads null, in place of a Boolean from isFinishing or isDestroyed.
        Boolean noResult = null;
        switch (type) {
            case 0:
                {
                    // Static k is called on the owner manager before its binding is read through
                    // b. The owner is cast again on each line, so every call works on the same
                    // object.
                    FabricUIManager.k((FabricUIManager) ((CallbackWrapper) this.target).owner);
                    // The binding may be null. In that case no surface is reported and the pending
                    // list is only emptied.
                    a_2 binding = FabricUIManager.b((FabricUIManager) ((CallbackWrapper) this.target).owner);
                    // Ids are reported only when a binding exists and c returns false. Both
                    // branches clear the list from i afterwards, so each pending id is handled at
                    // most once by a run.
                    if (binding != null && !FabricUIManager.c((FabricUIManager) ((CallbackWrapper) this.target).owner)) {
                        // Each id is passed to reportMount in the list's iteration order, one call
                        // per id, with duplicates reported once for each entry.
                        for (Integer surfaceId : (List<Integer>) FabricUIManager.i((FabricUIManager) ((CallbackWrapper) this.target).owner)) {
                            binding.reportMount(surfaceId);
                        }
                        FabricUIManager.i((FabricUIManager) ((CallbackWrapper) this.target).owner).clear();
                    } else {
                        // With no binding, or when c is true, the pending ids are dropped without
                        // being reported.
                        FabricUIManager.i((FabricUIManager) ((CallbackWrapper) this.target).owner).clear();
                    }

                }
                return;
            case 1:
                // Locks the target so that reading d and calling connect happen as one step
                // against other code synchronized on the same object. When d is already true,
                // connect is skipped.
                synchronized (((com.facebook.react.packagerconnection.i) this.target)) {
                    if (!((com.facebook.react.packagerconnection.i) this.target).d) {
                        ((com.facebook.react.packagerconnection.i) this.target).connect();
                    }
                }
                return;
            // Cases 2 and 4 perform the same call on the same type and differ only in selector
            // value. Here break ends run() just as return does.
            case 2:
                ((com.facebook.react.uimanager.events.g) this.target).a();
                break;
            case 3:
                {
                    com.facebook.react.uimanager.events.i dispatcher = (com.facebook.react.uimanager.events.i) this.target;
                    // Throws unless run() is on the UI thread, so an instance with this type must
                    // be posted to the main looper.
                    UiThreadUtil.assertOnUiThread();
                    com.facebook.react.uimanager.events.g frameCallback = dispatcher.e;
                    // Both branches set c to true, so the value of frameCallback.a does not change
                    // the result.
                    switch (frameCallback.a) {
                        case 0:
                            frameCallback.c = true;
                            break;
                        default:
                            frameCallback.c = true;
                            break;
                    }
                }
                return;
            case 4:
                ((com.facebook.react.uimanager.events.g) this.target).a();
                break;
            case 5:
                ((com.facebook.react.views.scroll.c) this.target).a();
                break;
            case 6:
                {
                    com.github.barteksc.pdfviewer.d configurator = (com.github.barteksc.pdfviewer.d) this.target;
                    PDFView pdfView = configurator.g;
                    CallbackWrapper documentSource = configurator.a;
                    PdfCallbacks data = configurator.d;
                    int pdfViewState = PDFView.L;
                    // t must be true on entry. It is cleared below, so running the same instance
                    // again before t is set back to true throws here.
                    if (!pdfView.t) {
                        throw new IllegalStateException("Don't call load on a PDF View without recycling it first.");
                    }
                    // The callbacks object d is stored on the view before the load task is built,
                    // so the task sees it as soon as it starts.
                    pdfView.z = data;
                    int[] pageOrder = pdfView.h;
                    // The first page comes from h[0] when h is set and is 0 otherwise. For
                    // example, h = {4, 2, 7} gives page 4. A non-null h must have at least one
                    // element, or reading h[0] throws.
                    int firstPage = pageOrder != null ? pageOrder[0] : 0;
                    // t is cleared before the task is queued, so the check above rejects a second
                    // load started while this one is still in flight.
                    pdfView.t = false;
                    com.github.barteksc.pdfviewer.b loadTask = new com.github.barteksc.pdfviewer.b();
                    loadTask.f_2 = documentSource;
                    loadTask.g = firstPage;
                    loadTask.a = false;
                    loadTask.b = pdfView;
                    loadTask.e = null;
                    loadTask.c = pdfView.E;
                    pdfView.getContext();
                    // The task is stored in v before it starts, so the view holds the running task
                    // from the moment it is queued.
                    pdfView.v = loadTask;
                    // Uses the shared thread pool rather than the default serial executor, so this
                    // load may run alongside other AsyncTasks.
                    loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                break;
            case 7:
                ((m0) this.target).c();
                return;
            case 8:
                // Completes the task with an IOException whose message is TIMEOUT. trySetException
                // returns false and changes nothing if the task already has a result, so a late
                // timeout cannot replace a result.
                IOException exception = new IOException("TIMEOUT");
                ((TaskCompletionSource) this.target).trySetException(exception);
                return;
            case 9:
                p3 backgroundEvent = ((p3) this.target);
                com.google.android.gms.fido.fido2.b holder = backgroundEvent.c;
                ((m3) holder.c).p();
                ((m3) holder.c).zzj().n.a("Application going to the background");
                ((m3) holder.c).n().u.a(true);
                // p() is called again on the same object before e is set to true.
                m3 measurement = (m3) holder.c;
                measurement.p();
                measurement.e = true;
                // The two calls to g.a and n.a below run only when l().E() is false. C(null, w.O0)
                // decides only which of the two runs first.
                if (!((m3) holder.c).l().E()) {
                    // Despite the variable's name, this value only sets the order: true calls g.a
                    // before n.a, and false calls n.a first.
                    boolean isMainThread = ((m3) holder.c).l().C(null, w.O0);
                    // b is passed to g.a, while the log line below records a, a separate field of
                    // the same event.
                    long backgroundTime = backgroundEvent.b;
                    if (isMainThread) {
                        ((m3) holder.c).g.a(backgroundTime, false, false);
                        ((com.google.android.gms.measurement.internal.n) ((m3) holder.c).g.c).a();
                    } else {
                        ((com.google.android.gms.measurement.internal.n) ((m3) holder.c).g.c).a();
                        ((m3) holder.c).g.a(backgroundTime, false, false);
                    }
                }
                ((m3) holder.c).zzj().m.b("Application backgrounded at: timestamp_millis", backgroundEvent.a);
                com.google.android.gms.measurement.internal.e config = ((m3) holder.c).l();
                e0 flag = w.c1;
                // The w.c1 check is made here on config and again below on manager.l(), and both
                // must pass before the service client is reached.
                if (config.C(null, flag)) {
                    h2 manager = ((m3) holder.c).s();
                    manager.p();
                    manager.w();
                    if (manager.l().C(null, flag)) {
                        c3 serviceClient = manager.u();
                        serviceClient.p();
                        serviceClient.w();
                        // Proceeds when I() is false, or when o().t0() is at least 242600. For
                        // example, 242599 with I() true skips the send, and 242600 does not.
                        if (!serviceClient.I() || serviceClient.o().t0() >= 242600) {
                            c3 serviceClient2 = manager.u();
                            serviceClient2.p();
                            serviceClient2.w();
                            d4 metadata = serviceClient2.L(true);
                            // The metadata from L(true) is wrapped in an e3 with code 2 and handed
                            // to B on the second client reference.
                            serviceClient2.B(new e3(serviceClient2, metadata, 2));
                        }
                    }
                }
                return;
            case 10:
                l1 appMeasurement = (l1) this.target;
                m4 utils = appMeasurement.l;
                // l1.c is given utils before utils.p() is called. In the same way, l1.b and l1.d
                // are given their objects before those objects are used.
                l1.c(utils);
                utils.p();
                // Only a y0() result of exactly 1 starts the task. Any other value, including 0 or
                // 2, logs the not-eligible message instead.
                if (utils.y0() == 1) {
                    h2 triggerManager = appMeasurement.p;
                    l1.b(triggerManager);
                    p1 registerTask = new p1(triggerManager, 3);
                    // The p1 with code 3 runs on a new thread, so run() returns without waiting
                    // for it to finish.
                    new Thread(registerTask).start();
                } else {
                    n0 logger = appMeasurement.i_2;
                    l1.d(logger);
                    logger.j.a("registerTrigger called but app not eligible");
                }
                return;
            case 11:
                com.google.android.gms.stats.a_2 wakeLock = (com.google.android.gms.stats.a_2) this.target;
                // Every check and change below happens while holding a_3, so none of it
                // interleaves with other code that locks the same object.
                synchronized (wakeLock.a_3) {
                    // d() runs only when b() is true. If b() is still true after d(), c is set to
                    // 1 and e() is called.
                    if (wakeLock.b()) {
                        String lockName = String.valueOf(wakeLock.j);
                        lockName.concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            case 12:
                ((z) this.target).c = false;
                // viewDragHelper may be null. A null helper takes the else branch, the same as g()
                // returning false.
                androidx.customview.widget.e dragHelper = ((BottomSheetBehavior) ((z) this.target).e).viewDragHelper;
                // While the drag helper's g() is true, tracker.b is called with its own b;
                // otherwise setStateInternal is applied only while the sheet is settling.
                if (dragHelper != null && dragHelper.g()) {
                    z tracker = ((z) this.target);
                    tracker.b(tracker.b);
                } else {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((z) this.target).e;
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.setStateInternal(((z) this.target).b);
                    }
                }
                return;
            case 13:
                View iconView = ((TextInputLayout) this.target).c_2.g;
                // performClick fires the icon's click listener as a tap would.
                // jumpDrawablesToCurrentState then moves its drawables straight to their end state
                // instead of animating.
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            case 14:
                {
                    // Each registered auth state listener is told of this auth's new state.
                    Iterator iterator = ((FirebaseAuth) this.target).d.iterator();
                    // Listeners are called in the iteration order of d, and each receives the same
                    // auth object. A listener that throws stops the rest from being called.
                    while (iterator.hasNext()) {
                        ((FirebaseAuth.AuthStateListener) Casts.checkCast(iterator.next())).onAuthStateChanged((FirebaseAuth) this.target);
                    }
                }
                return;
            case 15:
                BackgroundTimerModule backgroundTimerModule = (BackgroundTimerModule) this.target;
                // The event named backgroundTimer is sent through the module's own React context.
                backgroundTimerModule.sendEvent(backgroundTimerModule.reactContext, "backgroundTimer");
                return;
            case 16:
                f1 webRtcView = (f1) this.target;
                RendererCommon.ScalingType scalingType = f1.m;
                webRtcView.b();
                return;
            // invalidate only schedules a redraw, and like other view calls it must run on the UI
            // thread.
            case 17:
                ((SnoozeLoaderView) this.target).invalidate();
                return;
            case 18:
                // The cast, the context call and the request all sit inside the try. Any
                // exception, including a bad target type, is printed, and this case returns
                // normally.
                try {
                    ((GPayResponseActivity) this.target).getApplicationContext();
                    if (a0.f(a0.j()).getResponseCode() != 200) {
                        synchronized (com.payu.gpay.utils.b.class) {
                        }
                    } else {
                        synchronized (com.payu.gpay.utils.b.class) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 19:
                // The target is a holder whose value is the object carrying the activity a. The
                // cast is repeated on each access.
                Activity gpayActivity = ((com.payu.gpay.intent.a_2) ((CallbackHolder) this.target).value).a;
                // a() is called only while the activity is non-null, not finishing and not
                // destroyed.
                if (gpayActivity != null && !gpayActivity.isFinishing() && !((com.payu.gpay.intent.a_2) ((CallbackHolder) this.target).value).a.isDestroyed()) {
                    ((com.payu.gpay.intent.a_2) ((CallbackHolder) this.target).value).a();
                }
                return;
            case 20:
                Activity hostActivity = ((com.payu.gpay.intent.a_2) this.target).a;
                // Result delivery and finish both require a live activity. d chooses success over
                // failure, and c and e are passed to whichever callback the singleton holds.
                if (hostActivity != null && !hostActivity.isFinishing() && !((com.payu.gpay.intent.a_2) this.target).a.isDestroyed()) {
                    if (((com.payu.gpay.intent.a_2) this.target).d) {
                        com.payu.gpay.utils.a_2 payUGPayUtils = com.payu.gpay.utils.a_2.SINGLETON;
                        // A null callback means the result is dropped, but the activity is still
                        // finished below.
                        if (payUGPayUtils.getPayUGPayCallback() != null) {
                            payUGPayUtils.getPayUGPayCallback().onPaymentSuccess(((com.payu.gpay.intent.a_2) this.target).c, ((com.payu.gpay.intent.a_2) this.target).e);
                        }
                    } else {
                        com.payu.gpay.utils.a_2 payUGPayUtils2 = com.payu.gpay.utils.a_2.SINGLETON;
                        if (payUGPayUtils2.getPayUGPayCallback() != null) {
                            payUGPayUtils2.getPayUGPayCallback().onPaymentFailure(((com.payu.gpay.intent.a_2) this.target).c, ((com.payu.gpay.intent.a_2) this.target).e);
                        }
                    }
                    Activity finishingActivity = ((com.payu.gpay.intent.a_2) this.target).a;
                    // The liveness check repeats after the callback returns, so finish() is not
                    // called on an activity that the callback has already finished or destroyed.
                    if (finishingActivity != null && !finishingActivity.isFinishing() && !((com.payu.gpay.intent.a_2) this.target).a.isDestroyed()) {
                        ((com.payu.gpay.intent.a_2) this.target).a.finish();
                    }
                }
                return;
            case 21:
                if (((PayUOtpAssistWebInterface) this.target).f != null) {
                    Activity activity = ((PayUOtpAssistWebInterface) this.target).f;
                    // Continues only when the activity is not finishing. If f reads null at this
                    // point, the ternary yields noResult.
                    if (!(activity == null ? noResult : activity.isFinishing())) {
                        Activity activity2 = ((PayUOtpAssistWebInterface) this.target).f;
                        if (!(activity2 != null ? activity2.isDestroyed() : noResult)) {
                            // isSuccessTransaction chooses between onPaymentSuccess and
                            // onPaymentFailure, and both receive d and the response from
                            // getPayuReponse.
                            boolean successTransaction = ((PayUOtpAssistWebInterface) this.target).isSuccessTransaction();
                            com.reactnativepagerview.event.c errorLogger = com.reactnativepagerview.event.c.a;
                            if (successTransaction) {
                                // The callback is read from static c_2 at run time, so whatever is
                                // registered when this case runs is the one used.
                                PayUOtpAssistCallback callback = com.facebook.drawee.backends.pipeline.b.c_2;
                                if (callback != null) {
                                    callback.onPaymentSuccess(((PayUOtpAssistWebInterface) this.target).d, ((PayUOtpAssistWebInterface) this.target).getPayuReponse());
                                } else {
                                    // With no callback, the message goes to errorLogger instead,
                                    // and the activity is still finished below.
                                    errorLogger.a("Class Name: " + o.class.getCanonicalName() + "PayUOtpAssistCallback is null, Please provide a non-null callback object");
                                }
                            } else {
                                PayUOtpAssistCallback callback2 = com.facebook.drawee.backends.pipeline.b.c_2;
                                if (callback2 != null) {
                                    callback2.onPaymentFailure(((PayUOtpAssistWebInterface) this.target).d, ((PayUOtpAssistWebInterface) this.target).getPayuReponse());
                                } else {
                                    errorLogger.a("Class Name: " + o.class.getCanonicalName() + "PayUOtpAssistCallback is null, Please provide a non-null callback object");
                                }
                            }
                            // f is read again just before finish, and finish is skipped if it is
                            // null by then.
                            Activity activity4 = ((PayUOtpAssistWebInterface) this.target).f;
                            if (activity4 != null) {
                                activity4.finish();
                            }
                        }
                    }
                }
                return;
            case 22:
                com.payu.socketverification.socket.f verifier = ((com.payu.socketverification.socket.d) this.target).b;
                com.payu.socketverification.socketclient.client.p socket = verifier.i;
                // The q.d value is sent as an upi-verification message only when the socket i
                // exists.
                if (socket != null) {
                    socket.g("upi-verification", (String) verifier.q.d);
                }
                com.payu.socketverification.socket.f scheduler = ((com.payu.socketverification.socket.d) this.target).b;
                Handler mHandler = scheduler.k;
                if (mHandler != null) {
                    com.payu.socketverification.socket.d mUPITimer = scheduler.r;
                    if (mUPITimer != null) {
                        // q.b is in seconds, so the delay is q.b * 1000 ms, for example 5 gives
                        // 5000 ms. 1000L makes the product a long, so a large q.b cannot overflow
                        // int.
                        mHandler.postDelayed(mUPITimer, scheduler.q.b * 1000L);
                    }
                }
                return;
            case 23:
                // Order: log, call target.a(), queue d with code 6 on the b thread, emit "error" on
                // c, then report "connect_timeout" to d with the same a.
                com.payu.socketverification.socketclient.client.k.u.fine(String.format("connect attempt timed out after %d",
                        Long.valueOf(((com.payu.socketverification.socketclient.client.e) this.target).a)));
                ((com.payu.socketverification.socketclient.client.e) this.target).b_2.a();
                com.payu.socketverification.socketclient.client.h engineSocket = ((com.payu.socketverification.socketclient.client.e) this.target).c;
                com.payu.socketverification.socketclient.thread.b.a(new com.payu.socketverification.socketclient.engineio.client.d(engineSocket, 6));
                ((com.payu.socketverification.socketclient.client.e) this.target).c.g("error", new com.facebook.common.util.a_2("timeout", 4));
                // Holds the timeout value a as a boxed Long, the same value written to the log
                // above.
                Object[] timeoutArgs = new Object[1];
                com.payu.socketverification.socketclient.client.e timeoutTask = (com.payu.socketverification.socketclient.client.e) this.target;
                com.payu.socketverification.socketclient.client.k timeoutManager = timeoutTask.d;
                timeoutArgs[0] = timeoutTask.a;
                timeoutManager.s("connect_timeout", timeoutArgs);
                return;
            case 24:
                // Nothing happens once e on the manager is true. e is checked again before the
                // retry is scheduled, because the two event emits in between run other code first.
                if (!((com.payu.socketverification.socketclient.client.k) ((com.payu.custombrowser.widgets.a_2) this.target).b_2).e) {
                    com.payu.socketverification.socketclient.client.k.u.fine("attempting reconnect");
                    Object[] reconnectingArgs = new Object[1];
                    Object[] attemptArgs = new Object[1];
                    com.payu.socketverification.socketclient.client.k reconnectManager = (com.payu.socketverification.socketclient.client.k) ((com.payu.custombrowser.widgets.a_2) this.target).b_2;
                    // The same count from i.d is sent with both reconnect_attempt and
                    // reconnecting.
                    int attempts = reconnectManager.i.d;
                    attemptArgs[0] = attempts;
                    reconnectManager.s("reconnect_attempt", attemptArgs);
                    com.payu.socketverification.socketclient.client.k reconnectingManager = (com.payu.socketverification.socketclient.client.k) ((com.payu.custombrowser.widgets.a_2) this.target).b_2;
                    reconnectingArgs[0] = attempts;
                    reconnectingManager.s("reconnecting", reconnectingArgs);
                    com.payu.socketverification.socketclient.client.k retryManager = (com.payu.socketverification.socketclient.client.k) ((com.payu.custombrowser.widgets.a_2) this.target).b_2;
                    if (!retryManager.e) {
                        // g wraps this runnable, and a q2 with code 13 pairs it with the manager
                        // before it is queued through thread.b.a.
                        com.payu.socketverification.socketclient.client.g reconnectCallback = new com.payu.socketverification.socketclient.client.g(this);
                        com.payu.socketverification.socketclient.thread.b.a(new q2(13, retryManager, reconnectCallback));
                    }
                }
                return;
            case 25:
                final com.payu.socketverification.socketclient.client.h mTransport = ((com.payu.socketverification.socketclient.engineio.client.d) this.target).b_2;
                // v is called with reason ping timeout unless B is already CLOSED.
                if (mTransport.B != com.payu.socketverification.socketclient.engineio.client.h.CLOSED) {
                    mTransport.v("ping timeout", null);
                }
                return;
            case 26:
                // k is logged as the expected pong delay in milliseconds.
                com.payu.socketverification.socketclient.client.h.E.fine(String.format("writing ping packet - expecting pong within %sms",
                        Long.valueOf(((com.payu.socketverification.socketclient.engineio.client.d) this.target).b_2.k)));
                final com.payu.socketverification.socketclient.client.h mTransport22 = ((com.payu.socketverification.socketclient.engineio.client.d) this.target).b_2;
                // Queues a d with code 2 on the socket, then calls h.s with the same socket and
                // its k value.
                com.payu.socketverification.socketclient.thread.b.a(new com.payu.socketverification.socketclient.engineio.client.d(mTransport22, 2));
                com.payu.socketverification.socketclient.client.h pingTransport = ((com.payu.socketverification.socketclient.engineio.client.d) this.target).b_2;
                com.payu.socketverification.socketclient.client.h.s(pingTransport, pingTransport.k);
                return;
            case 27:
                ((com.payu.socketverification.socketclient.engineio.client.d) this.target).b_2.g("ping");
                return;
            case 28:
                com.payu.socketverification.socketclient.engineio.client.k upgrade = (com.payu.socketverification.socketclient.engineio.client.k) ((com.payu.socketverification.socketclient.engineio.client.j) this.target).b_2;
                // Returns early when the a[0] flag is set or the socket state B is CLOSED.
                // Otherwise the upgrade steps below run in order.
                if (upgrade.a[0] || com.payu.socketverification.socketclient.engineio.client.h.CLOSED == upgrade.d.B) {
                    return;
                }
                com.payu.socketverification.socketclient.client.h.E.fine("changing transport and sending upgrade packet");
                ((com.payu.socketverification.socketclient.engineio.client.k) ((com.payu.socketverification.socketclient.engineio.client.j) this.target).b_2).e[0].run();
                com.payu.socketverification.socketclient.engineio.client.k switchedUpgrade = (com.payu.socketverification.socketclient.engineio.client.k) ((com.payu.socketverification.socketclient.engineio.client.j) this.target).b_2;
                com.payu.socketverification.socketclient.client.h.t(switchedUpgrade.d, switchedUpgrade.c[0]);
                com.payu.socketverification.socketclient.engineio.parser.a_2[] upgradePackets = {new com.payu.socketverification.socketclient.engineio.parser.a_2(null, "upgrade")};
                com.payu.socketverification.socketclient.engineio.client.p upgradeTransport = ((com.payu.socketverification.socketclient.engineio.client.k) ((com.payu.socketverification.socketclient.engineio.client.j) this.target).b_2).c[0];
                com.payu.socketverification.socketclient.thread.b.a(new q2(27, upgradeTransport, upgradePackets));
                Object[] upgradeArgs = new Object[1];
                com.payu.socketverification.socketclient.engineio.client.k emittingUpgrade = (com.payu.socketverification.socketclient.engineio.client.k) ((com.payu.socketverification.socketclient.engineio.client.j) this.target).b_2;
                androidx.core.text.i emitter = emittingUpgrade.d;
                upgradeArgs[0] = emittingUpgrade.c[0];
                // upgrade is emitted with c[0] as its only argument, before c[0] is cleared.
                emitter.g("upgrade", upgradeArgs);
                com.payu.socketverification.socketclient.engineio.client.k finishedUpgrade = (com.payu.socketverification.socketclient.engineio.client.k) ((com.payu.socketverification.socketclient.engineio.client.j) this.target).b_2;
                // c[0] is cleared only after its last read above, so both the queued packet and
                // the emit received the transport.
                finishedUpgrade.c[0] = null;
                com.payu.socketverification.socketclient.client.h upgradedSocket = finishedUpgrade.d;
                // f is set to false before q() is called on the socket.
                upgradedSocket.f = false;
                upgradedSocket.q();
                return;
            default:
                // Reached for any type outside 0 to 28, including the 29 set by the second
                // constructor; c_2 is set before "drain" is emitted.
                com.payu.socketverification.socketclient.engineio.client.transports.b tmp = (com.payu.socketverification.socketclient.engineio.client.transports.b) this.target;
                tmp.c_2 = true;
                tmp.g("drain");
                return;
        }
    }

    /**
     * Fixes type at 29, which no case matches, so run() takes the default branch.
     */
    public o(com.payu.socketverification.socketclient.engineio.client.transports.b target) {
        type = 29;
        this.target = target;
    }
}
