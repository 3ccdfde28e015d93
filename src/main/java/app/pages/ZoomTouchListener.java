package app.pages;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ortiz.touchview.TouchImageView;

/**
 * Arbitrates touches between a zoomable image and the scrolling parent list.
 */
public final class ZoomTouchListener implements View.OnTouchListener {

  public final TouchImageView touchImage;
  public final ViewGroup parent;

  public ZoomTouchListener(TouchImageView touchImage, ViewGroup parent) {
    this.touchImage = touchImage;
    this.parent = parent;
  }

  /**
   * Overrides nested scrolling to let the images be able to fully zoom in and still be able to
   * scroll through them.
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    boolean canScrollRecyclerView = true;
    // Two fingers mean a pinch, and the scroll checks decide whether the image still has room to
    // move vertically.
    if (event.getPointerCount() >= 2 || view.canScrollVertically(1) && touchImage.canScrollVertically(-1)) {

      /* Let the parent know we don't want to intercept touch events */
      int action = event.getAction();

      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
        parent.requestDisallowInterceptTouchEvent(true);
        canScrollRecyclerView = false;
      } else if (action == MotionEvent.ACTION_UP) {
        parent.requestDisallowInterceptTouchEvent(false);
        canScrollRecyclerView = true;
      }
    }
    // Returns false while the image owns the gesture and true otherwise.
    return canScrollRecyclerView;
  }
}
