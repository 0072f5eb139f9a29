package com.module.paint.util;

import android.content.Context;

import com.module.paint.view.DrawView;
import com.module.paint.view.LineDrawView;

/** Makes the drawing view of a layer: paint id 0 is the stroke-recording {@link LineDrawView}, any other id a plain {@link DrawView}. */
public class PaintFactory {

    private static volatile PaintFactory instance;

    private PaintFactory() {
    }

    public static PaintFactory getInstance() {
        if (instance == null) {
            synchronized (PaintFactory.class) {
                if (instance == null) instance = new PaintFactory();
            }
        }
        return instance;
    }

    public DrawView createPaint(Context context, int paintId, int width, int height, int size, int color) {
        if (paintId == 0) {
            return new LineDrawView(context, width, height, size, color);
        }
        return new DrawView(context, width, height, size, color);
    }
}
