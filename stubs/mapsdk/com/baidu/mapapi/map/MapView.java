// Stand-in for the vendor map SDK's map view (the SDK can't be had here). It draws no tiles: the
// renderer is not rebuilt. It keeps the centre and zoom, lays out child views at their points and
// turns touches into map events with GestureDetector.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
    GeoPoint center = new GeoPoint(39915000, 116404000);
    int zoom = 12;
    MKMapViewListener viewListener;
    private MKMapTouchListener touchListener;
    private boolean moved;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    private final Projection projection = new Projection(this);
    private final GestureDetector detector;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (touchListener != null) {
                    touchListener.onMapClick(pointAt(e));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (touchListener != null) {
                    touchListener.onMapDoubleClick(pointAt(e));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchListener != null) {
                    touchListener.onMapLongClick(pointAt(e));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                center = projection.fromPixels(Math.round(getWidth() / 2f + dx),
                        Math.round(getHeight() / 2f + dy));
                moved = true;
                requestLayout();
                return true;
            }
        });
    }

    private GeoPoint pointAt(MotionEvent e) {
        return projection.fromPixels((int) e.getX(), (int) e.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (moved && viewListener != null) {
                viewListener.onMapMoveFinish();
            }
            moved = false;
        }
        return true;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    /**
     * Only invalidates: this view has no onDraw, so the overlays in the list are never drawn,
     * unlike the SDK's map view, which renders them.
     */
    public void refresh() {
        invalidate();
    }

    public MapController getController() {
        return controller;
    }

    public Projection getProjection() {
        return projection;
    }

    public void regMapTouchListner(MKMapTouchListener listener) {
        touchListener = listener;
    }

    public void regMapViewListener(BMapManager manager, MKMapViewListener listener) {
        viewListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    /** A child sits with its bottom centre on its point; one with no point at the top left. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Point p = new Point();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            GeoPoint point = ((LayoutParams) child.getLayoutParams()).point;
            if (point == null) {
                child.layout(0, 0, w, h);
            } else {
                projection.toPixels(point, p);
                child.layout(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
            }
        }
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public static final int BOTTOM_CENTER = 81;
        public GeoPoint point;
        /**
         * align is stored but onLayout ignores it and always uses bottom centre, unlike the SDK,
         * which places the child by this alignment.
         */
        public int align;

        public LayoutParams(int width, int height, GeoPoint point, int align) {
            super(width, height);
            this.point = point;
            this.align = align;
        }
    }
}
