/*
 * Spreads the t1_2.a_2 events over other callbacks in two ways. b2_2 holds a list of other
 * t1_2.a_2 callbacks and forwards each event to all of them in list order, with the same session
 * and surface. The nested a_2 adapts the same events to one CameraCaptureSession.StateCallback,
 * taking the platform session from session.e().a.a for each event.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class b2_2 extends t1_2.a_2 {
    /**
     * Filled once from the constructor's list with addAll, so later changes to that list are not
     * seen. Each loop below calls the delegates in this order, and an exception from one stops the
     * rest for that event.
     */
    public final ArrayList a = new ArrayList<>();

    public b2_2(List<t1_2.a_2> list) {
        a.addAll(list);
    }

    @Override
    public final void l(x1_2 session) {
        for (t1_2.a_2 callback : (ArrayList<t1_2.a_2>) a) {
            callback.l(session);
        }
    }

    @Override
    public final void m(x1_2 session) {
        for (t1_2.a_2 callback : (ArrayList<t1_2.a_2>) a) {
            callback.m(session);
        }
    }

    @Override
    public final void n(t1_2 session) {
        for (t1_2.a_2 callback : (ArrayList<t1_2.a_2>) a) {
            callback.n(session);
        }
    }

    @Override
    public final void o(t1_2 session) {
        for (t1_2.a_2 callback : (ArrayList<t1_2.a_2>) a) {
            callback.o(session);
        }
    }

    @Override
    public final void p(x1_2 session) {
        for (t1_2.a_2 callback : (ArrayList<t1_2.a_2>) a) {
            callback.p(session);
        }
    }

    @Override
    public final void q(x1_2 session) {
        for (t1_2.a_2 callback : (ArrayList<t1_2.a_2>) a) {
            callback.q(session);
        }
    }

    @Override
    public final void r(t1_2 session) {
        for (t1_2.a_2 callback : (ArrayList<t1_2.a_2>) a) {
            callback.r(session);
        }
    }

    @Override
    public final void s(x1_2 session, Surface surface) {
        for (t1_2.a_2 callback : (ArrayList<t1_2.a_2>) a) {
            callback.s(session, surface);
        }
    }

    public static final class a_2 extends t1_2.a_2 {
        public final CameraCaptureSession.StateCallback a;

        public a_2(List<CameraCaptureSession.StateCallback> list) {
            super();
            // An empty list becomes a p0_2, a single callback is used directly, and two or more
            // are wrapped together in an o0_2 built from the list.
            CameraCaptureSession.StateCallback callback = list.isEmpty() ? new p0_2()
                    : list.size() == 1 ? list.get(0) : new o0_2(list);
            a = callback;
        }

        @Override
        public final void l(x1_2 session) {
            CameraCaptureSession captureSession = session.e().a.a;
            a.onActive(captureSession);
        }

        @Override
        public final void m(x1_2 session) {
            CameraCaptureSession captureSession = session.e().a.a;
            // onActive, onClosed, onConfigureFailed, onConfigured and onReady are called directly,
            // while this event and the surface event in s go through t.d_2.b and t.b_2.a instead.
            t.d_2.b(a, captureSession);
        }

        @Override
        public final void n(t1_2 session) {
            CameraCaptureSession captureSession = session.e().a.a;
            a.onClosed(captureSession);
        }

        @Override
        public final void o(t1_2 session) {
            CameraCaptureSession captureSession = session.e().a.a;
            a.onConfigureFailed(captureSession);
        }

        @Override
        public final void p(x1_2 session) {
            CameraCaptureSession captureSession = session.e().a.a;
            a.onConfigured(captureSession);
        }

        @Override
        public final void q(x1_2 session) {
            CameraCaptureSession captureSession = session.e().a.a;
            a.onReady(captureSession);
        }

        @Override
        public final void s(x1_2 session, Surface surface) {
            CameraCaptureSession captureSession = session.e().a.a;
            t.b_2.a(a, captureSession, surface);
        }

        /**
         * Has an empty body, so this event never reaches the StateCallback, unlike the other seven
         * events, which all do.
         */
        @Override
        public final void r(t1_2 session) {}
    }
}
