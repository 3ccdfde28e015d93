package scan.imageprocessing;

import android.view.View;

import com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment;


import logging.AppLog.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class ProcessingClickListener implements View.OnClickListener {

    public final int action;

    public final ImageProcessingFragment fragment;

    public ProcessingClickListener(final ImageProcessingFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // Action 0 forwards to the scan view's popBackStack(); every other value falls through to the rotate
        // branch.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getScanView().popBackStack();
                return;
            default:
                // Any other action rotates the image in the background.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Logger.INSTANCE.log("ZDCrotate starts " + System.currentTimeMillis());
                this.fragment.showProgressBar();
                // Progress is shown before launching so it is visible while RotateImageCoroutine
                // runs on the Dispatchers.getIO() dispatcher, scoped to the fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RotateImageCoroutine(this.fragment, null));
                return;
        }
    }
}
