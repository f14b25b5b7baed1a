/*
 * Stand-in for jp.ogwork.gesturetransformableview's GestureTransformableImageView, which no
 * registry serves: an ImageView whose image the user drags with one finger and pinch-scales with
 * two, starting from the image fitted and centred in the view, the scale kept within
 * setLimitScaleMin/Max of that fit. The only caller passes the flags for both
 * gestures (5); any non-zero flags turn both on here, 0 turns them off.
 */
package jp.ogwork.gesturetransformableview.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class GestureTransformableImageView extends ImageView {

    private final int gestureFlag;
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1.0f;
    private float limitScaleMax = Float.MAX_VALUE;
    private float limitScaleMin = 0.0f;
    private float lastX;
    private float lastY;

    public GestureTransformableImageView(Context context, int gestureFlag) {
        super(context);
        this.gestureFlag = gestureFlag;
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(limitScaleMin, Math.min(limitScaleMax, scale * detector.getScaleFactor()));
                imageMatrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    public void setLimitScaleMax(float limitScaleMax) {
        this.limitScaleMax = limitScaleMax;
    }

    public void setLimitScaleMin(float limitScaleMin) {
        this.limitScaleMin = limitScaleMin;
    }

    /** Fits the image into the view, centred; the gestures' scale counts from here. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getDrawable() != null) {
            imageMatrix.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            scale = 1.0f;
            setImageMatrix(imageMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureFlag != 0) {
            scaleDetector.onTouchEvent(event);
        }
        if (gestureFlag != 0 && event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(imageMatrix);
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }
}
