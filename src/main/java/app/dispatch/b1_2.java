/*
 * An interface for an object that is started asynchronously from an a0.n1_2 and a CameraDevice;
 * its a0.n1_2 and its a0.f0_2 lists can then be set, read back and closed.
 */
package app.dispatch;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public interface b1_2 {
    com.google.common.util.concurrent.ListenableFuture a();

    void b();

    void c(a0.n1_2 config);

    void close();

    com.google.common.util.concurrent.ListenableFuture<Void> d(a0.n1_2 config, CameraDevice cameraDevice, a2 opener);

    List<a0.f0_2> e();

    void f(List<a0.f0_2> configs);

    a0.n1_2 g();
}
